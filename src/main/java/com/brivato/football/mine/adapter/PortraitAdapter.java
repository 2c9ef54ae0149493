/*
 * Binds twelve fixed avatar choices: the picture comes from the row position, portrait1 at
 * position 0 through portrait12 at position 11, while the item only says whether it is selected. A
 * selected row shows the iv_select mark and loads its picture through
 * ImgUtils.loadCircleBorderImg; an unselected row sets the plain drawable.
 */
package com.brivato.football.mine.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.PortraitBean;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class PortraitAdapter extends BaseQuickAdapter<PortraitBean, BaseViewHolder> {
    public PortraitAdapter(List<PortraitBean> data) {
        super(R.layout.item_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PortraitBean item) {
        // Fetched once up front because only the selected branches pass the view itself to
        // ImgUtils; unselected branches reach it through the helper by id.
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        // Layout position, not any field of PortraitBean, picks the drawable, so the data list
        // must keep the same order as portrait1 to portrait12.
        int position = helper.getLayoutPosition();
        // setGone(id, false) shows the mark; selection is read only from each item's own flag, so
        // every item whose flag is true shows it.
        if (item.isSelect()) {
            helper.setGone(R.id.iv_select, false);
        } else {
            helper.setGone(R.id.iv_select, true);
        }
        // Each branch maps position n to drawable portrait(n+1); e.g. position 4 with isSelect
        // true loads portrait5 through loadCircleBorderImg, and with isSelect false sets portrait5
        // directly.
        if (position == 0) {
            if (item.isSelect()) {
                // The color is resolved from the resource to an int here, so ImgUtils receives a
                // color value, along with 3, rather than a resource id.
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait1, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                // The unselected branch sets the drawable straight on the view through the helper,
                // with no call to ImgUtils.
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait1);
            }
        } else if (position == 1) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait2, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait2);
            }
        } else if (position == 2) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait3, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait3);
            }
        } else if (position == 3) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait4, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait4);
            }
        } else if (position == 4) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait5, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait5);
            }
        } else if (position == 5) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait6, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait6);
            }
        } else if (position == 6) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait7, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait7);
            }
        } else if (position == 7) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait8, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait8);
            }
        } else if (position == 8) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait9, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait9);
            }
        } else if (position == 9) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait10, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait10);
            }
        } else if (position == 10) {
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait11, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait11);
            }
        } else if (position == 11) {
            // Position 11 is the last one mapped; rows past it set no picture in this method,
            // though the selection mark above is still updated.
            if (item.isSelect()) {
                ImgUtils.loadCircleBorderImg(getContext(), R.drawable.portrait12, ivPortrait, 3, ContextCompat.getColor(getContext(), R.color.color_e15151));
            } else {
                helper.setImageResource(R.id.iv_portrait, R.drawable.portrait12);
            }
        }
    }
}
