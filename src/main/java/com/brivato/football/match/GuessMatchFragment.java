/*
 * Shows the odds for one match in three lists, for home win, draw and away win, and opens a bet
 * panel when a row is tapped. init reads the arguments set by getInstance, registers with
 * EventBus, then binds the layout, builds the adapters and loads data. The presenter hands back
 * three lists, which replace the contents of the lists the adapters hold. Team names for the list
 * headings come from the MatchDetailBean that the host activity posts. Registration in init is
 * paired with unregister in onDestroy.
 */
package com.brivato.football.match;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MatchDetailBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.databinding.FragGuessMatchBinding;
import com.brivato.football.match.adapter.GuessAdapter;
import com.brivato.football.match.contract.FragGuessMatchContract;
import com.brivato.football.match.presenter.FragGuessPresenter;
import com.brivato.football.money.BetLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 猜比分
 */
public class GuessMatchFragment extends BaseFragment<FragGuessPresenter> implements FragGuessMatchContract.FragGuessMatchView {
    private GuessAdapter mAdapterHome;
    private GuessAdapter mAdapterIdentical;
    private GuessAdapter mAdapterVisiting;
    /**
     * These three list instances are shared with their adapters, so they are only ever cleared and
     * refilled, never reassigned.
     */
    private List<RateBean> mListHome = new ArrayList<>();
    private List<RateBean> mListIdentical = new ArrayList<>();
    private List<RateBean> mListVisiting = new ArrayList<>();
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int mCurrentPage = 1;
    private FragGuessMatchBinding mDataBinding;
    private String mType;//1猜比分，2非猜
    private String mGid;//比赛的id
    private String mSource;
    /**
     * Created on the first row tap and reused afterwards for all three lists.
     */
    private BetLayout mBetLayout;
    private MatchDetailBean matchDetailBean;

    /**
     * Arguments go through a Bundle so the values are restored with the fragment; init reads the
     * same three keys back.
     */
    public static GuessMatchFragment getInstance(String type, String gid, String source) {
        GuessMatchFragment fragment = new GuessMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("gid", gid);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The third argument is fixed at "1", so only mType and mGid vary between requests.
        mPresenter.requestGuessRateList(mCurrentPage, mType, "1", mGid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_guess_match;
    }

    @Override
    protected FragGuessPresenter initPresenter() {
        return new FragGuessPresenter(this);
    }

    @Override
    protected void init() {
        // getArguments is non-null only for instances made by getInstance; creating the fragment
        // any other way makes this line throw.
        mType = this.getArguments().getString("type");
        mGid = this.getArguments().getString("gid");
        mSource = this.getArguments().getString("source");

        // Registers before the views exist; event dereferences mDataBinding, which initView
        // assigns right after.
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        // Only the type "1" page loads data during init. Any other type is loaded only when
        // lazyLoad is called from outside this method.
        if (TextUtils.equals(mType, "1")){
            lazyLoad();
        }
    }

    private void initAdapter() {
        mDataBinding.rvScoreHome.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off on each list's layout manager, so the list does
                // not scroll on its own.
                return false;
            }
        });
        // The second argument ("1", "2", "3") tells GuessAdapter which of the three columns it
        // renders.
        mAdapterHome = new GuessAdapter(mListHome, "1");
        mDataBinding.rvScoreHome.setAdapter(mAdapterHome);

        mDataBinding.rvScoreIdentical.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterIdentical = new GuessAdapter(mListIdentical, "2");
        mDataBinding.rvScoreIdentical.setAdapter(mAdapterIdentical);

        mDataBinding.rvScoreVisiting.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterVisiting = new GuessAdapter(mListVisiting, "3");
        mDataBinding.rvScoreVisiting.setAdapter(mAdapterVisiting);

        mAdapterHome.setOnItemClickListener((adapter, view, position) -> {
            if (mBetLayout == null) {
                mBetLayout = new BetLayout();
            }
            // The detail is read fresh on every tap so the panel gets the latest result. If the
            // host is not GuessMatchActivity, the previous value, possibly null, is reused.
            FragmentActivity activity = getActivity();
            if (activity instanceof GuessMatchActivity) {
                matchDetailBean = ((GuessMatchActivity) activity).getMatchDetailBean();
            }
            // The position indexes mListHome, the same list the adapter renders, so it matches the
            // tapped row.
            mBetLayout.show(mActivity, mListHome.get(position), matchDetailBean, "1");
        });

        mAdapterIdentical.setOnItemClickListener((adapter, view, position) -> {
            if (mBetLayout == null) {
                mBetLayout = new BetLayout();
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof GuessMatchActivity) {
                matchDetailBean = ((GuessMatchActivity) activity).getMatchDetailBean();
            }
            mBetLayout.show(mActivity, mListIdentical.get(position), matchDetailBean, "1");
        });

        mAdapterVisiting.setOnItemClickListener((adapter, view, position) -> {
            if (mBetLayout == null) {
                mBetLayout = new BetLayout();
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof GuessMatchActivity) {
                matchDetailBean = ((GuessMatchActivity) activity).getMatchDetailBean();
            }
            mBetLayout.show(mActivity, mListVisiting.get(position), matchDetailBean, "1");
        });
    }

    private void initView() {
        mDataBinding = (FragGuessMatchBinding) mBinding;
    }

    @Override
    public void guessRateListSuccess(List<RateBean> listHome, List<RateBean> listIdentical, List<RateBean> listVisiting) {
        // Clear, then add, then notify keeps the adapters pointing at the same lists. Each
        // incoming list must be non-null, or addAll throws.
        mListHome.clear();
        mListIdentical.clear();
        mListVisiting.clear();
        mListHome.addAll(listHome);
        mListIdentical.addAll(listIdentical);
        mListVisiting.addAll(listVisiting);
        mAdapterHome.notifyDataSetChanged();
        mAdapterIdentical.notifyDataSetChanged();
        mAdapterVisiting.notifyDataSetChanged();
    }

    /**
     * The paged overload of the callback is left empty, so paged results are ignored here.
     */
    @Override
    public void guessRateListSuccess(BasePageBean<RateBean> result) {
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
    }

    @Subscribe
    public void event(MatchDetailBean bean){
        // A null bean leaves the headings as they were. Otherwise the middle heading is always the
        // fixed "Draw", between the home and away names.
        if (bean != null){
            mDataBinding.tvTitle1.setText(bean.getHomeTeam());
            mDataBinding.tvTitle2.setText("Draw");
            mDataBinding.tvTitle3.setText(bean.getAwayTeam());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in init, so the bus no longer delivers events
        // to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onInvisible() {
    }
}
