/*
 * Exposes a title view and a WebView from one layout as final fields, filled once by the protected
 * constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class ActWebviewBinding extends BaseBinding {
    public final View rlTitle;
    public final WebView webview;

    protected ActWebviewBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.webview = webview;
    }
}
