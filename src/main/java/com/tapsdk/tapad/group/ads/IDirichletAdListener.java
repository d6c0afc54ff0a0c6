/*
 * Callback contract through which an ad reports auction results, aggregation steps, rendering,
 * display, downloads, installs, video playback and rewards; each call names the ad concerned.
 * AdAuction calls innerLoss with an empty reason and the network type of the highest-priced
 * winner, or AD_UNKOWN when none is known. spaceShow may receive a null activity when
 * DirichletSplashAd.show(ViewGroup) finds no Activity.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.tapsdk.tapad.group.AdNetworkType;

import app.ads2.AdLoadParams;
import app.ads2.DirichletAdBuilder;

public interface IDirichletAdListener<T extends DirichletAd<T, D>, D extends DirichletAdBuilder<T, D>> {

    // region 通用
    void innerLoss(DirichletAd<T, D> self, String reason, AdNetworkType lossNetworkType);

    /**
     * AdAuction calls this on each selected ad after setting its second price and win offset,
     * before applyWinInfo.
     */
    void innerWin(DirichletAd<T, D> self);

    void mediaWin(DirichletAd<T, D> self, long cbp);

    // endregion

    // region 聚合方法
    void spaceShow(DirichletAd<T, D> self, Activity activity);

    void codebitShow(DirichletAd<T, D> self, Activity activity);

    /**
     * DirichletSplashAd.getSplashView calls this with the inner ad's raw view before wrapping it,
     * and the view may be null.
     */
    void spaceGetView(DirichletAd<T, D> self, View result);

    void codebitGetView(DirichletAd<T, D> self, View adContent);
    // endregion


    void mediaLoss(DirichletAd<T, D> self, long cbp, String winNetworkTpl, String reason);

    void onFill(DirichletAd<T, D> self, AdLoadParams loadParams);

    void onRenderFail(DirichletAd<T, D> self, View adContent, int errCode, String errMsg);

    void onRenderSuccess(DirichletAd<T, D> self, View adContent, float width, float height);

    /**
     * MainThreadAdListener relays this, onClick, onClose and onAdTimeOver to the app's interaction
     * listener on the main thread.
     */
    void onShow(DirichletAd<T, D> self, View adContent);

    void onClose(DirichletAd<T, D> self);

    void onAdTimeOver(DirichletAd<T, D> self);

    void onClick(DirichletAd<T, D> self, View adContent, MotionEvent event);

    /**
     * MainThreadAdListener removes its pending main-thread posts here.
     */
    void onDestroy(DirichletAd<T, D> self);

    void onSkip(DirichletAd<T, D> self);

    void onDownloadStart(DirichletAd<T, D> self, long totalBytes, String fileName, String appName);

    void onDownloadProgress(DirichletAd<T, D> self, long bytesCompleted, long totalBytes, long lastTimeBytes, String fileName, String appName);

    void onDownloadPause(DirichletAd<T, D> self, long costTime, long bytesCompleted, long totalBytes, String fileName, String appName);

    void onDownloadError(DirichletAd<T, D> self, long costTime, long bytesCompleted, long totalBytes, String fileName, String appName, int errCode, String errMsg);

    void onDownloadComplete(DirichletAd<T, D> self, long costTime, long totalBytes, String fileName, String appName);

    void onInstalled(DirichletAd<T, D> self, long costTime, String fileName, String appName);

    void onVideoPrepared(DirichletAd<T, D> dirichletAd);

    void onVideoPause(DirichletAd<T, D> dirichletAd);

    void onVideoLoading(DirichletAd<T, D> dirichletAd);

    void onVideoResume(DirichletAd<T, D> dirichletAd);

    void onVideoPageOpen(DirichletAd<T, D> dirichletAd);

    void onVideoPageClose(DirichletAd<T, D> dirichletAd);

    void onVideoError(DirichletAd<T, D> dirichletAd, int errCode, String errMsg);

    void onVideoStart(DirichletAd<T, D> dirichletAd);

    void onVideoComplete(DirichletAd<T, D> dirichletAd, long playTime);

    void onVideoInit(DirichletAd<T, D> dirichletAd);

    void onRewardVerify(DirichletAd<T, D> dirichletAd, boolean rewardVerify, int rewardAmount, String popupMessage, int rewardType, String extraInfo);
}
