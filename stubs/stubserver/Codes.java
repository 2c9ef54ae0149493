// Stand-in for the app's backend server (ApiConstants.BASE_URL), which can't be had here.
// The single table of the `code` values of `POST /api`. Codes that the first commit's callers send are kept as
// they send them; the others (marked "fixed here") are fixed by this stand-in, and the app's presenters send these.
package stubserver;

public final class Codes {
    private Codes() {
    }

    // sent by the first commit's code
    public static final String USER_INFO = "805121";          // getUserInfoDetails
    public static final String KEY_SYSTEM_INFO = "630047";    // getKeySystemInfo / getSystemParameter: {ckey} -> {ckey,cvalue}
    public static final String SYSTEM_CONFIG_LIST = "630049"; // getSystemConfigList: {type[,ckey]}
    public static final String ASSET_CONTRACT = "650410";     // getAssetContract: the account's balances
    public static final String NOTICE_PAGE_PERSONAL = "805315"; // getUserNoticePage, personal tab
    public static final String NOTICE_PAGE_SYSTEM = "805305"; // getUserNoticePage, system tab; also NoticeDetail's tag
    public static final String READ_NOTICE = "805310";        // getReadMessage
    public static final String HELP_CENTER_PAGE = "630106";   // getHelpCenterPage
    public static final String HELP_CENTER_ARTICLE = "630103"; // getHelpCenter
    public static final String SEND_EMAIL_CODE = "630093";    // successRequest: email a code for {email, bizType}
    public static final String BIND_EMAIL = "805086";         // successRequest: {captcha, email}; also its bizType
    public static final String KYC_SUBMIT = "805200";         // getAssetOutSaleRecordPage (KYCPresenter)
    public static final String ALI_TOKEN = "630091";          // getAliToken: upload credentials

    // bizType values of SEND_EMAIL_CODE sent by the first commit's screens; each is also the code of the call
    // that consumes that emailed code (as BIND_EMAIL is)
    public static final String RESET_PASSWORD = "805063";     // modifyPassword: {email, captcha, newLoginPwd} (ForgotPassword)
    public static final String MODIFY_EMAIL = "805070";       // successRequest: {oldCaptcha, email, newCaptcha} (ModifyEmail)
    public static final String SET_TRADE_PWD = "805066";      // successRequest: {tradePwd, captcha} (PayPassword, not set yet)
    public static final String RESET_TRADE_PWD = "805067";    // successRequest: {tradePwd, captcha} (PayPassword, already set)
    public static final String WITHDRAW = "625291";           // doAssetSale: {amount, tradePwd, captcha, cardCode}

    // fixed here
    public static final String VERSION = "630048";            // getVersion -> VersionModel
    public static final String LOGIN = "805051";              // userLogin: {loginName, loginPwd} -> UserLoginModel
    public static final String LOGOUT = "805053";             // stringRequest: {token}
    public static final String REGISTER = "805041";           // signUp: {email, loginPwd, nickname, countryCode, inviteCode, mobile}
    public static final String OTHER_REGISTER = "805042";     // signUp: {nickname, countryCode, userId, token, mobile}
    public static final String COUNTRY_BY_AREA = "801120";    // getCountryByArea -> CountryCodeMode (the default country)
    public static final String COUNTRY_LIST = "801121";       // getCountryList -> List<CountryCodeMode>
    public static final String MODIFY_LOGIN_PWD = "805064";   // modifyPassword: {oldLoginPwd, newLoginPwd}
    public static final String MODIFY_NICKNAME = "805082";    // successRequest: {nickname}
    public static final String MODIFY_PHOTO = "805083";       // successRequest: {photo}
    public static final String NOTICE_DETAIL = "805316";      // getUserNoticeDetail: {code} -> MineNoticeModel
    public static final String CARD_LIST = "802016";          // getAssetCardList -> List<MineWithdrawBankCardModel>
    public static final String BIND_CARD = "802010";          // getBankCardResult: {bankcardNumber, realName, bankCode, bankId, ifsc, mobile}
    public static final String BANK_LIST = "802116";          // getAssetBankList -> List<MineBankModel>
    public static final String WITHDRAW_PAGE = "625288";      // getAssetOutSaleRecordPage: {start, limit}
    public static final String RECHARGE_PAGE = "625286";      // getAssetInBuyRecordPage: {start, limit}
    public static final String RECHARGE_AMOUNTS = "625260";   // getAssetInBuyData -> MineChargeByMoneyModel
    public static final String BET_AMOUNTS = "630052";        // getMoneyList -> List<MoneyBean>
    public static final String USER_MONEY = "650412";         // getUserMoney -> UserMoneyBean

    // Data shapes of v2 paths fixed here (no code; noted for the presenters and beans):
    // /v2/ball/rateList: data is a String holding a JSON array of RateBean {id, homeScore, awayScore, rate, remFlag,
    //   type}, for `mode` "1" (correct score) or "2" (anti) and `type` "1" (full time) or "2" (first half, whose ids
    //   end in "_h"); the presenter splits it into home wins
    //   (homeScore > awayScore), draws (equal) and away wins (homeScore < awayScore).
    // /v2/ai/teamItem TeamVipBean: userId, nickname, email, photo, level (tier "1".."3"), createTime (ms),
    //   rechargeAmount, betAmount. /v2/ai/teamProfit(Item) ProfitItemBean: userId, nickname, level (tier),
    //   type ("1" bet commission, "2" deposit commission), baseAmount, amount, createTime (ms), date (yyyy-MM-dd).
}
