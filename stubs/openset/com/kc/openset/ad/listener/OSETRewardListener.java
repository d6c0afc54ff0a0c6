// Stand-in for OpenSet's OSETRewardListener.
package com.kc.openset.ad.listener;

public interface OSETRewardListener {
    void onServiceResponse(int code);
    void onShow();
    void onReward();
    void onClick();
    void onClose();
    void onError(String code, String message);
    void onVideoStart();
    void onVideoEnd();
}
