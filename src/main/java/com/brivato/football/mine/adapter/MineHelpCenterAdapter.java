/*
 * Binds one help-center article title per row; it is the inner list that MineHelpCenterTypeAdapter
 * nests inside each category row and attaches its own item-click listener to.
 */
package com.brivato.football.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineHelpCenterModel;

import java.util.List;

public class MineHelpCenterAdapter extends BaseQuickAdapter<MineHelpCenterModel, BaseViewHolder> {

    public MineHelpCenterAdapter(List<MineHelpCenterModel> data) {
        super(R.layout.item_mine_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineHelpCenterModel item) {
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
