/*
 * Abstract binding that exposes twenty-four views of one screen as final public fields: four
 * ImageViews, thirteen TextViews, three LinearLayouts, three RelativeLayouts and one RecyclerView.
 * It only receives these views from a subclass and stores them, holding no state of its own beyond
 * what BaseBinding keeps. Because every field is final and assigned only in the constructor, each
 * read after construction returns the same view instance the subclass resolved.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates for frag_mine_v1. */
public abstract class FragMineV1Binding extends BaseBinding {
    public final ImageView ivPhoto;
    public final ImageView ivKyc;
    public final ImageView ivSetting;
    public final ImageView ivMessage;
    public final TextView tvName;
    public final TextView tvEmail;
    public final TextView tvTotalMoney;
    public final TextView tvBalance;
    public final TextView tvProfit;
    public final TextView tvMessageNum;
    public final TextView tvKycType;
    public final TextView tvKycTips;
    public final TextView tvKycBut;
    public final TextView tvLogin;
    public final TextView tvRegister;
    public final TextView tvRecharge;
    public final TextView tvWithdrawal;
    public final LinearLayout llLogin;
    public final LinearLayout llMoney;
    public final LinearLayout llKyc;
    public final RelativeLayout rlCashBonus;
    public final RelativeLayout rlInviteFriends;
    public final RelativeLayout rlBonusRule;
    public final RecyclerView rvMine;

    /**
     * The twenty-four view parameters follow the three BaseBinding arguments and are grouped as
     * image views, text views, linear layouts, relative layouts and one RecyclerView; each is
     * assigned by position to the field of the same name, so a subclass must pass them in exactly
     * this order.
     */
    protected FragMineV1Binding(Object bindingComponent, View root, int localFieldCount, ImageView ivPhoto, ImageView ivKyc, ImageView ivSetting, ImageView ivMessage, TextView tvName, TextView tvEmail, TextView tvTotalMoney, TextView tvBalance, TextView tvProfit, TextView tvMessageNum, TextView tvKycType, TextView tvKycTips, TextView tvKycBut, TextView tvLogin, TextView tvRegister, TextView tvRecharge, TextView tvWithdrawal, LinearLayout llLogin, LinearLayout llMoney, LinearLayout llKyc, RelativeLayout rlCashBonus, RelativeLayout rlInviteFriends, RelativeLayout rlBonusRule, RecyclerView rvMine) {
        // The parent constructor runs first, as Java requires, and the view fields stay null until
        // the assignments below.
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivKyc = ivKyc;
        this.ivSetting = ivSetting;
        this.ivMessage = ivMessage;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.tvTotalMoney = tvTotalMoney;
        this.tvBalance = tvBalance;
        this.tvProfit = tvProfit;
        this.tvMessageNum = tvMessageNum;
        this.tvKycType = tvKycType;
        this.tvKycTips = tvKycTips;
        this.tvKycBut = tvKycBut;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvRecharge = tvRecharge;
        this.tvWithdrawal = tvWithdrawal;
        this.llLogin = llLogin;
        this.llMoney = llMoney;
        this.llKyc = llKyc;
        this.rlCashBonus = rlCashBonus;
        this.rlInviteFriends = rlInviteFriends;
        this.rlBonusRule = rlBonusRule;
        this.rvMine = rvMine;
    }
}
