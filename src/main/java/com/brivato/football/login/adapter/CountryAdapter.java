/*
 * Fills each item_country row from one CountryCodeMode. The adapter calls convert for every row it
 * shows; convert sets the name, prefixes the code with '+' and loads the picture into the flag
 * view through ImgUtils.
 */
package com.brivato.football.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

/**
 * One row per country: flag, name and dialling code.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryCodeMode, BaseViewHolder> {

    public CountryAdapter(List<CountryCodeMode> list) {
        super(R.layout.item_country, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryCodeMode item) {
        helper.setText(R.id.tv_name, item.getInterName());
        // For example, an interCode of 44 shows as "+44".
        helper.setText(R.id.tv_code, "+" + item.getInterCode());
        ImgUtils.loadImage(getContext(), item.getPic(), helper.getView(R.id.iv_flag));
    }
}
