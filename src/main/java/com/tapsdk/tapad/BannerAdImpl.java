/*
 * Implements a banner ad over a single AdInfo. Price, extra info and expiry are read straight from
 * the ad data, and win and loss results are passed to the injected BiddingReporter. The banner
 * view is built lazily by getBannerView and cached in bannerLayout; show attaches that cached view
 * to the activity's content frame, and dispose detaches it, drops the listener and releases the
 * download controller. The listener should be set before the view is first built, because it is
 * handed to the view only at build time.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ui.views.banner.TrainBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.WavesBannerView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.ads2.Clock;

/**
 * 横幅广告实现
 */
public final class BannerAdImpl implements TapBannerAd {

    /**
     * 广告上报器接口
     */
    public interface BiddingReporter {
        /**
         * One method serves both outcomes: isWin tells a win from a loss, and the caller's params
         * map is passed through unchanged.
         */
        void reportBiddingResult(AdType2 id, boolean isWin, AdInfo adInfo, Map<String, Object> loss);
    }

    /**
     * Held weakly so the ad does not keep the context alive; once it is cleared, getBannerView
     * returns null unless a view is already cached.
     */
    public final @NonNull WeakReference<Context> contextRef;
    public final @NonNull AdInfo adInfo;
    public final @NonNull BiddingReporter reporter;
    /**
     * Created in the constructor from the same context and ad. Its downloader is set up only when
     * a default-style banner is built, and it is released in dispose.
     */
    public final @NonNull AdDownloadController controller;

    public @Nullable TapBannerAd.BannerInteractionListener listener;

    /**
     * Cache for the built view; it is null until the first successful build and again after
     * dispose.
     */
    public @Nullable RelativeLayout bannerLayout;

    public BannerAdImpl(@NonNull Context context, @NonNull AdInfo adInfo, @NonNull BiddingReporter reporter) {
        this.contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
        this.reporter = reporter;
        this.controller = new AdDownloadController(context, adInfo);
    }

    @Override
    public final long getPrice() {
        return adInfo.bidPrice;
    }

    @Override
    public final Map<String, Object> getMediaExtraInfo() {
        return adInfo.mediaExtraInfoMap;
    }

    @Override
    public final void sendWinNotification(Map<String, Object> winParams) {
        reporter.reportBiddingResult(AdType2.Banner, true, adInfo, winParams);
    }

    @Override
    public final void sendLossNotification(Map<String, Object> lossParams) {
        reporter.reportBiddingResult(AdType2.Banner, false, adInfo, lossParams);
    }

    @Override
    public final void setBannerInteractionListener(BannerInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isValid() {
        // expireTime is multiplied by 1000 in long arithmetic before the comparison, so it is read
        // as seconds against a millisecond clock; for example, expireTime 1700000000 becomes
        // 1700000000000.
        return adInfo.expireTime * 1000L > Clock.now();
    }

    @Override
    public final void show(Activity activity, int location, int marginPx) {
        View bannerView = getBannerView();
        // If no view can be built (context gone or not an Activity), show quietly does nothing.
        if (bannerView == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Location 0 pins the banner to the top with marginPx above it. Any other value pins it to
        // the bottom; for example, location 1 with marginPx 20 leaves 20 px below the banner.
        if (location == 0) {
            layoutParams.setMargins(0, marginPx, 0, 0);
            layoutParams.gravity = Gravity.TOP;
        } else {
            layoutParams.setMargins(0, 0, 0, marginPx);
            layoutParams.gravity = Gravity.BOTTOM;
        }
        ((FrameLayout) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content))
                .addView(bannerView, layoutParams);
    }

    /**
     * 输出正确的内容的广告View
     */
    @Override
    public final View getBannerView() {
        // The cached view is returned even if the context has since been collected.
        if (bannerLayout != null) {
            return bannerLayout;
        }

        Context context = contextRef.get();
        if (context == null) {
            return null;
        }

        final AdInfo adInfo = this.adInfo;
        BannerInteractionListener listener = this.listener;
        AdDownloadController controller = this.controller;

        RelativeLayout bannerView = null;
        // Every style needs an Activity, so other contexts are logged and yield no view (and
        // nothing is cached).
        if (!(context instanceof Activity)) {
            TapADLogger.e("BannerAdFactory: Context must be an Activity instance");
            return null;
        }
        Activity activity = (Activity) context;
        // Style 1 builds a train banner and style 2 a waves banner. Any other value builds the
        // component banner, which is wired to the download controller.
        switch (adInfo.getBannerStyle()) {
            case 1: {
                TrainBannerView view = new TrainBannerView(activity);
                view.bind(activity, adInfo, listener);
                bannerView = view;
                break;
            }
            case 2: {
                WavesBannerView view = new WavesBannerView(activity);
                view.bind(activity, adInfo, listener);
                bannerView = view;
                break;
            }
            default: {
                // An existing presenter is reattached. Otherwise one is created with the
                // controller's context, falling back to its app context; if both are null, no
                // downloader is made and listening is left unchanged.
                DownloadPresenter manager = controller.downloader;
                if (manager != null) {
                    controller.attach(manager);
                } else {
                    Context downloadContext = controller.contextRef.get();
                    if (downloadContext == null) {
                        downloadContext = controller.appContext;
                    }
                    if (downloadContext != null) {
                        // The download listener is created once and reused by later presenters.
                        if (controller.downloadListener == null) {
                            controller.downloadListener =
                                    new AdDownloadController.DownloadListener(controller);
                        }
                        controller.downloader = new DownloadPresenter(
                                downloadContext, controller.downloadListener,
                                controller.adInfo, AdType2.Banner);
                        controller.listening = true;
                    }
                }

                BannerViewComponent.BannerConfig config = new BannerViewComponent.BannerConfig();
                final AdInfo adInfo1 = adInfo;
                // Orientation 1 gives a horizontal banner without a close button; any other value
                // gives a vertical banner with one.
                if (adInfo1.renderStyles.orientation == 1) {
                    config.orientation = BannerViewComponent.Orientation.HORIZONTAL;
                    config.showCloseButton = false;
                } else {
                    config.orientation = BannerViewComponent.Orientation.VERTICAL;
                    config.showCloseButton = true;
                }
                DownloadClickHandler clickHandler = new DownloadClickHandler(controller);
                // filled in once the banner view has been created
                final View[] viewHolder = {null};
                BannerAdCallback actionListener = new BannerAdCallback(activity,
                        controller,
                        listener,
                        viewHolder);

                BannerViewComponent.BannerComponentBuilder builder =
                        new BannerViewComponent.BannerComponentBuilder(activity, adInfo1);
                builder.config = config;
                builder.actionListener = actionListener;
                builder.contentListener = clickHandler;
                builder.interactionListener = listener;
                BannerViewComponent viewComponent = new BannerViewComponent(builder);
                // The layout is created here only if constructing the component did not already
                // produce one.
                if (viewComponent.bannerLayout == null) {
                    viewComponent.bannerLayout = viewComponent.createBannerLayout();
                }
                bannerView = viewComponent.bannerLayout;
                // The action callback was constructed before the view existed and reaches it
                // through this shared slot, so the slot must be filled before any callback fires.
                viewHolder[0] = bannerView;
                AdViewHolder adViewHolder = viewComponent.viewHolder;
                // If the component has no view holder, the controller keeps whatever view holder
                // it had before.
                if (adViewHolder != null) {
                    controller.viewHolder = adViewHolder;
                }
                controller.endCard = viewComponent;
                break;
            }
        }
        // Caches the result for every style, so later calls and show reuse the same view instance.
        bannerLayout = bannerView;
        return bannerView;
    }

    @Override
    public final void dispose() {
        // The view is detached from its parent and the cache cleared, so a later getBannerView
        // builds a fresh view.
        if (bannerLayout != null) {
            if (bannerLayout.getParent() != null) {
                ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
            }
            bannerLayout = null;
        }

        listener = null;
        controller.release();
    }
}
