/*
 * Holds the twelve views of a match-style header-and-tabs layout. These are a background image,
 * two team images, a title view, a TabLayout, six TextViews for charge, half score, team names and
 * scores, and a ViewPager. A subclass resolves the views and passes them once through the
 * protected constructor, and callers read the public final fields directly.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ActUnguessBinding extends BaseBinding {
    public final ImageView ivBg;
    public final ImageView ivTeam1;
    public final ImageView ivTeam2;
    public final View rlTitle;
    public final TabLayout tabLayout;
    public final TextView tvCharge;
    public final TextView tvHalfScore;
    public final TextView tvTeamName1;
    public final TextView tvTeamName2;
    public final TextView tvTeamScore1;
    public final TextView tvTeamScore2;
    public final ViewPager viewPage;

    /**
     * The paired parameters run team 1 before team 2 in each group, and a subclass must keep this
     * order, or, for example, the two team names trade fields.
     */
    protected ActUnguessBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg,
            ImageView ivTeam1,
            ImageView ivTeam2,
            View rlTitle,
            TabLayout tabLayout,
            TextView tvCharge,
            TextView tvHalfScore,
            TextView tvTeamName1,
            TextView tvTeamName2,
            TextView tvTeamScore1,
            TextView tvTeamScore2,
            ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivTeam1 = ivTeam1;
        this.ivTeam2 = ivTeam2;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.tvCharge = tvCharge;
        this.tvHalfScore = tvHalfScore;
        this.tvTeamName1 = tvTeamName1;
        this.tvTeamName2 = tvTeamName2;
        this.tvTeamScore1 = tvTeamScore1;
        this.tvTeamScore2 = tvTeamScore2;
        this.viewPage = viewPage;
    }
}
