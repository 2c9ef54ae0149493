/*
 * Exposes the 31 views of the team screen as public final fields: five level icons, a progress
 * bar, eight container views, a benefits list and sixteen text views. ActMyTeamBindingImpl locates
 * each view by id and passes all of them to the single constructor, which only stores them;
 * nothing here reads or changes the views.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ActMyTeamBinding extends BaseBinding {
    /**
     * There is one icon per level, 1 through 5, filled from the impl's slots 1 to 5.
     */
    public final ImageView ivLv1Icon;
    public final ImageView ivLv2Icon;
    public final ImageView ivLv3Icon;
    public final ImageView ivLv4Icon;
    public final ImageView ivLv5Icon;
    /**
     * The only typed ProgressBar on the screen, taken from slot 6.
     */
    public final ProgressBar progress;
    /**
     * These eight containers are typed as plain View. Any layout type fits their slots, but only
     * View methods are reachable without a cast.
     */
    public final View rlAll;
    public final View rlOpenAllProfit;
    public final View rlTitle;
    public final View rlToday;
    public final View rlVip1;
    public final View rlVip2;
    public final View rlVip3;
    public final View rlYesterday;
    /**
     * The benefits list is a RecyclerView taken from slot 15.
     */
    public final RecyclerView rvBenefits;
    public final TextView tvLevel;
    /**
     * Levels 1 to 3 each have an Exp and a Num text, while levels 4 and 5 have only an Exp text,
     * so there is no tvLv4Num or tvLv5Num field.
     */
    public final TextView tvLv1Exp;
    public final TextView tvLv1Num;
    public final TextView tvLv2Exp;
    public final TextView tvLv2Num;
    public final TextView tvLv3Exp;
    public final TextView tvLv3Num;
    public final TextView tvLv4Exp;
    public final TextView tvLv5Exp;
    public final TextView tvNextLv;
    public final TextView tvRules;
    public final TextView tvTeamBenefitsTips;
    public final TextView tvTeamTips;
    /**
     * The three money texts come from slots 29, 30 and 31, the last entries in the impl's table.
     */
    public final TextView tvTodayMoney;
    public final TextView tvTotalMoney;
    public final TextView tvYesterdayMoney;

    /**
     * The parameters follow the fields' alphabetical order, and that order matches the impl's
     * slots 1 to 31. Inserting a view means shifting every later parameter, cast and table entry
     * together.
     */
    protected ActMyTeamBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivLv1Icon,
            ImageView ivLv2Icon,
            ImageView ivLv3Icon,
            ImageView ivLv4Icon,
            ImageView ivLv5Icon,
            ProgressBar progress,
            View rlAll,
            View rlOpenAllProfit,
            View rlTitle,
            View rlToday,
            View rlVip1,
            View rlVip2,
            View rlVip3,
            View rlYesterday,
            RecyclerView rvBenefits,
            TextView tvLevel,
            TextView tvLv1Exp,
            TextView tvLv1Num,
            TextView tvLv2Exp,
            TextView tvLv2Num,
            TextView tvLv3Exp,
            TextView tvLv3Num,
            TextView tvLv4Exp,
            TextView tvLv5Exp,
            TextView tvNextLv,
            TextView tvRules,
            TextView tvTeamBenefitsTips,
            TextView tvTeamTips,
            TextView tvTodayMoney,
            TextView tvTotalMoney,
            TextView tvYesterdayMoney) {
        // localFieldCount goes to BaseBinding unchanged. The remaining lines are plain
        // assignments, each made exactly once because every field is final.
        super(bindingComponent, root, localFieldCount);
        this.ivLv1Icon = ivLv1Icon;
        this.ivLv2Icon = ivLv2Icon;
        this.ivLv3Icon = ivLv3Icon;
        this.ivLv4Icon = ivLv4Icon;
        this.ivLv5Icon = ivLv5Icon;
        this.progress = progress;
        this.rlAll = rlAll;
        this.rlOpenAllProfit = rlOpenAllProfit;
        this.rlTitle = rlTitle;
        this.rlToday = rlToday;
        this.rlVip1 = rlVip1;
        this.rlVip2 = rlVip2;
        this.rlVip3 = rlVip3;
        this.rlYesterday = rlYesterday;
        this.rvBenefits = rvBenefits;
        this.tvLevel = tvLevel;
        this.tvLv1Exp = tvLv1Exp;
        this.tvLv1Num = tvLv1Num;
        this.tvLv2Exp = tvLv2Exp;
        this.tvLv2Num = tvLv2Num;
        this.tvLv3Exp = tvLv3Exp;
        this.tvLv3Num = tvLv3Num;
        this.tvLv4Exp = tvLv4Exp;
        this.tvLv5Exp = tvLv5Exp;
        this.tvNextLv = tvNextLv;
        this.tvRules = tvRules;
        this.tvTeamBenefitsTips = tvTeamBenefitsTips;
        this.tvTeamTips = tvTeamTips;
        this.tvTodayMoney = tvTodayMoney;
        this.tvTotalMoney = tvTotalMoney;
        this.tvYesterdayMoney = tvYesterdayMoney;
    }
}
