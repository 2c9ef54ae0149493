/*
 * Hosts two TeamProfitFragment tabs, types "1" and "2", that share one date range kept as text in
 * tvStartTime and tvEndTime. The intent's "date" code and "time" string set the first range. The
 * fragments' arguments copy that text when they are built. Tapping either date opens a
 * TimeSelectView popup, and mTimeType records which end is being picked. isCommit rejects a pick
 * that would put the end before the start. An accepted pick updates the text, and requestData
 * pushes the new range to every fragment.
 */
package com.brivato.football.team;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.databinding.ActTeamProfitBinding;
import com.brivato.football.team.contract.TeamProfitContract;
import com.brivato.football.team.presenter.TeamProfitPresenter;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.view.TimeSelectView;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日期筛选条件 1 全部 2 今日 3 昨日 4 具体日期
 */
public class TeamProfitActivity extends BaseActivity<TeamProfitPresenter> implements TeamProfitContract.TeamProfitView{
    private ActTeamProfitBinding mDataBinding;
    /**
     * title and fragments match by index: tab i gets title i.
     */
    private final List<String> title = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * These codes are the values of the "date" intent extra, which initDate branches on.
     */
    public static final int ALL = 1;
    public static final int TODAY = 2;
    public static final int YESTERDAY = 3;
    public static final int SPECIFIC = 4;

    /**
     * Set to 1 for the start date and 2 for the end date before the popup opens. Both the picker
     * listener and isCommit read it.
     */
    private int mTimeType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_team_profit;
    }

    @Override
    protected TeamProfitPresenter initPresenter() {
        return new TeamProfitPresenter(this);
    }

    @Override
    protected void init() {
        initView();
    }


    private void initView() {
        // ALL is the default when the extra is absent. A missing "time" comes back null, which the
        // SPECIFIC branch treats as empty.
        int intDate = getIntent().getIntExtra("date", ALL);
        String date = getIntent().getStringExtra("time");
        mDataBinding = (ActTeamProfitBinding) mBinding;
        ImageView backImage = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        backImage.setImageResource(R.drawable.back_black);
        backImage.setOnClickListener(v ->{
            finish();
        });
        View statusBarView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
        // The status-bar placeholder is sized to the real status bar height.
        statusBarParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBarView.setLayoutParams(statusBarParams);
        TextView titleView = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        titleView.setTextColor(getResources().getColor(R.color.title_color));
        titleView.setText(getString(R.string.fra_team_team_benefits));
        // This must come before the fragments are built, because their arguments take whatever
        // text the two views hold at this point.
        initDate(intDate,date);
        fragments.add(TeamProfitFragment.getInstance("1",  mDataBinding.tvStartTime.getText().toString(),  mDataBinding.tvEndTime.getText().toString()));
        fragments.add(TeamProfitFragment.getInstance("2",  mDataBinding.tvStartTime.getText().toString(),  mDataBinding.tvEndTime.getText().toString()));
        title.add(getString(R.string.fra_team_profit_fragment1));
        title.add(getString(R.string.fra_team_profit_fragment2));
        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the fragment count keeps every page retained while the user swipes.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        // Titles are applied after setupWithViewPager, because that call rebuilds the tabs from
        // the pager and would drop text set earlier.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) tabAt.setText(title.get(i));
        }
        mDataBinding.tvStartTime.setOnClickListener(v -> {
            mTimeType = 1;
            showSelectTimeView();
        });
        mDataBinding.tvEndTime.setOnClickListener(v -> {
            mTimeType = 2;
            showSelectTimeView();
        });
    }

    /**
     * ALL uses getMonthToDate(-1) through today. YESTERDAY starts and ends at
     * getDayOfDay(-1). SPECIFIC with an empty "time" falls back to the ALL range. Any other value leaves
     * both views with their layout text.
     */
    private void initDate(int intDate,String date){
        if(intDate == ALL){
            Date dt = DateUtil.getMonthToDate(-1);
            mDataBinding.tvStartTime.setText(DateUtil.format(dt,"yyyy-MM-dd"));
            mDataBinding.tvEndTime.setText(DateUtil.format(new Date(),"yyyy-MM-dd"));
        }else if(intDate == TODAY){  //  今日+0
            String todayDate = DateUtil.format(new Date(),"yyyy-MM-dd");
            mDataBinding.tvStartTime.setText(todayDate);
            mDataBinding.tvEndTime.setText(todayDate);
        }else if(intDate == YESTERDAY){ // 昨日-1
            mDataBinding.tvStartTime.setText(DateUtil.getDayOfDay(-1));
            mDataBinding.tvEndTime.setText(DateUtil.getDayOfDay(-1));
        }else if(intDate == SPECIFIC){
            if(!TextUtils.isEmpty(date)){
                mDataBinding.tvStartTime.setText(date);
                mDataBinding.tvEndTime.setText(date);
            }else{
                Date dt = DateUtil.getMonthToDate(-1);
                mDataBinding.tvStartTime.setText(DateUtil.format(dt,"yyyy-MM-dd"));
                mDataBinding.tvEndTime.setText(DateUtil.format(new Date(),"yyyy-MM-dd"));
            }
        }
    }

    /**
     * Sends the range currently shown to every fragment, and each one reloads from page 1.
     */
    private void requestData(){
        for (int i = 0; i < fragments.size(); i++) {
            ((TeamProfitFragment)fragments.get(i)).notifyData(mDataBinding.tvStartTime.getText().toString(),mDataBinding.tvEndTime.getText().toString());
        }
    }

    /**
     * Reads both ends from the views, then swaps in the picked date on the side mTimeType names. A
     * start of day D with a picked end of D-1 gives a negative difference, so the pick is
     * rejected.
     */
    private boolean isCommit(Date pickedDate){
        String beginStr = mDataBinding.tvStartTime.getText().toString() ;
        String endStr = mDataBinding.tvEndTime.getText().toString() ;

        long startMillis = DateUtil.strToDate(beginStr).getTime() ;
        long endMillis = DateUtil.strToDate(endStr).getTime() ;
        DateUtil.format(new Date(endMillis),"yyyy-MM-dd");

        if (mTimeType == 1){
            // The picked date is formatted as yyyy-MM-dd and parsed back, so it is compared in the
            // same form as the text read from the views.
            startMillis = DateUtil.strToDate(DateUtil.format(pickedDate,"yyyy-MM-dd")).getTime();
        }else if(mTimeType == 2) {
            endMillis = DateUtil.strToDate(DateUtil.format(pickedDate,"yyyy-MM-dd")).getTime();
        }

        // Equal start and end give zero and pass. Only an end strictly before the start shows the
        // toast and returns false.
        if (endMillis - startMillis < 0){
            ToastUtil.show(getString(R.string.fra_team_time_toast));
            return false ;
        }
        return true ;
    }

    private void showSelectTimeView(){
        TimeSelectView selectTimeView  = new TimeSelectView(this);

        // A rejected pick leaves both views and all fragments as they were. An accepted pick with
        // any mTimeType other than 1 writes the end date.
        selectTimeView.setOnFilterListener(time -> {
            Date currentDate = DateUtil.strToDate(time);
            if (isCommit(currentDate)){
                if (mTimeType == 1){
                    mDataBinding.tvStartTime.setText(time);
                }else {
                    mDataBinding.tvEndTime.setText(time);
                }
                // This runs after the text is set, because requestData reads the range back from
                // the views.
                requestData();
            }

        });
        new XPopup.Builder(this).popupPosition(PopupPosition.Right).hasStatusBarShadow(true).asCustom(selectTimeView).show();
    }
}
