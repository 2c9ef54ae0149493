/*
 * Shows one option row of the order spinner, coloring it as selected or not according to the
 * item's select flag.
 */
package com.brivato.football.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.OrderSpinnerBean;

import java.util.List;

public class OrderSpinnerAdapter extends BaseQuickAdapter<OrderSpinnerBean, BaseViewHolder> {

    public OrderSpinnerAdapter(List<OrderSpinnerBean> list) {
        super(R.layout.spinner_order_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSpinnerBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());
        // Both branches set text color and background, so a recycled row never keeps the look of
        // the item it showed before.
        if (item.isSelect()) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.project_color));
            textView.setBackgroundColor(Color.parseColor("#17538FFF"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }
}
