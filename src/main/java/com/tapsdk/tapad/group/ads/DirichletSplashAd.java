/*
 * Public splash-ad handle that wraps one DirichletSplashInnerAd, links it back to itself on
 * construction, and forwards lifecycle, win and loss calls to it. getSplashView and both show
 * overloads also report to the inner ad's listener. The two show overloads share the inner ad's
 * shown flag, so the ad is shown at most once. Views returned to callers are wrapped once in a
 * DirichletAdView that is cached on the inner ad.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.tapsdk.tapad.group.views.DirichletAdView;

import java.util.Map;

import app.ads2.DirichletAdBuilder;

@Keep
public class DirichletSplashAd extends DirichletAdBuilder<DirichletSplashInnerAd, DirichletSplashAd> {
    private final DirichletSplashInnerAd ad;

    @Keep
    public interface AdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdClick();
    }

    public DirichletSplashAd(DirichletSplashInnerAd ad) {
        super(ad);
        this.ad = ad;
        this.ad.setOuterAd(this);
    }

    /**
     * 这种形式目前不支持动态更新广告的父容器，如果需要更新需要释放广告重新获取
     *
     * @param hostActivity 对应Activity
     * @return 获取到广告时为广告容器（没有可用Context时为广告视图本身），否则就是null
     */
    public View getSplashView(Activity hostActivity) {
        DirichletSplashInnerAd innerAd = this.ad;
        View result = innerAd.getInternalSplashView(hostActivity);
        // The listener is told even when no view was produced, in which case it receives null.
        innerAd.getListener().spaceGetView(innerAd, result);
        if (result != null) {
            Context context = result.getContext();
            // A view without a context falls back to the host activity. Only when no context
            // exists at all is the raw view returned unwrapped.
            if (context == null) {
                context = hostActivity;
            }
            if (context != null) {
                // Double-checked locking on the inner ad, with adView volatile, creates the
                // wrapper once. Later calls return the cached wrapper and ignore the view fetched
                // this time.
                if (innerAd.adView == null) {
                    synchronized (innerAd) {
                        if (innerAd.adView == null) {
                            innerAd.adView = new DirichletAdView(context);
                            innerAd.adView.setAdContent(result, "splash", innerAd.config.adNetworkType);
                        }
                    }
                }
                result = innerAd.adView;
            }
        }
        return result;
    }

    /**
     * Takes effect only when the inner ad's listener is a MainThreadAdListener; otherwise the
     * given listener is dropped without notice.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        DirichletSplashInnerAd ad = this.ad;
        if (ad.getListener() instanceof DirichletSplashInnerAd.MainThreadAdListener) {
            ((DirichletSplashInnerAd.MainThreadAdListener) ad.getListener()).listener = listener;
        }
    }

    /**
     * spaceShow is reported on every call, but compareAndSet lets only the first show from either
     * overload reach innerShow.
     */
    public void show(Activity container) {
        DirichletSplashInnerAd ad = this.ad;
        ad.getListener().spaceShow(ad, container);
        if (ad.shown.compareAndSet(false, true)) {
            ad.innerShow(container);
        }
    }

    /**
     * Walks the ContextWrapper chain from the container's context to find its Activity. The walk
     * stops at a wrapper whose base is itself or at a non-wrapper. When no Activity is found or
     * the container is null, spaceShow receives null.
     */
    public void show(ViewGroup container) {
        DirichletSplashInnerAd ad = this.ad;
        Activity as = null;
        if (container != null) {
            Context currentContext = container.getContext();
            for (; ; ) {
                if (currentContext instanceof Activity) {
                    as = (Activity) currentContext;
                    break;
                } else if (currentContext instanceof ContextWrapper) {
                    Context currentNewContext = ((ContextWrapper) currentContext).getBaseContext();
                    if (currentNewContext == currentContext) {
                        break;
                    } else {
                        currentContext = currentNewContext;
                    }
                } else {
                    break;
                }
            }
        }
        ad.getListener().spaceShow(ad, as);
        if (ad.shown.compareAndSet(false, true)) {
            ad.innerShow(container);
        }
    }

    public void destroy() {
        ad.destroy();
    }

    public Map<String, Object> getDirichletExtraInfo() {
        return ad.getDirichletExtraInfo();
    }

    public long getExpirationTimestamp() {
        return ad.getExpirationTimestamp();
    }

    public void loss(long cbp, String winNetworkTpl, String reason) {
        ad.loss(cbp, winNetworkTpl, reason);
    }

    public void win(long cbp) {
        ad.win(cbp);
    }
}
