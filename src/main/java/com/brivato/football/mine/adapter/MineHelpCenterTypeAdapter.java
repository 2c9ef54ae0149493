/*
 * Binds help-center categories: each row shows the category name and icon and nests a vertical
 * list of that category's articles, shown or hidden by the item's open flag. Tapping an article
 * posts a HelpCenterEvent carrying its id on the default EventBus, so the response lives with
 * whichever subscriber is registered.
 */
package com.brivato.football.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineHelpCenterModel;
import com.brivato.football.bean.MineHelpCenterTypeModel;
import com.brivato.football.event.HelpCenterEvent;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineHelpCenterTypeAdapter extends BaseQuickAdapter<MineHelpCenterTypeModel, BaseViewHolder> {

    public MineHelpCenterTypeAdapter(List<MineHelpCenterTypeModel> data) {
        super(R.layout.item_mine_help_center_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineHelpCenterTypeModel item) {
        helper.setText(R.id.tv_name, item.getTypeName());
        ImgUtils.loadImage(getContext(), item.getIcon(), helper.getView(R.id.iv_icon));
        RecyclerView rvTitle = helper.getView(R.id.rv);
        // A new inner adapter and layout manager are built on every bind, so rebinding a row
        // replaces any earlier inner adapter along with its listener.
        MineHelpCenterAdapter helpCenterAdapter = new MineHelpCenterAdapter(item.getArticleList());
        rvTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        helpCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position counts within the inner list, so the article is taken from
            // helpCenterAdapter, not from this adapter's data.
            MineHelpCenterModel mineHelpCenterModel = helpCenterAdapter.getItem(position);
            EventBus.getDefault().post(new HelpCenterEvent(mineHelpCenterModel.getId()));
        });
        rvTitle.setAdapter(helpCenterAdapter);
        ImageView ivOpen = helper.getView(R.id.iv_open);
        // Arrow selected state and list visibility both follow isOpen at bind time; flipping the
        // flag changes the row only after it is bound again.
        ivOpen.setSelected(item.isOpen());
        if (item.isOpen()) {
            rvTitle.setVisibility(View.VISIBLE);
        } else {
            rvTitle.setVisibility(View.GONE);
        }
    }
}
