/*
 * Shows a bonus-quest screen. On start it asks the presenter for the quest data and the invite
 * list, then fills a task list and a friend list from the replies. The join status from
 * bonusSuccess, kept in mJoinStatus, decides which panel and claim button state are shown and
 * whether task rows react to taps. Task rows open sharing, a video, recharge or match screens by
 * row position, while friend rows claim a reward or open the invite sheet. Claiming, rejoining and
 * a VideoEvent each send a fresh request, so views are redrawn from the reply, and activity
 * results are forwarded to the Facebook SDK's callbackManager that the share sheet is given.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.CallbackManager;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.bean.BonusItemListBean;
import com.brivato.football.bean.InviteBean;
import com.brivato.football.databinding.ActDailyQuestBinding;
import com.brivato.football.event.VideoEvent;
import com.brivato.football.mine.adapter.DailyAdapter;
import com.brivato.football.mine.adapter.FriendsAdapter;
import com.brivato.football.mine.contract.DailyQuestContract;
import com.brivato.football.mine.presenter.DailyQuestPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.PermissionHelper;
import com.brivato.football.utils.TaskActLaunchHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyQuestActivity extends BaseActivity<DailyQuestPresenter> implements DailyQuestContract.MiningAiView {

    /**
     * Passed to the share sheet for the plain share action (task row 0); FRIEND is passed for
     * inviting friends (task row 2 and the friend list's invite button).
     */
    public static final String SHARE = "share";
    public static final String FRIEND = "FRIEND";
    private ActDailyQuestBinding mDataBinding;
    /**
     * Backing list of mDailyAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same list reference.
     */
    private List<BonusItemListBean> mBonusItemList = new ArrayList<>();
    private DailyAdapter mDailyAdapter;
    /**
     * Backing list of mFriendsAdapter, replaced in place by inviteListSuccess for the same reason.
     */
    private List<InviteBean> mInviteItemList = new ArrayList<>();
    private Disposable disposable;
    private FriendsAdapter mFriendsAdapter;
    /**
     * Created on the first share or invite tap and reused for every later one.
     */
    private DailyQuestShareLayout friendsLayout;
    /**
     * Join status from the last bonusSuccess; it stays 0 until the first reply arrives, so task
     * row taps do nothing before then.
     */
    private int mJoinStatus;
    private PermissionHelper mPermissionHelper;
    private CallbackManager callbackManager;


    @Override
    protected int getLayoutId() {
        return R.layout.act_daily_quest;
    }

    @Override
    protected DailyQuestPresenter initPresenter() {
        return new DailyQuestPresenter(this);
    }

    @Override
    protected void init() {
        mPermissionHelper = new PermissionHelper(this);
        // Must exist before onActivityResult can run, because that method uses it without a null
        // check.
        callbackManager = CallbackManager.Factory.create();
        // Makes event(VideoEvent) receive posts until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initView sets mDataBinding, which initAdapter needs, and the adapters must exist before
        // initData's replies try to update them.
        initView();
        initAdapter();
        initData();
    }


    /**
     * 页面请求
     */
    private void initData() {
        // These two requests are independent; their replies arrive separately in bonusSuccess and
        // inviteListSuccess.
        mPresenter.requestBonus();
        mPresenter.requestInviteList();
    }

    /**
     * 计数器
     */
    private void initCountDownTimer(long planEndTime) {
        // Stops a still-active earlier subscription each time bonusSuccess reports status 0, 1 or
        // 2.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // Vertical scrolling of the task list is turned off so the list does not scroll by itself.
        mDataBinding.rvDaily.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Placeholder rows go in before the adapter is built, so rows show before bonusSuccess
        // replaces them.
        mPresenter.placeholderData(mBonusItemList);
        mDailyAdapter = new DailyAdapter(mBonusItemList);
        mDataBinding.rvDaily.setAdapter(mDailyAdapter);
        mDailyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only status 1 allows task taps; for example, status 2 (awaiting claim) ignores taps
            // on every row.
            if (mJoinStatus == 1) {   // 进行中状态才能操作
                if (view.getId() == R.id.tv_go) {
                    // Rows are chosen by position, not by their data, so the server's item order
                    // must be 0 share, 1 video, 2 invite, 3 recharge, 4 match; taps on position 5
                    // or later do nothing.
                    if (position == 0 || position == 1 || position == 2) {  // 0:分享，1：去观看视频，2：邀请
                        if (position == 0) {
                            if (friendsLayout == null) {
                                friendsLayout = new DailyQuestShareLayout();
                            }
                            friendsLayout.show(this, SHARE, callbackManager);
                        }
                        if (position == 1) {
                            // The row's ext value is passed to the video screen under the "ext"
                            // key.
                            String ext = mBonusItemList.get(position).getExt();
                            Intent intent = new Intent();
                            intent.putExtra("ext", ext);
                            TaskActLaunchHelper.jumpYouTubeVideoActivity(this, intent);
                        }
                        if (position == 2) {
                            if (friendsLayout == null) {
                                friendsLayout = new DailyQuestShareLayout();
                            }
                            friendsLayout.show(this, FRIEND, callbackManager);
                        }
                    } else if (position == 3) {   //充值
                        TaskActLaunchHelper.jumpRechargeActivity(this, null);
                    } else if (position == 4) {   //去激烈对战
                        Intent intent = new Intent();
                        // Here type is passed as the String "2", while the team screen below gets
                        // type as the int 1, so each receiver must read it with the matching
                        // getter.
                        intent.putExtra("type", "2");
                        TaskActLaunchHelper.jumpMoreMatchActivity(this, intent);
                    }
                }
            }
        });
        mDataBinding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        mFriendsAdapter = new FriendsAdapter(mInviteItemList);
        mDataBinding.rvFriends.setAdapter(mFriendsAdapter);
        mFriendsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.rl_reward) {
                // Claims the reward for that invite entry by its id; receiveSuccess then reloads
                // the invite list.
                mPresenter.requestReceiveItem(mInviteItemList.get(position).getId()); //获取队列奖励
            } else if (id == R.id.tv_invite) {  //去邀请
                if (friendsLayout == null) {
                    friendsLayout = new DailyQuestShareLayout();
                }
                friendsLayout.show(this, FRIEND, callbackManager);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mDataBinding = (ActDailyQuestBinding) mBinding;
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        // Initial award text, shown until bonusSuccess sets the server's award.
        mDataBinding.tvUsdt.setText(getString(R.string.other_rupee) + "2000");
        showTimeTextLocation(getString(R.string.act_daily_down_timer) + "00:00:00:00");
        //btn button set
        mDataBinding.btGet.setEnabled(false);
        mDataBinding.btGet.setOnClickListener(v -> mPresenter.requestReceive());
        // A successful rejoin arrives in bonusJoinSuccess, which reloads the quest data.
        mDataBinding.btRefresh.setOnClickListener(v -> mPresenter.requestBonusJoin());
        // 跳转团队
        mDataBinding.rlTeam.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            TaskActLaunchHelper.jumpMyTeamVipActivity(this, intent);
        });
    }


    public void showTimeTextLocation(String string) {
        int dayMetrics = 30;
        int dp16 = 16;

        Paint paint = new Paint();
        paint.setTextSize(DisplayHelper.dp2px(dp16));
        // screenWidth / 2 is integer division before the dp offset is added, e.g. a 1081 px wide
        // screen gives 540 plus dp2px(30).
        float dayWidth = paint.measureText(string);
        float timeWidth = ScreenUtils.getAppScreenWidth() / 2 + DisplayHelper.dp2px(dayMetrics);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The WebView is detached from its parent, blanked, stopped and stripped of its clients
        // before destroy(), so it releases its resources along with the screen.
        if (mDataBinding.wbIntro != null) {
            mDataBinding.wbIntro.clearHistory();
            ((ViewGroup) mDataBinding.wbIntro.getParent()).removeView(mDataBinding.wbIntro);
            mDataBinding.wbIntro.loadUrl("about:blank");
            mDataBinding.wbIntro.stopLoading();
            mDataBinding.wbIntro.setWebChromeClient(null);
            mDataBinding.wbIntro.setWebViewClient(null);
            mDataBinding.wbIntro.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionHelper != null) {
            mPermissionHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 页面请求成功
     */
    @Override
    public void bonusSuccess(BonusBean bonusBean) {
        // Milliseconds left until the plan ends, e.g. an end time 90,000 ms from now gives 90000;
        // a past end time gives a negative value.
        long planEndTime = bonusBean.getActInstancePlanEndTime() - System.currentTimeMillis();
        // 邀请好友数量
        mDataBinding.tvFriendNum.setText(bonusBean.getInviteQty());
        // 收入
        mDataBinding.tvRevenue.setText(getString(R.string.other_rupee) + bonusBean.getDisplayTotalRevenue());
        // 活动规则
        mDataBinding.wbIntro.loadDataWithBaseURL(null, bonusBean.getRule(), "text/html", "UTF-8", null);
        mDataBinding.tvUsdt.setText(bonusBean.getAward());
        // Each background loads only when its URL is non-empty; otherwise the image already in the
        // view stays.
        if (!TextUtils.isEmpty(bonusBean.getBgImg())) {
            ImgUtils.loadImage(this, bonusBean.getBgImg(), mDataBinding.ivBg1);
        }
        if (!TextUtils.isEmpty(bonusBean.getBgImg2())) {
            ImgUtils.loadImage(this, bonusBean.getBgImg2(), mDataBinding.ivBg2);
        }
        mJoinStatus = bonusBean.getJoinStatus();   //0:未参与，1：进行中，2：待领取， 3：已完成，4：已失效
        // Statuses 3 and 4 show the refresh panel and hide the claim button; 2 shows an enabled
        // claim button; 0 and 1 show a grey, disabled one. Any other value leaves these views as
        // they are, but the list below is still updated.
        switch (mJoinStatus) {
            case 3: //已完成
            case 4:
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                if (mJoinStatus == 3) {   // 已完成
                    mDataBinding.tvTips.setText(getString(R.string.act_daily_completed));
                } else {  // 已失效
                    mDataBinding.tvTips.setText(getString(R.string.act_daily_quest_expired));
                }
                mDataBinding.tvRefreshDesc.setVisibility(View.VISIBLE);
                mDataBinding.llRefresh.setVisibility(View.VISIBLE);
                mDataBinding.btGet.setVisibility(View.GONE);
                mDataBinding.btGet.setEnabled(false);
                break;
            case 2: //待领取
                mDataBinding.tvRefreshDesc.setVisibility(View.GONE);
                initCountDownTimer(planEndTime);
                mDataBinding.llRefresh.setVisibility(View.GONE);
                mDataBinding.btGet.setVisibility(View.VISIBLE);
                mDataBinding.btGet.setBackgroundResource(R.drawable.gradient_3d84cf_39beec_r100);
                mDataBinding.btGet.setEnabled(true);
                break;
            case 1: //进行中
            case 0:
                mDataBinding.tvRefreshDesc.setVisibility(View.GONE);
                initCountDownTimer(planEndTime);
                mDataBinding.llRefresh.setVisibility(View.GONE);
                mDataBinding.btGet.setVisibility(View.VISIBLE);
                mDataBinding.btGet.setBackgroundResource(R.drawable.shape_solid_aaaaaa_r100);
                mDataBinding.btGet.setEnabled(false);
                break;
        }

        // A null item list keeps the current rows (placeholders on first load), while the adapter
        // is notified either way.
        if (bonusBean.getBonusItemList() != null) {
            mBonusItemList.clear();
            mBonusItemList.addAll(bonusBean.getBonusItemList());
        }
        mDailyAdapter.notifyDataSetChanged();
    }

    /**
     * 领取成功
     */
    @Override
    public void receiveSuccess() {
        // Claiming changes the invite entries, so their list is fetched again rather than edited
        // locally.
        mPresenter.requestInviteList();
    }

    @Override
    public void bonusJoinSuccess() {
        mPresenter.requestBonus();
    }

    @Override
    public void inviteListSuccess(List<InviteBean> inviteBeans) {
        // Cleared and refilled in place so mFriendsAdapter keeps its list reference.
        mInviteItemList.clear();
        mInviteItemList.addAll(inviteBeans);
        mFriendsAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void event(VideoEvent event) {
        // Reloads the quest data, so the status, panels and task rows are redrawn from the new
        // reply.
        mPresenter.requestBonus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Facebook SDK so it can deliver the outcome of shares opened
        // from the share sheet.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
