/*
 * Start-up result callback: OnSucess or onFail, each given a message string.
 */
package com.mirerex.ad.sdkmanager;

/**
 * SDK 初始化结果回调
 */
public interface SdkInitListenter {
    void OnSucess(String msg);
    void onFail(String msg);
}
