/*
 * Binds notice rows with a title, a formatted timestamp and an unread marker. The timestamp is the
 * creation time for items whose request code matches NoticeActivity.REQ_CODE_805315 and the update
 * time otherwise. The marker appears only when the adapter's type is "1" and the item's status is
 * "0".
 */
package com.brivato.football.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.mine.NoticeActivity;
import com.brivato.football.utils.DateUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MineNoticeModel, BaseViewHolder> {
    /**
     * Fixed at construction and compared with TextUtils.equals, so a null type never shows the
     * unread marker instead of failing.
     */
    private String mType;

    public NoticeAdapter(List<MineNoticeModel> data, String type) {
        super(R.layout.item_mine_notice, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineNoticeModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        if (NoticeActivity.REQ_CODE_805315.equals(item.getReqCode())) {
            helper.setText(R.id.tv_time, DateUtil.formatStringData(item.getCreateDatetime()));
        } else {
            helper.setText(R.id.tv_time, DateUtil.formatStringData(item.getUpdateDatetime()));
        }
        if (TextUtils.equals(mType, "1")) {
            if (TextUtils.equals("0", item.getStatus())) {
                helper.setGone(R.id.tv_un_read, false);
            } else {
                helper.setGone(R.id.tv_un_read, true);
            }
        } else {
            helper.setGone(R.id.tv_un_read, true);
        }
    }
}
