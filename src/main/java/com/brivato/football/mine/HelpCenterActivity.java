/*
 * Shows the help-center screen: a title bar with a back button, a support-chat entry opened
 * through ZendeskManager, and a list of question categories loaded on start. Tapping a row expands
 * it like an accordion. A HelpCenterEvent on the default EventBus makes the activity request that
 * question's content, and questContentSuccess opens it in a web view. Registration with EventBus
 * happens in init and is undone in onDestroy, so events reach only a live activity.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineHelpCenterModel;
import com.brivato.football.bean.MineHelpCenterTypeModel;
import com.brivato.football.common.EmptyView;
import com.brivato.football.common.ZendeskManager;
import com.brivato.football.databinding.ActHelpConterBinding;
import com.brivato.football.event.HelpCenterEvent;
import com.brivato.football.mine.adapter.MineHelpCenterTypeAdapter;
import com.brivato.football.mine.contract.HelpCenterContract;
import com.brivato.football.mine.presenter.HelpCenterPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter> implements HelpCenterContract.HelpCenterView {
    private MineHelpCenterTypeAdapter mAdapter;
    private List<MineHelpCenterTypeModel> mList = new ArrayList<>();
    private ActHelpConterBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_help_conter;
    }

    @Override
    protected HelpCenterPresenter initPresenter() {
        return new HelpCenterPresenter(this);
    }

    /**
     * Order matters: initView sets mDataBinding, which initAdapter uses, and the adapter must
     * exist before the request in initData can deliver results to it.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestQuest();
    }

    private void initAdapter() {
        // The RecyclerView's own vertical scrolling is turned off.
        mDataBinding.rvQuest1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new MineHelpCenterTypeAdapter(mList);
        mDataBinding.rvQuest1.setAdapter(mAdapter);
        // 设置列表点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opening one row closes all others. E.g. with row 0 open, tapping row 2 closes 0
                // and opens 2, and tapping row 2 again leaves every row closed.
                for (int i = 0; i < mList.size(); i++) {
                    MineHelpCenterTypeModel model = mList.get(i);
                    if (i == position) {
                        model.setOpen(!model.isOpen());
                    } else {
                        model.setOpen(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mDataBinding = (ActHelpConterBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Sizes the spacer view to the status bar height so the title sits below the status bar.
        View mStatusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.frag_mine_help_center));
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(view -> finish());
        mDataBinding.rlServer.setOnClickListener(v -> ZendeskManager.openZendeskChat(this));
    }

    /**
     * The empty placeholder is attached only when results arrive, so nothing looks empty while
     * loading. Results are appended to whatever mList already holds.
     */
    @Override
    public void questSuccess(List<MineHelpCenterTypeModel> list) {
        mAdapter.setEmptyView(new EmptyView(this, R.drawable.activity_calculate_power_empty,
                getString(R.string.std_none_record)));
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The web view receives the content under "code", along with a title and the type "content1".
     */
    @Override
    public void questContentSuccess(MineHelpCenterModel model) {
        Intent intent = new Intent();
        intent.putExtra("code", model.getContent());
        intent.putExtra("title", getString(R.string.activity_mine_help_center_detail_title));
        intent.putExtra("type", "content1");
        TaskActLaunchHelper.jumpWebViewActivity(this, intent);
    }

    /**
     * Each event triggers one content request for its id.
     */
    @Subscribe
    public void onEvent(HelpCenterEvent event) {
        mPresenter.requestQuestContent(event.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
