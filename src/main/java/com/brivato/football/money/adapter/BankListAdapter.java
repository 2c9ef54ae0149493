/*
 * Binds payment channels to rows that show only the channel logo. Each row's selected state
 * follows item.isSelect(), so a choice is shown by changing that flag on the items and refreshing
 * the adapter.
 */
package com.brivato.football.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineChargeChannelModel;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<MineChargeChannelModel, BaseViewHolder> {
    public BankListAdapter(List<MineChargeChannelModel> list) {
        super(R.layout.item_bank_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineChargeChannelModel item) {
        helper.getView(R.id.rl_item).setSelected(item.isSelect());
        ImgUtils.loadImage(getContext(),item.getLogo(),helper.getView(R.id.iv_bank));
    }
}
