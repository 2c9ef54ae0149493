/*
 * Maps Android layout resources to the data binding classes that wrap them, and maps the other way
 * from view tag strings to resource ids. When the binding framework calls getDataBinder with a
 * root view and a layout id, the id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local number from 1 to 63. That number picks a switch case, which checks the view's tag
 * before building the matching binding. getLayoutId resolves tag strings through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through InnerBrLookup.
 * collectDependencies supplies further mappers, which the framework can consult for layouts whose
 * ids are missing from INTERNAL_LAYOUT_ID_LOOKUP.
 */
package com.brivato.football;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivato.football.databinding.ActBankListBindingImpl;
import com.brivato.football.databinding.ActBindBankCardBindingImpl;
import com.brivato.football.databinding.ActBindEmailBindingImpl;
import com.brivato.football.databinding.ActCountryBindingImpl;
import com.brivato.football.databinding.ActDailyQuestBindingImpl;
import com.brivato.football.databinding.ActForgotPasswordBindingImpl;
import com.brivato.football.databinding.ActHelpConterBindingImpl;
import com.brivato.football.databinding.ActInvitationRewardBindingImpl;
import com.brivato.football.databinding.ActInviteFriendsBindingImpl;
import com.brivato.football.databinding.ActInviteFriendsV1BindingImpl;
import com.brivato.football.databinding.ActKycBindingImpl;
import com.brivato.football.databinding.ActLanguageBindingImpl;
import com.brivato.football.databinding.ActLoginBindingImpl;
import com.brivato.football.databinding.ActMineCustomerSupportBindingImpl;
import com.brivato.football.databinding.ActModifyEmailBindingImpl;
import com.brivato.football.databinding.ActModifyLoginBindingImpl;
import com.brivato.football.databinding.ActMoreMatchBindingImpl;
import com.brivato.football.databinding.ActMyBankCardBindingImpl;
import com.brivato.football.databinding.ActMyTeamBindingImpl;
import com.brivato.football.databinding.ActMyTeamVipBindingImpl;
import com.brivato.football.databinding.ActNickNameBindingImpl;
import com.brivato.football.databinding.ActNoticeBindingImpl;
import com.brivato.football.databinding.ActNoticeDetailBindingImpl;
import com.brivato.football.databinding.ActPayPasswrodBindingImpl;
import com.brivato.football.databinding.ActPersonalProfileBindingImpl;
import com.brivato.football.databinding.ActRechargeBindingImpl;
import com.brivato.football.databinding.ActRechargeHistoryBindingImpl;
import com.brivato.football.databinding.ActRegisterBindingImpl;
import com.brivato.football.databinding.ActRegisterMessageBindingImpl;
import com.brivato.football.databinding.ActSettingBindingImpl;
import com.brivato.football.databinding.ActSplashBindingImpl;
import com.brivato.football.databinding.ActTeamProfitBindingImpl;
import com.brivato.football.databinding.ActUnguessBindingImpl;
import com.brivato.football.databinding.ActWebviewBindingImpl;
import com.brivato.football.databinding.ActWithdrawBindingImpl;
import com.brivato.football.databinding.ActWithdrawHistoryBindingImpl;
import com.brivato.football.databinding.ActYoutubeVideoBindingImpl;
import com.brivato.football.databinding.ActivityMainBindingImpl;
import com.brivato.football.databinding.ActivitySelectImageBindingImpl;
import com.brivato.football.databinding.DialogGetCalculatePowerBindingImpl;
import com.brivato.football.databinding.DialogPostBindingImpl;
import com.brivato.football.databinding.DialogSignForgetEamilBindingImpl;
import com.brivato.football.databinding.DialogSignUpConfirmNickBindingImpl;
import com.brivato.football.databinding.FragGuessMatchBindingImpl;
import com.brivato.football.databinding.FragHomeBindingImpl;
import com.brivato.football.databinding.FragHomeV1BindingImpl;
import com.brivato.football.databinding.FragMineBindingImpl;
import com.brivato.football.databinding.FragMineV1BindingImpl;
import com.brivato.football.databinding.FragMyTeamVipBindingImpl;
import com.brivato.football.databinding.FragNoticeBindingImpl;
import com.brivato.football.databinding.FragOrderBindingImpl;
import com.brivato.football.databinding.FragOrderStateBindingImpl;
import com.brivato.football.databinding.FragTeamProfitBindingImpl;
import com.brivato.football.databinding.FragUnguessMatchBindingImpl;
import com.brivato.football.databinding.ItemAllBankListBindingImpl;
import com.brivato.football.databinding.ItemMainBottomTabBindingImpl;
import com.brivato.football.databinding.ItemMineHelpCenterBindingImpl;
import com.brivato.football.databinding.ItemMineHelpCenterTypeBindingImpl;
import com.brivato.football.databinding.ItemMineNoticeBindingImpl;
import com.brivato.football.databinding.ItemTimeFilterBindingImpl;
import com.brivato.football.databinding.LayoutEditClearSendCodeBindingImpl;
import com.brivato.football.databinding.LayoutEditPwdBindingImpl;
import com.brivato.football.databinding.TimeSelectPopupViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and is filled in a static initializer, so
 * separate instances share the same lookups and give the same answers for the same layout id or
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder treats any result of 0 or less as "not a layout of this module", so no
   * constant here may be 0 or negative, and no two constants may share a value, or two layouts
   * would land in one switch case.
   */
  private static final int LAYOUT_ACTBANKLIST = 1;

  private static final int LAYOUT_ACTBINDBANKCARD = 2;

  private static final int LAYOUT_ACTBINDEMAIL = 3;

  private static final int LAYOUT_ACTCOUNTRY = 4;

  private static final int LAYOUT_ACTDAILYQUEST = 5;

  private static final int LAYOUT_ACTFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTHELPCONTER = 7;

  private static final int LAYOUT_ACTINVITATIONREWARD = 8;

  private static final int LAYOUT_ACTINVITEFRIENDS = 9;

  private static final int LAYOUT_ACTINVITEFRIENDSV1 = 10;

  private static final int LAYOUT_ACTKYC = 11;

  private static final int LAYOUT_ACTLANGUAGE = 12;

  private static final int LAYOUT_ACTLOGIN = 13;

  private static final int LAYOUT_ACTMINECUSTOMERSUPPORT = 14;

  private static final int LAYOUT_ACTMODIFYEMAIL = 15;

  private static final int LAYOUT_ACTMODIFYLOGIN = 16;

  private static final int LAYOUT_ACTMOREMATCH = 17;

  private static final int LAYOUT_ACTMYBANKCARD = 18;

  private static final int LAYOUT_ACTMYTEAM = 19;

  private static final int LAYOUT_ACTMYTEAMVIP = 20;

  private static final int LAYOUT_ACTNICKNAME = 21;

  private static final int LAYOUT_ACTNOTICE = 22;

  private static final int LAYOUT_ACTNOTICEDETAIL = 23;

  private static final int LAYOUT_ACTPAYPASSWROD = 24;

  private static final int LAYOUT_ACTPERSONALPROFILE = 25;

  private static final int LAYOUT_ACTRECHARGE = 26;

  private static final int LAYOUT_ACTRECHARGEHISTORY = 27;

  private static final int LAYOUT_ACTREGISTER = 28;

  private static final int LAYOUT_ACTREGISTERMESSAGE = 29;

  private static final int LAYOUT_ACTSETTING = 30;

  private static final int LAYOUT_ACTSPLASH = 31;

  private static final int LAYOUT_ACTTEAMPROFIT = 32;

  private static final int LAYOUT_ACTUNGUESS = 33;

  private static final int LAYOUT_ACTWEBVIEW = 34;

  private static final int LAYOUT_ACTWITHDRAW = 35;

  private static final int LAYOUT_ACTWITHDRAWHISTORY = 36;

  private static final int LAYOUT_ACTYOUTUBEVIDEO = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 39;

  private static final int LAYOUT_DIALOGGETCALCULATEPOWER = 40;

  private static final int LAYOUT_DIALOGPOST = 41;

  private static final int LAYOUT_DIALOGSIGNFORGETEAMIL = 42;

  private static final int LAYOUT_DIALOGSIGNUPCONFIRMNICK = 43;

  private static final int LAYOUT_FRAGGUESSMATCH = 44;

  private static final int LAYOUT_FRAGHOME = 45;

  private static final int LAYOUT_FRAGHOMEV1 = 46;

  private static final int LAYOUT_FRAGMINE = 47;

  private static final int LAYOUT_FRAGMINEV1 = 48;

  private static final int LAYOUT_FRAGMYTEAMVIP = 49;

  private static final int LAYOUT_FRAGNOTICE = 50;

  private static final int LAYOUT_FRAGORDER = 51;

  private static final int LAYOUT_FRAGORDERSTATE = 52;

  private static final int LAYOUT_FRAGTEAMPROFIT = 53;

  private static final int LAYOUT_FRAGUNGUESSMATCH = 54;

  private static final int LAYOUT_ITEMALLBANKLIST = 55;

  private static final int LAYOUT_ITEMMAINBOTTOMTAB = 56;

  private static final int LAYOUT_ITEMMINEHELPCENTER = 57;

  private static final int LAYOUT_ITEMMINEHELPCENTERTYPE = 58;

  private static final int LAYOUT_ITEMMINENOTICE = 59;

  private static final int LAYOUT_ITEMTIMEFILTER = 60;

  private static final int LAYOUT_LAYOUTEDITCLEARSENDCODE = 61;

  private static final int LAYOUT_LAYOUTEDITPWD = 62;

  /**
   * This is the highest local number, and it equals both the SparseIntArray capacity below and the
   * HashMap capacity in InnerLayoutIdLookup, because each table holds exactly one entry per layout
   * constant.
   */
  private static final int LAYOUT_TIMESELECTPOPUPVIEW = 63;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 63 equals the number of entries put in the static block, so the array does not
   * need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put links one resource id to its local number. Adding a layout takes four matching
    // edits: a new constant, a put here, a case in getDataBinder that tests the tag, and a sKeys
    // entry in InnerLayoutIdLookup. If the put here is missing, getDataBinder returns null for
    // that layout even when the case and tag exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bank_list, LAYOUT_ACTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_bank_card, LAYOUT_ACTBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_email, LAYOUT_ACTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_country, LAYOUT_ACTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_daily_quest, LAYOUT_ACTDAILYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forgot_password, LAYOUT_ACTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_help_conter, LAYOUT_ACTHELPCONTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invitation_reward, LAYOUT_ACTINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_friends, LAYOUT_ACTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_friends_v1, LAYOUT_ACTINVITEFRIENDSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_kyc, LAYOUT_ACTKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_language, LAYOUT_ACTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_customer_support, LAYOUT_ACTMINECUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modify_email, LAYOUT_ACTMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modify_login, LAYOUT_ACTMODIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_more_match, LAYOUT_ACTMOREMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_bank_card, LAYOUT_ACTMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_team, LAYOUT_ACTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_team_vip, LAYOUT_ACTMYTEAMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nick_name, LAYOUT_ACTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notice, LAYOUT_ACTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notice_detail, LAYOUT_ACTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_passwrod, LAYOUT_ACTPAYPASSWROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_personal_profile, LAYOUT_ACTPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recharge, LAYOUT_ACTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recharge_history, LAYOUT_ACTRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register_message, LAYOUT_ACTREGISTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_team_profit, LAYOUT_ACTTEAMPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_unguess, LAYOUT_ACTUNGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_webview, LAYOUT_ACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw_history, LAYOUT_ACTWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_youtube_video, LAYOUT_ACTYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_calculate_power, LAYOUT_DIALOGGETCALCULATEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post, LAYOUT_DIALOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_forget_eamil, LAYOUT_DIALOGSIGNFORGETEAMIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_up_confirm_nick, LAYOUT_DIALOGSIGNUPCONFIRMNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guess_match, LAYOUT_FRAGGUESSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_v1, LAYOUT_FRAGHOMEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_v1, LAYOUT_FRAGMINEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_team_vip, LAYOUT_FRAGMYTEAMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notice, LAYOUT_FRAGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_state, LAYOUT_FRAGORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_team_profit, LAYOUT_FRAGTEAMPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_unguess_match, LAYOUT_FRAGUNGUESSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_bank_list, LAYOUT_ITEMALLBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_bottom_tab, LAYOUT_ITEMMAINBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_help_center, LAYOUT_ITEMMINEHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_help_center_type, LAYOUT_ITEMMINEHELPCENTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_notice, LAYOUT_ITEMMINENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_filter, LAYOUT_ITEMTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_clear_send_code, LAYOUT_LAYOUTEDITCLEARSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_pwd, LAYOUT_LAYOUTEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_select_popup_view, LAYOUT_TIMESELECTPOPUPVIEW);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The path is resource id, then
   * local number, then switch case, then tag check, then constructor. The component argument is
   * passed unchanged to the binding constructor. A null return means the id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, which leaves the layout to the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent, for example a layout from another
    // module, and 0 matches no LAYOUT_ constant because they start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 or less skips the tag check and the switch entirely and falls through to the
    // null return. An unknown id therefore never throws, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. The view parameter is
      // dereferenced at this point, so a null view with a known layout id fails here, not in a
      // binding constructor.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against the expected string, so
      // this throws at once instead of building a binding around the wrong view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case tests the tag with the expected literal as the receiver of equals. A null tag
      // was already rejected above, and a tag that is not a String, or is a String with other
      // text, fails equals and reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.act_bank_list maps to 1, which selects this case. With the root
        // tag "layout/act_bank_list_0" an ActBankListBindingImpl is returned. With any other tag
        // the next statement throws, and the message includes the tag that was received.
        case  LAYOUT_ACTBANKLIST: {
          if ("layout/act_bank_list_0".equals(tag)) {
            return new ActBankListBindingImpl(component, view);
          }
          // The message quotes the tag actually found, which helps when a root view was inflated
          // from one layout but passed in with another layout's id.
          throw new IllegalArgumentException("The tag for act_bank_list is invalid. Received: " + tag);
        }
        // Same pattern as the case above. The expected tag is the word "layout/", then the
        // resource name exactly as it stands, then "_0". The sKeys entry for this layout in
        // InnerLayoutIdLookup must use the identical string, or getLayoutId and getDataBinder will
        // disagree.
        case  LAYOUT_ACTBINDBANKCARD: {
          if ("layout/act_bind_bank_card_0".equals(tag)) {
            return new ActBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDEMAIL: {
          if ("layout/act_bind_email_0".equals(tag)) {
            return new ActBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOUNTRY: {
          if ("layout/act_country_0".equals(tag)) {
            return new ActCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDAILYQUEST: {
          if ("layout/act_daily_quest_0".equals(tag)) {
            return new ActDailyQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_daily_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGOTPASSWORD: {
          if ("layout/act_forgot_password_0".equals(tag)) {
            return new ActForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHELPCONTER: {
          if ("layout/act_help_conter_0".equals(tag)) {
            return new ActHelpConterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_help_conter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITATIONREWARD: {
          if ("layout/act_invitation_reward_0".equals(tag)) {
            return new ActInvitationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invitation_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITEFRIENDS: {
          if ("layout/act_invite_friends_0".equals(tag)) {
            return new ActInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_friends is invalid. Received: " + tag);
        }
        // act_invite_friends and act_invite_friends_v1 are separate resources with local numbers 9
        // and 10, and they expect different tags. A view tagged for one and passed with the
        // other's id throws here instead of being bound to the wrong class.
        case  LAYOUT_ACTINVITEFRIENDSV1: {
          if ("layout/act_invite_friends_v1_0".equals(tag)) {
            return new ActInviteFriendsV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_friends_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKYC: {
          if ("layout/act_kyc_0".equals(tag)) {
            return new ActKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLANGUAGE: {
          if ("layout/act_language_0".equals(tag)) {
            return new ActLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_language is invalid. Received: " + tag);
        }
        // Trace: R.layout.act_login maps to 13, which selects this case. The tag
        // "layout/act_login_0" yields an ActLoginBindingImpl, while a tag such as
        // "layout/act_register_0" throws, even though that tag is valid for the case with local
        // number 28.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINECUSTOMERSUPPORT: {
          if ("layout/act_mine_customer_support_0".equals(tag)) {
            return new ActMineCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFYEMAIL: {
          if ("layout/act_modify_email_0".equals(tag)) {
            return new ActModifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFYLOGIN: {
          if ("layout/act_modify_login_0".equals(tag)) {
            return new ActModifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMOREMATCH: {
          if ("layout/act_more_match_0".equals(tag)) {
            return new ActMoreMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_more_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYBANKCARD: {
          if ("layout/act_my_bank_card_0".equals(tag)) {
            return new ActMyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYTEAM: {
          if ("layout/act_my_team_0".equals(tag)) {
            return new ActMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYTEAMVIP: {
          if ("layout/act_my_team_vip_0".equals(tag)) {
            return new ActMyTeamVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_team_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNICKNAME: {
          if ("layout/act_nick_name_0".equals(tag)) {
            return new ActNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTICE: {
          if ("layout/act_notice_0".equals(tag)) {
            return new ActNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTICEDETAIL: {
          if ("layout/act_notice_detail_0".equals(tag)) {
            return new ActNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notice_detail is invalid. Received: " + tag);
        }
        // The resource name, tag and class name all use the same spelling, and they must keep
        // matching each other, since the tag is compared character by character with equals.
        case  LAYOUT_ACTPAYPASSWROD: {
          if ("layout/act_pay_passwrod_0".equals(tag)) {
            return new ActPayPasswrodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_passwrod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONALPROFILE: {
          if ("layout/act_personal_profile_0".equals(tag)) {
            return new ActPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECHARGE: {
          if ("layout/act_recharge_0".equals(tag)) {
            return new ActRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECHARGEHISTORY: {
          if ("layout/act_recharge_history_0".equals(tag)) {
            return new ActRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERMESSAGE: {
          if ("layout/act_register_message_0".equals(tag)) {
            return new ActRegisterMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEAMPROFIT: {
          if ("layout/act_team_profit_0".equals(tag)) {
            return new ActTeamProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_team_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUNGUESS: {
          if ("layout/act_unguess_0".equals(tag)) {
            return new ActUnguessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unguess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBVIEW: {
          if ("layout/act_webview_0".equals(tag)) {
            return new ActWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAW: {
          if ("layout/act_withdraw_0".equals(tag)) {
            return new ActWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAWHISTORY: {
          if ("layout/act_withdraw_history_0".equals(tag)) {
            return new ActWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTYOUTUBEVIDEO: {
          if ("layout/act_youtube_video_0".equals(tag)) {
            return new ActYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_youtube_video is invalid. Received: " + tag);
        }
        // activity_main uses the "activity_" prefix, not "act_", and its tag follows the resource
        // name as it stands, "layout/activity_main_0". Renaming the resource means changing the
        // tag literal, the put in the static block and the sKeys entry together.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETCALCULATEPOWER: {
          if ("layout/dialog_get_calculate_power_0".equals(tag)) {
            return new DialogGetCalculatePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_calculate_power is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOST: {
          if ("layout/dialog_post_0".equals(tag)) {
            return new DialogPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_post is invalid. Received: " + tag);
        }
        // The tag literal repeats the resource name character for character. Correcting the
        // spelling in only one place would make the tag test fail and this case would throw.
        case  LAYOUT_DIALOGSIGNFORGETEAMIL: {
          if ("layout/dialog_sign_forget_eamil_0".equals(tag)) {
            return new DialogSignForgetEamilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_forget_eamil is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNUPCONFIRMNICK: {
          if ("layout/dialog_sign_up_confirm_nick_0".equals(tag)) {
            return new DialogSignUpConfirmNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_up_confirm_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGUESSMATCH: {
          if ("layout/frag_guess_match_0".equals(tag)) {
            return new FragGuessMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_guess_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        // frag_home and frag_home_v1 have local numbers 45 and 46, and each case accepts only its
        // own tag. This keeps the two home layouts from being bound with each other's binding
        // class.
        case  LAYOUT_FRAGHOMEV1: {
          if ("layout/frag_home_v1_0".equals(tag)) {
            return new FragHomeV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        // frag_mine and frag_mine_v1 also map to distinct local numbers, 47 and 48, so the pairing
        // between resource, tag and class is one to one for both.
        case  LAYOUT_FRAGMINEV1: {
          if ("layout/frag_mine_v1_0".equals(tag)) {
            return new FragMineV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMYTEAMVIP: {
          if ("layout/frag_my_team_vip_0".equals(tag)) {
            return new FragMyTeamVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_team_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTICE: {
          if ("layout/frag_notice_0".equals(tag)) {
            return new FragNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDER: {
          if ("layout/frag_order_0".equals(tag)) {
            return new FragOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDERSTATE: {
          if ("layout/frag_order_state_0".equals(tag)) {
            return new FragOrderStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTEAMPROFIT: {
          if ("layout/frag_team_profit_0".equals(tag)) {
            return new FragTeamProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_team_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGUNGUESSMATCH: {
          if ("layout/frag_unguess_match_0".equals(tag)) {
            return new FragUnguessMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_unguess_match is invalid. Received: " + tag);
        }
        // List item layouts go through the same single view path as screens. Each inflated item
        // root must carry its own tag, or this call throws for every row that is bound.
        case  LAYOUT_ITEMALLBANKLIST: {
          if ("layout/item_all_bank_list_0".equals(tag)) {
            return new ItemAllBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBOTTOMTAB: {
          if ("layout/item_main_bottom_tab_0".equals(tag)) {
            return new ItemMainBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEHELPCENTER: {
          if ("layout/item_mine_help_center_0".equals(tag)) {
            return new ItemMineHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEHELPCENTERTYPE: {
          if ("layout/item_mine_help_center_type_0".equals(tag)) {
            return new ItemMineHelpCenterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_help_center_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINENOTICE: {
          if ("layout/item_mine_notice_0".equals(tag)) {
            return new ItemMineNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEFILTER: {
          if ("layout/item_time_filter_0".equals(tag)) {
            return new ItemTimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_filter is invalid. Received: " + tag);
        }
        // Layouts named with a "layout_" prefix produce a tag that starts "layout/layout_". The
        // first part is the fixed prefix every tag here shares, and the second is the start of the
        // resource name.
        case  LAYOUT_LAYOUTEDITCLEARSENDCODE: {
          if ("layout/layout_edit_clear_send_code_0".equals(tag)) {
            return new LayoutEditClearSendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_clear_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITPWD: {
          if ("layout/layout_edit_pwd_0".equals(tag)) {
            return new LayoutEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_pwd is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest constant, 63. A new layout needs a case
        // with its own positive, distinct constant. A constant in INTERNAL_LAYOUT_ID_LOOKUP with
        // no case here matches no branch and leads to the null return instead of an exception.
        case  LAYOUT_TIMESELECTPOPUPVIEW: {
          if ("layout/time_select_popup_view_0".equals(tag)) {
            return new TimeSelectPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_select_popup_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for a known id whose local number has no case. The
    // framework can then try the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Builds a binding for a layout whose content is several root views. Only the first view's tag
   * is examined, and the switch has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when
    // there is at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation table as the single view overload. An id missing from it gives 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the other views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      // A known layout id with an untagged first view throws, as in the single view overload, even
      // though no case follows that could use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every known layout id ends at the null return once the tag check has
      // passed.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout resource id. A null tag, or a tag missing
   * from InnerLayoutIdLookup, gives 0. Trace: "layout/act_kyc_0" gives R.layout.act_kyc, while
   * "layout/act_kyc_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before the map lookup keeps the result the same as for an unknown tag,
    // and it avoids reading InnerLayoutIdLookup, which would trigger its class initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills the map. The map is therefore built only when a tag is first resolved, not when this
    // mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null straight into the int return
    // would throw NullPointerException, so the null check picks 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. The table holds a single
   * entry, so 0 gives "_all" and any other id gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the framework can consult for layouts and ids that this class does
   * not know. A fresh list with new instances is built on every call. The capacity of 3 matches
   * the number of adds, and the order of the adds is the order in which the list holds them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first mapper added comes from the androidx data binding base adapters package, and it
    // sits first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the variable name table. Java initializes a nested class on its first
   * active use, so this SparseArray is filled the first time convertBrIdToString runs, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 names "_all", the only variable id this mapper can turn into a string.
      // convertBrIdToString returns null for any other key.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class for the map from tag string to resource id, filled on first access through
   * getLayoutId. Its keys must equal, character by character, the tag literals that getDataBinder
   * tests, and each value must be the resource id whose put in the outer static block leads to
   * that same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is given as 63, one slot per layout entry put in the static block
     * below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each entry pairs a tag with its resource. For example, "layout/act_bank_list_0" gives
      // R.layout.act_bank_list, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, the case whose tag
      // test accepts that same string. This round trip holds only while all three tables agree.
      sKeys.put("layout/act_bank_list_0", R.layout.act_bank_list);
      sKeys.put("layout/act_bind_bank_card_0", R.layout.act_bind_bank_card);
      sKeys.put("layout/act_bind_email_0", R.layout.act_bind_email);
      sKeys.put("layout/act_country_0", R.layout.act_country);
      sKeys.put("layout/act_daily_quest_0", R.layout.act_daily_quest);
      sKeys.put("layout/act_forgot_password_0", R.layout.act_forgot_password);
      sKeys.put("layout/act_help_conter_0", R.layout.act_help_conter);
      sKeys.put("layout/act_invitation_reward_0", R.layout.act_invitation_reward);
      sKeys.put("layout/act_invite_friends_0", R.layout.act_invite_friends);
      sKeys.put("layout/act_invite_friends_v1_0", R.layout.act_invite_friends_v1);
      sKeys.put("layout/act_kyc_0", R.layout.act_kyc);
      sKeys.put("layout/act_language_0", R.layout.act_language);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_mine_customer_support_0", R.layout.act_mine_customer_support);
      sKeys.put("layout/act_modify_email_0", R.layout.act_modify_email);
      sKeys.put("layout/act_modify_login_0", R.layout.act_modify_login);
      sKeys.put("layout/act_more_match_0", R.layout.act_more_match);
      sKeys.put("layout/act_my_bank_card_0", R.layout.act_my_bank_card);
      sKeys.put("layout/act_my_team_0", R.layout.act_my_team);
      sKeys.put("layout/act_my_team_vip_0", R.layout.act_my_team_vip);
      sKeys.put("layout/act_nick_name_0", R.layout.act_nick_name);
      sKeys.put("layout/act_notice_0", R.layout.act_notice);
      sKeys.put("layout/act_notice_detail_0", R.layout.act_notice_detail);
      sKeys.put("layout/act_pay_passwrod_0", R.layout.act_pay_passwrod);
      sKeys.put("layout/act_personal_profile_0", R.layout.act_personal_profile);
      sKeys.put("layout/act_recharge_0", R.layout.act_recharge);
      sKeys.put("layout/act_recharge_history_0", R.layout.act_recharge_history);
      sKeys.put("layout/act_register_0", R.layout.act_register);
      sKeys.put("layout/act_register_message_0", R.layout.act_register_message);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_team_profit_0", R.layout.act_team_profit);
      sKeys.put("layout/act_unguess_0", R.layout.act_unguess);
      sKeys.put("layout/act_webview_0", R.layout.act_webview);
      sKeys.put("layout/act_withdraw_0", R.layout.act_withdraw);
      sKeys.put("layout/act_withdraw_history_0", R.layout.act_withdraw_history);
      sKeys.put("layout/act_youtube_video_0", R.layout.act_youtube_video);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/dialog_get_calculate_power_0", R.layout.dialog_get_calculate_power);
      sKeys.put("layout/dialog_post_0", R.layout.dialog_post);
      sKeys.put("layout/dialog_sign_forget_eamil_0", R.layout.dialog_sign_forget_eamil);
      sKeys.put("layout/dialog_sign_up_confirm_nick_0", R.layout.dialog_sign_up_confirm_nick);
      sKeys.put("layout/frag_guess_match_0", R.layout.frag_guess_match);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_home_v1_0", R.layout.frag_home_v1);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_mine_v1_0", R.layout.frag_mine_v1);
      sKeys.put("layout/frag_my_team_vip_0", R.layout.frag_my_team_vip);
      sKeys.put("layout/frag_notice_0", R.layout.frag_notice);
      sKeys.put("layout/frag_order_0", R.layout.frag_order);
      sKeys.put("layout/frag_order_state_0", R.layout.frag_order_state);
      sKeys.put("layout/frag_team_profit_0", R.layout.frag_team_profit);
      sKeys.put("layout/frag_unguess_match_0", R.layout.frag_unguess_match);
      sKeys.put("layout/item_all_bank_list_0", R.layout.item_all_bank_list);
      sKeys.put("layout/item_main_bottom_tab_0", R.layout.item_main_bottom_tab);
      sKeys.put("layout/item_mine_help_center_0", R.layout.item_mine_help_center);
      sKeys.put("layout/item_mine_help_center_type_0", R.layout.item_mine_help_center_type);
      sKeys.put("layout/item_mine_notice_0", R.layout.item_mine_notice);
      sKeys.put("layout/item_time_filter_0", R.layout.item_time_filter);
      sKeys.put("layout/layout_edit_clear_send_code_0", R.layout.layout_edit_clear_send_code);
      sKeys.put("layout/layout_edit_pwd_0", R.layout.layout_edit_pwd);
      // The last entry mirrors the last case in getDataBinder and the last put in the outer static
      // block. When a layout is added or removed, this map must change in step with both, or
      // getLayoutId returns an id for a tag that getDataBinder then rejects.
      sKeys.put("layout/time_select_popup_view_0", R.layout.time_select_popup_view);
    }
  }
}
