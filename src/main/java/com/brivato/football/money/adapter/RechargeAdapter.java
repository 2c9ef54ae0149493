/*
 * Binds preset recharge amounts to rows that show each item's value. The text's selected state
 * comes from item.isSelect() and marks the chosen amount.
 */
package com.brivato.football.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MoneyBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<MoneyBean, BaseViewHolder> {
    public RechargeAdapter(List<MoneyBean> list) {
        super(R.layout.item_recharge, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBean item) {
        helper.getView(R.id.tv_money).setSelected(item.isSelect());
        helper.setText(R.id.tv_money,item.getDvalue());
    }
}
