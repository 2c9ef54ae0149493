/*
 * Abstract binding exposing three RecyclerViews (rvScoreHome, rvScoreIdentical, rvScoreVisiting)
 * and three TextViews (tvTitle1 to tvTitle3) as final public fields. The constructor calls
 * BaseBinding first and then assigns each field from its parameter, so a subclass must pass the
 * views in exactly this parameter order.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragGuessMatchBinding extends BaseBinding {
    public final RecyclerView rvScoreHome;
    public final RecyclerView rvScoreIdentical;
    public final RecyclerView rvScoreVisiting;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;

    protected FragGuessMatchBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvScoreHome,
            RecyclerView rvScoreIdentical,
            RecyclerView rvScoreVisiting,
            TextView tvTitle1,
            TextView tvTitle2,
            TextView tvTitle3) {
        super(bindingComponent, root, localFieldCount);
        this.rvScoreHome = rvScoreHome;
        this.rvScoreIdentical = rvScoreIdentical;
        this.rvScoreVisiting = rvScoreVisiting;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }
}
