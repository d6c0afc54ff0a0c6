/*
 * Public feed-ad handle that apps hold, wrapping one network-specific DirichletNativeFeedInnerAd.
 * Each getter, registration and listener setter forwards straight to that inner ad, which does the
 * work. The constructor links the two objects in both directions, so inner-ad events can hand this
 * wrapper, not the inner object, to the listener interfaces declared below. Apps call
 * registerViewForInteraction or the listener setters before the ad shows or plays, so its events
 * find a listener to reach.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import app.ads2.DirichletAdBuilder;

import com.tapsdk.tapad.group.ads.entities.ComplianceInfo;
import com.tapsdk.tapad.group.ads.entities.ImageInfo;
import com.tapsdk.tapad.group.views.DirichletAdNativeContainer;

import java.util.List;

@Keep
public class DirichletNativeFeedAd extends DirichletAdBuilder<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> {

    /**
     * The inner ad that every method of this wrapper delegates to, also passed to the superclass
     * builder.
     */
    DirichletNativeFeedInnerAd ad;

    public DirichletNativeFeedAd(DirichletNativeFeedInnerAd ad) {
        super(ad);
        this.ad = ad;
        // Registers this wrapper as the inner ad's outer ad, so FeedAdListener's notify methods
        // can pass this object to developer callbacks; without it they would have no wrapper to
        // hand over.
        ad.setOuterAd(this);
    }

    public void destroy() {
        ad.destroy();
    }

    /**
     * Returns the inner ad's possibly wrapped view, which may be null when the network supplies no
     * view.
     */
    public View getAdView() {
        return ad.getAdView();
    }

    public String getApkSize() {
        return ad.getApkSize();
    }

    public ComplianceInfo getComplianceInfo() {
        return ad.getComplianceInfo();
    }

    public String getDescription() {
        return ad.getDescription();
    }

    public String getIconUrl() {
        return ad.getIconUrl();
    }

    public List<ImageInfo> getImageInfoList() {
        return ad.getImageInfoList();
    }

    public int getImageMode() {
        return ad.getImageMode();
    }

    public int getInteractionType() {
        return ad.getInteractionType();
    }

    public float getScore() {
        return ad.getScore();
    }

    public String getTitle() {
        return ad.getTitle();
    }

    /**
     * Synchronized on this wrapper, while the inner method it calls locks the inner ad; on the
     * inner side only the interaction listener is stored for later show and click events.
     */
    public synchronized void registerViewForInteraction(Activity activity,
                                                        DirichletAdNativeContainer ctaObject,
                                                        List<View> clickViewList,
                                                        List<View> creativeViewList,
                                                        AdInteractionListener adInteractionListener) {
        ad.registerViewForInteraction(activity, ctaObject, clickViewList, creativeViewList, adInteractionListener);
    }

    public void setVideoAdListener(VideoAdListener listener) {
        ad.setVideoAdListener(listener);
    }

    public void setDownloadListener(DirichletAppDownloadListener downloadListener) {
        ad.setDownloadListener(downloadListener);
    }

    public void setLogoLayoutParams(FrameLayout.LayoutParams logoParams) {
        ad.setLogoLayoutParams(logoParams);
    }

    /**
     * Developer callbacks for show and click, delivered on the main thread by FeedAdListener and
     * always given this wrapper.
     */
    @Keep
    public interface AdInteractionListener {
        /**
         * 广告展示
         */
        void onAdShow(DirichletNativeFeedAd ad);

        /**
         * 广告点击
         */
        void onAdClick(View view, DirichletNativeFeedAd ad);
    }

    /**
     * 视频广告事件监听
     */
    @Keep
    public interface VideoAdListener {
        /**
         * 视频开始播放
         */
        void onVideoStart(DirichletNativeFeedAd ad);

        /**
         * 视频暂停
         */
        void onVideoPause(DirichletNativeFeedAd ad);

        /**
         * 视频出错
         */
        void onVideoError(DirichletNativeFeedAd ad, int errorCode, String errorMessage);

        /**
         * 视频准备就绪
         */
        void onVideoPrepared(DirichletNativeFeedAd ad);
    }
}
