/*
 * Declares the app's REST endpoints for Retrofit to implement at runtime. Each method fixes a
 * relative path, an HTTP verb and how its arguments are encoded. Form fields carry the body of
 * @FormUrlEncoded POSTs, query parameters serve GETs and the text values of multipart uploads,
 * MultipartBody.Part objects carry files, and one call sends a raw body. Every method returns an
 * RxJava 1 Observable of a response bean, and with Retrofit's RxJava adapter nothing is sent until
 * it is subscribed. Several methods share a path and differ only in parameters and reply bean, and
 * Retrofit leaves null field and query arguments out of the request.
 */
package com.evdafen.wowo.mvp.http;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.bean.limousine.ManagementDevicesBean;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.equip.Bean.getWeatherNamesBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityDetailsSignOptBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UpPinpaiBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseHttpResult;
import com.evdafen.wowo.mvp.utils.RichScan.ScanBean;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityFocusBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.MyActivity.MyActivityOrderDetailsQr_codeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivitySponsorshipBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityTicketBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OverdueCarBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.ViolationQueryBean;
import com.evdafen.wowo.mvp.MyF.bean.money.MoneyBillBean;
import com.evdafen.wowo.mvp.MyF.bean.money.MoneyBillDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpAlipayBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpWechatBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawDepositBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WxPayRefundRequestBean;
import com.evdafen.wowo.mvp.MyF.bean.money.moneyHomeBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsSubscribeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaMapBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.CarArgumentsBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.DetailsRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.MapRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.showboard_newBean;
import com.evdafen.wowo.mvp.homeF.Rich_Text.bean.RichText222Bean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.GradeBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean_V2_1;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.WoWoDetailsBean;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.homePage.bean.PacketBean;
import com.evdafen.wowo.mvp.homePage.bean.SharePacketBean;
import com.evdafen.wowo.mvp.homePage.bean.UpList.authStatusBean;
import com.evdafen.wowo.mvp.homePage.bean.UpList.publishPageAdBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBoardBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.welcome.bean.Adbean;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;
import com.evdafen.wowo.mvp.welcome.bean.isPhoneRegisterBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit接口类
 */

public interface HttpService {

    /**
     * A relative path with no parameters, resolved against the base URL given when Retrofit builds
     * this interface. The reply is parsed as BaseError.
     */
    @GET("t")
    Observable<BaseError> get();




    /*********************************************手机扫描跳转宝箱*****************************************************************************/

    /**
     * 宝箱扫码，宝箱目录[请求网页内容]
     */
    @GET
    Observable<ScanBean> killCoupon(@Url String url);




/*********************************************遥控*****************************************************************************/

    /**
     * 遥控宝管理设备[获取网络设备列表]
     */
    @GET("remote/v2/managementDevices")
    Observable<BaseHttpResult<List<ManagementDevicesBean>>> managementDevices();

    /**
     * 遥控宝设备厂商列表
     */
    @GET("remote/v2/getDevicesCompanys_3")
    Observable<BaseHttpResult<getDevicesCompanysBean>> getDevicesCompanys();

    /**
     * 遥控宝增加设备(绑定设备)[AAAAAAAA增加设备]
     */
    @FormUrlEncoded
    @POST("remote/v2/bindingDevice")
    Observable<BaseHttpResult<Object>> bindingDevice(@Field("deviceunique") String deviceunique, @Field("devicepassword") String devicepassword);

    /**
     * 天气名称-编辑天气名称[]
     */
    @FormUrlEncoded
    @POST("remote/v2/editWeatherName")
    Observable<BaseHttpResult<Object>> editWeatherName(@Field("device_unique") String device_unique,@Field("nameJson") String nameJson);

    /**
     * 天气名称-设备天气名[]
     */
    @GET("remote/v2/getWeatherNames")
    Observable<BaseHttpResult<getWeatherNamesBean>> getWeatherNames(@Query("device_unique") String device_unique);
    /**
     * 遥控宝手动增加设备(绑定设备)[增加设备中的"手动添加"]
     */
    @FormUrlEncoded
    @POST("remote/v2/updateDevice")
    Observable<BaseHttpResult<Object>> updateDevice(@Field("id") String id,@Field("deviceunique") String deviceunique,@Field("cardnumber") String cardnumber);

    /**
     * 获得设备详情[遥控]
     */
    @GET("remote/v2/getDeviceDetail")
    Observable<BaseHttpResult<List<SwitchBean>>> getDeviceDetail(@Query("deviceunique") String deviceunique);

    /**
     * 遥控宝修改按钮名称和图标
     */
    @FormUrlEncoded
    @POST("remote/v2/editDeviceBtn")
    Observable<BaseHttpResult<Object>> editDeviceBtn(@Field("switch_id") Integer switch_id, @Field("deviceunique") String deviceunique, @Field("imageurl") String imageurl, @Field("btnname") String btnname);

    /**
     * 遥控宝图片
     */
    @GET("remote/v2/getDeviceBtnImage")
    Observable<BaseHttpResult<List<EquipIconBean>>> getDeviceBtnImage();

    /**
     * 遥控宝解绑设备[AAAAAAAA移除设备]
     */
    @FormUrlEncoded
    @POST("remote/v2/unbindingDevice")
    Observable<BaseHttpResult<Object>> unbindingDevice(@Field("out_userId") Integer out_userId,@Field("deviceunique") String deviceunique);


    /**
     * 修改设备密码
     */
    @FormUrlEncoded
    @POST("remote/v2/updatedevicepw")
    Observable<BaseHttpResult<Object>> updatedevicepw(@Field("deviceunique") String deviceunique,@Field("passwordold") String passwordold,@Field("passwordnew") String passwordnew);


    /**********推送接收设置************************************************************************************/
    /**
     * 是否接收广播
     */
    @FormUrlEncoded
    @POST("notify/acceptSet")
    Observable<statusBean> setJpushReceive(@Field("attentionflag") String attentionflag,
                                           @Field("recommendflag") String recommendflag,
                                           @Field("commentflag") String commentflag,
                                           @Field("mailflag") String mailflag,
                                           @Field("userid") String userid);

    /**
     * 获取是否接收
     */
    @FormUrlEncoded
    @POST("notify/getacceptSetStatus")
    Observable<informSetBean> getacceptSetStatus(@Field("userid") String userid);

    /**********活动优惠券************************************************************************************/

        /**
         * 广告页面是否有领券机会[首页]
         */
        @FormUrlEncoded
        @POST("activity/couponAccessible")
        Observable<ActivityGetCouponsBean> couponAccessible(@Field("userId") String userId, @Field("activityId") String activityId);

    /**
     * 广告页面领取优惠券[首页]
     */
    @FormUrlEncoded
    @POST("activity/pickCoupons")
    Observable<statusBean> pickCoupons(@Field("userId") String userId, @Field("couponId") String couponId);

    /**
     * 获取优惠券链接地址[首页]
     */
    @FormUrlEncoded
    @POST("activity/couponOpt")
    Observable<statusBean> couponOpt(@Field("couponId") String couponId);

    /**********活动详情************************************************************************************/
    /**
     * 通过发起人查看自己的活动照片列表
     */
    @GET("community/site/photoWall")
    Observable<BaseHttpResult<List<String>>> photoWall(@Query("siteId") Integer siteId);

    /**
     * 活动签到[首页]
     */
    @FormUrlEncoded
    @POST("activity/activitySignOpt")
    Observable<ActivityDetailsSignOptBean> activitySignOpt(@Field("activityId") String activityId);


    /**********代金券************************************************************************************/
    /**
     * 通过门店查看发送给自己的代金券[宝箱]
     */
    @GET("community/site/activity/findUserSupply")
    Observable<BaseHttpResult<List<OriginatorActivityCouponBean>>> myCoupon(@Query("receiveUserId") Integer receiveUserId, @Query("activityId") Integer activityId);

    /**
     * 发起优惠活动[宝箱]
     */
    @FormUrlEncoded
    @POST("community/site/activity/saveSupply")
    Observable<BaseHttpResult<statusBean>> createCoupon(@Field("activityId") Integer activityId, @Field("name") String name, @Field("description") String description);

    /**
     * 活动优惠券查询展示列表[宝箱]
     */
    @GET("community/site/activity/findSupplyByActivityId")
    Observable<BaseHttpResult<List<OriginatorActivityCouponBean>>> activityCouponList(@Query("activityId") Integer activityId,@Query("offsetpage") String offsetpage,@Query("pagesize") String pagesize);

    /******************************** 上传品牌图片***********************************/
        @Multipart
        @POST("manufacturer/brandUpload")
        Observable<UpPinpaiBean> brandUpload(@Part MultipartBody.Part file, @Query("brandName") String brandName);


    /**
     * 位置范围校验
     */
    @GET("community/site/rangeVerify")
    Observable<BaseHttpResult<String>> rangeVerify(@Query("longitude") String longitude, @Query("latitude") String latitude,@Query("siteId") Integer siteId,@Query("siteType") Integer siteType);

    /********** wallet (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("wallet/AliGetAccount")
    Observable<WithdrawDepositBean> AliGetAccount(@Field("payeeacount") String payeeacount, @Field("amount") String amount, @Field("payeerealname") String payeerealname, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("wallet/GetBill")
    Observable<MoneyBillBean> GetBill(@Field("userid") String userid, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * The key sent is the annotation text, not the Java parameter name. Here billid is lowercase
     * while userId is camelCase, and renaming the parameters changes nothing in the request.
     */
    @FormUrlEncoded
    @POST("wallet/GetBilldetail")
    Observable<MoneyBillDetailsBean> GetBilldetail(@Field("billid") String billid, @Field("userId") String userId);

    /**
     * Like AliGetAccount above but without the payee account field; both parse into
     * WithdrawDepositBean.
     */
    @FormUrlEncoded
    @POST("wallet/WechatGetAccount")
    Observable<WithdrawDepositBean> WechatGetAccount(@Field("amount") String amount, @Field("payeerealname") String payeerealname, @Field("userid") String userid);

    /**
     * One of two overloads on the same path; this one adds ordernumber. Java picks the overload by
     * argument count at compile time.
     */
    @FormUrlEncoded
    @POST("wallet/alipayGetSign")
    Observable<TopUpAlipayBean> alipayGetSign(@Field("body") String body, @Field("subject") String subject, @Field("total_amount") String total_amount, @Field("passback_params") String passback_params, @Field("goodid") String goodid, @Field("ordernumber") String ordernumber, @Field("goodtype") String goodtype);

    /**
     * Six-argument overload whose body lacks ordernumber. Since Retrofit drops null fields,
     * passing a null ordernumber to the overload above sends the same body.
     */
    @FormUrlEncoded
    @POST("wallet/alipayGetSign")
    Observable<TopUpAlipayBean> alipayGetSign(@Field("body") String body, @Field("subject") String subject, @Field("total_amount") String total_amount, @Field("passback_params") String passback_params, @Field("goodid") String goodid, @Field("goodtype") String goodtype);

    /**
     * Sets up the wallet with a payment password and a pwnoflag value, both sent as ordinary form
     * fields.
     */
    @FormUrlEncoded
    @POST("wallet/initwallet")
    Observable<statusBean> initwallet(@Field("userid") String userid, @Field("paypw") String paypw, @Field("pwnoflag") String pwnoflag);

    /**
     * Shares the tag field with tipShare below but parses into SharePacketBean instead of
     * PacketBean.
     */
    @FormUrlEncoded
    @POST("wallet/isCanTip")
    Observable<SharePacketBean> isCanTip(@Field("tag") String tag);

    /**
     * Sends userid and pwd. The reply is the generic statusBean used by most write calls in this
     * interface.
     */
    @FormUrlEncoded
    @POST("wallet/pay_pw")
    Observable<statusBean> pay_pw(@Field("userid") String userid, @Field("pwd") String pwd);

    /**
     * Single-field POST whose reply fills moneyHomeBean.
     */
    @FormUrlEncoded
    @POST("wallet/query")
    Observable<moneyHomeBean> query(@Field("userid") String userid);

    /**
     * Takes only the new pwd, whereas updatepw below also needs oldpw.
     */
    @FormUrlEncoded
    @POST("wallet/resetpw")
    Observable<statusBean> resetpw(@Field("userid") String userid, @Field("pwd") String pwd);

    /**
     * The field order here is pw, pwnoflag, userid. Callers pass arguments by position, so
     * swapping two of these Strings still compiles.
     */
    @FormUrlEncoded
    @POST("wallet/setpwnoflag")
    Observable<statusBean> setpwnoflag(@Field("pw") String pw, @Field("pwnoflag") String pwnoflag, @Field("userid") String userid);

    /**
     * Same tag input as isCanTip, with PacketBean as the reply type.
     */
    @FormUrlEncoded
    @POST("wallet/tipShare")
    Observable<PacketBean> tipShare(@Field("tag") String tag);

    /**
     * All five values, amounts included, are Strings, so formatting numbers is left to the caller.
     */
    @FormUrlEncoded
    @POST("wallet/tipwowo")
    Observable<statusBean> tipwowo(@Field("userid") String userid, @Field("campsiteId") String campsiteId, @Field("wocash") String wocash, @Field("dealtype") String dealtype, @Field("goodnumbertype") String goodnumbertype);

    /**
     * Old and new password go in one form body together with userid.
     */
    @FormUrlEncoded
    @POST("wallet/updatepw")
    Observable<statusBean> updatepw(@Field("oldpw") String oldpw, @Field("newpw") String newpw, @Field("userid") String userid);

    /**
     * Three-field overload. The six-field one below posts to the same path and adds goodid,
     * ordernumber and goodtype.
     */
    @FormUrlEncoded
    @POST("wallet/wechatGetSign")
    Observable<TopUpWechatBean> wechatGetSign(@Field("wocash") String wocash, @Field("IpAddr") String IpAddr, @Field("userid") String userid);

    /**
     * Any of the extra fields passed as null is not sent. With all three null the body matches the
     * shorter overload.
     */
    @FormUrlEncoded
    @POST("wallet/wechatGetSign")
    Observable<TopUpWechatBean> wechatGetSign(@Field("wocash") String wocash, @Field("IpAddr") String IpAddr, @Field("userid") String userid, @Field("goodid") String goodid, @Field("ordernumber") String ordernumber, @Field("goodtype") String goodtype);

    /**
     * The refund request carries the user's password as a form field alongside bill and goods ids.
     */
    @FormUrlEncoded
    @POST("wallet/wxPayRefundRequest")
    Observable<WxPayRefundRequestBean> wxPayRefundRequest(@Field("userId") String userId, @Field("goodid") String goodid, @Field("billid") String billid, @Field("password") String password);

    /********** activity (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("activity/activityAdvertising")
    Observable<OriginatorActivitySponsorshipBean> activityAdvertising(@Field("activityId") String activityId);

    /**
     * Paged list with String offsetpage and pagesize, so callers convert numeric page values
     * before calling.
     */
    @FormUrlEncoded
    @POST("activity/activityList")
    Observable<ActivityListBean> activityList(@Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Two fields only, with no user id; the reply is a statusBean.
     */
    @FormUrlEncoded
    @POST("activity/checkTicket")
    Observable<statusBean> checkTicket(@Field("ticketNo") String ticketNo, @Field("checkCode") String checkCode);

    /**
     * Three ids together address one e-ticket.
     */
    @FormUrlEncoded
    @POST("activity/eTicketDetail")
    Observable<MyActivityOrderDetailsQr_codeBean> eTicketDetail(@Field("userId") String userId, @Field("activityId") String activityId, @Field("signTicketId") String signTicketId);

    /**
     * Same userId/offsetpage/pagesize shape as activityList and myOrderList, but with a different
     * reply bean.
     */
    @FormUrlEncoded
    @POST("activity/followList")
    Observable<MyActivityFocusBean> followList(@Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * ticketStatus narrows the join list. Passed as null, it is left out of the body entirely.
     */
    @FormUrlEncoded
    @POST("activity/getJoinList")
    Observable<OriginatorActivityTicketBean> getJoinList(@Field("activityId") String activityId, @Field("ticketStatus") String ticketStatus, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Returns a GetCouponBean for one user and activity.
     */
    @FormUrlEncoded
    @POST("activity/getTicketList")
    Observable<GetCouponBean> getTicketList(@Field("userId") String userId, @Field("activityId") String activityId);

    /**
     * Paged the same way as followList.
     */
    @FormUrlEncoded
    @POST("activity/myOrderList")
    Observable<MyActivityOrderBean> myOrderList(@Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /********** friend (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("friend/addModel")
    Observable<addAttentionBean> addModel(@Field("userId") String userId, @Field("friendId") String friendId);

    /**
     * friendIds is a single String, so several ids have to be combined into it before the call.
     */
    @FormUrlEncoded
    @POST("friend/addFriendIntoGroup")
    Observable<attentionBean> addFriendIntoGroup(@Field("groupId") String groupId, @Field("userId") String userId, @Field("friendIds") String friendIds);

    /**
     * The reply shares FDynamicSizeBean with shareCallback below.
     */
    @FormUrlEncoded
    @POST("friend/getFriendCircleCount")
    Observable<FDynamicSizeBean> getFriendCircleCount(@Field("userId") String userId);

    /**
     * Takes both userId and friendId, followed by paging.
     */
    @FormUrlEncoded
    @POST("friend/inviteList")
    Observable<attentionBean> inviteList(@Field("userId") String userId, @Field("friendId") String friendId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * friendTrendFlag is the fourth field, after the paging pair.
     */
    @FormUrlEncoded
    @POST("friend/myFriendTrend")
    Observable<FDynamicBean> myFriendTrend(@Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize, @Field("friendTrendFlag") String friendTrendFlag);

    /**
     * Reports a share by generalId and type; the reply type is FDynamicSizeBean.
     */
    @FormUrlEncoded
    @POST("friend/shareCallback")
    Observable<FDynamicSizeBean> shareCallback(@Field("generalId") String generalId, @Field("type") String type, @Field("userId") String userId);

    /**
     * groupId comes first, then userId, as in addFriendIntoGroup. All are Strings, so a misordered
     * call still compiles.
     */
    @FormUrlEncoded
    @POST("friend/showGroupInfo")
    Observable<attentionBean> showGroupInfo(@Field("groupId") String groupId, @Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Unlike most calls here, latitude comes before longitude in the parameter list, and swapped
     * coordinates still compile.
     */
    @FormUrlEncoded
    @POST("friend/getNearlyFriendsFromMe")
    Observable<NearbyBean> getNearlyFriendsFromMe(@Field("userId") String userId, @Field("sex") String sex, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /********** search (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("search/all")
    Observable<SeekAllBean> all(@Field("query") String query, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("uniques") String uniques, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * Search calls page with pageNum and pageSize rather than offsetpage and pagesize. This one
     * takes uniques but no coordinates.
     */
    @FormUrlEncoded
    @POST("search/user")
    Observable<UserShowBean> user(@Field("query") String query, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("uniques") String uniques);

    /**
     * Takes coordinates without uniques, whereas all takes both.
     */
    @FormUrlEncoded
    @POST("search/wowo")
    Observable<WoShowBean> wowo(@Field("query") String query, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * Same parameter list as wowo, but a different path and reply bean.
     */
    @FormUrlEncoded
    @POST("search/yueban")
    Observable<YuebanShowBean> yueban(@Field("query") String query, @Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /********** manufacturer (v2 bean endpoints) **********/

    @GET("manufacturer/allMfrsBrand")
    Observable<QueryPinpaiHomeBean> allMfrsBrand();

    /**
     * Paged by manufacturer id.
     */
    @FormUrlEncoded
    @POST("manufacturer/allMfrsRvProduct")
    Observable<ChangjiaPinpaiListBean> allMfrsRvProduct(@Field("mfrsId") String mfrsId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Six fields, including two separate user ids (userid and useridae) that must be kept in their
     * positions.
     */
    @FormUrlEncoded
    @POST("manufacturer/appointment")
    Observable<statusBean> appointment(@Field("nmmid") String nmmid, @Field("userid") String userid, @Field("appointmentdate") String appointmentdate, @Field("aephone") String aephone, @Field("aename") String aename, @Field("useridae") String useridae);

    /**
     * Paging only; the reply is SelectManufacturersMaintainBean.
     */
    @FormUrlEncoded
    @POST("manufacturer/rvLeague")
    Observable<SelectManufacturersMaintainBean> rvLeague(@Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Placed among the manufacturer calls but posts to the user path, looking a vehicle up by
     * plateNumber.
     */
    @FormUrlEncoded
    @POST("user/userRvInfo")
    Observable<SelectCarMaintainBean> userRvInfo(@Field("plateNumber") String plateNumber);

    /**
     * Deletes by modelId. factoryRvInfo below reads by the same key plus userId.
     */
    @FormUrlEncoded
    @POST("manufacturer/delMfrsRvInfo")
    Observable<statusBean> delMfrsRvInfo(@Field("modelId") String modelId);

    @FormUrlEncoded
    @POST("manufacturer/factoryRvInfo")
    Observable<ChangjiaCarDetailsBean> factoryRvInfo(@Field("modelId") String modelId, @Field("userId") String userId);

    @Multipart
    @POST("manufacturer/manuInfo")
    Observable<statusBean> manuInfo(@Part MultipartBody.Part driving_licence, @Query("mfrsName") String mfrsName, @Query("brandType") String brandType, @Query("brandLogo") String brandLogo, @Query("contact") String contact, @Query("contactRemark") String contactRemark, @Query("contactPhone") String contactPhone, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("contactAddress") String contactAddress, @Query("mfrsWebsite") String mfrsWebsite, @Query("majorDes") String majorDes, @Query("joinRvLeague") String joinRvLeague);

    /**
     * List form of the manufacturer search, paged and filtered by roleType.
     */
    @FormUrlEncoded
    @POST("manufacturer/mfrsInfoListModel")
    Observable<QueryChangjiaListBean> mfrsInfoListModel(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("roleType") String roleType, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Map form of the same search, where range takes the place of roleType and paging.
     */
    @FormUrlEncoded
    @POST("manufacturer/mfrsInfoMapModel")
    Observable<QueryChangjiaMapBean> mfrsInfoMapModel(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("range") String range);

    /**
     * Mixes a list of parts with three single parts. Each MultipartBody.Part carries its own form
     * name, so its position here does not name it.
     */
    @Multipart
    @POST("manufacturer/publishMfrsRv")
    Observable<SaveUpChangjiafangcheBean> publishMfrsRv(@Part List<MultipartBody.Part> parts, @Part MultipartBody.Part body1, @Part MultipartBody.Part body2, @Part MultipartBody.Part body3, @Query("id") String id, @Query("mfrsId") String mfrsId, @Query("rvName") String rvName, @Query("sellingPrice") String sellingPrice, @Query("promotionPrice") String promotionPrice, @Query("transmission") String transmission, @Query("bedspace") String bedspace, @Query("driveType") String driveType);

    /**
     * Looks up role information by userid and typeid.
     */
    @FormUrlEncoded
    @POST("manufacturer/userRoleInfo")
    Observable<ComplementChangjiaBean> userRoleInfo(@Field("userid") String userid, @Field("typeid") String typeid);

    /**
     * Four file parts followed by 18 text values as query parameters. All are Strings in a fixed
     * order, so calls must match this sequence exactly.
     */
    @Multipart
    @POST("manufacturer/mfrsAuthentication")
    Observable<ChangjiaSetBean> mfrsAuthentication(@Part MultipartBody.Part mfrsAuthImage, @Part MultipartBody.Part identityCardF, @Part MultipartBody.Part identityCardC, @Part MultipartBody.Part brandLogo, @Query("userId") String userId, @Query("mfrsName") String mfrsName, @Query("businessLicense") String businessLicense, @Query("legalRepresentative") String legalRepresentative, @Query("authName") String authName, @Query("identityType") String identityType, @Query("identityNo") String identityNo, @Query("isAgent") String isAgent, @Query("mfrsType") String mfrsType, @Query("contact") String contact, @Query("contactPhone") String contactPhone, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("contactAddress") String contactAddress, @Query("contactRemark") String contactRemark, @Query("mfrsWebsite") String mfrsWebsite, @Query("majorDes") String majorDes, @Query("brandType") String brandType);

    /**
     * Single userId field; the reply fills ChangjiaDataBean.
     */
    @FormUrlEncoded
    @POST("manufacturer/mfrsgetInfo")
    Observable<ChangjiaDataBean> mfrsgetInfo(@Field("userId") String userId);

    /********** user (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("user/authStatus")
    Observable<authStatusBean> authStatus(@Field("userId") String userId);

    /**
     * Only a file part, with no text values.
     */
    @Multipart
    @POST("user/complementAuth")
    Observable<statusBean> complementAuth(@Part MultipartBody.Part driving_licence);

    /**
     * GET with no parameters.
     */
    @GET("user/publishPageAd")
    Observable<publishPageAdBean> publishPageAd();

    /**
     * Same pattern as manuInfo: one part, with the text values in the query string.
     */
    @Multipart
    @POST("user/rentInfo")
    Observable<statusBean> rentInfo(@Part MultipartBody.Part driving_licence, @Query("issuer") String issuer, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("contactAddress") String contactAddress, @Query("majorDes") String majorDes);

    /**
     * smscode and smscode2 take the same two fields but parse into different beans.
     */
    @FormUrlEncoded
    @POST("user/smscode")
    Observable<isPhoneRegisterBean> smscode(@Field("phone") String phone, @Field("codeType") String codeType);

    /**
     * Four form fields; any passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("user/snsLogin")
    Observable<LoginBean> snsLogin(@Field("snsId") String snsId, @Field("snsType") String snsType, @Field("nickname") String nickname, @Field("userImage") String userImage);

    @FormUrlEncoded
    @POST("user/smscode2")
    Observable<GetSmsCode2> smscode2(@Field("phone") String phone, @Field("codeType") String codeType);

    /**
     * This verification step sends both tokens. If one is null, Retrofit leaves that field out.
     */
    @FormUrlEncoded
    @POST("user/verifySmscode2")
    Observable<GetSmsCode2> verifySmscode2(@Field("phone") String phone, @Field("smscode") String smscode, @Field("codeType") String codeType, @Field("uniqueToken") String uniqueToken, @Field("uniqueToken2") String uniqueToken2);

    /**
     * Verifies with phone and code only, with no tokens.
     */
    @FormUrlEncoded
    @POST("user/verifySmscode")
    Observable<statusBean> verifySmscode(@Field("phone") String phone, @Field("smscode") String smscode);

    /**
     * GET without parameters; the reply is read as Adbean.
     */
    @GET("user/welcomeInfo")
    Observable<Adbean> welcomeInfo();

    /********** campsite (v2 bean endpoints) **********/

    @Multipart
    @POST("campsite/campsite_comment")
    Observable<TFBean> campsite_comment(@Part List<MultipartBody.Part> parts, @Query("userId") String userId, @Query("campsiteId") String campsiteId, @Query("comment") String comment, @Query("type") String type);

    /**
     * Form-encoded counterpart of the multipart campsite_comment. The same four values are posted
     * in the body, with no file parts.
     */
    @FormUrlEncoded
    @POST("campsite/campsite_comment1")
    Observable<TFBean> campsite_comment1(@Field("userId") String userId, @Field("campsiteId") String campsiteId, @Field("comment") String comment, @Field("type") String type);

    /**
     * status and type are both sent as Strings.
     */
    @FormUrlEncoded
    @POST("campsite/collect")
    Observable<TFBean> collect(@Field("userId") String userId, @Field("campsiteId") String campsiteId, @Field("status") String status, @Field("type") String type);

    @FormUrlEncoded
    @POST("campsite/delete_campsite")
    Observable<TFBean> delete_campsite(@Field("campsite_id") String campsite_id);

    /**
     * Two overloads share this path. This one adds offset and parses into NestWorldBean, while the
     * four-field one parses into NestWorldFaBean.
     */
    @FormUrlEncoded
    @POST("campsite/get_all_type")
    Observable<NestWorldBean> get_all_type(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("offset") String offset, @Field("type") String type, @Field("range") String range);

    /**
     * Without offset. The declared return type decides which bean the converter builds from the
     * reply.
     */
    @FormUrlEncoded
    @POST("campsite/get_all_type")
    Observable<NestWorldFaBean> get_all_type(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("type") String type, @Field("range") String range);

    /**
     * Naming is mixed: campsite_id and user_id are snake_case while typeCampsite is camelCase.
     * Keys must match the annotation strings exactly.
     */
    @FormUrlEncoded
    @POST("campsite/get_campsite")
    Observable<WoWoDetailsBean> get_campsite(@Field("campsite_id") String campsite_id, @Field("typeCampsite") String typeCampsite, @Field("user_id") String user_id, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Same four inputs as the shorter get_all_type, but a different path and bean.
     */
    @FormUrlEncoded
    @POST("campsite/get_nearly_wowo_map_v21")
    Observable<NestWorldFaBean_V2_1> get_nearly_wowo_map_v21(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("type") String type, @Field("range") String range);

    /**
     * Paged variant where type comes after the paging pair.
     */
    @FormUrlEncoded
    @POST("campsite/get_nearly_wowo_v31")
    Observable<NestWorldFbBean> get_nearly_wowo_v31(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("range") String range, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize, @Field("type") String type);

    /**
     * The score is sent as a String.
     */
    @FormUrlEncoded
    @POST("campsite/grade")
    Observable<GradeBean> grade(@Field("userId") String userId, @Field("campsiteId") String campsiteId, @Field("score") String score, @Field("type") String type);

    /**
     * recommend_campsite and recommend_resort take only paging.
     */
    @FormUrlEncoded
    @POST("campsite/recommend_campsite")
    Observable<HotWowoBean> recommend_campsite(@Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("campsite/recommend_resort")
    Observable<HotYdBean> recommend_resort(@Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Two fields; the reply is Showboard_Info.
     */
    @FormUrlEncoded
    @POST("campsite/showboard_info")
    Observable<Showboard_Info> showboard_info(@Field("campsiteId") String campsiteId, @Field("type") String type);

    /********** rent (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("rent/carConfigs")
    Observable<CarArgumentsBean> carConfigs(@Field("rentId") String rentId, @Field("carType") String carType);

    /**
     * Deletes a rental listing by rentId.
     */
    @FormUrlEncoded
    @POST("rent/delRentCarsInfo")
    Observable<statusBean> delRentCarsInfo(@Field("rentId") String rentId);

    /**
     * Seven fields, including a password and the borrow and return times as Strings.
     */
    @FormUrlEncoded
    @POST("rent/insertOrder")
    Observable<statusBean> insertOrder(@Field("goodId") String goodId, @Field("buyerId") String buyerId, @Field("sellerId") String sellerId, @Field("borrowtime") String borrowtime, @Field("returntime") String returntime, @Field("password") String password, @Field("borrowaddress") String borrowaddress);

    /**
     * The rental period and coordinates sit between userId and paging in the parameter order.
     */
    @FormUrlEncoded
    @POST("rent/issuerBusiness")
    Observable<OrganizationBean> issuerBusiness(@Field("userId") String userId, @Field("rentStartTime") String rentStartTime, @Field("rentEndTime") String rentEndTime, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * topicType selects which kind of topic is listed for the user.
     */
    @FormUrlEncoded
    @POST("rent/myTopicList")
    Observable<CarManagementBean> myTopicList(@Field("userId") String userId, @Field("topicType") String topicType, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * orderAmount is sent together with the rental period.
     */
    @FormUrlEncoded
    @POST("rent/orderPriceDetails")
    Observable<IndentDetailBean> orderPriceDetails(@Field("orderAmount") String orderAmount, @Field("rentId") String rentId, @Field("rentStartTime") String rentStartTime, @Field("rentEndTime") String rentEndTime);

    /**
     * Looks up by ordernumber alone.
     */
    @FormUrlEncoded
    @POST("rent/overdueReturnPrice")
    Observable<OverdueCarBean> overdueReturnPrice(@Field("ordernumber") String ordernumber);

    /**
     * Same period and coordinate fields as issuerBusiness, without paging.
     */
    @FormUrlEncoded
    @POST("rent/rentCarsInfo")
    Observable<DetailsRentingBean> rentCarsInfo(@Field("rentId") String rentId, @Field("userId") String userId, @Field("rentStartTime") String rentStartTime, @Field("rentEndTime") String rentEndTime, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Eight-field overload for the paged list, which parses into RentingListBean.
     */
    @FormUrlEncoded
    @POST("rent/rentcar_new")
    Observable<RentingListBean> rentcar_new(@Field("type") String type, @Field("city") String city, @Field("rentStartTime") String rentStartTime, @Field("rentEndTime") String rentEndTime, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Four-field overload on the same path that parses into MapRentingBean. Coordinates and paging
     * are absent from its body.
     */
    @FormUrlEncoded
    @POST("rent/rentcar_new")
    Observable<MapRentingBean> rentcar_new(@Field("type") String type, @Field("city") String city, @Field("rentStartTime") String rentStartTime, @Field("rentEndTime") String rentEndTime);

    /**
     * isShow is passed as a String.
     */
    @FormUrlEncoded
    @POST("rent/setRentCarsStatus")
    Observable<statusBean> setRentCarsStatus(@Field("rentId") String rentId, @Field("isShow") String isShow);

    /**
     * Single userId field on the rent path.
     */
    @FormUrlEncoded
    @POST("rent/showboard_new")
    Observable<showboard_newBean> showboard_new(@Field("userId") String userId);

    /**
     * Takes statusid only.
     */
    @FormUrlEncoded
    @POST("rent/trafficViolation")
    Observable<ViolationQueryBean> trafficViolation(@Field("statusid") String statusid);

    /********** resort (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("repair/repairShopModel")
    Observable<MaintenanceHomeBean> repairShopModel(@Field("type") String type, @Field("userId") String userId, @Field("range") String range);

    /**
     * Overload that adds paging and returns MaintenanceListBean, while the three-field one returns
     * MaintenanceHomeBean.
     */
    @FormUrlEncoded
    @POST("repair/repairShopModel")
    Observable<MaintenanceListBean> repairShopModel(@Field("type") String type, @Field("userId") String userId, @Field("range") String range, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Keyed by shopId; the reply is MaintenanceHomeBoardBean.
     */
    @FormUrlEncoded
    @POST("repair/showboard")
    Observable<MaintenanceHomeBoardBean> showboard(@Field("shopId") String shopId);

    /**
     * copycount is a String, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("resort/copyPieceOfTrailerRoom")
    Observable<statusBean> copyPieceOfTrailerRoom(@Field("trailerroomid") String trailerroomid, @Field("copycount") String copycount);

    /**
     * Deletes a group by its id.
     */
    @FormUrlEncoded
    @POST("resort/delTrailerList")
    Observable<statusBean> delTrailerList(@Field("trailerroomgroupid") String trailerroomgroupid);

    /**
     * Deletes by menderid.
     */
    @FormUrlEncoded
    @POST("resort/delTrailerRoom")
    Observable<statusBean> delTrailerRoom(@Field("menderid") String menderid);

    /**
     * Paging only, with no user id.
     */
    @FormUrlEncoded
    @POST("resort/myResortList")
    Observable<CampsiteManageListBean> myResortList(@Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /**
     * Multipart with a list of image parts and 18 query values, all Strings in a fixed order.
     */
    @Multipart
    @POST("resort/saveOrUpdateTrailer")
    Observable<statusBean> saveOrUpdateTrailer(@Part List<MultipartBody.Part> partlist, @Query("trailerroomid") String trailerroomid, @Query("resortid") String resortid, @Query("mendersid") String mendersid, @Query("traileritemid") String traileritemid, @Query("masterid") String masterid, @Query("tailerarea") String tailerarea, @Query("maxok") String maxok, @Query("beds") String beds, @Query("breakfast") String breakfast, @Query("wlan") String wlan, @Query("wifi") String wifi, @Query("fridge") String fridge, @Query("microwave") String microwave, @Query("oven") String oven, @Query("carpart") String carpart, @Query("sleep") String sleep, @Query("washroom") String washroom, @Query("currentday") String currentday);

    /**
     * One call handles both save and update of a group, keyed by trailerroomgroupid.
     */
    @FormUrlEncoded
    @POST("resort/saveOrUpdateTrailerList")
    Observable<statusBean> saveOrUpdateTrailerList(@Field("trailerroomgroupid") String trailerroomgroupid, @Field("resortid") String resortid, @Field("groupname") String groupname);

    /**
     * Six booking fields, all Strings.
     */
    @FormUrlEncoded
    @POST("resort/subscribe")
    Observable<QueryTuoguaDetailsSubscribeBean> subscribe(@Field("trailerroomid") String trailerroomid, @Field("plantime") String plantime, @Field("adultcomment") String adultcomment, @Field("menderid") String menderid, @Field("userid") String userid, @Field("renttime") String renttime);

    /**
     * Single info field; the reply is systemPresettingBean.
     */
    @FormUrlEncoded
    @POST("resort/systemPresetting")
    Observable<systemPresettingBean> systemPresetting(@Field("info") String info);

    /**
     * Keyed by resortid; the reply is QueryTuoguaTypeBean.
     */
    @FormUrlEncoded
    @POST("resort/systemRoomPresetting")
    Observable<QueryTuoguaTypeBean> systemRoomPresetting(@Field("resortid") String resortid);

    /**
     * Same resortid input, with TuoguaGroupingManageBean as the reply.
     */
    @FormUrlEncoded
    @POST("resort/trailerList")
    Observable<TuoguaGroupingManageBean> trailerList(@Field("resortid") String resortid);

    /**
     * Sends only the group id.
     */
    @FormUrlEncoded
    @POST("resort/trailerListSort")
    Observable<statusBean> trailerListSort(@Field("trailerroomgroupid") String trailerroomgroupid);

    /**
     * Looks up by orderno.
     */
    @FormUrlEncoded
    @POST("resort/trailerRoomData")
    Observable<QueryTuoguaDetailsBean> trailerRoomData(@Field("orderno") String orderno);

    /**
     * Paged list filtered by resort, mender and group, with currentday last.
     */
    @FormUrlEncoded
    @POST("resort/trailerRoomList")
    Observable<TuoguaManageBean> trailerRoomList(@Field("resortid") String resortid, @Field("menderid") String menderid, @Field("troomgroupid") String troomgroupid, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize, @Field("currentday") String currentday);

    /**
     * prices is one String, so several prices must be packed into it by the caller.
     */
    @FormUrlEncoded
    @POST("resort/updateRoomTypePrice")
    Observable<statusBean> updateRoomTypePrice(@Field("resortid") String resortid, @Field("traileritemid") String traileritemid, @Field("prices") String prices);

    /********** upload (v2 bean endpoints) **********/

    @Multipart
    @POST("upload/data")
    Observable<BaseError> data(@Part MultipartBody.Part body, @Query("id") String id, @Query("type") String type, @Query("user_id") String user_id);

    /**
     * Same part and query values as data above, but the reply is parsed as statusBean instead of
     * BaseError.
     */
    @Multipart
    @POST("upload/uploadImages")
    Observable<statusBean> uploadImages(@Part MultipartBody.Part body, @Query("id") String id, @Query("type") String type, @Query("user_id") String user_id);

    @POST("upload/wx")
    Observable<TFBean> wx(@Body RequestBody data);

    /********** usedcar (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("usedcar/delUsedcars")
    Observable<statusBean> delUsedcars(@Field("carId") String carId);

    /**
     * A list of image parts plus 15 query values.
     */
    @Multipart
    @POST("usedcar/publishUsedcars")
    Observable<SaveUpChangjiaCarBean> publishUsedcars(@Part List<MultipartBody.Part> parts, @Query("id") String id, @Query("name") String name, @Query("rvName") String rvName, @Query("rvLong") String rvLong, @Query("rvWidth") String rvWidth, @Query("rvHigh") String rvHigh, @Query("rvGearbox") String rvGearbox, @Query("rvFuelForm") String rvFuelForm, @Query("rvSeat") String rvSeat, @Query("rvLoadingCapacity") String rvLoadingCapacity, @Query("rvPlateType") String rvPlateType, @Query("rvDrive") String rvDrive, @Query("rvMoney") String rvMoney, @Query("rvStandard") String rvStandard, @Query("rvPhone") String rvPhone);

    /**
     * Two rvComment overloads share this path. This multipart one carries parts and puts the text
     * in the query string.
     */
    @Multipart
    @POST("usedcar/rvComment")
    Observable<statusBean> rvComment(@Part List<MultipartBody.Part> parts, @Query("topicId") String topicId, @Query("topicType") String topicType, @Query("content") String content, @Query("fromUid") String fromUid);

    /**
     * Form version, where the same four values go in the body and no parts are sent.
     */
    @FormUrlEncoded
    @POST("usedcar/rvComment")
    Observable<statusBean> rvComment(@Field("topicId") String topicId, @Field("topicType") String topicType, @Field("content") String content, @Field("fromUid") String fromUid);

    /**
     * Three form fields; the reply is statusBean.
     */
    @FormUrlEncoded
    @POST("usedcar/rvThumbUp")
    Observable<statusBean> rvThumbUp(@Field("topicId") String topicId, @Field("topicType") String topicType, @Field("userId") String userId);

    /**
     * Keyed by modelId and userId, like factoryRvInfo.
     */
    @FormUrlEncoded
    @POST("usedcar/usedCarsInfo")
    Observable<QueryUserFangCheDetailsBean2> usedCarsInfo(@Field("modelId") String modelId, @Field("userId") String userId);

    /**
     * Paged per user.
     */
    @FormUrlEncoded
    @POST("usedcar/usedCarsList")
    Observable<UserFangCheListBean> usedCarsList(@Field("userId") String userId, @Field("offsetpage") String offsetpage, @Field("pagesize") String pagesize);

    /********** wanbuy (v2 bean endpoints) **********/

    @FormUrlEncoded
    @POST("wanbuy/deletwanbuy")
    Observable<statusBean> deletwanbuy(@Field("itemid") String itemid);

    /**
     * The paging order is pagesize then offsetpage, here and in getwanbuy, reversed from the other
     * calls. Passing arguments in the usual order would swap them.
     */
    @FormUrlEncoded
    @POST("wanbuy/getmywanbuy")
    Observable<QueryQiugouBean> getmywanbuy(@Field("userid") String userid, @Field("pagesize") String pagesize, @Field("offsetpage") String offsetpage);

    /**
     * key is the third field, after the reversed paging pair.
     */
    @FormUrlEncoded
    @POST("wanbuy/getwanbuy")
    Observable<QueryQiugouBean> getwanbuy(@Field("pagesize") String pagesize, @Field("offsetpage") String offsetpage, @Field("key") String key);

    /**
     * Three String fields; the reply is statusBean.
     */
    @FormUrlEncoded
    @POST("wanbuy/publishwanbuy")
    Observable<statusBean> publishwanbuy(@Field("userid") String userid, @Field("phone") String phone, @Field("description") String description);

    /********** richtext (v2 bean endpoints) **********/

    @Multipart
    @POST("richtext/uploadRTEHPic")
    Observable<RichText222Bean> uploadRTEHPic(@Part MultipartBody.Part imgBody, @Query("model_id") String model_id);

    /**
     * Adds a type query value to the uploadRTEHPic call.
     */
    @Multipart
    @POST("richtext/uploadRTEHPic_new")
    Observable<RichText222Bean> uploadRTEHPic_new(@Part MultipartBody.Part imgBody, @Query("model_id") String model_id, @Query("type") String type);

    /**
     * The HTML content is sent as a form field, so it is URL-encoded inside the body.
     */
    @FormUrlEncoded
    @POST("richtext/uploadRTEHtml")
    Observable<statusBean> uploadRTEHtml(@Field("htmlcontext") String htmlcontext, @Field("model_id") String model_id, @Field("type") String type);
}
