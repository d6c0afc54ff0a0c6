/*
 * Adapts a self-rendered TapFeedAd to DirichletNativeFeedInnerAd. Getters for title, description,
 * icon, score, images and compliance data forward or convert the TapFeedAd values.
 * getInternalAdView lazily wraps the SDK ad view in a FrameLayout kept in adContainer.
 * registerViewForInteraction starts the event flow: it fetches the ad-logo icon through
 * ThreadManager and posts a logo badge onto the container, registers click and exposure callbacks,
 * moves the ad view into adContainer if one was built, and installs download and video listeners
 * that forward to getListener().
 */
package com.tapsdk.tapad.lib_tapadadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletNativeFeedAd;
import com.tapsdk.tapad.group.ads.DirichletNativeFeedInnerAd;
import com.tapsdk.tapad.group.ads.entities.ComplianceInfo;
import com.tapsdk.tapad.group.ads.entities.ImageInfo;
import com.tapsdk.tapad.group.config.ThreadManager;
import com.tapsdk.tapad.group.utils.UIUtils;
import com.tapsdk.tapad.group.views.DirichletAdNativeContainer;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads2.AdEventParams;
import adsupport.ComplianceInfoAdapter;

public class TapNativeFeedInnerAdImpl extends DirichletNativeFeedInnerAd {

    public static final int defaultValue = 0;

    /**
     * Set by the first getInternalAdView call that finds a live context, then reused while
     * non-null; registerViewForInteraction re-hosts the SDK view in it, and volatile makes a
     * container built on one thread visible to others.
     */
    public volatile FrameLayout adContainer;
    public final TapFeedAd feedAd;
    /**
     * Held weakly so this ad does not keep the Context alive; once it is cleared,
     * getInternalAdView falls back to returning the bare SDK view.
     */
    public WeakReference<Context> contextRef = new WeakReference<>(null);

    public TapNativeFeedInnerAdImpl(Context context, TapFeedAd feedAd) {
        this.feedAd = feedAd;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void destroy() {
        super.destroy();
        feedAd.dispose();
    }

    @Override
    public long getAAA() {
        return feedAd.getPrice();
    }

    @Override
    public String getDescription() {
        return feedAd.getDescription();
    }

    @Override
    public float getScore() {
        return feedAd.getScore();
    }

    @Override
    public String getApkSize() {
        return feedAd.getApkSize();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return feedAd.getMediaExtraInfo();
    }

    @Override
    public int getInteractionType() {
        return feedAd.getInteractionType();
    }

    @Override
    public String getIconUrl() {
        return feedAd.getIconUrl();
    }

    @Override
    public String getTitle() {
        return feedAd.getTitle();
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        com.tapsdk.tapad.ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        // Wraps the SDK compliance object in a new ComplianceInfoAdapter on every call rather than
        // caching one.
        return new ComplianceInfoAdapter(complianceInfo);
    }

    @Override
    public int getImageMode() {
        return feedAd.getImageMode();
    }

    @Override
    public List<ImageInfo> getImageInfoList() {
        // Copies only width, height and imageUrl into new ImageInfo objects in the same order, so
        // two SDK images give a two-element list and an empty SDK list gives an empty list.
        List<com.tapsdk.tapad.model.entities.ImageInfo> tapInfoList = feedAd.getImageInfoList();
        List<ImageInfo> returnInfoList = new ArrayList<>();
        for (int i = 0; i<tapInfoList.size() ;i++) {
            com.tapsdk.tapad.model.entities.ImageInfo imageInfo = tapInfoList.get(i);
            ImageInfo info = new ImageInfo();
            info.width = imageInfo.width;
            info.height = imageInfo.height;
            info.imageUrl = imageInfo.imageUrl;
            returnInfoList.add(info);
        }
        return returnInfoList;
    }

    @Override
    public boolean isValid() {
        return feedAd.isValid();
    }

    @Override
    public View getInternalAdView() {
        // When the context has been collected, the raw ad view is reported and returned without
        // being cached, so a later call tries again to build the container.
        if (adContainer == null) {
            Context context = contextRef.get();
            View adView = feedAd.getAdView();
            if (null == context) {
                getListener().codebitGetView(this, adView);
                return adView;
            }
            // adView may be null; the container is then cached empty, and
            // registerViewForInteraction can fill it later.
            adContainer = new FrameLayout(contextRef.get());
            if (adView != null) {
                adContainer.addView(adView);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adContainer.setLayoutParams(lp);
        }
        // The listener sees the container before it is returned to the caller.
        getListener().codebitGetView(this, adContainer);
        return adContainer;
    }

    @Override
    public void innerLoss(long playingPrice, String adType, AdNetworkType winner) {
        feedAd.sendLossNotification(AdEventParams.buildWinParams(playingPrice, winner));

    }

    @Override
    public void innerWin(long playingPrice, long secondPrice) {
        feedAd.sendWinNotification(AdEventParams.buildBidParams(playingPrice, secondPrice));
    }

    @Override
    public void registerViewForInteraction(Activity activity, DirichletAdNativeContainer container, List<View> clickViews, List<View> creativeViews, DirichletNativeFeedAd.AdInteractionListener listener) {
        // Base registration runs first, then initContainer gets a fresh FrameLayout before any
        // logo or SDK views are attached.
        super.registerViewForInteraction(activity, container, clickViews, creativeViews, listener);
        container.initContainer(new FrameLayout(activity));
        //增加logo和文字
        FrameLayout logoLayout = new FrameLayout(activity);
        ImageView logoImageView = new ImageView(activity);
        TextView adTextView = new TextView(activity);
        adTextView.setText("广告");
        adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        adTextView.setTextColor(Color.parseColor("#B2ffffff"));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The icon is a 10dp square with a 2dp gap before the text, centred in the horizontal row.
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                UIUtils.dp2px(activity, 10f),
                UIUtils.dp2px(activity, 10f));
        imageLayoutParams.rightMargin = UIUtils.dp2px(activity, 2f);
        imageLayoutParams.gravity = Gravity.CENTER;

        // The icon is downloaded through ThreadManager.syncExecute, and the decoded bitmap is
        // handed to showAdLogo with container.post, so the views are touched on the container's UI
        // thread. Any failure, such as a bad URL, null compliance info or an I/O error, is
        // printed, and the badge is not added. Registration continues either way.
        ThreadManager.syncExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(feedAd.getComplianceInfo().getAdLogIconUrl());
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    InputStream input = urlConnection.getInputStream();
                    // decodeStream returns null for undecodable data; showAdLogo then sets a null
                    // bitmap and still adds the text label.
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    container.post(() -> showAdLogo(activity, logoImageView, bitmap, layout, imageLayoutParams, adTextView, logoLayout, container));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Clicks on click views and on creative views both become the same onClick, and exposure
        // is reported through onAdValidView with the container as the shown view. onAdShow and
        // onDistinctAdShow are ignored.
        feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, null, null, null, new TapFeedAd.AdInteractionListener() {
            @Override
            public void onAdShow(TapFeedAd tapFeedAd) {
            }

            @Override
            public void onAdClicked(View view, TapFeedAd tapFeedAd) {
                getListener().onClick(TapNativeFeedInnerAdImpl.this, view, null);
            }

            @Override
            public void onAdCreativeClick(View view, TapFeedAd tapFeedAd) {
                getListener().onClick(TapNativeFeedInnerAdImpl.this, view, null);
            }

            @Override
            public void onAdValidView(TapFeedAd tapFeedAd) {
                getListener().onShow(TapNativeFeedInnerAdImpl.this, container);
            }

            @Override
            public void onDistinctAdShow(TapFeedAd tapFeedAd) {

            }
        });
        // If getInternalAdView already built the container, the SDK view replaces its contents and
        // fills it. The view is detached from any current parent first, because Android throws
        // IllegalStateException when adding a view that already has a parent.
        if (adContainer != null) {
            View v = feedAd.getAdView();

            if (v != null) {
                adContainer.removeAllViews();

                ViewParent parent = v.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(v);
                }

                adContainer.addView(v,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                adContainer.requestLayout();
            }
        }

        // Values are fixed when the listener is created. apkSize parses getApkSize() and stays 0
        // if that is not a number, and appName falls back to an empty string when the compliance
        // info or its app name is null.
        feedAd.setDownloadListener(new TapAppDownloadListener() {
            long apkSize = 0;
            String appName = "";
            long downloadSize = 0;

            {
                try {
                    apkSize = Long.parseLong(feedAd.getApkSize());
                } catch (Exception ignored) {
                }
                appName = feedAd.getComplianceInfo() == null ? "" : feedAd.getComplianceInfo().getAppName();
                if (appName == null) {
                    appName = "";
                }
            }

            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadStart() {
                getListener().onDownloadStart(TapNativeFeedInnerAdImpl.this, apkSize, appName, "");
            }

            @Override
            public void onUpdateDownloadProgress(int i) {

                // Turns a percentage into bytes, multiplying before dividing so long arithmetic
                // keeps precision: apkSize 2,000,000 and i = 45 give 900,000. With apkSize 0,
                // every reported size is 0.
                downloadSize = (apkSize * i / 100);
                // The same apkSize is passed as both size arguments.
                getListener().onDownloadProgress(TapNativeFeedInnerAdImpl.this, apkSize, apkSize, downloadSize, appName, "");
            }

            @Override
            public void onDownloadComplete() {
                getListener().onDownloadComplete(TapNativeFeedInnerAdImpl.this, apkSize, apkSize, appName, "");
            }

            @Override
            public void onDownloadError() {
                // Reports the downloadSize from the last progress event, with error code -1 and an
                // empty message.
                getListener().onDownloadError(TapNativeFeedInnerAdImpl.this, apkSize, apkSize, downloadSize, appName, "", -1, "");
            }

            @Override
            public void onInstalled() {
                getListener().onInstalled(TapNativeFeedInnerAdImpl.this, apkSize, appName, "");
            }
        });

        // Video events are forwarded one to one; volume changes are dropped.
        feedAd.setVideoAdListener(new TapFeedAd.VideoAdListener() {
            @Override
            public void onVideoStart(TapFeedAd tapFeedAd) {
                getListener().onVideoStart(TapNativeFeedInnerAdImpl.this);
            }

            @Override
            public void onVideoPause(TapFeedAd tapFeedAd) {
                getListener().onVideoPause(TapNativeFeedInnerAdImpl.this);
            }

            @Override
            public void onVideoError(TapFeedAd tapFeedAd, int i, String s) {
                getListener().onVideoError(TapNativeFeedInnerAdImpl.this, i, s);
            }

            @Override
            public void onVideoPrepared(TapFeedAd tapFeedAd) {
                getListener().onVideoPrepared(TapNativeFeedInnerAdImpl.this);
            }

            @Override
            public void onVideoVolumeOpen(TapFeedAd tapFeedAd) {

            }

            @Override
            public void onVideoVolumeClose(TapFeedAd tapFeedAd) {

            }
        });
    }

    private void showAdLogo(Activity activity,
                            ImageView logoImageView,
                            Bitmap bitmap,
                            LinearLayout layout,
                            LinearLayout.LayoutParams imageLayoutParams,
                            TextView adTextView,
                            FrameLayout logoLayout,
                            DirichletAdNativeContainer container) {
        // The posted call may run after the activity has started finishing; in that case nothing
        // is added to the container.
        boolean isFinish = activity.isFinishing();
        if (isFinish) {
            return;
        }
        logoImageView.setImageBitmap(bitmap);
        layout.addView(logoImageView, imageLayoutParams);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        layout.addView(adTextView, layoutParams);
        // The icon and text row sit inside a FrameLayout with a tinted background and 2dp padding,
        // which is added to the container using getLogoLayoutParams.
        logoLayout.setBackgroundColor(Color.parseColor("#4D000000"));

        int padding = UIUtils.dp2px(activity, 2f);
        logoLayout.setPadding(padding,padding,padding,padding);
        logoLayout.addView(layout,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(logoLayout, getLogoLayoutParams(activity));
        container.requestLayout();
    }
}
