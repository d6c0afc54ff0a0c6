/*
 * Declares the app's HTTP contract for a Retrofit-generated proxy. Each abstract method maps to
 * one relative endpoint path, resolved against the base URL the Retrofit instance was built with.
 * Its annotations decide whether each argument becomes a URL query pair, a form-encoded body pair,
 * a multipart part or a path segment. Every method returns an RxJava 1 Observable of a
 * BaseHttpResult wrapper. With Retrofit's Rx call adapter, no request is sent until something
 * subscribes, and each new subscription issues a fresh request. The interface holds no state, so
 * any order between calls is left to the callers.
 */
package com.evdafen.wowo.mvp.http;

import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.WalletOrderRvrentTrade;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.bindOpenBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.CampsiteBuyDetailBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.auditActivityRegistrationBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.bean.money.LimiterBean;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.CommentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.ReplyBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.mvp.base.BaseHttpResult;
import com.evdafen.wowo.mvp.utils.RichScan.TianYaActivity.TianYaBean;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these signatures and checks a method's
 * annotations when that method is first invoked, unless eager validation is on. A broken
 * annotation therefore fails at the first call, not at compile time. Null values for Field and
 * Query parameters are skipped rather than sent as the text "null". Array arguments expand into
 * one repeated key per element.
 */
public interface HttpService3_x {

    /**
     * The three values go into a form-encoded body. A null jPushId or loginName is dropped from
     * the body rather than sent empty. The payload type LoginBean3_x is shared with every other
     * login variant in this interface, so they all deliver the same shape to the caller.
     */
    @FormUrlEncoded
    @POST("userAuth/login")
    Observable<BaseHttpResult<LoginBean3_x>> login(
            @Field("jPushId") String jPushId,
             @Field("loginName") String loginName,
             @Field("password") String password
    );

    /**
     * Sends type, openid and unionid as form pairs, and a null unionid is simply left out. The
     * payload is an untyped Object, so callers can only rely on the wrapper fields, not on any
     * typed content.
     */
    @FormUrlEncoded
    @POST("userAuth/bindOpen")
    Observable<BaseHttpResult<Object>> bindOpen(
            @Field("type") String type,
             @Field("openid") String openid,
             @Field("unionid") String unionid
    );

    /**
     * Takes the same three form keys as bindPhone below and differs only in the path. Swapping the
     * two calls still compiles and only changes which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("userInfo/validationBindPhone")
    Observable<BaseHttpResult<Object>> validationBindPhone(
            @Field("zone") String zone,
             @Field("phone") String phone,
             @Field("code") String code
    );

    /**
     * zone, phone and code are sent as form pairs. A null value for any of them omits that key, so
     * the request still goes out with fewer fields.
     */
    @FormUrlEncoded
    @POST("userInfo/bindPhone")
    Observable<BaseHttpResult<Object>> bindPhone(
            @Field("zone") String zone,
             @Field("phone") String phone,
             @Field("code") String code
    );

    /**
     * A login variant keyed on type, openid and unionid instead of loginName and password. Like
     * the other variants, it sends jPushId when it is non-null.
     */
    @FormUrlEncoded
    @POST("userAuth/login_by_open")
    Observable<BaseHttpResult<LoginBean3_x>> login_by_open(
            @Field("jPushId") String jPushId,
             @Field("type") String type,
             @Field("openid") String openid,
             @Field("unionid") String unionid
    );

    /**
     * Combines the phone fields of login_by_phone with the type, openid and unionid fields of
     * login_by_open in one form. Passing null for the three open-id values leaves those keys out,
     * and the body then carries the same keys as login_by_phone.
     */
    @FormUrlEncoded
    @POST("userAuth/login_by_phone_Mob")
    Observable<BaseHttpResult<LoginBean3_x>> login_by_phone_Mob(
            @Field("jPushId") String jPushId,
             @Field("zone") String zone,
             @Field("phone") String phone,
             @Field("code") String code,
             @Field("type") String type,
             @Field("openid") String openid,
             @Field("unionid") String unionid,
             @Field("invitered") String invitered
    );

    /**
     * Carries no phone or code fields. The request sends operator, opToken and token instead, plus
     * invitered, which is dropped when null.
     */
    @FormUrlEncoded
    @POST("userAuth/login_by_phone_Mob_A_key")
    Observable<BaseHttpResult<LoginBean3_x>> login_by_phone_Mob_A_key(
            @Field("jPushId") String jPushId,
             @Field("operator") String operator,
             @Field("opToken") String opToken,
             @Field("token") String token,
             @Field("invitered") String invitered
    );

    /**
     * Five form pairs. invitered, like every String Field here, is omitted when null, so callers
     * with no invitered value can pass null instead of an empty string.
     */
    @FormUrlEncoded
    @POST("userAuth/login_by_phone")
    Observable<BaseHttpResult<LoginBean3_x>> login_by_phone(
            @Field("jPushId") String jPushId,
             @Field("zone") String zone,
             @Field("phone") String phone,
             @Field("code") String code,
             @Field("invitered") String invitered
    );

    /**
     * Unlike bindPhone and deleteAccount, this sends no zone field. Only phone, code and password
     * go in the body.
     */
    @FormUrlEncoded
    @POST("userInfo/reset_phone_password")
    Observable<BaseHttpResult<Object>> reset_phone_password(
            @Field("phone") String phone,
             @Field("code") String code,
             @Field("password") String password
    );

    /**
     * Uses the same three form keys as reset_phone_password but under the wallet path. The two are
     * indistinguishable by signature, so the method name is the only guard against calling the
     * wrong endpoint.
     */
    @FormUrlEncoded
    @POST("user/wallet/retrievePassword")
    Observable<BaseHttpResult<Object>> retrievePassword(
            @Field("phone") String phone,
             @Field("code") String code,
             @Field("password") String password
    );

    /**
     * A POST with neither FormUrlEncoded nor any parameter. Retrofit still issues a POST here,
     * with an empty request body.
     */
    @POST("userAuth/outLogin")
    Observable<BaseHttpResult<Object>> outLogin(
    );

    /**
     * Four form pairs including why. A null String is skipped, so a caller that needs the why key
     * present on the server must pass an empty string rather than null.
     */
    @FormUrlEncoded
    @POST("userInfo/deleteAccount")
    Observable<BaseHttpResult<Object>> deleteAccount(
            @Field("zone") String zone,
             @Field("why") String why,
             @Field("phone") String phone,
             @Field("code") String code
    );

    /**
     * A parameterless GET whose payload is a bare String inside the wrapper, with no bean around
     * it.
     */
    @GET("userAuth/getInstallationId")
    Observable<BaseHttpResult<String>> getInstallationId(
    );

    /**
     * sex is a primitive int, so it is sent on every call, as 0 if the caller has nothing better.
     * The three Boolean isOpen flags and all String fields are left out when null, so a caller can
     * leave any key but sex out of the body by passing null. The payload comes back as MeFBean3_x.
     */
    @FormUrlEncoded
    @POST("userInfo/usermod")
    Observable<BaseHttpResult<MeFBean3_x>> usermod(
            @Field("name") String name,
             @Field("sex") int sex,
             @Field("phone") String phone,
             @Field("email") String email,
             @Field("qq") String qq,
             @Field("wechat") String wechat,
             @Field("isOpenPhone") Boolean isOpenPhone,
             @Field("isOpenQq") Boolean isOpenQq,
             @Field("isOpenWechat") Boolean isOpenWechat,
             @Field("icon") String icon
    );

    /**
     * A parameterless GET whose JSON payload the configured converter parses into bindOpenBean.
     */
    @GET("userInfo/getBbindData")
    Observable<BaseHttpResult<bindOpenBean>> getBbindData(
    );

    /**
     * otherUserId is a primitive int, so it is appended to every request. For example, 42 yields
     * ?otherUserId=42, and there is no way to omit it.
     */
    @GET("userInfo/getByUserId")
    Observable<BaseHttpResult<MeFBean3_x>> getByUserId(
            @Query("otherUserId") int otherUserId
    );

    /**
     * wifi is a boxed Boolean sent as "true" or "false" through toString, or left out when null.
     * The result is a single Integer in the wrapper.
     */
    @FormUrlEncoded
    @POST("userInfo/appIsNew")
    Observable<BaseHttpResult<Integer>> appIsNew(
            @Field("app_from") String app_from,
             @Field("app_version") String app_version,
             @Field("wifi") Boolean wifi
    );

    /**
     * The Java parameter app_from is sent under the form key appFrom, not app_from as in appIsNew,
     * so the two calls expect different server keys. The three int fields are primitives and are
     * present in every request.
     */
    @FormUrlEncoded
    @POST("userInfo/saveAppInfo")
    Observable<BaseHttpResult<Object>> saveAppinfo(
            @Field("phoneSystemType") int phoneSystemType,
             @Field("phoneSystemVersionName") String phoneSystemVersionName,
             @Field("phoneSystemVersion") int phoneSystemVersion,
             @Field("phoneModel") String phoneModel,
             @Field("phoneBrand") String phoneBrand,
             @Field("appFrom") String app_from,
             @Field("appVersionName") String appVersionName,
             @Field("appVersion") int appVersion
    );

    /**
     * A paged user search. page and limit are boxed, so passing null drops them from the URL
     * entirely, and sort and order behave the same way.
     */
    @GET("userInfo/search")
    Observable<BaseHttpResult<List<MeFBean3_x>>> searchUser(
            @Query("s") String s,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * longitude and latitude are boxed Doubles rendered with Double.toString, so 116.4 becomes
     * "116.4" and a null drops the key. provinceId is a primitive and is sent on every call.
     */
    @FormUrlEncoded
    @POST("userInfo/saveLocation")
    Observable<BaseHttpResult<Object>> saveLocation(
            @Field("longitude") Double longitude,
             @Field("latitude") Double latitude,
             @Field("provinceId") int provinceId
    );

    /**
     * The Java parameter currentPage is sent under the query key page. latitude comes before
     * longitude here, the reverse of saveLocation, so swapped positional arguments compile
     * silently and only show up as wrong results.
     */
    @GET("userInfo/getPeopleNearby")
    Observable<BaseHttpResult<List<MeFBean3_x>>> getPeopleNearby(
            @Query("sex") Integer sex,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("page") Integer currentPage,
             @Query("limit") Integer limit,
             @Query("order") String order,
             @Query("sort") String sort
    );

    /**
     * page and limit are Strings here rather than the Integers used by searchUser. Both produce
     * the same text on the wire, for example page=1&limit=20.
     */
    @GET("userInfo/selectFriendList")
    Observable<BaseHttpResult<List<MeFBean3_x>>> selectFriendList(
            @Query("otherUserId") Integer otherUserId,
             @Query("page") String page,
             @Query("limit") String limit
    );

    /**
     * A parameterless GET whose payload is parsed into informSetBean.
     */
    @GET("userInfo/getJpushReceive")
    Observable<BaseHttpResult<informSetBean>> getJpushReceive(
    );

    /**
     * All four flags are primitive booleans, so every request carries all four keys. Callers must
     * supply a value for each flag, even one they do not mean to change.
     */
    @FormUrlEncoded
    @POST("userInfo/setJpushReceive")
    Observable<BaseHttpResult<Object>> setJpushReceive(
            @Field("isReceiveWallet") boolean isReceiveWallet,
             @Field("isReceiveFollow") boolean isReceiveFollow,
             @Field("isReceiveComment") boolean isReceiveComment,
             @Field("isReceiveMessage") boolean isReceiveMessage
    );

    /**
     * A parameterless GET returning a CardcaseBean, the same payload type that saveCard returns.
     */
    @GET("userCard/findOwn")
    Observable<BaseHttpResult<CardcaseBean>> findOwn(
    );

    /**
     * imageList is a String array, so Retrofit adds one imageList pair per element: {"a","b"}
     * yields imageList=a&imageList=b. A null array adds nothing. A null id, or a null isHide,
     * removes that key from the form.
     */
    @FormUrlEncoded
    @POST("userCard/saveCard")
    Observable<BaseHttpResult<CardcaseBean>> saveCard(
            @Field("imageList") String[] imageList,
             @Field("id") Integer id,
             @Field("name") String name,
             @Field("phone") String phone,
             @Field("company") String company,
             @Field("position") String position,
             @Field("industry") String industry,
             @Field("description") String description,
             @Field("isHide") Boolean isHide
    );

    /**
     * One of two overloads named find. This one takes five Strings and targets the card search
     * path, while the other takes coordinates, a type and paging. Java picks between them by
     * argument types alone.
     */
    @GET("userCard/find")
    Observable<BaseHttpResult<List<QueryTangXunLuBean>>> find(
            @Query("searchKey") String searchKey,
             @Query("page") String page,
             @Query("limit") String limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Carries both the individual* and the enterprise* field groups in a single form, and every
     * parameter is a String. Callers can pass null for any group they do not fill, and Retrofit
     * omits those keys.
     */
    @FormUrlEncoded
    @POST("userIdentity_v2/save")
    Observable<BaseHttpResult<Object>> saveUserIdentity(
            @Field("id") String id,
             @Field("type") String type,
             @Field("individualName") String individualName,
             @Field("individualCredentialsType") String individualCredentialsType,
             @Field("individualCredentialsNo") String individualCredentialsNo,
             @Field("individualCredentialsFront") String individualCredentialsFront,
             @Field("individualCredentialsBack") String individualCredentialsBack,
             @Field("enterpriseName") String enterpriseName,
             @Field("enterpriseLegalPerson") String enterpriseLegalPerson,
             @Field("enterpriseLicenseCode") String enterpriseLicenseCode,
             @Field("enterpriseLicenseImage") String enterpriseLicenseImage,
             @Field("remakes") String remakes
    );

    /**
     * A paged list of AttestationBean. Any of s, page or limit passed as null is left out of the
     * query string rather than sent empty.
     */
    @GET("userIdentity_v2/findOwn")
    Observable<BaseHttpResult<List<AttestationBean>>> findOwnUserIdentity(
            @Query("s") String s,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * Fetches a single AttestationBean. A null id omits the query parameter, so the request then
     * reaches the path with no id at all.
     */
    @GET("userIdentity_v2/findOne")
    Observable<BaseHttpResult<AttestationBean>> findOne(
            @Query("id") Integer id
    );

    /**
     * imageList expands into repeated imageList pairs. An empty array sends no imageList pairs,
     * exactly like null, leaving only the comment field.
     */
    @FormUrlEncoded
    @POST("user/feedback/save")
    Observable<BaseHttpResult<Object>> saveFeedback(
            @Field("comment") String comment,
             @Field("imageList") String[] imageList
    );

    /**
     * A parameterless GET that returns the whole address list as List<AddressListBean>. It takes
     * no paging arguments.
     */
    @GET("userAddress/find")
    Observable<BaseHttpResult<List<AddressListBean>>> userAddressFind(
    );

    /**
     * id is boxed, so null leaves the key out of the form. isDefault is a primitive and is always
     * sent as "true" or "false", and the String address parts drop out individually when null.
     */
    @FormUrlEncoded
    @POST("userAddress/save")
    Observable<BaseHttpResult<Object>> userAddressSave(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("phone") String phone,
             @Field("province") String province,
             @Field("city") String city,
             @Field("district") String district,
             @Field("detail") String detail,
             @Field("isDefault") boolean isDefault
    );

    /**
     * id travels in the query string of a GET. With null, the request is still sent, just without
     * any id parameter.
     */
    @GET("userAddress/deleteById")
    Observable<BaseHttpResult<Object>> userAddressDeleteById(
            @Query("id") Integer id
    );

    /**
     * A parameterless GET whose list payload reuses MeFBean3_x, the same user shape returned by
     * searchUser and getPeopleNearby.
     */
    @GET("userBlacklist/selectBlacklists")
    Observable<BaseHttpResult<List<MeFBean3_x>>> selectBlacklists(
    );

    /**
     * Sends a single blackUserId form pair. With null, Retrofit sends the form with no pairs in
     * its body.
     */
    @FormUrlEncoded
    @POST("userBlacklist/black")
    Observable<BaseHttpResult<Object>> black(
            @Field("blackUserId") Integer blackUserId
    );

    /**
     * A parameterless GET that returns the wallet as VOUserWallet.
     */
    @GET("user/wallet/getWallet")
    Observable<BaseHttpResult<VOUserWallet>> getWallet(
    );

    /**
     * isQuickPay is primitive and always present, while password is dropped when null.
     */
    @FormUrlEncoded
    @POST("user/wallet/setQuickPay")
    Observable<BaseHttpResult<Object>> setQuickPay(
            @Field("isQuickPay") boolean isQuickPay,
             @Field("password") String password
    );

    /**
     * Uses the same two form keys as setQuickPay but with the parameters in the opposite order, so
     * callers must match argument positions to this signature.
     */
    @FormUrlEncoded
    @POST("user/wallet/initWallet")
    Observable<BaseHttpResult<Object>> initWallet(
            @Field("password") String password,
             @Field("isQuickPay") boolean isQuickPay
    );

    /**
     * Sends oldPassword and newPassword as two form pairs. Either one is skipped when null.
     */
    @FormUrlEncoded
    @POST("user/wallet/updatePassword")
    Observable<BaseHttpResult<Object>> updatePassword(
            @Field("oldPassword") String oldPassword,
             @Field("newPassword") String newPassword
    );

    /**
     * Paging and sorting are passed as Strings and each is dropped when null. The response is a
     * single VOWalletBill rather than a List, so any list of entries sits inside that bean.
     */
    @GET("wallet/bill/findBill")
    Observable<BaseHttpResult<VOWalletBill>> findBill(
            @Query("page") String page,
             @Query("limit") String limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Its payload is the nested type VOWalletBill.ItemsBean rather than the outer VOWalletBill
     * that findBill returns. billId is a primitive int and is sent on every call.
     */
    @GET("wallet/bill/getBill")
    Observable<BaseHttpResult<VOWalletBill.ItemsBean>> getBill(
            @Query("billId") int billId
    );

    /**
     * amount and payType are primitive ints and both are sent on every call. The amount reaches
     * the server exactly as the integer passed, with no unit conversion in this layer.
     */
    @FormUrlEncoded
    @POST("wallet/order/recharge/pay")
    Observable<BaseHttpResult<PayAllBean>> pay(
            @Field("amount") int amount,
             @Field("payType") int payType
    );

    /**
     * A parameterless GET whose payload is parsed into LimiterBean.
     */
    @GET("wallet/pay-limiter/limiter")
    Observable<BaseHttpResult<LimiterBean>> getLimiter(
    );

    /**
     * Every argument is boxed or a String, so any of them can be dropped by passing null. It
     * returns PayAllBean like the other pay endpoints in this interface.
     */
    @FormUrlEncoded
    @POST("wallet/order/tip/pay")
    Observable<BaseHttpResult<PayAllBean>> orderTip(
            @Field("siteId") Integer siteId,
             @Field("payType") Integer payType,
             @Field("amount") Integer amount,
             @Field("password") String password
    );

    /**
     * Lists entries for one site with paging and sorting. The payload is a single
     * CommentRewardBean rather than a List.
     */
    @GET("wallet/order/tip/findSite")
    Observable<BaseHttpResult<CommentRewardBean>> findSite(
            @Query("siteId") Integer siteId,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * type and amount are primitive ints and are sent on every call. thirdpartyAccount, realName,
     * remarkUser and password each drop out when null.
     */
    @FormUrlEncoded
    @POST("wallet/order/withdraw/apply")
    Observable<BaseHttpResult<Object>> withdraw(
            @Field("type") int type,
             @Field("thirdpartyAccount") String thirdpartyAccount,
             @Field("realName") String realName,
             @Field("remarkUser") String remarkUser,
             @Field("amount") int amount,
             @Field("password") String password
    );

    /**
     * page and limit are primitive ints here, so both are sent on every call. Many other paged
     * calls in this interface use boxed values, which disappear when null.
     */
    @GET("wallet/bill/withdraw_log")
    Observable<BaseHttpResult<List<WithdrawLogBean>>> withdraw_log(
            @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * orderType is a Byte, and Retrofit renders it with toString, so (byte) 3 is sent as
     * orderType=3. A null Byte omits the key.
     */
    @GET("wallet/order/getOrderByIdAndType")
    Observable<BaseHttpResult<VOOrderDetails>> getOrderByIdAndType(
            @Query("orderId") Integer orderId,
             @Query("orderType") Byte orderType
    );

    /**
     * All four values are form pairs, and any of the three Integers can be left out by passing
     * null. The payload is PayAllBean.
     */
    @FormUrlEncoded
    @POST("wallet/order/rvrent/trade/pay")
    Observable<BaseHttpResult<PayAllBean>> payRvrentTrade(
            @Field("orderId") Integer orderId,
             @Field("tradeId") Integer tradeId,
             @Field("payType") Integer payType,
             @Field("password") String password
    );

    /**
     * The Java name is updateTrade, but the request posts to the trade create path. A null id
     * omits the id key, and imageList expands into one imageList pair per element.
     */
    @FormUrlEncoded
    @POST("wallet/order/rvrent/trade/create")
    Observable<BaseHttpResult<Object>> updateTrade(
            @Field("id") Integer id,
             @Field("userId") Integer userId,
             @Field("orderId") Integer orderId,
             @Field("orderSn") String orderSn,
             @Field("paymentName") String paymentName,
             @Field("amount") Integer amount,
             @Field("returnDate") String returnDate,
             @Field("rentDays") Integer rentDays,
             @Field("salesmanUserId") Integer salesmanUserId,
             @Field("remark") String remark,
             @Field("imageList") String[] imageList
    );

    /**
     * Sends tradeId, refundAmount and remark as form pairs. refundAmount is boxed, so null drops
     * it rather than sending 0.
     */
    @FormUrlEncoded
    @POST("wallet/order/rvrent/trade/refund")
    Observable<BaseHttpResult<Object>> tradeRefund(
            @Field("tradeId") Integer tradeId,
             @Field("refundAmount") Integer refundAmount,
             @Field("remark") String remark
    );

    /**
     * The Java name findTradeAll differs from the path segment getTradeAll. The payload is a list
     * of WalletOrderRvrentTrade.
     */
    @GET("wallet/order/rvrent/trade/getTradeAll")
    Observable<BaseHttpResult<List<WalletOrderRvrentTrade>>> findTradeAll(
            @Query("orderId") Integer orderId
    );

    /**
     * A multipart request where orderId and tradeId travel in the URL query string, not as parts.
     * The file part must carry its own name and Content-Disposition, because a Part of type
     * MultipartBody.Part takes no name in the annotation.
     */
    @Multipart
    @POST("wallet/order/rvrent/trade/uploadFile")
    Observable<BaseHttpResult<String>> uploadFile(
            @Query("orderId") Integer orderId,
             @Query("tradeId") Integer tradeId,
             @Part MultipartBody.Part file
    );

    /**
     * Sends a single multipart part whose headers come entirely from the MultipartBody.Part the
     * caller builds. The result is a bare String inside the wrapper.
     */
    @Multipart
    @POST("storage/create")
    Observable<BaseHttpResult<String>> create(
            @Part MultipartBody.Part file
    );

    /**
     * The second find overload, for the site list. latitude precedes longitude, and queryTime is
     * passed through as whatever text the caller formatted.
     */
    @GET("community/site/find_v4")
    Observable<BaseHttpResult<List<VOSite>>> find(
            @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("type") Integer type,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("queryTime") String queryTime
    );

    /**
     * code is placed in the query string, and Retrofit percent-encodes it. Spaces or reserved
     * characters in the code are therefore transmitted in encoded form.
     */
    @GET("exchange/code/find")
    Observable<BaseHttpResult<String>> exchangeCode(
            @Query("code") String code
    );

    /**
     * A parameterless GET that returns counts parsed into countUnreadBean.
     */
    @GET("notify/push/countUnread")
    Observable<BaseHttpResult<countUnreadBean>> countUnread(
    );

    /**
     * A null messageId omits the parameter. The wrapper payload is an Integer.
     */
    @GET("notify/push/deleteMessage")
    Observable<BaseHttpResult<Integer>> deleteMessage(
            @Query("messageId") Integer messageId
    );

    /**
     * otherUserId and isQueryFans are primitives, so every request states both explicitly. The
     * String paging values page, limit, sort and order drop out when null.
     */
    @GET("user/follow/find")
    Observable<BaseHttpResult<List<MeFBean3_x>>> findFollow(
            @Query("otherUserId") int otherUserId,
             @Query("isQueryFans") boolean isQueryFans,
             @Query("page") String page,
             @Query("limit") String limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * A parameterless GET that returns the list of attentionGroupBean entries.
     */
    @GET("user/follow/findGroup")
    Observable<BaseHttpResult<List<attentionGroupBean>>> findGroup(
    );

    /**
     * followGroupId is a primitive int and is always appended to the URL.
     */
    @GET("user/follow/deleteGroup")
    Observable<BaseHttpResult<Object>> deleteGroup(
            @Query("followGroupId") int followGroupId
    );

    /**
     * otherUserId is a primitive int and is always present in the query string.
     */
    @GET("user/follow/delete")
    Observable<BaseHttpResult<Object>> deleteFollow(
            @Query("otherUserId") int otherUserId
    );

    /**
     * groupId is a primitive and always sent. The paging and sorting Strings are omitted when
     * null.
     */
    @GET("user/follow/findFocusByGroupId")
    Observable<BaseHttpResult<List<MeFBean3_x>>> findFocusByGroupId(
            @Query("groupId") int groupId,
             @Query("page") String page,
             @Query("limit") String limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * The array is sent as repeated focusUserIds pairs in array order. For example, {5,2,9}
     * becomes focusUserIds=5&focusUserIds=2&focusUserIds=9, so the element order is what reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("user/follow/orderGroup")
    Observable<BaseHttpResult<Object>> orderGroup(
            @Field("focusUserIds") Integer[] focusUserIds
    );

    /**
     * focusIds expands into repeated pairs, and followGroupId, a primitive, is always included.
     */
    @FormUrlEncoded
    @POST("user/follow/addFriendIntoGroup")
    Observable<BaseHttpResult<Object>> addFriendIntoGroup(
            @Field("focusIds") Integer[] focusIds,
             @Field("followGroupId") int followGroupId
    );

    /**
     * Sends one form pair, and otherUserId is a primitive int that is always present.
     */
    @FormUrlEncoded
    @POST("user/follow/save")
    Observable<BaseHttpResult<Object>> saveFollow(
            @Field("otherUserId") int otherUserId
    );

    /**
     * A null id leaves the id key out of the form, so only name is sent.
     */
    @FormUrlEncoded
    @POST("user/follow/saveGroup")
    Observable<BaseHttpResult<Object>> saveGroup(
            @Field("id") Integer id,
             @Field("name") String name
    );

    /**
     * Paging and sorting arguments are all boxed or Strings and are skipped when null. The payload
     * is a list of QueryDiscountsListBean.
     */
    @GET("shop/taobao/promotion/find")
    Observable<BaseHttpResult<List<QueryDiscountsListBean>>> findPromotion(
            @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Eleven form parameters. rentDate, returnDate and expectArrival are Strings sent exactly as
     * the caller formatted them, and any Integer count passed as null is dropped rather than sent
     * as 0.
     */
    @FormUrlEncoded
    @POST("wallet/order/camp/pay")
    Observable<BaseHttpResult<PayAllBean>> orderCampsiteBuy(
            @Field("siteId") Integer siteId,
             @Field("parkingSpaceNum") Integer parkingSpaceNum,
             @Field("trailerSpaceNum") Integer trailerSpaceNum,
             @Field("tentSpaceNum") Integer tentSpaceNum,
             @Field("rentDate") String rentDate,
             @Field("returnDate") String returnDate,
             @Field("payType") Integer payType,
             @Field("password") String password,
             @Field("name") String name,
             @Field("phone") String phone,
             @Field("expectArrival") String expectArrival
    );

    /**
     * Its payload type MyIndentListBean is shared with findRepair and findRvrentOrder, so one bean
     * shape serves these order lists.
     */
    @GET("wallet/order/camp/find")
    Observable<BaseHttpResult<MyIndentListBean>> findCampsiteBuy(
            @Query("siteId") Integer siteId,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * Fetches one order as CampsiteBuyDetailBean by orderCampId, placed in the query string.
     */
    @GET("wallet/order/camp/getById")
    Observable<BaseHttpResult<CampsiteBuyDetailBean>> getByIdCampsiteBuy(
            @Query("orderCampId") Integer orderCampId
    );

    /**
     * orderCampId goes in the query string of a GET. With null, the request carries no id.
     */
    @GET("wallet/order/camp/cancel")
    Observable<BaseHttpResult<Object>> cancelCampsiteBuy(
            @Query("orderCampId") Integer orderCampId
    );

    /**
     * score is a primitive int and is sent on every call. siteId and siteType are boxed and are
     * dropped from the URL when null.
     */
    @GET("community/site/score")
    Observable<BaseHttpResult<Object>> score(
            @Query("siteId") Integer siteId,
             @Query("siteType") Integer siteType,
             @Query("score") int score
    );

    /**
     * The form key GoodsDevice starts with a capital letter, and form keys are case-sensitive, so
     * it must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("wallet/order/shop/buyVirtualGoods")
    Observable<BaseHttpResult<PayAllBean>> buyVirtualGoods(
            @Field("goodsId") Integer goodsId,
             @Field("payType") Integer payType,
             @Field("GoodsDevice") String GoodsDevice,
             @Field("password") String password
    );

    /**
     * findType is a Byte rendered with toString. For example, (byte) 1 becomes findType=1, and
     * null omits it.
     */
    @GET("shop/virtual/goods/findGoods")
    Observable<BaseHttpResult<mVipBean>> findGoods(
            @Query("findType") Byte findType
    );

    /**
     * Uses the same mVipBean payload as findGoods but sends no filter parameter at all.
     */
    @GET("shop/virtual/goods/find")
    Observable<BaseHttpResult<mVipBean>> findVirtualGoods(
    );

    /**
     * siteId is a primitive int and is always sent. getGuide below hits the same path with paging
     * added.
     */
    @GET("community/site/get_v2")
    Observable<BaseHttpResult<VOSite>> get(
            @Query("siteId") int siteId
    );

    /**
     * Targets the same path as get, adding page and limit. All three arguments are primitives, so
     * each request carries siteId, page and limit.
     */
    @GET("community/site/get_v2")
    Observable<BaseHttpResult<VOSite>> getGuide(
            @Query("siteId") int siteId,
             @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * Sends a single siteId form pair and returns a bare String in the wrapper.
     */
    @FormUrlEncoded
    @POST("community/site/saveShare")
    Observable<BaseHttpResult<String>> saveShare(
            @Field("siteId") Integer siteId
    );

    /**
     * isHide is primitive and always sent. The payload is a Boolean inside the wrapper.
     */
    @GET("community/site/updateHidden")
    Observable<BaseHttpResult<Boolean>> updateHidden(
            @Query("siteId") Integer siteId,
             @Query("isHide") boolean isHide
    );

    /**
     * page and limit are primitive ints and both are sent on every call.
     */
    @GET("community/site/guide/findBuy")
    Observable<BaseHttpResult<List<VOSite>>> findBuy(
            @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * paragraphId goes in the query string, and null omits it.
     */
    @GET("community/site/guide/deleteParagraph")
    Observable<BaseHttpResult<Object>> deleteParagraph(
            @Query("paragraphId") Integer paragraphId
    );

    /**
     * siteId goes in the query string of a GET, and null omits it.
     */
    @GET("community/site/deleteById")
    Observable<BaseHttpResult<Object>> deleteById(
            @Query("siteId") Integer siteId
    );

    /**
     * siteId is a primitive int here, while collect below takes a boxed Integer that can be
     * omitted. The payload is a Boolean.
     */
    @GET("community/site/like")
    Observable<BaseHttpResult<Boolean>> like(
            @Query("siteId") int siteId
    );

    /**
     * siteId is boxed, so null sends the request without it. The payload is a Boolean.
     */
    @GET("community/site/collect")
    Observable<BaseHttpResult<Boolean>> collect(
            @Query("siteId") Integer siteId
    );

    /**
     * rvrentId goes in the form body, but every entry of fields is appended to the URL query
     * string, because QueryMap always targets the URL. A null key or value in the map makes
     * Retrofit throw IllegalArgumentException while building the request.
     */
    @FormUrlEncoded
    @POST("community/site/rvrent/savePrice")
    Observable<BaseHttpResult<Object>> savePrice(
            @Field("rvrentId") Integer rvrentId,
             @QueryMap Map<String, Object> fields
    );

    /**
     * rentDate and returnDate are Strings passed through unchanged. The result is a single
     * RvrentPriceBean.
     */
    @GET("community/site/rvrent/findPrice")
    Observable<BaseHttpResult<RvrentPriceBean>> findRvrentPrice(
            @Query("siteId") Integer siteId,
             @Query("rentDate") String rentDate,
             @Query("returnDate") String returnDate
    );

    /**
     * resourceList, skillList and imageList each expand into repeated pairs under their own key. A
     * null id omits the id key, and every boxed field drops out when null.
     */
    @FormUrlEncoded
    @POST("community/site/partner/save")
    Observable<BaseHttpResult<updataSiteBean>> savePartner(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("description") String description,
             @Field("type") String type,
             @Field("phone") String phone,
             @Field("qq") String qq,
             @Field("wechat") String wechat,
             @Field("addressStart") String addressStart,
             @Field("addressGoal") String addressGoal,
             @Field("travelTimeStart") String travelTimeStart,
             @Field("travelTimeEnd") String travelTimeEnd,
             @Field("carStatus") String carStatus,
             @Field("needNum") Integer needNum,
             @Field("resourceList") String[] resourceList,
             @Field("skillList") String[] skillList,
             @Field("imageList") String[] imageList
    );

    /**
     * iconList is an Integer array sent as repeated numeric pairs, for example
     * iconList=3&iconList=7. isHide is primitive and always included.
     */
    @FormUrlEncoded
    @POST("community/site/wowo/save")
    Observable<BaseHttpResult<updataSiteBean>> saveWowo(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("description") String description,
             @Field("style") String style,
             @Field("isHide") boolean isHide,
             @Field("iconList") Integer[] iconList,
             @Field("imageList") String[] imageList
    );

    /**
     * Every boxed or String argument that is null is dropped from the URL. type is a primitive
     * boolean and is always sent. iconList, subtableType and status expand to repeated keys, so
     * status {1,2} yields status=1&status=2.
     */
    @GET("community/site/search_v2/findBasicAll")
    Observable<BaseHttpResult<List<VOSite>>> findBasicAll(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("iconList") String[] iconList,
             @Query("averageScore") String averageScore,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("subtableType") Integer[] subtableType,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * A search over the same base parameters as findBasicAll, plus the rent-date and price
     * filters. licenceType is a String here, whereas saveRvrent posts it as an Integer.
     */
    @GET("community/site/search_v2/findRvrent")
    Observable<BaseHttpResult<List<VOSite>>> findRvrent(
            @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("rentDate") String rentDate,
             @Query("returnDate") String returnDate,
             @Query("priceStart") Integer priceStart,
             @Query("priceEnd") Integer priceEnd,
             @Query("fuelType") Integer fuelType,
             @Query("transmissionType") Integer transmissionType,
             @Query("licenceType") String licenceType,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Adds registration fee and deadline ranges to the shared search parameters. The deadline
     * bounds are Strings passed through as formatted by the caller.
     */
    @GET("community/site/search_v2/findActivityList")
    Observable<BaseHttpResult<List<VOSite>>> findActivityList(
            @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("registrationFeeStart") Integer registrationFeeStart,
             @Query("registrationFeeEnd") Integer registrationFeeEnd,
             @Query("registrationDeadlineStart") String registrationDeadlineStart,
             @Query("registrationDeadlineEnd") String registrationDeadlineEnd,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * A shorter search. Its only array is subtableType, which expands to repeated keys, and all
     * its arguments can be null and thus omitted.
     */
    @GET("community/site/search_v2/findGuideSite")
    Observable<BaseHttpResult<List<VOSite>>> findGuideSite(
            @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("range") Integer range,
             @Query("subtableType") Integer[] subtableType,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * page and limit are primitive ints and are always sent. The other filters are boxed and drop
     * out when null.
     */
    @GET("community/site/search_v2/findGuide")
    Observable<BaseHttpResult<List<VOSite>>> findGuide(
            @Query("search") String search,
             @Query("priceBegin") Integer priceBegin,
             @Query("priceEnd") Integer priceEnd,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * Includes uniqueToken as a query key alongside the shared search parameters. type stays a
     * primitive boolean that is always present.
     */
    @GET("community/site/search_v2/findUserCollect")
    Observable<BaseHttpResult<List<VOSite>>> findUserCollect(
            @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("uniqueToken") String uniqueToken,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("subtableType") Integer[] subtableType,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * ybType, travelTimeStart and travelTimeEnd are Strings passed through unchanged. Unlike most
     * searches here, it takes no sort or order.
     */
    @GET("community/site/search_v2/findYueban")
    Observable<BaseHttpResult<List<VOSite>>> findYueban(
            @Query("sortType") Integer sortType,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("ybType") String ybType,
             @Query("travelTimeStart") String travelTimeStart,
             @Query("travelTimeEnd") String travelTimeEnd,
             @Query("range") Integer range,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * Adds opening-hour bounds and an iconList String array, which expands to repeated iconList
     * keys, to the shared search parameters.
     */
    @GET("community/site/search_v2/findRepairList")
    Observable<BaseHttpResult<List<VOSite>>> findRepairList(
            @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("openingHoursStart") String openingHoursStart,
             @Query("openingHoursEnd") String openingHoursEnd,
             @Query("iconList") String[] iconList,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * recommendSeasonList and facilitiesList expand into repeated keys, as do status and the other
     * arrays. Null elements inside an array are skipped individually.
     */
    @GET("community/site/search_v2/findBasicJd")
    Observable<BaseHttpResult<List<VOSite>>> findBasicJd(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("averageScore") String averageScore,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("openingHoursStart") String openingHoursStart,
             @Query("openingHoursEnd") String openingHoursEnd,
             @Query("ticketPriceStart") Integer ticketPriceStart,
             @Query("ticketPriceEnd") Integer ticketPriceEnd,
             @Query("recommendSeasonList") String[] recommendSeasonList,
             @Query("facilitiesList") String[] facilitiesList,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * referencePriceStart and referencePriceEnd are Doubles rendered with Double.toString, so 10.0
     * is sent as "10.0" and 12.5 as "12.5". emissionStandard is an Integer here but a String in
     * saveRvUsed.
     */
    @GET("community/site/search_v2/findRvsellList")
    Observable<BaseHttpResult<List<VOSite>>> findRvsellList(
            @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("rvModel") Integer rvModel,
             @Query("rvType") Integer rvType,
             @Query("referencePriceStart") Double referencePriceStart,
             @Query("referencePriceEnd") Double referencePriceEnd,
             @Query("emissionStandard") Integer emissionStandard,
             @Query("transmissionType") Integer transmissionType,
             @Query("licenceType") String licenceType,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Its parameter list is identical to findBasicWoWo below, and the two differ only in path, so
     * arguments built for one fit the other unchanged.
     */
    @GET("community/site/search_v2/findBasicYd")
    Observable<BaseHttpResult<List<VOSite>>> findBasicYd(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("iconList") String[] iconList,
             @Query("averageScore") String averageScore,
             @Query("style") String style,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * Same signature as findBasicYd. style is a String, and averageScore is a String rather than a
     * number.
     */
    @GET("community/site/search_v2/findBasicWoWo")
    Observable<BaseHttpResult<List<VOSite>>> findBasicWoWo(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("iconList") String[] iconList,
             @Query("averageScore") String averageScore,
             @Query("style") String style,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * consumeStart and consumeEnd bound a range, and impressionList expands into repeated keys.
     */
    @GET("community/site/search_v2/findBasicMs")
    Observable<BaseHttpResult<List<VOSite>>> findBasicMs(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("averageScore") String averageScore,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("consumeStart") Integer consumeStart,
             @Query("consumeEnd") Integer consumeEnd,
             @Query("impressionList") String[] impressionList,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * A form-encoded POST counterpart of findBasicAll. The fixed fields are joined by every entry
     * of searchKey as extra form pairs. A null searchKey map, or a null key or value inside it,
     * makes Retrofit throw. A map key that repeats a fixed field name produces two pairs with that
     * name.
     */
    @FormUrlEncoded
    @POST("community/site/search_v2/findBasicAllByPath")
    Observable<BaseHttpResult<List<VOSite>>> findBasicAllByPath(
            @Field("version") Integer version,
             @Field("sortType") Integer sortType,
             @Field("queryTime") String queryTime,
             @Field("limitTime") String limitTime,
             @Field("otherUserId") Integer otherUserId,
             @Field("type") boolean type,
             @Field("search") String search,
             @Field("iconList") String[] iconList,
             @Field("averageScore") String averageScore,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("provinceId") Integer provinceId,
             @Field("subtableType") Integer[] subtableType,
             @Field("range") Integer range,
             @Field("isHide") Integer isHide,
             @Field("status") Integer[] status,
             @Field("page") Integer page,
             @Field("limit") Integer limit,
             @Field("sort") String sort,
             @Field("order") String order,
             @FieldMap Map<String, Object> searchKey
    );

    /**
     * The shared search parameters plus a style String. There is no array filter besides status.
     */
    @GET("community/site/search_v2/findBasicXq")
    Observable<BaseHttpResult<List<VOSite>>> findBasicXq(
            @Query("version") Integer version,
             @Query("sortType") Integer sortType,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("averageScore") String averageScore,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("style") String style,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * type is a String here, unlike the primitive boolean type in the search_v2 calls above. page
     * and limit are primitive and always sent.
     */
    @GET("community/site/search_v2/findBedCar")
    Observable<BaseHttpResult<List<VOSite>>> findBedCar(
            @Query("search") String search,
             @Query("type") String type,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("isShowFocus") Boolean isShowFocus,
             @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * Its parameter list matches findBedCar exactly, and only the path differs.
     */
    @GET("community/site/search_v2/findForum")
    Observable<BaseHttpResult<List<VOSite>>> findForum(
            @Query("search") String search,
             @Query("type") String type,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("isShowFocus") Boolean isShowFocus,
             @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * isSalesperson is a primitive boolean sent on every call, and uniqueToken is dropped when
     * null.
     */
    @GET("community/site/search_v2/findBasicWo")
    Observable<BaseHttpResult<List<VOSite>>> findBasicWo(
            @Query("isSalesperson") boolean isSalesperson,
             @Query("queryTime") String queryTime,
             @Query("limitTime") String limitTime,
             @Query("otherUserId") Integer otherUserId,
             @Query("type") boolean type,
             @Query("search") String search,
             @Query("uniqueToken") String uniqueToken,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("subtableType") Integer[] subtableType,
             @Query("range") Integer range,
             @Query("isHide") Integer isHide,
             @Query("status") Integer[] status,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * A parameterless GET whose payload is a plain List<String>.
     */
    @GET("community/site/BedCar/findType")
    Observable<BaseHttpResult<List<String>>> findTypeBedCar(
    );

    /**
     * Parameterless, like findTypeBedCar. It returns a List<String> from the forum path.
     */
    @GET("community/site/forum/findType")
    Observable<BaseHttpResult<List<String>>> findType(
    );

    /**
     * Six form pairs, each dropped when null. The result is a bare String in the wrapper.
     */
    @FormUrlEncoded
    @POST("community/site/rv/saveConsult")
    Observable<BaseHttpResult<String>> saveConsult(
            @Field("rvId") Integer rvId,
             @Field("name") String name,
             @Field("phone") String phone,
             @Field("province") String province,
             @Field("city") String city,
             @Field("district") String district
    );

    /**
     * description, type and imageList go in the form body, but latitude and longitude are
     * annotated Query, so Retrofit appends them to the URL of this POST instead.
     */
    @FormUrlEncoded
    @POST("community/site/BedCar/save")
    Observable<BaseHttpResult<updataSiteBean>> saveBedCar(
            @Field("id") Integer id,
             @Field("type") String type,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Field("description") String description,
             @Field("imageList") String[] imageList
    );

    /**
     * As in saveBedCar, latitude and longitude land in the URL query string while the remaining
     * values form the body.
     */
    @FormUrlEncoded
    @POST("community/site/forum/save")
    Observable<BaseHttpResult<updataSiteBean>> saveForum(
            @Field("id") Integer id,
             @Field("type") String type,
             @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Field("description") String description,
             @Field("imageList") String[] imageList
    );

    /**
     * The many primitive booleans are sent as "true" or "false" on every call. Boxed dimensions,
     * tanks and types are dropped when null. The Double fields use Double.toString, so a battery
     * value of 2.0 arrives as "2.0".
     */
    @FormUrlEncoded
    @POST("community/site/rvrent/save")
    Observable<BaseHttpResult<updataSiteBean>> saveRvrent(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("brandId") Integer brandId,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("length") Integer length,
             @Field("width") Integer width,
             @Field("height") Integer height,
             @Field("seat") Integer seat,
             @Field("bed") Integer bed,
             @Field("coldTank") Double coldTank,
             @Field("hotTank") Double hotTank,
             @Field("greyTank") Double greyTank,
             @Field("blackTank") Double blackTank,
             @Field("battery") Double battery,
             @Field("externalPipe") Double externalPipe,
             @Field("externalWire") Double externalWire,
             @Field("solarPower") Double solarPower,
             @Field("enginePower") Double enginePower,
             @Field("maxSpeed") Double maxSpeed,
             @Field("minimumTemperature") Double minimumTemperature,
             @Field("transmissionType") Integer transmissionType,
             @Field("fuelType") Integer fuelType,
             @Field("airconType") Integer airconType,
             @Field("toiletType") Integer toiletType,
             @Field("licenceType") Integer licenceType,
             @Field("radiatorType") Integer radiatorType,
             @Field("isCanBath") boolean isCanBath,
             @Field("isHasRefrigerator") boolean isHasRefrigerator,
             @Field("isHasInductionCooker") boolean isHasInductionCooker,
             @Field("isHasMicrowave") boolean isHasMicrowave,
             @Field("isHasAwning") boolean isHasAwning,
             @Field("isHasOutsiteKitchen") boolean isHasOutsiteKitchen,
             @Field("isHasGas") boolean isHasGas,
             @Field("isHasCutlery") boolean isHasCutlery,
             @Field("isHasWasher") boolean isHasWasher,
             @Field("isHasTv") boolean isHasTv,
             @Field("isHasHooks") boolean isHasHooks,
             @Field("isCanRemote") boolean isCanRemote,
             @Field("phone") String phone,
             @Field("plateNumber") String plateNumber,
             @Field("vin") String vin,
             @Field("engineNumber") String engineNumber,
             @Field("detail") String detail,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * Sends siteId and the two date Strings and returns an Integer inside the wrapper.
     */
    @FormUrlEncoded
    @POST("wallet/order/rvrent/save")
    Observable<BaseHttpResult<Integer>> saveRvrentOrder(
            @Field("siteId") Integer siteId,
             @Field("rentDate") String rentDate,
             @Field("returnDate") String returnDate
    );

    /**
     * emissionStandard is a String here, while findRvsellList filters on it as an Integer. Both
     * reach the server as text, so the caller must format it consistently. isHide is primitive and
     * always sent.
     */
    @FormUrlEncoded
    @POST("community/site/rv/used/save")
    Observable<BaseHttpResult<updataSiteBean>> saveRvUsed(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("brandId") Integer brandId,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("phone") String phone,
             @Field("length") Integer length,
             @Field("width") Integer width,
             @Field("height") Integer height,
             @Field("rvModel") Integer rvModel,
             @Field("seat") Integer seat,
             @Field("bed") Integer bed,
             @Field("licenceType") Integer licenceType,
             @Field("transmissionType") Integer transmissionType,
             @Field("fuelType") Integer fuelType,
             @Field("referencePrice") Double referencePrice,
             @Field("emissionStandard") String emissionStandard,
             @Field("detail") String detail,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * The Java name drops the _v3 suffix that the path carries. It takes no arguments and returns
     * a String.
     */
    @GET("community/site/rv/used/verifyRvSpace_v3")
    Observable<BaseHttpResult<String>> verifyRvSpace(
    );

    /**
     * siteId and content are form pairs, and a null content omits that key.
     */
    @FormUrlEncoded
    @POST("community/question/saveQuestion")
    Observable<BaseHttpResult<Object>> saveQuestion(
            @Field("siteId") Integer siteId,
             @Field("content") String content
    );

    /**
     * The paged payload is a single CommentWenDaBean rather than a List.
     */
    @GET("community/question/findQuestionBySiteId")
    Observable<BaseHttpResult<CommentWenDaBean>> findQuestionBySiteId(
            @Query("siteId") Integer siteId,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * questionId goes in the query string, and null omits it.
     */
    @GET("community/question/deleteQuestion")
    Observable<BaseHttpResult<Object>> deleteQuestion(
            @Query("questionId") Integer questionId
    );

    /**
     * A paged answer list, with its payload parsed into AnswerDataBean.
     */
    @GET("community/question/findAnswerByQuestionId")
    Observable<BaseHttpResult<AnswerDataBean>> findAnswerByQuestionId(
            @Query("questionId") Integer questionId,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * answerId goes in the query string of a GET.
     */
    @GET("community/question/deleteAnswer")
    Observable<BaseHttpResult<Object>> deleteAnswer(
            @Query("answerId") Integer answerId
    );

    /**
     * Its Boolean payload is parsed from the response body. questionId is omitted when null.
     */
    @GET("community/question/attentionQuestion")
    Observable<BaseHttpResult<Boolean>> attentionQuestion(
            @Query("questionId") Integer questionId
    );

    /**
     * Returns a Boolean like attentionQuestion, keyed by answerId.
     */
    @GET("community/question/likeAnswer")
    Observable<BaseHttpResult<Boolean>> likeAnswer(
            @Query("answerId") Integer answerId
    );

    /**
     * imageList expands into repeated pairs after questionId and content.
     */
    @FormUrlEncoded
    @POST("community/question/saveAnswer")
    Observable<BaseHttpResult<Object>> saveAnswer(
            @Field("questionId") Integer questionId,
             @Field("content") String content,
             @Field("imageList") String[] imageList
    );

    /**
     * The counts, prices and isHide are Strings here, sent exactly as given, so "3" and " 3" are
     * different values on the wire. openingSeasonList, iconList and imageList each expand into
     * repeated keys.
     */
    @FormUrlEncoded
    @POST("community/site/camp/save")
    Observable<BaseHttpResult<updataSiteBean>> saveCamp(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("description") String description,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("style") String style,
             @Field("contactMan") String contactMan,
             @Field("phone") String phone,
             @Field("voideUrl") String voideUrl,
             @Field("parkingSpaceNum") String parkingSpaceNum,
             @Field("parkingSpacePrice") String parkingSpacePrice,
             @Field("trailerSpaceNum") String trailerSpaceNum,
             @Field("trailerSpacePrice") String trailerSpacePrice,
             @Field("tentSpaceNum") String tentSpaceNum,
             @Field("tentSpacePrice") String tentSpacePrice,
             @Field("openingSeasonList") String[] openingSeasonList,
             @Field("openingHoursStart") String openingHoursStart,
             @Field("openingHoursEnd") String openingHoursEnd,
             @Field("isHide") String isHide,
             @Field("iconList") Integer[] iconList,
             @Field("imageList") String[] imageList
    );

    /**
     * isHide is primitive and always sent. localPhone and the address parts drop out when null.
     */
    @FormUrlEncoded
    @POST("community/site/interest/save")
    Observable<BaseHttpResult<updataSiteBean>> saveInterest(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("description") String description,
             @Field("style") String style,
             @Field("localPhone") String localPhone,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * ticketPrice is an Integer, so null omits it rather than sending 0. recommendSeasonList and
     * facilitiesList expand into repeated keys.
     */
    @FormUrlEncoded
    @POST("community/site/scenic/save")
    Observable<BaseHttpResult<updataSiteBean>> saveScenic(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("description") String description,
             @Field("style") String style,
             @Field("localPhone") String localPhone,
             @Field("recommendSeasonList") String[] recommendSeasonList,
             @Field("recommendLongtime") String recommendLongtime,
             @Field("facilitiesList") String[] facilitiesList,
             @Field("openingHoursStart") String openingHoursStart,
             @Field("openingHoursEnd") String openingHoursEnd,
             @Field("ticketPrice") Integer ticketPrice,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * consume is boxed, and impressionList expands into repeated impressionList pairs.
     */
    @FormUrlEncoded
    @POST("community/site/cate/save")
    Observable<BaseHttpResult<updataSiteBean>> saveCate(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("description") String description,
             @Field("style") String style,
             @Field("localPhone") String localPhone,
             @Field("specialty") String specialty,
             @Field("consume") Integer consume,
             @Field("impressionList") String[] impressionList,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * type and assistantUserId are boxed Integers, so null leaves them out. startTime, endTime and
     * registrationDeadline are Strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("community/site/activity/save")
    Observable<BaseHttpResult<updataSiteBean>> saveActivity(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("phone") String phone,
             @Field("detail") String detail,
             @Field("startTime") String startTime,
             @Field("endTime") String endTime,
             @Field("registrationFee") Integer registrationFee,
             @Field("registrationDeadline") String registrationDeadline,
             @Field("registrationMaximum") Integer registrationMaximum,
             @Field("type") Integer type,
             @Field("assistantUserId") Integer assistantUserId,
             @Field("imageList") String[] imageList
    );

    /**
     * longitude precedes latitude in this signature, the reverse of getPeopleNearby, so argument
     * order must follow this declaration.
     */
    @FormUrlEncoded
    @POST("community/site/activity/checkin")
    Observable<BaseHttpResult<Object>> checkin(
            @Field("activityId") Integer activityId,
             @Field("longitude") Double longitude,
             @Field("latitude") Double latitude
    );

    /**
     * activityId goes in the query string of a GET, and null omits it.
     */
    @GET("community/site/activity/cancel")
    Observable<BaseHttpResult<Object>> cancelActivity(
            @Query("activityId") Integer activityId
    );

    /**
     * Posts supplyId and receiveUserId to the distributionSupply path and returns a String. The
     * Java name does not follow the path.
     */
    @FormUrlEncoded
    @POST("community/site/activity/distributionSupply")
    Observable<BaseHttpResult<String>> SecondUrl(
            @Field("supplyId") Integer supplyId,
             @Field("receiveUserId") Integer receiveUserId
    );

    /**
     * recommendDays and sellPrice are primitive ints and are present on every call. place1 to
     * place3 are Strings dropped when null.
     */
    @FormUrlEncoded
    @POST("community/site/guide/saveGuide")
    Observable<BaseHttpResult<updataSiteBean>> saveGuide(
            @Field("id") Integer id,
             @Field("place1") String place1,
             @Field("place2") String place2,
             @Field("place3") String place3,
             @Field("description") String description,
             @Field("recommendDays") int recommendDays,
             @Field("sellPrice") int sellPrice,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("imageList") String[] imageList
    );

    /**
     * paragraphIds are sent as repeated pairs in array order after guideId, so the array order is
     * the sequence the server receives.
     */
    @FormUrlEncoded
    @POST("community/site/guide/orderParagraph")
    Observable<BaseHttpResult<Object>> orderParagraph(
            @Field("guideId") Integer guideId,
             @Field("paragraphIds") Integer[] paragraphIds
    );

    /**
     * The payload is a GuideParagraphDO, not the updataSiteBean the other save calls return. A
     * null id omits the id key.
     */
    @FormUrlEncoded
    @POST("community/site/guide/saveGuideParagraph")
    Observable<BaseHttpResult<GuideParagraphDO>> saveGuideParagraph(
            @Field("id") Integer id,
             @Field("guideId") Integer guideId,
             @Field("siteId") Integer siteId,
             @Field("name") String name,
             @Field("description") String description,
             @Field("imageList") String[] imageList
    );

    /**
     * guideId, payType and password as form pairs, with a PayAllBean payload.
     */
    @FormUrlEncoded
    @POST("wallet/order/guide/pay")
    Observable<BaseHttpResult<PayAllBean>> guidePay(
            @Field("guideId") Integer guideId,
             @Field("payType") Integer payType,
             @Field("password") String password
    );

    /**
     * label goes in the query string and is percent-encoded by Retrofit.
     */
    @GET("icon/findIconByLabel")
    Observable<BaseHttpResult<List<SaveUpMaintenanceBean_v3>>> findIconByLabel(
            @Query("label") String label
    );

    /**
     * isSalesperson, page and limit are all primitives, so every request carries all three.
     */
    @GET("wallet/order/repair/find")
    Observable<BaseHttpResult<MyIndentListBean>> findRepair(
            @Query("isSalesperson") boolean isSalesperson,
             @Query("page") int page,
             @Query("limit") int limit
    );

    /**
     * Fetches one record by orderRepairId and returns it as indentMaintainDetailsBean.
     */
    @GET("wallet/order/repair/getById")
    Observable<BaseHttpResult<indentMaintainDetailsBean>> getByIdRepair(
            @Query("orderRepairId") Integer orderRepairId
    );

    /**
     * As in savePrice, every entry of fields goes to the URL query string while the Field values
     * form the body. Its position between the Field parameters has no effect on the form order. A
     * null map entry makes Retrofit throw. hasAfterSales is a primitive boolean and is always
     * sent.
     */
    @FormUrlEncoded
    @POST("wallet/order/repair/save")
    Observable<BaseHttpResult<Integer>> saveRepairOrder(
            @Field("id") Integer id,
             @Field("siteRepairId") Integer siteRepairId,
             @Field("ownerUserId") Integer ownerUserId,
             @Field("plateNumber") String plateNumber,
             @Field("vin") String vin,
             @Field("carId") Integer carId,
             @Field("hasAfterSales") boolean hasAfterSales,
             @Field("enterpriseUserId") Integer enterpriseUserId,
             @Field("repairUserId") Integer repairUserId,
             @Field("description") String description,
             @QueryMap Map<String, Object> fields,
             @Field("imageList") String[] imageList
    );

    /**
     * Five query parameters on a GET. expressRemark and expressRemarkName text is percent-encoded
     * into the URL, so long free text makes the URL long.
     */
    @GET("wallet/order/repair/updateExpress")
    Observable<BaseHttpResult<Object>> updateExpressRepair(
            @Query("orderRepairId") Integer orderRepairId,
             @Query("expressCompany") String expressCompany,
             @Query("expressNumber") String expressNumber,
             @Query("expressRemark") String expressRemark,
             @Query("expressRemarkName") String expressRemarkName
    );

    /**
     * orderRepairId, payType and password are sent as form pairs, and the payload is PayAllBean.
     */
    @FormUrlEncoded
    @POST("wallet/order/repair/pay")
    Observable<BaseHttpResult<PayAllBean>> payRepairRepair(
            @Field("orderRepairId") Integer orderRepairId,
             @Field("payType") Integer payType,
             @Field("password") String password
    );

    /**
     * orderRepairId goes in the query string, and null omits it.
     */
    @GET("wallet/order/repair/cancel")
    Observable<BaseHttpResult<Object>> cancelRepair(
            @Query("orderRepairId") Integer orderRepairId
    );

    /**
     * A GET keyed by orderRepairId, with an untyped Object payload.
     */
    @GET("wallet/order/repair/confirmCompleted")
    Observable<BaseHttpResult<Object>> confirmCompletedRepair(
            @Query("orderRepairId") Integer orderRepairId
    );

    /**
     * iconList is an Integer array expanded into repeated pairs, and isHide is primitive and
     * always present.
     */
    @FormUrlEncoded
    @POST("community/site/repair/save")
    Observable<BaseHttpResult<updataSiteBean>> saveRepair(
            @Field("id") Integer id,
             @Field("name") String name,
             @Field("latitude") Double latitude,
             @Field("longitude") Double longitude,
             @Field("country") String country,
             @Field("province") String province,
             @Field("provinceId") Integer provinceId,
             @Field("city") String city,
             @Field("cityId") Integer cityId,
             @Field("district") String district,
             @Field("street") String street,
             @Field("streetNumber") String streetNumber,
             @Field("address") String address,
             @Field("contactMan") String contactMan,
             @Field("phone") String phone,
             @Field("description") String description,
             @Field("iconList") Integer[] iconList,
             @Field("openingHoursStart") String openingHoursStart,
             @Field("openingHoursEnd") String openingHoursEnd,
             @Field("isHide") boolean isHide,
             @Field("imageList") String[] imageList
    );

    /**
     * A parameterless GET returning a CountOpenBean.
     */
    @GET("wallet/order/countOpen")
    Observable<BaseHttpResult<CountOpenBean>> countOpen(
    );

    /**
     * Every field is a String and is dropped when null, so no key in this form has a default. The
     * payload is untyped Object, so the caller reads only the wrapper.
     */
    @FormUrlEncoded
    @POST("wallet/ecommerce/applyments/unified")
    Observable<BaseHttpResult<Object>> submitWeChatPaymentApplyment(
            @Field("organizationType") String organizationType,
             @Field("contactName") String contactName,
             @Field("contactIdNumber") String contactIdNumber,
             @Field("mobilePhone") String mobilePhone,
             @Field("merchantShortname") String merchantShortname,
             @Field("businessLicenseCopy") String businessLicenseCopy,
             @Field("businessLicenseNumber") String businessLicenseNumber,
             @Field("merchantName") String merchantName,
             @Field("legalPerson") String legalPerson,
             @Field("companyAddress") String companyAddress,
             @Field("businessTime") String businessTime,
             @Field("idCardCopy") String idCardCopy,
             @Field("idCardNational") String idCardNational,
             @Field("idCardName") String idCardName,
             @Field("idCardNumber") String idCardNumber,
             @Field("idCardAddress") String idCardAddress,
             @Field("idCardTime") String idCardTime
    );

    /**
     * outRequestNo goes in the query string. The result is untyped Object.
     */
    @GET("wallet/ecommerce/applyments/status")
    Observable<BaseHttpResult<Object>> queryWeChatPaymentApplymentStatus(
            @Query("outRequestNo") String outRequestNo
    );

    /**
     * The payload is a raw Map<String, Object>, so callers read values by key and must cast them
     * themselves, with no typed bean to guide them.
     */
    @Multipart
    @POST("wallet/ecommerce/media/upload")
    Observable<BaseHttpResult<Map<String, Object>>> uploadMediaEcommerce(
            @Part MultipartBody.Part file
    );

    /**
     * order comes before sort in this signature, the reverse of most calls here. The wire keys are
     * named, but the Java argument positions must follow this order.
     */
    @GET("community/site/rv/findBrand")
    Observable<BaseHttpResult<List<QueryPinpaiBean>>> findBrand(
            @Query("brandName") String brandName,
             @Query("otherUserId") Integer otherUserId,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("order") String order,
             @Query("sort") String sort
    );

    /**
     * url replaces the {url} segment. Because encoded is not set, Retrofit percent-encodes the
     * value, including any "/", so a value with slashes stays one path segment. A null value makes
     * Retrofit throw instead of building the request.
     */
    @GET("shop/taobao/promotion/verify/{url}")
    Observable<BaseHttpResult<TianYaBean>> verify(
            @Path("url") String url
    );

    /**
     * zone and phone as form pairs, with the payload parsed into smsBean.
     */
    @FormUrlEncoded
    @POST("notify/sms/captcha")
    Observable<BaseHttpResult<smsBean>> captcha(
            @Field("zone") String zone,
             @Field("phone") String phone
    );

    /**
     * Uses a form POST even though it returns a list. zone and phone are omitted when null.
     */
    @FormUrlEncoded
    @POST("notify/sms/findRecord")
    Observable<BaseHttpResult<List<smsRecordBean>>> findRecord(
            @Field("zone") String zone,
             @Field("phone") String phone
    );

    /**
     * A paged list filtered by a String type, returning List<VoPpushBean>.
     */
    @GET("notify/push/findByType")
    Observable<BaseHttpResult<List<VoPpushBean>>> findByType(
            @Query("type") String type,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * The paged payload is a single PrivateMessageInfoBean, not a List.
     */
    @GET("notify/push/findMessage")
    Observable<BaseHttpResult<PrivateMessageInfoBean>> findMessage(
            @Query("otherUserId") Integer otherUserId,
             @Query("page") Integer page,
             @Query("limit") Integer limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * The type key here is named type, while updateReadStatus below names the same kind of value
     * notifyType. The two calls need different form keys.
     */
    @FormUrlEncoded
    @POST("notify/push/deleteNotice")
    Observable<BaseHttpResult<Object>> deleteNotice(
            @Field("type") String type,
             @Field("notifyId") Integer notifyId
    );

    /**
     * Sends notifyType and notifyId as form pairs. A null notifyId omits it.
     */
    @FormUrlEncoded
    @POST("notify/push/updateReadStatus")
    Observable<BaseHttpResult<Object>> updateReadStatus(
            @Field("notifyType") String notifyType,
             @Field("notifyId") Integer notifyId
    );

    /**
     * otherUserId and content as form pairs. A null content drops that key.
     */
    @FormUrlEncoded
    @POST("notify/push/saveMessage")
    Observable<BaseHttpResult<Object>> saveMessage(
            @Field("otherUserId") Integer otherUserId,
             @Field("content") String content
    );

    /**
     * A parameterless GET returning an AppFunctionKg bean.
     */
    @GET("advertisement/getAppFunctionKg")
    Observable<BaseHttpResult<AppFunctionKg>> getAppFunctionKg(
    );

    /**
     * The payload is a CommentBean. imageList expands into repeated pairs.
     */
    @FormUrlEncoded
    @POST("community/comment/saveComment")
    Observable<BaseHttpResult<CommentBean>> saveComment(
            @Field("siteId") Integer siteId,
             @Field("content") String content,
             @Field("imageList") String[] imageList
    );

    /**
     * commentId goes in the query string of a GET.
     */
    @GET("community/comment/deleteComment")
    Observable<BaseHttpResult<Object>> deleteComment(
            @Query("commentId") Integer commentId
    );

    /**
     * Unlike likeAnswer, the payload is untyped Object rather than Boolean.
     */
    @GET("community/comment/likeComment")
    Observable<BaseHttpResult<Object>> likeComment(
            @Query("commentId") Integer commentId
    );

    /**
     * page and limit are primitives and always sent, and order precedes sort in the Java
     * signature.
     */
    @GET("community/comment/findComment")
    Observable<BaseHttpResult<List<CommentListBean>>> findComment(
            @Query("siteId") Integer siteId,
             @Query("page") int page,
             @Query("limit") int limit,
             @Query("order") String order,
             @Query("sort") String sort
    );

    /**
     * siteId, commentId, toObjType, toObjId and toUserId are primitive ints, so each is sent on
     * every call, as 0 if the caller has nothing else. Only content and toUserName can be dropped
     * with null.
     */
    @FormUrlEncoded
    @POST("community/comment/saveReply")
    Observable<BaseHttpResult<ReplyBean>> saveReply(
            @Field("siteId") int siteId,
             @Field("commentId") int commentId,
             @Field("content") String content,
             @Field("toObjType") int toObjType,
             @Field("toObjId") int toObjId,
             @Field("toUserId") int toUserId,
             @Field("toUserName") String toUserName
    );

    /**
     * replyId goes in the query string, and null omits it.
     */
    @GET("community/comment/deleteReply")
    Observable<BaseHttpResult<Object>> deleteReply(
            @Query("replyId") Integer replyId
    );

    /**
     * Returns untyped Object, like likeComment.
     */
    @GET("community/comment/likeReply")
    Observable<BaseHttpResult<Object>> likeReply(
            @Query("replyId") Integer replyId
    );

    /**
     * The payload is a list of the nested type CommentListBean.ReplyListBean.
     */
    @GET("community/comment/findReply")
    Observable<BaseHttpResult<List<CommentListBean.ReplyListBean>>> findReply(
            @Query("commentId") Integer commentId
    );

    /**
     * activityId, payType and password as form pairs, with a PayAllBean payload.
     */
    @FormUrlEncoded
    @POST("wallet/order/activity/registration")
    Observable<BaseHttpResult<PayAllBean>> registration(
            @Field("activityId") Integer activityId,
             @Field("payType") Integer payType,
             @Field("password") String password
    );

    /**
     * Seven form pairs. amount is boxed, so null omits it rather than sending 0.
     */
    @FormUrlEncoded
    @POST("wallet/order/activity/sponsor")
    Observable<BaseHttpResult<PayAllBean>> activitySponsor(
            @Field("activityId") Integer activityId,
             @Field("payType") Integer payType,
             @Field("amount") Integer amount,
             @Field("demand") String demand,
             @Field("phone") String phone,
             @Field("detail") String detail,
             @Field("password") String password
    );

    /**
     * getUser is a boxed Boolean, so null removes it from the URL while true or false is sent as
     * text.
     */
    @GET("wallet/order/activity/findRegistration")
    Observable<BaseHttpResult<indentActivityOrderHomeBean>> findActivityRegistration(
            @Query("activityId") Integer activityId,
             @Query("getUser") Boolean getUser,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * Returns VOOrderDetails, the same type as getSponsor, getById and getOrderByIdAndType.
     */
    @GET("wallet/order/activity/getRegistration")
    Observable<BaseHttpResult<VOOrderDetails>> getRegistration(
            @Query("orderId") Integer orderId
    );

    /**
     * orderId goes in the query string, and the payload shape matches getRegistration.
     */
    @GET("wallet/order/activity/getSponsor")
    Observable<BaseHttpResult<VOOrderDetails>> getSponsor(
            @Query("orderId") Integer orderId
    );

    /**
     * isPass is boxed. With null, the key is left out, and the request carries only
     * registrationId.
     */
    @GET("wallet/order/activity/auditRegistration")
    Observable<BaseHttpResult<auditActivityRegistrationBean>> auditActivityRegistration(
            @Query("registrationId") Integer registrationId,
             @Query("isPass") Boolean isPass
    );

    /**
     * registrationId goes in the query string of a GET.
     */
    @GET("wallet/order/activity/cancelRegistration")
    Observable<BaseHttpResult<Object>> cancelRegistration(
            @Query("registrationId") Integer registrationId
    );

    /**
     * The Java names currentPage and pageSize are sent under the query keys page and limit.
     */
    @GET("wallet/order/activity/findUserRegistration")
    Observable<BaseHttpResult<List<indentUserActivityOrderHomeBean>>> findUserRegistration(
            @Query("activityId") Integer activityId,
             @Query("page") Integer currentPage,
             @Query("limit") Integer pageSize
    );

    /**
     * sponsorId goes in the query string. The payload is untyped Object.
     */
    @GET("wallet/order/activity/acceptSponsor")
    Observable<BaseHttpResult<Object>> acceptActivitySponsor(
            @Query("sponsorId") Integer sponsorId
    );

    /**
     * sponsorId goes in the query string, and null omits it.
     */
    @GET("wallet/order/activity/cancelSponsor")
    Observable<BaseHttpResult<Object>> cancelSponsor(
            @Query("sponsorId") Integer sponsorId
    );

    /**
     * Same parameter mapping as findUserRegistration: currentPage becomes page and pageSize
     * becomes limit.
     */
    @GET("wallet/order/activity/findUserSponsor")
    Observable<BaseHttpResult<List<indentUserActivityOrderHomeBean>>> findUserSponsor(
            @Query("activityId") Integer activityId,
             @Query("page") Integer currentPage,
             @Query("limit") Integer pageSize
    );

    /**
     * Has the same parameters as findActivityRegistration and returns the same
     * indentActivityOrderHomeBean type, and only the path differs.
     */
    @GET("wallet/order/activity/findSponsor")
    Observable<BaseHttpResult<indentActivityOrderHomeBean>> findActivitySponsor(
            @Query("activityId") Integer activityId,
             @Query("getUser") Boolean getUser,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * reason and imageList are String arrays, each expanded into repeated pairs under its own key.
     */
    @FormUrlEncoded
    @POST("report/save")
    Observable<BaseHttpResult<Object>> saveReport(
            @Field("objType") Integer objType,
             @Field("objId") Integer objId,
             @Field("reason") String[] reason,
             @Field("description") String description,
             @Field("imageList") String[] imageList
    );

    /**
     * A paged list keyed by siteId with a MyIndentListBean payload.
     */
    @GET("wallet/order/rvrent/find")
    Observable<BaseHttpResult<MyIndentListBean>> findRvrentOrder(
            @Query("siteId") Integer siteId,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * orderId goes in the query string, and the payload is VOOrderDetails.
     */
    @GET("wallet/order/rvrent/getById")
    Observable<BaseHttpResult<VOOrderDetails>> getById(
            @Query("orderId") Integer orderId
    );

    /**
     * rvrentId, payType and password as form pairs, with a PayAllBean payload.
     */
    @FormUrlEncoded
    @POST("wallet/order/rvrent/pay")
    Observable<BaseHttpResult<PayAllBean>> payRvrent(
            @Field("rvrentId") Integer rvrentId,
             @Field("payType") Integer payType,
             @Field("password") String password
    );

    /**
     * orderId goes in the query string of a GET.
     */
    @GET("wallet/order/rvrent/cancel")
    Observable<BaseHttpResult<Object>> cancelRvrentOrder(
            @Query("orderId") Integer orderId
    );

    /**
     * isViolation is a primitive boolean and is sent on every call.
     */
    @GET("wallet/order/rvrent/setViolation")
    Observable<BaseHttpResult<Object>> setViolation(
            @Query("orderId") Integer orderId,
             @Query("isViolation") boolean isViolation
    );

    /**
     * A parameterless GET returning a list of wowoRankingListBean.
     */
    @GET("community/site/rankList")
    Observable<BaseHttpResult<List<wowoRankingListBean>>> rankList(
    );

    /**
     * page and limit are Strings here, and null values for s, sort and order are dropped.
     */
    @GET("user/rv/find")
    Observable<BaseHttpResult<List<MyCarListBean>>> findCarList(
            @Query("s") String s,
             @Query("otherUserId") Integer otherUserId,
             @Query("page") String page,
             @Query("limit") String limit,
             @Query("sort") String sort,
             @Query("order") String order
    );

    /**
     * image, name, plateNumber and vin drop out when null, as do id and carId.
     */
    @FormUrlEncoded
    @POST("user/rv/save")
    Observable<BaseHttpResult<Object>> saveMyCar(
            @Field("image") String image,
             @Field("id") Integer id,
             @Field("carId") Integer carId,
             @Field("name") String name,
             @Field("plateNumber") String plateNumber,
             @Field("vin") String vin
    );

    /**
     * rvId goes in the query string, and null omits it.
     */
    @GET("user/rv/delete")
    Observable<BaseHttpResult<Object>> deleteCar(
            @Query("rvId") Integer rvId
    );

    /**
     * The payload is a list of the nested type AdIndexNewerBean.ADBean.
     */
    @GET("advertisement/findByGroupId")
    Observable<BaseHttpResult<List<AdIndexNewerBean.ADBean>>> findByGroupId(
            @Query("groupId") Integer groupId
    );

    /**
     * Returns a single AdIndexNewerBean.ADBean for the given coordinates, and null coordinates are
     * omitted.
     */
    @GET("advertisement/getPop")
    Observable<BaseHttpResult<AdIndexNewerBean.ADBean>> getPop(
            @Query("latitude") Double latitude,
             @Query("longitude") Double longitude
    );

    /**
     * Returns the outer AdIndexNewerBean, not a List. provinceId and paging are boxed and can be
     * omitted.
     */
    @GET("advertisement/indexAd")
    Observable<BaseHttpResult<AdIndexNewerBean>> indexAd(
            @Query("latitude") Double latitude,
             @Query("longitude") Double longitude,
             @Query("provinceId") Integer provinceId,
             @Query("page") Integer page,
             @Query("limit") Integer limit
    );

    /**
     * The query key qRCode is case-sensitive and is sent exactly as written. The value is
     * percent-encoded.
     */
    @GET("remote/v2/getQRCodeLogin")
    Observable<BaseHttpResult<String>> getQRCodeLogin(
            @Query("qRCode") String qRCode
    );

    /**
     * Keyed by siteType. NoVipMessageMax below uses the key type instead, and each returns a
     * single Integer.
     */
    @GET("vip/NoVipMax")
    Observable<BaseHttpResult<Integer>> NoVipMax(
            @Query("siteType") Integer siteType
    );

    /**
     * The query key is type, not siteType. A null value omits it.
     */
    @GET("vip/NoVipMessageMax")
    Observable<BaseHttpResult<Integer>> NoVipMessageMax(
            @Query("type") Integer type
    );
}
