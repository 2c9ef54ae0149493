/*
 * Starts the app's screens from any Context, with one static method per destination screen and no
 * state kept between calls. Each method ignores a null context and either builds a new explicit
 * Intent or retargets the caller's Intent with setClass, keeping its extras and flags. Then it
 * calls startActivity. Many methods first check SPUtilHelper.getRegisterData(). When that returns
 * null, they open the login screen instead and drop the caller's Intent. The rest open their
 * screen regardless of that value.
 */
package com.brivato.football.utils;

import android.content.Context;
import android.content.Intent;

import com.brivato.football.kyc.KYCActivity;
import com.brivato.football.login.CountryActivity;
import com.brivato.football.login.ForgotPasswordActivity;
import com.brivato.football.login.LoginActivity;
import com.brivato.football.login.RegisterActivity;
import com.brivato.football.login.RegisterMessageActivity;
import com.brivato.football.main.MainActivity;
import com.brivato.football.match.GuessMatchActivity;
import com.brivato.football.match.MoreMatchActivity;
import com.brivato.football.mine.BindEmailActivity;
import com.brivato.football.mine.DailyQuestActivity;
import com.brivato.football.mine.HelpCenterActivity;
import com.brivato.football.mine.InvitationRewardActivity;
import com.brivato.football.mine.InviteFriendsActivity;
import com.brivato.football.mine.LanguageActivity;
import com.brivato.football.mine.MineCustomerSupportActivity;
import com.brivato.football.mine.ModifyEmailActivity;
import com.brivato.football.mine.ModifyLoginActivity;
import com.brivato.football.mine.NickNameActivity;
import com.brivato.football.mine.NoticeActivity;
import com.brivato.football.mine.NoticeDetailActivity;
import com.brivato.football.mine.PayPasswordActivity;
import com.brivato.football.mine.PersonalProfileActivity;
import com.brivato.football.mine.SettingActivity;
import com.brivato.football.mine.YouTubeVideoActivity;
import com.brivato.football.money.BankListActivity;
import com.brivato.football.money.BindBankCardActivity;
import com.brivato.football.money.MyBankCardActivity;
import com.brivato.football.money.RechargeActivity;
import com.brivato.football.money.RechargeHistoryActivity;
import com.brivato.football.money.WithdrawActivity;
import com.brivato.football.money.WithdrawHistoryActivity;
import com.brivato.football.team.MyTeamVipActivity;
import com.brivato.football.team.TeamProfitActivity;
import com.brivato.football.web.WebViewActivity;

/**
 * 跳转Act的工具类
 */
public class TaskActLaunchHelper {
    /**
     * Every jump method begins the same way. A null context makes it return quietly without
     * throwing, so the caller cannot tell from the call whether a screen was opened.
     */
    public static void jumpGuessMatchActivity(Context context,Intent intent){
        if(context == null)return;
        // A null intent gets a fresh explicit Intent. A non-null one keeps its action, data,
        // extras and flags, but setClass overwrites any component it already named. So an Intent
        // built for another screen, with two extras, opens the guess-match screen carrying those
        // same two extras.
        if(intent == null){
            intent = new Intent(context, GuessMatchActivity.class );
        }else{
            intent.setClass(context,GuessMatchActivity.class);
        }
        // None of these methods adds flags such as FLAG_ACTIVITY_NEW_TASK. Any flags the target
        // needs, for example when starting from a non-Activity context, must already be set on the
        // passed intent.
        context.startActivity(intent);
    }

    /**
     * This is the redirect target for every gated method below. Those methods always pass null
     * here, so the login screen opens with no extras and no hint of which screen was first
     * requested.
     */
    public static void jumpLoginActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, LoginActivity.class );
        }else{
            intent.setClass(context,LoginActivity.class);
        }
        context.startActivity(intent);
    }
    /**
     * Like login, this is reachable without the getRegisterData() check. Callers can open it
     * whether or not that returns null.
     */
    public static void jumpRegisterActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, RegisterActivity.class );
        }else{
            intent.setClass(context,RegisterActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpRegisterMessageActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, RegisterMessageActivity.class );
        }else{
            intent.setClass(context,RegisterMessageActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpForgotPasswordActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, ForgotPasswordActivity.class );
        }else{
            intent.setClass(context,ForgotPasswordActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is ungated, and the caller's intent is reused as it is. Whatever extras the
     * caller sets are all that CountryActivity receives from this call.
     */
    public static void jumpCountryActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, CountryActivity.class );
        }else{
            intent.setClass(context,CountryActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method adds no task or back-stack flags of its own. Whether earlier screens stay under
     * the main screen depends only on flags the caller put in the intent.
     */
    public static void jumpMainActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, MainActivity.class );
        }else{
            intent.setClass(context,MainActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpSettingActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, SettingActivity.class );
        }else{
            intent.setClass(context,SettingActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpLanguageActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, LanguageActivity.class );
        }else{
            intent.setClass(context,LanguageActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This is the first method with a login gate. A null result from
     * SPUtilHelper.getRegisterData() is read as not logged in.
     */
    public static void jumpNoticeActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, NoticeActivity.class );
        }else{
            intent.setClass(context,NoticeActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Extras the caller puts in the intent reach the detail screen only when getRegisterData() is
     * non-null. Otherwise the login screen opens with none of them.
     */
    public static void jumpNoticeDetailActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, NoticeDetailActivity.class );
        }else{
            intent.setClass(context,NoticeDetailActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method has no login gate, like the match, team, settings and help methods. It opens
     * whatever getRegisterData() returns.
     */
    public static void jumpMoreMatchActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, MoreMatchActivity.class );
        }else{
            intent.setClass(context,MoreMatchActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpMyTeamVipActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, MyTeamVipActivity.class );
        }else{
            intent.setClass(context,MyTeamVipActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The method is ungated and copies the same null-intent and setClass steps as the others. A
     * new screen method can follow this shape, adding the login gate when the screen needs a
     * logged-in user.
     */
    public static void jumpTeamProfitActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, TeamProfitActivity.class );
        }else{
            intent.setClass(context,TeamProfitActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The profile screen is gated. With getRegisterData() null, this call only opens login.
     */
    public static void jumpPersonalProfileActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, PersonalProfileActivity.class );
        }else{
            intent.setClass(context,PersonalProfileActivity.class);
        }
        context.startActivity(intent);
    }
    /**
     * Unlike the profile method just above it, this one has no login gate. So it opens even when
     * getRegisterData() returns null.
     */
    public static void jumpNickNameActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, NickNameActivity.class );
        }else{
            intent.setClass(context,NickNameActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is also ungated, while the pay-password and email methods further down are
     * gated.
     */
    public static void jumpModifyLoginActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, ModifyLoginActivity.class );
        }else{
            intent.setClass(context,ModifyLoginActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The customer-support screen opens without any login check. Extras in a passed intent are
     * kept as they are.
     */
    public static void jumpMineCustomerSupportActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, MineCustomerSupportActivity.class );
        }else{
            intent.setClass(context,MineCustomerSupportActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpHelpCenterActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, HelpCenterActivity.class );
        }else{
            intent.setClass(context,HelpCenterActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The method is ungated, so WebViewActivity receives exactly the extras on the caller's
     * intent, or none when the intent is null.
     */
    public static void jumpWebViewActivity(Context context,Intent intent){
        if(context == null)return;
        if(intent == null){
            intent = new Intent(context, WebViewActivity.class );
        }else{
            intent.setClass(context,WebViewActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. The blank line before the intent step has no effect; the order is
     * still context check, gate, intent setup, start.
     */
    public static void jumpInviteFriendsActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }

        if(intent == null){
            intent = new Intent(context, InviteFriendsActivity.class );
        }else{
            intent.setClass(context,InviteFriendsActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated the same way as invite friends. A logged-out call opens login with a
     * null intent, not the reward screen.
     */
    public static void jumpInvitationRewardActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, InvitationRewardActivity.class );
        }else{
            intent.setClass(context,InvitationRewardActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. Email binding is reached only when getRegisterData() is non-null at
     * the moment of the call.
     */
    public static void jumpBindEmailActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, BindEmailActivity.class );
        }else{
            intent.setClass(context,BindEmailActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated like bind email. A redirect drops any extras meant for the modify
     * screen.
     */
    public static void jumpModifyEmailActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, ModifyEmailActivity.class );
        }else{
            intent.setClass(context,ModifyEmailActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated, unlike the login-password change method above.
     */
    public static void jumpPayPasswordActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, PayPasswordActivity.class );
        }else{
            intent.setClass(context,PayPasswordActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * The money screens from here on (withdraw, recharge, bank cards and the two histories) all
     * apply the same gate. Each calls getRegisterData() once per jump, so the result reflects its
     * value at that moment, not at any earlier check by the caller.
     */
    public static void jumpWithdrawActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, WithdrawActivity.class );
        }else{
            intent.setClass(context,WithdrawActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. With getRegisterData() null, the recharge intent and its extras are
     * discarded.
     */
    public static void jumpRechargeActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, RechargeActivity.class );
        }else{
            intent.setClass(context,RechargeActivity.class);
        }
        context.startActivity(intent);
    }

    public static void jumpRechargeHistoryActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, RechargeHistoryActivity.class );
        }else{
            intent.setClass(context,RechargeHistoryActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. When the check passes, the caller's intent, if any, is retargeted to
     * the bank-card list screen.
     */
    public static void jumpMyBankCardActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, MyBankCardActivity.class );
        }else{
            intent.setClass(context,MyBankCardActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated on its own. It does not rely on the caller having passed through the
     * bank-card list's gate first.
     */
    public static void jumpBindBankCardActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, BindBankCardActivity.class );
        }else{
            intent.setClass(context,BindBankCardActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated with the same redirect-to-login behavior as the other money screens.
     */
    public static void jumpBankListActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, BankListActivity.class );
        }else{
            intent.setClass(context,BankListActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. Its steps are identical to the recharge-history method except for the
     * target class.
     */
    public static void jumpWithdrawHistoryActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, WithdrawHistoryActivity.class );
        }else{
            intent.setClass(context,WithdrawHistoryActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated, like the other screens that read or change per-user data.
     */
    public static void jumpDailyQuestActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, DailyQuestActivity.class );
        }else{
            intent.setClass(context,DailyQuestActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This method is gated. The video screen opens only when getRegisterData() is non-null, and
     * any extras come solely from the caller's intent.
     */
    public static void jumpYouTubeVideoActivity(Context context, Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, YouTubeVideoActivity.class );
        }else{
            intent.setClass(context,YouTubeVideoActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * This is the last gated method, with the same order of steps: context check, login gate,
     * intent setup, startActivity.
     */
    public static void jumpKYCActivity(Context context,Intent intent){
        if(context == null)return;
        //  没登录 ，跳到登录
        if(SPUtilHelper.getRegisterData() == null){
            jumpLoginActivity(context,null);
            return;
        }
        if(intent == null){
            intent = new Intent(context, KYCActivity.class );
        }else{
            intent.setClass(context,KYCActivity.class);
        }
        context.startActivity(intent);
    }
}
