/*
 * Holds ad SDK settings for the whole process, the numeric string codes of the supported ad
 * networks, and Chinese error or status messages paired with integer error codes. getNowSDK
 * gathers the network codes into a list, and getSdkErrorTip joins a list of strings into one
 * comma-separated string. Every field is public, static and non-final, so any caller can reassign
 * it and all code in the process sees the new value.
 */
package com.mirerex.ad.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Platform {

    public static boolean isDebug = false;
    public static int defaultTimeOut = 1000;
    public static boolean isFlutter = false;
    /**
     * Builds a new list on each call and reads the code fields at that moment. Changing the
     * returned list never touches the fields. The order is 1, 2, 3, 5, 6, 7, 9, 10.
     */
    public static List<String> getNowSDK(){
        List<String> platform=new ArrayList<>();
        platform.add(TencentString);
        platform.add(CSJCodeString);
        platform.add(KuaiShoString);
        platform.add(SigmobString);
        platform.add(OctopusCodeStrng);
        platform.add(MeiShuString);
        platform.add(MilaVex);
        platform.add(MaiMai);
        return platform;
    }

    /**
     * Platform codes are numeric strings; code "4" and "8" are not used here, and MilaVex ("9") is
     * listed before MaiMai ("10").
     */
    public static String TencentString = "1";
    public static String MilaVex = "9";
    public static String CSJCodeString = "2";
    public static String KuaiShoString = "3";
    public static String SigmobString = "5";
    public static String OctopusCodeStrng = "6";
    public static String MeiShuString = "7";
    public static String MaiMai="10";

    /**
     * A comma is added only once the running string is non-empty. So ["1","3"] gives "1,3", an
     * empty list gives "", and a leading empty entry vanishes (["","2"] gives "2"). An empty entry
     * in the middle leaves a double comma (["1","","2"] gives "1,,2"). A null list throws
     * NullPointerException.
     */
    public static Object getSdkErrorTip(List<String> mList)
    {
        String a = "";
        for(String str : mList)
        {
            if(TextUtils.isEmpty(a))
            {
                a = str;
            }else{
                a =a+","+str;
            }
        }
        return a;
    }

    /**
     * User-facing messages. All but parameterEmpty pair with an integer code of a similar name
     * below, e.g. notInitSDK with notInitSDKCode (1000) and getAdErrorTip with getAdError (1500).
     */
    public static String parameterEmpty="格式化参数为空";
    public static String notInitSDK = "未初始化SDK";
    public static String notTrueAdIDTip = "广告ID不正确";
    public static String MissingParameterTip = "参数缺失";
    public static String MissingParameterTipMore = "参数缺失或广告位id不正确";
    public static String ServiceMissingParameterTip = "后台参数缺失";
    public static String getAdErrorTip = "获取广告物料失败";
    public static String getonRenderFailTip = "广告渲染失败";
    public static String errorLoadTip = "广告加载失败";
    public static String noMaterialObtainedTip = "广告未能获取到物料";
    public static String adNotloadedTip = "广告未加载";
    public static String outNotHaveTip = "单位时间内未能获取广告";
    public static String backServiceError = "服务参数返回错误";
    public static String adisValidTip = "广告无效";
    public static String Render ="render";
    public static String clickViewLink= "https://cdn.adplatform.example/static/ads/click.png";
    public static String strategyTypeNormal = "1";
    public static String strategyTypeBidding= "2";
    /**
     * Every code below is distinct, so callers can tell failures apart. errorUnKnow (400) and
     * errorShowError (600) have no message string here.
     */
    public static int notInitSDKCode = 1000;
    public static int getAdError = 1500;
    public static int getonRenderFail = 1600;
    public static int noMaterialObtained = 1800;
    public static int adNotloaded = 1700;
    public static int outNotHave = 1300;
    public static int errorShowError = 600;
    public static int errorLoad = 500;
    public static int errorUnKnow = 400;
    public static int MissingParameter = 300;
    public static int MissingParameterMore = 1900;
    public static int notTrueAdIDCode = 1100;
    public static int ServiceMissingParameter = 1200;
    public static int backServiceErrorCode = 1400;
    public static int adisValid = 2000;
    /**
     * Messages for init success, already initialized and init failure; no numeric codes go with
     * them.
     */
    public static String initSucess = "初始化成功";
    public static String haveInit = "已经初始化完成";
    public static String initFail = "初始化失败";
}
