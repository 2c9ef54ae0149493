/*
 * Placeholder view that inflates a layout into itself and fills in its description text and icon.
 * The two shorter constructors use item_empty_box_bag, one of them resolving the description from
 * a string resource; all three end in initView().
 */
package com.brivato.football.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivato.football.R;

public class EmptyView extends LinearLayout {

    public EmptyView(Context context, int iconRes, String desc) {
        this(context, R.layout.item_empty_box_bag, iconRes, desc);


    }

    public EmptyView(Context context, int iconRes, int descRes) {
        this(context, R.layout.item_empty_box_bag, iconRes, context.getString(descRes));

    }

    public EmptyView(Context context,int layoutId, int iconRes, String desc) {
        super(context);
        initView(context, layoutId, iconRes, desc);
    }

    private void initView(Context mContext, int layoutId, int iconRes, String desc) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views as children of this LinearLayout; the
        // layout must contain tv_empty_desc and iv_empty_image, or the calls below throw
        // NullPointerException.
        View rootView = inflater.inflate(layoutId, this);

        TextView tvEmptyDesc = rootView
                .findViewById(R.id.tv_empty_desc);
        ImageView ivEmptyIcon = rootView
                .findViewById(R.id.iv_empty_image);

        tvEmptyDesc.setText(desc);
        ivEmptyIcon.setImageResource(iconRes);
    }

}
