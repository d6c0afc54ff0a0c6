package com.mirerex.ad.sdkmanager;

/**
 * 超时回调监听器
 */
 public interface TimeoutListener {
    /**
     * 当任务超时或节流时触发
     */
    void onTimeout();
    
    }
