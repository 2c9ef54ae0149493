/*
 * Holds final references to six views of one layout: a title view, three RelativeLayout rows and
 * two ImageViews. All are assigned once by the protected constructor after BaseBinding gets the
 * shared arguments.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Hand-written in the shape the data-binding compiler generates for act_language. */
public abstract class ActLanguageBinding extends BaseBinding {
    public final View rlTitle;
    public final RelativeLayout rlChines;
    public final RelativeLayout rlEnglish;
    public final RelativeLayout rlHindi;
    public final ImageView ivChinesSelect;
    public final ImageView ivEnglishSelect;

    /**
     * The three rows share a type and so do the two images, so the order here must match the
     * subclass call exactly.
     */
    protected ActLanguageBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RelativeLayout rlChines, RelativeLayout rlEnglish, RelativeLayout rlHindi, ImageView ivChinesSelect, ImageView ivEnglishSelect) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rlChines = rlChines;
        this.rlEnglish = rlEnglish;
        this.rlHindi = rlHindi;
        this.ivChinesSelect = ivChinesSelect;
        this.ivEnglishSelect = ivEnglishSelect;
    }
}
