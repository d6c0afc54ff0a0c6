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

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit接口类
 */

public interface HttpService {

    /**
     * Relative paths resolve against the Retrofit base URL. This one requests "t" with no
     * parameters.
     */
    @GET("t")
    Observable<BaseError> get();




    /*********************************************手机扫描跳转宝箱*****************************************************************************/

    /**
     * 宝箱扫码，宝箱目录[请求网页内容]
     */
    @GET("{url}")
    Observable<ScanBean> killCoupon(@Path("url")String url);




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




}
