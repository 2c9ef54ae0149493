/*
 * Finds the popup's four views under a LinearLayout root. The static table maps their ids to slots
 * 1 to 4, mapBindings fills a five-slot array from root, and the private constructor casts slot 0
 * to the root and the others, in table order, into the parent's fields.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class TimeSelectPopupViewBindingImpl extends TimeSelectPopupViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order fixes the slots: a new view needs the next free number and a larger array size
        // below.
        sViewsWithIds.put(R.id.rv_time, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_dateTime, 4);
    }

    private final LinearLayout mboundView0;

    public TimeSelectPopupViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimeSelectPopupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three TextViews sit side by side here, so a wrong index compiles and runs but swaps the
        // clear, confirm and date labels.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
