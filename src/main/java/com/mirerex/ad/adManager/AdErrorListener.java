/*
 * Receives a Platform error code and its tip when BaseAdStrategy gives up on a request.
 */
package com.mirerex.ad.adManager;

/**
 * 广告策略执行失败回调
 */
public interface AdErrorListener {
    void onError(int code, String message);
}
