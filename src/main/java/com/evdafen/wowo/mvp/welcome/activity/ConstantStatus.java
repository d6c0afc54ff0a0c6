/*
 * Holds fixed Chinese status labels for SDK initialization results and for ad lifecycle events:
 * request, request success and failure, error, show, click, close, playback complete and reward
 * granted.
 */
package com.evdafen.wowo.mvp.welcome.activity;

public class ConstantStatus {


    public final static String init_sdk_sucess = "初始化成功";
    public final static String init_sdk_fail = "初始化失败";
    public final static String ad_request = "广告请求";
    public final static String ad_request_sucess = "请求成功";
    public final static String ad_request_fail = "请求失败";
    public final static String ad_error = "广告出错";
    public final static String ad_show = "广告展示";
    public final static String ad_click = "广告点击";
    public final static String ad_close = "广告关闭";
    public final static String ad_complete = "播放完成";
    public final static String ad_reward = "发放奖励了";




}
