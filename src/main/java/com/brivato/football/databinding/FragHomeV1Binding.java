/*
 * Abstract binding that exposes eight views as final public fields: three RecyclerViews (banner,
 * rvCorrMatch, rvMatch), four plain Views (ivTelegram, rlGuess, rlNotice, rlUnGuess) and a
 * NoticeFlipperView (tvNotice). The constructor initialises BaseBinding first and then copies each
 * parameter into its field; that parameter order is what a subclass must follow when passing
 * mapped views.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.view.NoticeFlipperView;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragHomeV1Binding extends BaseBinding {
    public final RecyclerView banner;
    public final View ivTelegram;
    public final View rlGuess;
    public final View rlNotice;
    public final View rlUnGuess;
    public final RecyclerView rvCorrMatch;
    public final RecyclerView rvMatch;
    public final NoticeFlipperView tvNotice;

    protected FragHomeV1Binding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView banner,
            View ivTelegram,
            View rlGuess,
            View rlNotice,
            View rlUnGuess,
            RecyclerView rvCorrMatch,
            RecyclerView rvMatch,
            NoticeFlipperView tvNotice) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.ivTelegram = ivTelegram;
        this.rlGuess = rlGuess;
        this.rlNotice = rlNotice;
        this.rlUnGuess = rlUnGuess;
        this.rvCorrMatch = rvCorrMatch;
        this.rvMatch = rvMatch;
        this.tvNotice = tvNotice;
    }
}
