/*
 * Central constants for the app's web and API addresses. HTML page links are built by appending
 * paths to BASE_URL_html, and BASE_URL serves as the API root. goodslist, rv_look_firm and
 * NEST_FRIEND_CARD_URI call into the application and preferences during class initialization. They
 * therefore keep the token or user tag present when the class is first used.
 */
package com.evdafen.wowo.mvp.http;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class UrlHelper {

    //远程网址
    public static final String BASE_URL_html = "https://web.rvhome.example/";


    public static final String BASE_URL_html_name = "rvhome";

    /**
     * Retrofit URL
     */
    //远程网址
    public static final String BASE_URL = "https://app.rvhome.example/app/";

    //官网
    public static final String BASE_OFFICIAL_URL = "https://www.rvhome.example";

    //TCP服务地址与端口
    public static final String Tcpserverurl = "203.0.113.10";
    /**
     * The port is kept as a String and needs parsing before use as a number.
     */
    public static final String Tcpserverport = "8882";

    /**
     * Prompt text asking the user to log in again after a long absence.
     */
    public static final String APP_LOGN = "亲，很久没回来了吧，请重新登录";

    //视频主页
    public static final String URL_VIDEO_BILIBILI = "https://space.bilibili.com/100000000/video";

    /**
     * Absolute image address, not derived from BASE_URL_html.
     */
    public static final String URL_APP_IC = "http://assets.rvhome.example/app_icon150788555520234234.png";
    //注册协议
    public static final String URL_USER_AGREEMENT = BASE_URL_html + "sp/userAgreement.html";

    //用户等级说明
    public static final String URL_USER_GRADE = BASE_URL_html + "web/integralRule.html";


    //我的约斑规范
    public static final String URL_MY_YUEBAN = BASE_URL_html + "sp/communityRule.html";


    //隐私政策
    public static final String URL_PRIVACY_POLICY = BASE_URL_html + "sp/privacyPolicy.html";
    //关于我们
    public static final String URL_RELATION_MY = BASE_URL_html + "sp/aboutUs.html";


    //维修保证联盟规则说明
    public static final String repairLeague = BASE_URL_html + "sp/repairLeague.html";

    //提现规则说明
    public static final String withdrawRule = BASE_URL_html + "sp/withdrawRule.html";

    //规则
    public static final String URL_VIP_EXPLAIN = BASE_URL_html + "sp/vipRule.html";

    //会员广告协议
    public static final String URL_ACTIVITY_ADVERTISEPROTOCOL = BASE_URL_html + "sp/sponsorAgreement.html";


    //商品列表
    public static final String goodslist = BASE_URL_html + "web/goodsList.html?" + WoxingApplication.getUserUniqueToken();
    /**
     * The same page as goodslist, without the token appended.
     */
    public static final String goodslist_00 = BASE_URL_html + "web/goodsList.html";



    //租赁协议
    public static final String URL_SPECIFICATION = BASE_URL_html + "sp/rentAgreement.html";

    //求购
    public static final String URL_ASK_TO_BUY="https://app.rvhome.example/app/taobaoke/listProduct";

    //宝箱广告协议
    public static final String URL_VIP_GG = BASE_URL_html + "sp/vipgg.html";
    //租露营地协议
    public static final String URL_RENTCAMP = BASE_URL_html + "sp/rentCamp.html";

    //推广
    public static final String promotion = BASE_URL_html + "web/promotion.html";

    //宝箱分享
    public static final String site_share = BASE_URL_html + "web/share.html";

    /**
     * Unlike most constants here, these are not final, so any code can reassign these type
     * markers.
     */
    public static String RMB_PWD_TYPE_EDINITPW = "EDINITPW";//修改过的密码
    public static String RMB_PWD_TYPE_UNINITPW = "UNINITPW";//初始化的密码

    //房车参数
    public static final String Rv_parameter = BASE_URL_html+"web/rvParam.html";

    public static final String campsite_phone = "";

    //生产人员提交问题
    public static final String person_1 = "00000000005";


    //nest世界分享
    public static String NEST_FRIEND_CARD_URI="https://app.rvhome.example/app/user/shareBusinessCard?userid="+SpUtils.get("loginUserTag", 0).toString();

    /**
     * The token is concatenated once at class initialization, so later token changes do not reach
     * this string.
     */
    public static final String rv_look_firm="https://web.rvhome.example/klw/h5/index.html#/pages/app/look_car/look_car?"+WoxingApplication.getUserUniqueToken();


    //分享app地址；
    public static String SHARE_APP_URI = BASE_URL_html+ "sp/invite.html";
}
