/*
 * Binds a plain menu row: each MineBean supplies its text and a drawable resource id for the icon,
 * so getImageId must return a valid resource id rather than a URL.
 */
package com.brivato.football.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public MineAdapter(List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setImageResource(R.id.iv_icon, item.getImageId());
    }
}
