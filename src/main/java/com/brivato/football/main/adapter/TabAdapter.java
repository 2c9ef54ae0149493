/*
 * Binds IconBean tabs to item_main_bottom_tab. Each item view gets an equal share of the screen
 * width, and each bind picks the icon and text colour from the item's select flag. Changing the
 * selected tab means updating the flags and rebinding the items.
 */
package com.brivato.football.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.IconBean;
import com.brivato.football.utils.DisplayHelper;

import java.util.List;

/**
 * The bottom tab bar of MainActivity: the selected tab shows its light icon in the project colour.
 */
public class TabAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {

    public TabAdapter(List<IconBean> list) {
        super(R.layout.item_main_bottom_tab, list);
    }

    /**
     * The width is fixed when a holder is created, from the list size at that moment. For example,
     * 4 tabs on a 1080 px screen are 270 px each, and integer division drops any remainder.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The tabs share the screen width equally.
        viewHolder.itemView.getLayoutParams().width = DisplayHelper.getScreenWidth(getContext()) / getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Icon and colour are both set on every bind, because a recycled view keeps the previous
        // tab's state.
        helper.setImageResource(R.id.iv_icon, item.isSelect() ? item.getLight() : item.getDark());
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(),
                item.isSelect() ? R.color.project_color : R.color.gray_999999));
    }
}
