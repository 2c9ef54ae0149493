/*
 * Exposes the notice-detail screen's title area, title and time texts, and a WebView as public
 * final fields set once by the constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_notice_detail. */
public abstract class ActNoticeDetailBinding extends BaseBinding {
    public final View rlTitle;
    public final TextView tvContentTitle;
    public final TextView tvTime;
    public final WebView wvContent;

    /**
     * The parameter order matches ActNoticeDetailBindingImpl's slots 1 to 4; the WebView arrives
     * last, from slot 4.
     */
    protected ActNoticeDetailBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, TextView tvContentTitle, TextView tvTime, WebView wvContent) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.tvContentTitle = tvContentTitle;
        this.tvTime = tvTime;
        this.wvContent = wvContent;
    }
}
