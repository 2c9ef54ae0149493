/*
 * Binds each saved bank card to a row with the bank name, the card number and the bank logo. The
 * number is shown exactly as the model returns it; unlike the withdrawal history rows, it is not
 * masked here.
 */
package com.brivato.football.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class MyCardAdapter extends BaseQuickAdapter<MineWithdrawBankCardModel, BaseViewHolder> {
    public MyCardAdapter(List<MineWithdrawBankCardModel> list) {
        super(R.layout.item_my_card, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineWithdrawBankCardModel item) {
        helper.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_card_num,item.getBankcardNumber());
        ImgUtils.loadImage(getContext(), item.getLogo(), helper.getView(R.id.iv_bank_icon));
    }

}
