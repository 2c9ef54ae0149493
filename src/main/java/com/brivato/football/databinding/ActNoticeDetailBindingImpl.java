/*
 * Builds ActNoticeDetailBinding from an inflated detail layout. Four ids map to slots 1 to 4,
 * mapBindings gathers the views, and the private constructor casts each slot into the parent's
 * fields before linking to root.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActNoticeDetailBindingImpl extends ActNoticeDetailBinding {
    /**
     * The slot numbers must match the casts below. Slot 0 is reserved for the top view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_content_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.wv_content, 4);
    }


    public ActNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 5: four ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.wv_content maps to 4, so bindings[4] is cast to WebView and becomes wvContent.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Runs once the top view's tag is cleared; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
