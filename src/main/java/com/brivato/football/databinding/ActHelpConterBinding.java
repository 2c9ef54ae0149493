/*
 * Holds final references to the title view, the RecyclerView rvQuest1 and the RelativeLayout
 * rlServer of one layout. Each is stored once after BaseBinding receives the shared arguments.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates for act_help_conter. */
public abstract class ActHelpConterBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvQuest1;
    public final RelativeLayout rlServer;

    protected ActHelpConterBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RecyclerView rvQuest1, RelativeLayout rlServer) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvQuest1 = rvQuest1;
        this.rlServer = rlServer;
    }
}
