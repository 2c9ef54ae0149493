/*
 * Builds a betting panel for one match and one rate, laid over the activity's content view. show
 * checks login and inflates the panel. The presenter then loads the preset amount list and the
 * user's balances, and those callbacks fill the amount field, which in turn drives the
 * expected-profit text. Confirm sends the typed amount, rate id and guess type to the presenter,
 * whose callbacks either close the panel or show the error. While shown, the panel registers a
 * back handler on the activity, and removeView detaches both the view and that handler.
 */
package com.brivato.football.money;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MatchDetailBean;
import com.brivato.football.bean.MoneyBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.bean.UserMoneyBean;
import com.brivato.football.event.BetSuccessEvent;
import com.brivato.football.money.adapter.RechargeAdapter;
import com.brivato.football.money.contract.BetLayoutContract;
import com.brivato.football.money.presenter.BetLayoutPresenter;
import com.brivato.football.utils.Arith;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.ViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BetLayout implements BetLayoutContract.BetLayoutView {
    private BaseActivity mActivity;
    private View mContentView;
    /**
     * Holds the preset amounts from the server plus one trailing "All" entry added in
     * moneyListSuccess; the click handler relies on that entry being in the last position.
     */
    private List<MoneyBean> mList = new ArrayList<>();
    private RechargeAdapter mAdapter;
    private RateBean mData;
    private String mGuessType;
    private MatchDetailBean mMatchDetailBean;
    private EditText mEtBetMoney;
    private TextView mTvExpectedProfit;
    private TextView mTvMoney;
    private TextView mTvGiftMoney;
    private BetLayoutPresenter mPresenter;
    private TextView mTvTips;

    public void show(BaseActivity baseActivity, RateBean data, MatchDetailBean matchDetailBean, String guessType) {

        // Without registration data the user is sent to login, and any panel already shown is
        // removed, so no panel stays open.
        if (SPUtilHelper.getRegisterData() == null) {
            TaskActLaunchHelper.jumpLoginActivity(baseActivity, null);
            removeView();
            return;
        }
        this.mActivity = baseActivity;
        this.mData = data;
        this.mMatchDetailBean = matchDetailBean;
        this.mGuessType = guessType;
        // Must run before init: removeView still sees the previous mContentView and detaches it,
        // so repeated calls leave only one panel on screen.
        removeView();
        init();
        ViewGroup rootView = (ViewGroup) baseActivity.getContentView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
        ViewUtil.addView(mContentView, rootView);

        if (baseActivity != null)
            baseActivity.addBackInterpolator(mBackInterpolator);

    }

    private void init() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bet, null);
        mPresenter = new BetLayoutPresenter(this, mActivity);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestMoneyList();
        mPresenter.requestUserMoney();
    }

    private void initAdapter() {
        RecyclerView rvMoney = mContentView.findViewById(R.id.rv_money);
        // Uses four columns with vertical scrolling turned off, so the grid lays out every amount
        // without scrolling on its own.
        rvMoney.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new RechargeAdapter(mList);
        rvMoney.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Keeps a single selection: every flag is cleared before the tapped item is marked.
            for (int k = 0; k < mList.size(); k++) {
                mList.get(k).setSelect(false);
            }
            mList.get(i).setSelect(true);
            mAdapter.notifyDataSetChanged();
            // Any position but the last copies that preset into the amount field. The last is the
            // "All" entry, which fills in the balance instead; for example, with presets 100, 500
            // and 1000, tapping index 3 calls showAllMoney.
            if (i != mList.size() - 1) {
                mEtBetMoney.setText(mList.get(i).getDvalue());
            } else {
                showAllMoney();
            }
        });
    }

    private void initView() {
        if (mData == null) {
            return;
        }
        TextView tvTitle = mContentView.findViewById(R.id.tv_title);
        ImageView ivMatchType = mContentView.findViewById(R.id.iv_match_type);
        ImageView ivTeam1 = mContentView.findViewById(R.id.iv_team1);
        ImageView ivTeam2 = mContentView.findViewById(R.id.iv_team2);
        TextView tvTeamScore1 = mContentView.findViewById(R.id.tv_team_score1);
        TextView tvTeamScore2 = mContentView.findViewById(R.id.tv_team_score2);
        TextView tvTeamName1 = mContentView.findViewById(R.id.tv_team_name1);
        TextView tvTeamName2 = mContentView.findViewById(R.id.tv_team_name2);
        TextView tvTime = mContentView.findViewById(R.id.tv_time);
        mEtBetMoney = mContentView.findViewById(R.id.tv_bet_money);
        TextView tvRateProfit = mContentView.findViewById(R.id.tv_rate_profit);
        mTvExpectedProfit = mContentView.findViewById(R.id.tv_expected_profit);
        mTvMoney = mContentView.findViewById(R.id.tv_money);
        TextView tvGiftMoneyDesc = mContentView.findViewById(R.id.tv_gift_money_desc);
        mTvGiftMoney = mContentView.findViewById(R.id.tv_gift_money);
        TextView tvCancel = mContentView.findViewById(R.id.tv_cancel);
        mTvTips = mContentView.findViewById(R.id.tv_tips);
        TextView tvConfirm = mContentView.findViewById(R.id.tv_confirm);


        // Guess type "2" shows the anti icon and the gift balance; any other value shows the corr
        // icon and hides the gift balance.
        if (TextUtils.equals(mGuessType, "2")) {
            ivMatchType.setImageResource(R.drawable.anti_icon);
            tvGiftMoneyDesc.setVisibility(View.VISIBLE);
            mTvGiftMoney.setVisibility(View.VISIBLE);
        } else {
            ivMatchType.setImageResource(R.drawable.corr_icon);
            tvGiftMoneyDesc.setVisibility(View.GONE);
            mTvGiftMoney.setVisibility(View.GONE);
        }
        if (mMatchDetailBean != null) {
            tvTitle.setText(mMatchDetailBean.getLeagueSimp());
            ImgUtils.loadImage(mActivity, mMatchDetailBean.getHomeIcon(), ivTeam1);
            ImgUtils.loadImage(mActivity, mMatchDetailBean.getAwayIcon(), ivTeam2);
            tvTeamName1.setText(mMatchDetailBean.getHomeTeam());
            tvTeamName2.setText(mMatchDetailBean.getAwayTeam());
            tvTime.setText(DateUtil.format(mMatchDetailBean.getStartTime(), "MM/dd HH:mm"));
        }

        if (mData != null) {
            tvTeamScore1.setText(mData.getHomeScore());
            tvTeamScore2.setText(mData.getAwayScore());
            if (TextUtils.equals(mGuessType, "2")) {
                // For guess type "2" the rate is shown multiplied by 100 with a percent sign;
                // otherwise the raw rate string is shown.
                tvRateProfit.setText(Arith.mulStr(mData.getRate(), "100") + "%");
            } else {
                tvRateProfit.setText(mData.getRate());
            }
        }

        mEtBetMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field leaves the previous expected-profit text in place rather than
                // clearing it.
                if (!TextUtils.isEmpty(editable.toString()) && mData != null) {
                    String etMoney = editable.toString();
                    String expected;
                    if (TextUtils.equals(mGuessType, "2")) {
                        Arith.mulStr(mData.getRate(), etMoney);
                        // In both branches the expected profit shown is the rate multiplied by the
                        // entered amount, computed by Arith from their string forms.
                        expected = String.valueOf(Arith.mulStr2String(mData.getRate(), etMoney));
                    } else {
                        expected = String.valueOf(Arith.mulStr2String(mData.getRate(), etMoney));
                    }
                    mTvExpectedProfit.setText(expected);
                }
            }
        });

        mContentView.setOnClickListener(view -> {
            //空实现 拦截所有点击事件
        });

        tvConfirm.setOnClickListener(view -> {
            String etMoney = mEtBetMoney.getText().toString();
            // The amount is sent exactly as typed, with no check on it in this class.
            mPresenter.requestBuy(etMoney, mData.getId(), mGuessType);
        });

        tvCancel.setOnClickListener(v -> {
            removeView();
        });
    }

    /**
     * Detaches the panel and unregisters the back handler. It is called from show, cancel, back
     * and after a successful buy.
     */
    public void removeView() {
        ViewUtil.removeFromParent(mContentView);
        if (mActivity != null) {
            if (mBackInterpolator != null)
                mActivity.removeBackInterpolator(mBackInterpolator);
        }
    }

    @Override
    public void buySuccess(String msg) {
        UITipDialog.showSuccess(mActivity, mActivity.getString(R.string.dialog_success),
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Once the success dialog is dismissed, the panel closes, the main screen
                        // opens with extra index 1, and a BetSuccessEvent is posted for
                        // subscribers.
                        removeView();
                        Intent intent = new Intent();
                        intent.putExtra("index", 1);
                        TaskActLaunchHelper.jumpMainActivity(mActivity, intent);
                        EventBus.getDefault().post(new BetSuccessEvent());
                    }
                });
    }

    @Override
    public void buyFailure(String code, String msg) {
        // The message is shown inline, and the panel stays open so the user can change the amount
        // and confirm again.
        mTvTips.setVisibility(View.VISIBLE);
        mTvTips.setText(msg);
    }

    @Override
    public void userMoneySuccess(UserMoneyBean userMoneyBean) {
        mTvMoney.setText(userMoneyBean.getUsableAmount());
        mTvGiftMoney.setText(userMoneyBean.getGiftAmountDisplay());
        // The two requests in initData can finish in either order. If the amount list held only
        // "All" and arrived before the balances, showAllMoney found empty balance text and set
        // "0", so the field is refilled here from the balances just set.
        if (mList.size() == 1) {
            showAllMoney();
        }
    }

    @Override
    public void moneyListSuccess(List<MoneyBean> rechargeList) {
        mList.clear();
        mList.addAll(rechargeList);
        // The "All" entry is a local placeholder with only its display value set, and it is always
        // added last.
        MoneyBean all = new MoneyBean();
        all.setDvalue("All");
        mList.add(all);
        // The first entry is preselected; when the server list is empty, that entry is "All"
        // itself.
        mList.get(0).setSelect(true);

        // Example: presets 100 and 500 give [100, 500, All] and the field shows "100", while an
        // empty response gives [All] and the field gets the balance.
        if (mList.size() == 1) {
            showAllMoney();
        } else {
            mEtBetMoney.setText(mList.get(0).getDvalue());
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the amount field from the balance texts already on screen, not from a stored model, so
     * the result depends on userMoneySuccess having run.
     */
    private void showAllMoney() {
        String realMoney = mTvMoney.getText().toString();
        // With remFlag 1 the real and gift balances are added, so "100.50" plus "20" gives
        // "120.50". Text that BigDecimal cannot parse, such as an empty view before the balances
        // load, yields "0".
        if (mData.getRemFlag() == 1) {
            String giftMoney = mTvGiftMoney.getText().toString();
            try {
                BigDecimal total = new BigDecimal(realMoney)
                        .add(new BigDecimal(giftMoney));
                mEtBetMoney.setText(total.toPlainString());
            } catch (Exception e) {
                mEtBetMoney.setText("0");
            }
        } else {
            // Otherwise only the real balance is used, or "0" when it is empty.
            if (!TextUtils.isEmpty(realMoney)) {
                mEtBetMoney.setText(realMoney);
            } else {
                mEtBetMoney.setText("0");
            }
        }
    }


    /**
     * 返回按钮的监听
     */
    private final Interpolator mBackInterpolator = new Interpolator() {
        @Override
        public boolean interpolator() {
            // Closes the panel on back and returns true to the activity that invokes this handler.
            removeView();
            return true;
        }
    };
}
