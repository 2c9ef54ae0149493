package com.brivato.football.constant;

import com.brivato.football.alioss.bean.AliTokenBean;
import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.BannerModel;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.bean.BootConfigModel;
import com.brivato.football.bean.ChargeOrderModel;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.bean.GameBean;
import com.brivato.football.bean.InviteBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.MatchDetailBean;
import com.brivato.football.bean.MineAddBankCardResult;
import com.brivato.football.bean.MineBankModel;
import com.brivato.football.bean.MineChargeByMoneyModel;
import com.brivato.football.bean.MineChargeChannelModel;
import com.brivato.football.bean.MineChargeRecordModel;
import com.brivato.football.bean.MineHelpCenterModel;
import com.brivato.football.bean.MineHelpCenterTypeModel;
import com.brivato.football.bean.MineInviteAllModel;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.bean.MineWithdrawBankRecordModel;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.bean.MoneyBean;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.bean.OrderBean;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.bean.RechargeBean;
import com.brivato.football.bean.RegisterBean1;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.SystemParameterModel;
import com.brivato.football.bean.TeamInfoBean;
import com.brivato.football.bean.TeamProfitBean;
import com.brivato.football.bean.TeamVipBean;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.bean.UserMoneyBean;
import com.brivato.football.bean.VersionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiConstants {
    /**
     * Relative paths in the annotations resolve against this URL. It has no path segment, so
     * "v2/boot/cfg" and "/v2/boot/cfg" reach the same address. If a path segment is ever added,
     * only the paths without a leading slash will keep it, because Retrofit resolves a leading
     * slash from the host root.
     */
    String BASE_URL = "https://api.sports-app.example";
    String endUrl = "api";
    /**
     * Interface fields are implicitly public static final. Retrofit reads only the annotated
     * methods, so these constants never become requests.
     */
    String SUCCESS = "MSG_SUCCESS";

    /**
     * 获取服务器配置
     *
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<String>> getBootConfigV0(@Field("code") String code, @Field("json") String json);

    /**
     * 获取网站配置
     * @return
     */
    @GET("v2/boot/cfg")
    Call<BaseBean<BootConfigModel>> getBootConfig();

    /**
     * 获取Bonus 状态
     */
    @GET("/v2/act/cashbonus/my")
    Call<BaseBean<BonusBean>> getBonus(@Query("token") String token);

    /**
     * Posts token and type as form fields to a path with a leading slash. The reply is typed only
     * as a String, so the caller reads any structure from it.
     */
    @POST("/v2/act/cashbonus/post")
    @FormUrlEncoded
    Call<BaseBean<String>> getBonusPost(@Field("token") String token, @Field("type") String type);

    /**
     * 提交操作
     */
    @POST("/v2/act/cashbonus/take")
    @FormUrlEncoded
    Call<BaseBean<String>> getReceiveV1(@Field("token") String token);

    /**
     * 更早那个获取一次Bonus
     */
    @POST("/v2/act/cashbonus/join")
    @FormUrlEncoded
    Call<BaseBean<String>> getRefreshBonus(@Field("token") String token);


    /**
     * 获取国际化规则
     */
    @GET("/v2/i18n/getByKey")
    Call<BaseBean<String>> getRules(@Query("key") String key);


    /**
     * Uses the same endpoint and fields as getCountryList but declares one CountryCodeMode instead
     * of a list. The code sent through this method has to produce a single object, because a list
     * reply would not fit the declared type.
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<CountryCodeMode>> getCountryByArea(@Field("code") String code, @Field("json") String json);

    /**
     * 首页活动版块数据
     *
     * @param cate
     * @param pos
     * @return
     */
    @GET("v2/act/banner/list")
    Call<BaseBean<List<BannerModel>>> getBannerList(@Query("cate") int cate, @Query("pos") int pos);

    /**
     * 获取所有国家代号
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<CountryCodeMode>>> getCountryList(@Field("code") String code, @Field("json") String json);

    /**
     * 获取版本信息
     *
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<VersionModel>> getVersion(@Field("code") String code, @Field("json") String json);

    /**
     * 获取系统参数
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<SystemParameterModel>> getSystemParameter(@Field("code") String code, @Field("json") String json);

    /**
     * 获取系统配置默认充值金额
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<MoneyBean>>> getMoneyList(@Field("code") String code, @Field("json") String json);

    /**
     * 获取系统数据
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<SystemConfigModel>>> getSystemConfigList(@Field("code") String code, @Field("json") String json);

    /**
     * 获取凭据list
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<MineWithdrawBankCardModel>>> getAssetCardList(@Field("code") String code, @Field("json") String json);

    /**
     * 获取银行list
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<MineBankModel>>> getAssetBankList(@Field("code") String code, @Field("json") String json);


    /**
     * 获取平台联系方式
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<SystemConfigModel>> getKeySystemInfo(@Field("code") String code, @Field("json") String json);

    /**
     * 获取充值渠道
     *
     * @return
     */
    @POST("v2/charge/channel")
    @FormUrlEncoded
    Call<BaseBean<List<MineChargeChannelModel>>> getChargeChannel(@Field("token") String token);

    /**
     * 获取充值直接到账
     *
     * @return
     */
    @POST("/v2/charge/apply")
    @FormUrlEncoded
    Call<BaseBean<RechargeBean>> getRecharge(@Field("token") String token, @Field("id") int id, @Field("count") String count, @Field("natives") boolean natives);

    /**
     * 获取充值记录
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<MineChargeRecordModel>>> getAssetInBuyRecordPage(@Field("code") String code, @Field("json") String json);

    /**
     * 获取用户余额
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<UserMoneyBean>> getUserMoney(@Field("code") String code, @Field("json") String json);

    /**
     * 获取实卡代购市场数据
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<MineChargeByMoneyModel>> getAssetInBuyData(@Field("code") String code, @Field("json") String json);

    /**
     * 获取阿里token
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<AliTokenBean>> getAliToken(@Field("code") String code, @Field("json") String json);

    /**
     * 获取任务信息
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<String>> getMissionInfo(@Field("code") String code, @Field("json") String json);

    /**
     * 提交绑定数据
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<MineWithdrawBankSaleModel>> doAssetSale(@Field("code") String code, @Field("json") String json);

    /**
     * 获取提币数据
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<MineWithdrawBankRecordModel>>> getAssetOutSaleRecordPage(@Field("code") String code, @Field("json") String json);

    /**
     * 验证地址
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<AssetContractBean>> getAssetContract(@Field("code") String code, @Field("json") String json);

    /**
     * 获取用户信息
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<UserInfoModel>> getUserInfoDetails(@Field("code") String code, @Field("json") String json);

    /**
     * 获取用户消息分页
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<MineNoticeModel>>> getUserNoticePage(@Field("code") String code, @Field("json") String json);

    /**
     * 获取用户消息列表
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<MineNoticeModel>> getUserNoticeDetail(@Field("code") String code, @Field("json") String json);

    /**
     * 获取用户信息
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<UserInfoModel>> getReadMessage(@Field("code") String code, @Field("json") String json);

    /**
     * 获取帮助分类
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<List<MineHelpCenterTypeModel>>> getHelpCenterPage(@Field("code") String code, @Field("json") String json);

    /**
     * 申请实名认证
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<String>> getIDCard(@Field("code") String code, @Field("json") String json);

    /**
     * 添加银行卡绑定
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<MineAddBankCardResult>> getBankCardResult(@Field("code") String code, @Field("json") String json);


    /**
     * 根据ID获取帮助中心内容
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<MineHelpCenterModel>> getHelpCenter(@Field("code") String code, @Field("json") String json);

    /**
     * 注册
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<UserLoginModel>> signUp(@Field("code") String code, @Field("json") String json);

    /**
     * 登录
     *
     * @param code
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<UserLoginModel>> userLogin(@Field("code") String code, @Field("json") String json);

    /**
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<RegisterBean1>> stringRequest(@Field("code") String code, @Field("json") String json);


    /**
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<IsSuccessModes>> successRequest(@Field("code") String code, @Field("json") String json);

    /**
     * 修改密码
     *
     * @param json
     * @return
     */
    @POST(endUrl)
    @FormUrlEncoded
    Call<BaseBean<IsSuccessModes>> modifyPassword(@Field("code") String code, @Field("json") String json);


    /**
     * 获取云存储上传token
     *
     * @param path
     * @param token
     * @return
     */
    @GET("v3/conf/upload/token")
    Call<BaseBean<String>> getCloudStorage(@Query("path") String path, @Query("token") String token);

    /**
     * 获取公告弹框数据
     *
     * @return
     */
    @GET("v2/notice/notShownSystemNotice")
    Call<BaseBean<List<NoticeBean>>> getNoticeDialog();


    /**
     * 登录
     *
     * @param accessToken
     * @param type
     * @param id
     * @param deviceNo
     * @param signtype
     * @return
     */
    @POST("/v2/user/thirdLoginV2")
    @FormUrlEncoded
    Call<BaseBean<UserLoginModel>> userOtherLogin(@Field("accessToken") String accessToken, @Field("type") String type, @Field("id") String id, @Field("deviceNo") String deviceNo, @Field("signType") String signtype);

    /**
     * 投注
     *
     * @param token
     * @param amount
     * @param rid
     * @param type
     * @return
     */
    @POST("/v2/ball/buy")
    @FormUrlEncoded
    Call<BaseBean<String>> buy(@Field("token") String token, @Field("amount") String amount, @Field("rid") String rid, @Field("type") String type);

    /**
     * 获取领取标志
     *
     * @param token
     * @param opr
     * @return
     */
    @POST("/v2/act/bonus/take")
    @FormUrlEncoded
    Call<BaseBean<String>> getGiftReceive(@Field("token") String token, @Field("opr") String opr);

    /**
     * 获取全部邀请明细
     *
     * @param token
     * @param ver
     * @return
     */
    @POST("v2/user/inviteSummary")
    @FormUrlEncoded
    Call<BaseBean<MineInviteAllModel>> getInviteAll(@Field("token") String token, @Field("ver") int ver);

    /**
     * 获取邀请记录
     *
     * @param token
     * @return
     */
    @POST("/v2/ball/inviteList")
    @FormUrlEncoded
    Call<BaseBean<List<InviteBean>>> getInviteList(@Field("token") String token);

    /**
     * 获取单人信息数据
     *
     * @param token
     * @param type
     * @return
     */
    @POST("/v2/ball/rateList")
    @FormUrlEncoded
    Call<BaseBean<String>> getRateList(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") String pageSize, @Field("mode") String mode, @Field("type") String type, @Field("gid") String itemKey);

    /**
     * 获取等中奖记录
     *
     * @param token
     * @param pageNo
     * @param pageSize
     * @param mode
     * @param type
     * @param itemKey
     * @return
     */
    @POST("/v2/ball/rateListNotHit")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<RateBean>>> getRateUnList(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") String pageSize, @Field("mode") String mode, @Field("type") String type, @Field("gid") String itemKey);

    /**
     * 获取非通知信息list
     *
     * @param token
     * @return
     */
    @POST("/v2/user/noNoticeList")
    @FormUrlEncoded
    Call<BaseBean<List<ChargeOrderModel>>> getNoNoticeList(@Field("token") String token);

    /**
     * 更新通知状态
     *
     * @param token
     * @param code
     * @return
     */
    @POST("/v2/user/updateNotice")
    @FormUrlEncoded
    Call<BaseBean<String>> updateNotice(@Field("token") String token, @Field("code") String code);

    /**
     * 获取seller 信息
     *
     * @param token
     * @return
     */
    @POST("/v2/ai/team")
    @FormUrlEncoded
    Call<BaseBean<TeamInfoBean>> getTeamInfo(@Field("token") String token);

    /**
     * 获取全部列表信息
     *
     * @param token
     * @return
     */
    @POST("/v2/ai/teamItem")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<TeamVipBean>>> getTeamVipList(@Field("token") String token, @Field("type") String type, @Field("pageNo") int pageNo, @Field("pageSize") String pageSize);

    /**
     * 机器人广告位
     *
     * @return
     */
    @POST("/v2/conf/configMap")
    @FormUrlEncoded
    Call<BaseBean<String>> getRobotAdvertImage(@Field("type") String type);

    /**
     * 获取卡片机器人列表
     *
     * @param token
     * @return
     */
    @POST("/v2/ai/purchasable")
    @FormUrlEncoded
    Call<BaseBean<String>> getRobotCardInfo(@Field("token") String token);

    /**
     * 获取收益
     *
     * @param token
     * @param type
     * @param size
     * @return
     */
    @POST("/v2/ai/teamProfit")
    @FormUrlEncoded
    Call<BaseBean<TeamProfitBean>> getTeamProfit(@Field("token") String token, @Field("type") String type, @Field("size") String size);

    /**
     * 获取收益list
     *
     * @param token
     * @param endDate
     * @param startDate
     * @param pageNo
     * @param pageSize
     * @param type
     * @return
     */
    @POST("/v2/ai/teamProfitItem")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<ProfitItemBean>>> getTeamProfitList(@Field("token") String token, @Field("endDate") String endDate, @Field("startDate") String startDate, @Field("pageNo") int pageNo, @Field("pageSize") String pageSize, @Field("type") String type);

    /**
     * 获取领取信息
     *
     * @param token
     * @param id
     * @return
     */
    @POST("v2/activity/receive/invite")
    @FormUrlEncoded
    Call<BaseBean<String>> getReceiveItem(@Field("token") String token, @Field("id") String id);

    /**
     * 获取领取状态
     *
     * @param token
     * @return
     */
    @POST("/v2/ball/receive")
    @FormUrlEncoded
    Call<BaseBean<String>> getReceive(@Field("token") String token, @Field("id") String id);

    /**
     * @param token
     * @param pageNo
     * @param pageSize
     * @param type
     * @param startTime
     * @param endTime
     * @param status
     * @return
     */
    @POST("/v2/ball/orderList")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<OrderBean>>> getOrderList(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") String pageSize, @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("status") String status);

    /**
     * 获取游戏类型
     *
     * @param token
     * @return
     */
    @POST("/v2/ball/gameIndexList")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<GameBean>>> getGameHomeList(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") String size);

    /**
     * 获取游戏list
     *
     * @param token
     * @return
     */
    @POST("/v2/ball/gameList")
    @FormUrlEncoded
    Call<BaseBean<BasePageBean<GameBean>>> getGameList(@Field("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") String size);

    /**
     * 取消订单
     *
     * @return
     */
    @POST("/v2/ball/cancelOrder")
    @FormUrlEncoded
    Call<BaseBean<String>> getCancelOrder(@Field("token") String token, @Field("id") String id);

    /**
     * 测试埋点
     *
     * @return
     */
    @POST("/v2/monitor/post")
    @FormUrlEncoded
    Call<BaseBean<String>> getMonitor(@Field("token") String token, @Field("content") String content, @Field("type") String type);

    /**
     * 获取投注详情
     *
     * @return
     */
    @POST("/v2/ball/detail")
    @FormUrlEncoded
    Call<BaseBean<MatchDetailBean>> getMatchDetail(@Field("token") String token, @Field("id") String id);
}
