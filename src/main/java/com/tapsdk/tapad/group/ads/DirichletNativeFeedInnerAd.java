/*
 * Abstract base for native feed ads from one ad network, where subclasses supply the creative data
 * and the network's own view. getAdView asks the subclass for that view, reports the fetch to the
 * listener, and lazily wraps it once in a DirichletAdView that later calls reuse. Every instance
 * owns a FeedAdListener that receives the ad's lifecycle events, runs the base handling, then
 * posts developer callbacks onto the main thread. Those callbacks receive the public
 * DirichletNativeFeedAd wrapper through outerAd. destroy tears down the wrapper view, and the
 * listener's onDestroy drops any callbacks still queued.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import app.ads2.StatsReporter;

import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.group.ads.entities.ComplianceInfo;
import com.tapsdk.tapad.group.ads.entities.ImageInfo;
import com.tapsdk.tapad.group.utils.UIUtils;
import com.tapsdk.tapad.group.views.DirichletAdNativeContainer;
import com.tapsdk.tapad.group.views.DirichletAdView;

import java.util.List;

@Keep
public abstract class DirichletNativeFeedInnerAd extends DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> {
    /**
     * Written once under the lock in getAdView and read without it; volatile makes a reader that
     * sees it non-null also see a fully built view.
     */
    private volatile DirichletAdView feedMediaView; // Double check locking
    /**
     * Logo placement set by the app; stays null until setLogoLayoutParams is called, and then
     * getLogoLayoutParams builds a default.
     */
    FrameLayout.LayoutParams logoParams;

    /**
     * Each inner ad gets its own FeedAdListener, so the listener fields and handler below are per
     * ad, not shared.
     */
    public DirichletNativeFeedInnerAd() {
        super(new FeedAdListener());
    }

    @Override
    public AdType getAdType() {
        return AdType.NativeFeedAd;
    }

    @Keep
    public abstract String getApkSize();

    @Keep
    public abstract ComplianceInfo getComplianceInfo();

    @Keep
    public abstract String getDescription();

    @Keep
    public abstract String getIconUrl();

    @Keep
    public abstract List<ImageInfo> getImageInfoList();

    @Keep
    public abstract int getImageMode();

    @Keep
    public abstract int getInteractionType();

    @Keep
    public abstract float getScore();

    @Keep
    public abstract String getTitle();

    /**
     * 开发者会改写Ad implementation，返回实际的广告View
     */
    @Keep
    public abstract View getInternalAdView();

    /**
     * Returns the network view wrapped in a DirichletAdView, the bare view when it has no context,
     * or null when there is no view.
     */
    public View getAdView() {
        var nativeView = getInternalAdView();
        // The fetch is reported to the listener before the null check, so even an attempt that
        // yields no view is recorded.
        getListener().spaceGetView(this, nativeView);
        if (nativeView == null) {
            return null;
        }
        // getViewContext only returns null for a null view, which was handled above; the null
        // branch below covers a view whose getContext returns null.
        var context = getViewContext(nativeView);
        if (context == null) {
            return nativeView;
        }
        // 用DCL确保只实例化一次DirichletAdView
        if (feedMediaView == null) {
            synchronized (this) {
                // Second check under the lock, so two threads that both saw null on the first
                // check still create only one wrapper.
                if (feedMediaView == null) {
                    feedMediaView = new DirichletAdView(context);
                    // The native view is only read here, at creation; once the wrapper exists,
                    // later calls return it even if getInternalAdView would now give a different
                    // view.
                    feedMediaView.setAdContent(nativeView, "native_feed", config.networkType);
                }
            }
        }
        return feedMediaView;
    }

    @Keep
    public synchronized void registerViewForInteraction(Activity activity,
                                                        DirichletAdNativeContainer dirichletAdNativeContainer,
                                                        List<View> clickViewList,
                                                        List<View> creativeViewList,
                                                        DirichletNativeFeedAd.AdInteractionListener adInteractionListener) {
        // Only the interaction listener is stored here, and only when the ad's listener is a
        // FeedAdListener, which the constructor always installs.
        if (getListener() instanceof FeedAdListener) {
            ((FeedAdListener) getListener()).adInteractionListener = adInteractionListener;
        }
    }

    public void setDownloadListener(DirichletAppDownloadListener downloadListener) {
        if (getListener() instanceof DirichletAppDownloadListener) {
            ((FeedAdListener) getListener()).downloadListener = downloadListener;
        }
    }

    public void setVideoAdListener(DirichletNativeFeedAd.VideoAdListener videoAdListener) {
        if (getListener() instanceof FeedAdListener) {
            ((FeedAdListener) getListener()).videoAdListener = videoAdListener;
        }
    }

    public void setLogoLayoutParams(FrameLayout.LayoutParams logoParams) {
        this.logoParams = logoParams;
    }

    /**
     * An app-set value wins and is returned as the same object; otherwise a new default is built
     * on every call.
     */
    public FrameLayout.LayoutParams getLogoLayoutParams(Context context) {
        if (logoParams != null) {
            return logoParams;
        }
        var layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Default logo position is the bottom trailing corner of the ad frame.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        // set margins
        layoutParams.setMargins(0, 0, UIUtils.dp2px(context, 8.0F), UIUtils.dp2px(context, 8.0F));
        return layoutParams;
    }

    private Context getViewContext(View nativeView) {
        if (nativeView != null) {
            return nativeView.getContext();
        }
        return null;
    }

    /**
     * Runs the base destroy first, then tears down the wrapper view if one was ever built.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (feedMediaView != null) {
            feedMediaView.destroy();;
        }
        // Clearing the field means a later getAdView call would build a fresh wrapper instead of
        // returning the destroyed one.
        feedMediaView = null;
    }

    /**
     * Receives the ad's events from the base class and bridges them to the app's listeners set on
     * the outer ad. Each override runs the superclass handling first, then posts the matching
     * notify method to the main thread only if that kind of listener is set.
     */
    public static final class FeedAdListener extends ButtonAnimator<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> {

        /**
         * Bound to the main looper, so every developer callback runs on the UI thread whatever
         * thread raised the event.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * These three listener fields are set through the outer ad's setters; null means events of
         * that kind are not forwarded.
         */
        public DirichletNativeFeedAd.AdInteractionListener adInteractionListener;
        public DirichletNativeFeedAd.VideoAdListener videoAdListener;
        public DirichletAppDownloadListener downloadListener;

        @Override
        public final void onRenderSuccess(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, View view, float width, float height) {
            super.onRenderSuccess(ad, view, width, height);
        }

        @Override
        public final void onRenderFail(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, View view, int code, String message) {
            super.onRenderFail(ad, view, code, message);
        }

        @Override
        public final void onShow(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, View view) {
            super.onShow(ad, view);
            if (adInteractionListener != null) {
                // The inner ad is captured in the lambda, and the public wrapper is looked up
                // through outerAd only when the post runs.
                handler.post(() -> notifyAdShow(ad));
            }
        }

        @Override
        public final void onClick(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, View v, MotionEvent event) {
            super.onClick(ad, v, event);
            if (adInteractionListener != null) {
                handler.post(() -> notifyAdClick(v, ad));
            }
        }

        @Override
        public final void onDestroy(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            // The handler belongs to this listener, so clearing it drops only this ad's queued
            // developer callbacks.
            super.onDestroy(ad);
            // 清理所有未来的消息
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public final void onVideoComplete(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long duration) {
            super.onVideoComplete(ad, 0L);
            // TODO 视频播放完毕这个回调有必要存在吗？
        }

        @Override
        public final void onVideoError(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, int what, String extra) {
            super.onVideoError(ad, what, extra);
            if (videoAdListener != null) {
                // The developer sees the error in the reshaped form built by notifyVideoError, not
                // the raw code and text.
                handler.post(() -> notifyVideoError(ad, what, extra));
            }
        }

        @Override
        public final void onVideoPause(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            super.onVideoPause(ad);
            if (videoAdListener != null) {
                handler.post(() -> notifyVideoPause(ad));
            }
        }

        @Override
        public final void onVideoStart(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            super.onVideoStart(ad);
            if (videoAdListener != null) {
                handler.post(() -> notifyVideoStart(ad));
            }
        }

        @Override
        public final void onVideoPrepared(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            super.onVideoPrepared(ad);
            if (videoAdListener != null) {
                handler.post(() -> notifyVideoPrepared(ad));
            }
        }

        @Override
        public final void onDownloadComplete(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long length, long downloadTime, String apkName, String appName) {
            super.onDownloadComplete(ad, length, downloadTime, apkName, appName);
            if (downloadListener != null) {
                handler.post(() -> notifyDownloadComplete());
            }
        }

        @Override
        public final void onDownloadError(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long fileLen, long downloadTime, long downloadSize, String apkName, String appName, int code, String message) {
            super.onDownloadError(ad, fileLen, downloadTime, downloadSize, apkName, appName, code, message);
            if (downloadListener != null) {
                handler.post(() -> notifyDownloadError());
            }
        }

        @Override
        public final void onDownloadPause(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long length, long downloadTime, long downloadSize, String apkName, String appName) {
            super.onDownloadPause(ad, length, downloadTime, downloadSize, apkName, appName);
        }

        @Override
        public final void onDownloadProgress(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long length, long downloadTime, long downloadSize, String apkName, String appName) {
            if (downloadListener != null) {
                // The total length is passed as the divisor, so progress is
                // downloadSize*100/length.
                handler.post(() -> notifyDownloadProgress(downloadSize, length));
            }
        }

        @Override
        public final void onDownloadStart(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long length, String apkName, String appName) {
            super.onDownloadStart(ad, length, apkName, appName);
            if (downloadListener != null) {
                handler.post(() -> notifyDownloadStart());
            }
        }

        @Override
        public final void onInstalled(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, long length, String apkName, String appName) {
            super.onInstalled(ad, length, apkName, appName);
            if (downloadListener != null) {
                handler.post(() -> notifyInstalled());
            }
        }

        /**
         * Each notify method hands listeners the outer wrapper from outerAd, matching the
         * DirichletNativeFeedAd types in the callback signatures.
         */
        public final void notifyAdShow(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            adInteractionListener.onAdShow(ad.outerAd.get());
        }

        private void notifyAdClick(View v, DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            adInteractionListener.onAdClick(v, ad.outerAd.get());
        }

        public final void notifyVideoError(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad, int what, String extra) {
            // Replaces the network's code with the fixed code 200011 and joins the report URL,
            // track id, raw code and extra text with commas; for example, what 1 and extra "io"
            // give "<reportUrl>,<trackId>,1,io".
            videoAdListener.onVideoError(ad.outerAd.get(), 200011, StatsReporter.getInstance().reportUrl + "," + ad.getAdnTrackId() + "," + what + "," + extra);
        }

        public final void notifyVideoPause(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            videoAdListener.onVideoPause(ad.outerAd.get());
        }

        public final void notifyVideoStart(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            videoAdListener.onVideoStart(ad.outerAd.get());
        }

        public final void notifyVideoPrepared(DirichletAd<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> ad) {
            videoAdListener.onVideoPrepared(ad.outerAd.get());
        }

        public final void notifyInstalled() {
            downloadListener.onInstalled();
        }

        private void notifyDownloadStart() {
            downloadListener.onDownloadStart();
        }

        private void notifyDownloadError() {
            downloadListener.onDownloadError();
        }

        private void notifyDownloadComplete() {
            downloadListener.onDownloadComplete();
        }

        /**
         * Called on the main thread through the post in onDownloadProgress, with arguments in the
         * order size then total.
         */
        public final void notifyDownloadProgress(long downloadSize, long length) {
            // Integer percent, for example 350*100/1000 = 35. An unknown length of 0 gives 0.
            int progress = length <= 0 ? 0 : (int) (downloadSize * 100L / length);
            downloadListener.onUpdateDownloadProgress(progress);
        }
    }
}
