/*
 * Builds and drives the landscape splash screen on the controller's rootView. initTrackers creates
 * the view tree: a full-screen background image, a centred 16:9 media area with an image layered
 * over the video, a skip bar at top right and a host logo at top left. A bottom strip holds the
 * app card, the shake button and an optional download bar. initViews wraps the backgroundImage and
 * videoView fields in a SplashMediaHolder, so it depends on initTrackers having run first.
 * afterShow starts the countdown, binds clicks and picks a background, onSetupDone sets the host
 * logo, and onLayoutSize refits the media area to a given size.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads2.Clock;
import app.ads2.BlurTransformation;
import app.ads2.InteractionChecks;

import com.tapsdk.tapad.internal.ui.views.shake.ShakeMotionView;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

public final class LandscapeSplashAd extends SplashAdController {

    /**
     * These views are built in initTrackers and kept as fields so initViews, afterShow and
     * onLayoutSize can reach them; they stay null until then.
     */
    public SkipAdView skipBar;
    public VideoSurfaceView videoView;
    public ImageView backgroundImage;
    public LinearLayout contentLayout;
    public SplashHostLogoComponent logoView;

    public LandscapeSplashAd(@NonNull Context context, @NonNull AdInfo adInfo,
                            @NonNull TapSplashAd.AdInteractionListener listener) {
        super(context, adInfo, listener);
    }

    @Override
    public final String getSplashType() {
        return "landscape";
    }

    @Override
    public final void initViews() {
        // A second call keeps the first holder and does not reload material.
        if (mediaHolder != null) return;

        mediaHolder = new SplashMediaHolder(backgroundImage, videoView);
        // SplashImageListener casts this listener back to AdRefHolder to reach the controller's
        // loadTracker, so it must stay an AdRefHolder.
        mediaHolder.listener = new AdRefHolder(this);

        if (adInfo != null) {
            loadMaterial();
        }
    }

    @Override
    public final SkipAdView getCountdownHolder() {
        return skipBar;
    }

    @Override
    public final void initTrackers() {
        Context ctx = this.context;
        RelativeLayout rootRelativeLayout = this.rootView;
        // Black shows in the bands left around the centred media area.
        rootRelativeLayout.setBackgroundColor(Color.BLACK);

        this.adImage = new ImageView(ctx);
        this.adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so it sits lowest in the stack and every later view draws over it.
        rootRelativeLayout.addView(this.adImage, ScreenUtils2.createMatchParentParams());

        // 初始化视频相关控件
        this.videoView = new VideoSurfaceView(ctx);
        // Starts hidden; this class never makes it visible itself.
        this.videoView.setVisibility(View.GONE);
        this.backgroundImage = new ImageView(ctx);
        // FIT_CENTER shows the whole image inside the media area, unlike the cropped full-screen
        // adImage.
        this.backgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // 设置布局参数
        if (this.adInfo != null && this.adInfo.materialInfo != null &&
                this.adInfo.materialInfo.videoInfoList != null &&
                !this.adInfo.materialInfo.videoInfoList.isEmpty() &&
                this.adInfo.materialInfo.videoInfoList.get(0) != null) {

            VideoInfo videoMeta = this.adInfo.materialInfo.videoInfoList.get(0);

            // The area takes the full width unless that would exceed 16:9 for the screen height.
            // 2400x1080 gives min(2400, 1920) = 1920 wide and 1080 high, while 1280x1024 gives
            // min(1280, 1820) = 1280 wide and 720 high.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();

            // 按 16:9 适配屏幕
            int maxWidth = Math.min(dm.widthPixels, Math.round(dm.heightPixels * 16.0F / 9.0F));
            int maxHeight = Math.round(maxWidth * 9.0F / 16.0F);

            RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(maxWidth, maxHeight);
            videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(maxWidth, maxHeight);
            bgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            // Video is added before backgroundImage, so the image draws on top of the video in the
            // same centred rectangle.
            rootRelativeLayout.addView(this.videoView, videoLayoutParams);
            rootRelativeLayout.addView(this.backgroundImage, bgLayoutParams);


            // This branch only checks that the first video entry is non-null; coverImage is checked
            // here before its size is used.
            if (videoMeta.coverImage != null) {
                // The cover image's width and height, not the video's own, are passed as the video
                // size.
                this.videoView.setVideoSize(
                        videoMeta.coverImage.width,
                        videoMeta.coverImage.height
                );
            }
        } else {
            // With no usable first video entry, both views fill the parent instead of the 16:9
            // area.
            RelativeLayout.LayoutParams fallbackVideoLayoutParams = ScreenUtils2.createMatchParentParams();
            fallbackVideoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootRelativeLayout.addView(this.videoView, fallbackVideoLayoutParams);
            rootRelativeLayout.addView(this.backgroundImage, ScreenUtils2.createMatchParentParams());
        }

        this.skipBar = new SkipAdView(ctx);
        // The SkipAdView constructor leaves adInfoView null, so this only matters if a label was
        // already attached.
        if (this.skipBar.adInfoView != null) {
            this.skipBar.removeView(this.skipBar.adInfoView);
        }
        AdLabelViewFactory.Options labelOptions = new AdLabelViewFactory.Options();
        labelOptions.style = 0;
        labelOptions.showDetails = false;
        // The factory may return null; the label is then simply left out.
        this.skipBar.adInfoView = AdLabelViewFactory.createAdLabelView(this.skipBar.getContext(), this.adInfo, labelOptions);
        if (this.skipBar.adInfoView != null) {
            LinearLayout.LayoutParams adInfoParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adInfoParams.leftMargin = Clock.a(8);
            this.skipBar.adInfoView.setLayoutParams(adInfoParams);
            // Index 0 places the label left of the skip button, which the bar already holds.
            this.skipBar.addView(this.skipBar.adInfoView, 0);
            this.skipBar.adInfoView.setVisibility(View.VISIBLE);
        }
        // Skip taps end in onSkipClicked, which hands them to skipController.
        this.skipBar.setOnSkipClickListener(this::onSkipClicked);

        RelativeLayout.LayoutParams skipBarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        skipBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        skipBarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // 横屏场景，距离顶部14dp，距离右边16dp
        skipBarParams.topMargin = Clock.a(14);
        skipBarParams.rightMargin = Clock.a(16);
        rootRelativeLayout.addView(this.skipBar, skipBarParams);

        logoView = new SplashHostLogoComponent(ctx);
        // The logo box uses the same top and side margins as the skip bar, mirrored to the left
        // corner.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(Clock.a(80), Clock.a(32));
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoParams.topMargin = Clock.a(14);
        logoParams.leftMargin = Clock.a(16);
        rootRelativeLayout.addView(logoView, logoParams);


        contentLayout = new LinearLayout(ctx);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // afterShow later overwrites clickable and enabled from the hot-area rule, so this value
        // only holds until then.
        contentLayout.setClickable(true);
        contentLayout.setPadding(0, Clock.a(12), 0, 0);
        
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Pinned to the bottom, so its height grows with the card, shake button and download bar
        // it holds.
        rootRelativeLayout.addView(contentLayout, contentParams);

        AppInfoCardComponent.Builder cardBuilder = new AppInfoCardComponent.Builder(context, adInfo);
        appInfoCard = new AppInfoCardComponent(cardBuilder).createCard();

        // getShakeView returns it, so its later visibility is left to the code that calls that
        // method.
        shakeMotionView = new ShakeMotionView(context);
        shakeMotionView.setVisibility(View.GONE);

        // 添加一个容器来管理混动按钮的多种位置逻辑
        FrameLayout interactionContainer = new FrameLayout(context);

        // One FrameLayout holds both the card and the shake button, so each can anchor on its own
        // to the container's bottom edge.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 容器距离底部 20dp
        containerParams.bottomMargin = Clock.a(20);
        contentLayout.addView(interactionContainer, containerParams);

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                Clock.a(240),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT
        );
        // 信息流卡片距离右侧边缘 24dp
        cardParams.rightMargin = Clock.a(24);
        // The card sits at the bottom right, Clock.a(240) wide, with Clock.a(24) from the right
        // edge.
        interactionContainer.addView(appInfoCard, cardParams);

        // When narrowScreen is true, the shake button goes to the bottom left with a left margin
        // of Clock.a(24), matching the card's right margin and keeping it on the opposite side
        // from the card. Otherwise it is centred horizontally.
        boolean narrowScreen = Clock.b < Clock.a(812);

        int shakeGravity;
        if (narrowScreen) {
            // 较窄时按钮放在底部靠左边
            shakeGravity = Gravity.BOTTOM | Gravity.LEFT;
        } else {
            // 否则按钮放在底部水平居中
            shakeGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        // 混动按钮
        FrameLayout.LayoutParams shakeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                shakeGravity
        );

        if (narrowScreen) {
            shakeParams.leftMargin = Clock.a(24);
        }

        interactionContainer.addView(shakeMotionView, shakeParams);

        // The download bar is built only for download-type interactions and added hidden under the
        // interaction container; this method does not assign adFooter otherwise.
        if (AdInteractionUtils.isDownloadButton(adInfo)) {
            AdBottomBar.AdBottomBarOptions config = new AdBottomBar.AdBottomBarOptions();
            config.showDownloadText = false;
            this.adFooter = new AdBottomBar(ctx, config, adInfo);
            
            // 底部条默认隐藏
            this.adFooter.contentView.setVisibility(View.GONE);

            LinearLayout.LayoutParams d2Params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            contentLayout.addView(this.adFooter.contentView, d2Params);
        }
    }

    @Override
    public final void afterShow() {
        startCountdown();

        // ProxyWrapper wraps this controller for the click handlers that SplashClickHelper binds
        // to the skip button and the content layout.
        final ProxyWrapper proxyWrapper = new ProxyWrapper(this);
        SplashClickHelper.bindClickListeners(getSkipButtonView(), getContentLayout(),
                adInfo, "landscape", proxyWrapper);

        if (this.adInfo != null && this.adImage != null) {
            // Requires images and placeholderImage to be present whenever splashConfig is; a null
            // or empty URL just skips the placeholder.
            ConfigurationModel configModel = ConfigurationModel.Holder.instance;
            String placeholderImageUrl;
            if (configModel.splashConfig != null) {
                placeholderImageUrl = configModel.splashConfig.images.placeholderImage.imageUrl;
            } else {
                placeholderImageUrl = "";
            }
            if (placeholderImageUrl != null && placeholderImageUrl.length() > 0) {
                ImageLoader2.loadImage(this.adImage, placeholderImageUrl);
            }
        }

        // The placeholder set above is replaced when a background is found. The order is the first
        // video's cover URL, then the first image URL, then the config default image, and finally
        // plain black. An ad with only images gets its first image blurred; one with neither list
        // and no default ends with a black adImage.
        if (this.adImage != null && this.adInfo != null) {
            String backgroundUrl = null;
            if (this.adInfo.materialInfo != null &&
                    this.adInfo.materialInfo.videoInfoList != null && !this.adInfo.materialInfo.videoInfoList.isEmpty() &&
                    this.adInfo.materialInfo.videoInfoList.get(0) != null &&
                    ((VideoInfo) this.adInfo.materialInfo.videoInfoList.get(0)).coverImage != null) {
                backgroundUrl = ((VideoInfo) this.adInfo.materialInfo.videoInfoList.get(0)).coverImage.imageUrl;
            }
            if (backgroundUrl == null &&
                    this.adInfo.materialInfo != null &&
                    this.adInfo.materialInfo.imageInfoList != null &&
                    !this.adInfo.materialInfo.imageInfoList.isEmpty()) {
                backgroundUrl = this.adInfo.materialInfo.imageInfoList.get(0).imageUrl;
            }
            if (backgroundUrl != null && backgroundUrl.length() > 0) {
                // The chosen ad image is shown blurred behind the sharper media area.
                ImageLoader2.loadImageWithTransform(this.adImage, backgroundUrl,
                        new BlurTransformation(20, 1, this.context));
            } else if (this.adImage != null) {

                // Any exception while reading the config default is logged and falls back to
                // black.
                try {
                    ConfigurationModel config = ConfigurationModel.Holder.instance;
                    String defaultBackgroundImageUrl = "";
                    if (config.splashConfig != null) {
                        defaultBackgroundImageUrl = config.splashConfig.images.defaultBackgroundImage.imageUrl;
                    }
                    if (defaultBackgroundImageUrl != null && defaultBackgroundImageUrl.length() > 0) {
                        ImageLoader2.loadImage(this.adImage, defaultBackgroundImageUrl);
                    } else {
                        this.adImage.setBackgroundColor(Color.BLACK);
                    }
                } catch (Exception e) {
                    TapADLogger.e("LandscapeSplashManager: Error setting up default background", e);
                    this.adImage.setBackgroundColor(Color.BLACK);
                }
            }
        }

        View contentLayout = getContentLayout();
        if (contentLayout != null && this.adInfo != null) {
            // The content strip takes taps only when the button interaction info marks a hot-area
            // trigger; this replaces the clickable flag set in initTrackers.
            boolean isHotAreaTrigger = InteractionChecks.isHotAreaTrigger(this.adInfo.btnInteractionInfo);
            contentLayout.setClickable(isHotAreaTrigger);
            contentLayout.setEnabled(isHotAreaTrigger);
        }

        // If media has not been shown yet, the holder's image is made visible so the media area is
        // not empty.
        if (this.mediaHolder != null && !this.mediaHolder.shown.get()) {
            if (this.mediaHolder.imageView != null) {
                this.mediaHolder.imageView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public final void onSetupDone() {
        // Countdown init runs even when the logo is absent or fails.
        initCountdown();
        if (logoView != null) {
            try {
                TapAdConfig config = TapAdManager.Holder.instance.tapAdConfig;
                // A recycled Android bitmap cannot be drawn, so such a logo is skipped; exceptions
                // here are logged and do not stop setup.
                if (config != null && config.splashLogoBitmap != null && !config.splashLogoBitmap.isRecycled()) {
                    logoView.setLogoBitmap(config.splashLogoBitmap);
                }
            } catch (Exception e) {
                TapADLogger.e("LandscapeSplashManager: Failed to configure host logo", e);
            }
        }
    }

    @Override
    public final ShakeMotionView getShakeView() {
        return shakeMotionView;
    }

    public final View getSkipButtonView() {
        // Null until initTrackers creates the bar.
        return skipBar != null ? skipBar.getSkipButton() : null;
    }

    public final LinearLayout getContentLayout() {
        return contentLayout;
    }

    public final void onSkipClicked() {
        // Nothing happens when no skipController is set.
        if (skipController != null) {
            skipController.onSkipClick(adInfo, "landscape");
        }
    }

    @Override
    public final void onLayoutSize(int width, int height) {
        // Non-positive sizes or missing views leave the layout unchanged.
        if (width > 0 && height > 0 && videoView != null && backgroundImage != null) {
            int targetWidth = 0;
            int targetHeight = 0;

            if (this.rootView != null) {
                targetWidth = this.rootView.getWidth();
                targetHeight = this.rootView.getHeight();
            }

            // Before the root is measured its size is 0, so the display size is used instead.
            if (targetWidth <= 0 || targetHeight <= 0) {
                DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
                targetWidth = dm.widthPixels;
                targetHeight = dm.heightPixels;
            }

            // Fits the media to the target width, then to the height if that is too tall. Root
            // 2400x1080 with 1280x720 media gives a ratio of 1.778. Then 2400 / 1.778 = 1350 >
            // 1080, so the height becomes 1080 and the width round(1080 x 1.778) = 1920.
            float videoAspectRatio = (float) width / (float)height;
            int calculatedWidth = targetWidth;
            int calculatedHeight = Math.round(calculatedWidth / videoAspectRatio);

            if (calculatedHeight > targetHeight) {
                calculatedHeight = targetHeight;
                calculatedWidth = Math.round(calculatedHeight * videoAspectRatio);
            }

            RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(calculatedWidth, calculatedHeight);
            videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoView.setLayoutParams(videoLayoutParams);

            // backgroundImage gets the same rectangle so it keeps covering the video exactly.
            RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(calculatedWidth, calculatedHeight);
            bgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            backgroundImage.setLayoutParams(bgLayoutParams);

            // Requests a layout pass so the new params take effect.
            rootView.requestLayout();
        }
    }
}
