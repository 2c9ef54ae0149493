/*
 * Binds purchase amount options to rows that show each option's count as text. The row and the
 * amount text both take their selected state from item.isSelect(), so the chosen option can be
 * highlighted through both views at once.
 */
package com.brivato.football.money.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineChargeByMoneyModel;

import java.util.List;

public class MoneyListAdapter  extends BaseQuickAdapter<MineChargeByMoneyModel.PurchaseCountListBean, BaseViewHolder> {
    public MoneyListAdapter(List<MineChargeByMoneyModel.PurchaseCountListBean> list) {
        super(R.layout.item_money_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineChargeByMoneyModel.PurchaseCountListBean item) {
        View view = helper.getView(R.id.rl_item);
        View viewMoney = helper.getView(R.id.tv_money);
        view.setSelected(item.isSelect());
        viewMoney.setSelected(item.isSelect());
        helper.setText(R.id.tv_money,item.getCount());
    }
}
