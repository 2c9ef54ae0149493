/*
 * Binds each bank to a row that shows its name and its logo, loaded from the item's logo value
 * through ImgUtils; BaseQuickAdapter calls convert for each row it displays.
 */
package com.brivato.football.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineBankModel;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class AllBankListAdapter  extends BaseQuickAdapter<MineBankModel, BaseViewHolder> {
    public AllBankListAdapter(List<MineBankModel> list) {
        super(R.layout.item_all_bank_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineBankModel item) {
        ImgUtils.loadImage(getContext(),item.getLogo(),helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name,item.getBankName());
    }
}
