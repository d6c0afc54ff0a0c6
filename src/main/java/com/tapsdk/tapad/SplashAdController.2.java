/*
 * Runs one splash ad. Subclasses supply the layout pieces, and this base class wires countdown,
 * skip, shake sensing, exposure, download and reminder handling around a root RelativeLayout. The
 * constructor builds the root view with attach, detach and visibility hooks, creates the download
 * presenter, runs initTrackers and the skip setup, then setupViews, which ends with initViews and
 * onSetupDone. Because these abstract hooks run from the superclass constructor, they execute
 * before the subclass's own field initializers. Attaching posts onAdShown, which starts the
 * countdown and fires show tracking. Visibility changes start or stop shake sensing, offer the
 * app-open reminder and check for time-over, while detaching stops the timer and sensors, releases
 * video and sends a dismiss event.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.internal.tracker.ExposureTrackerObject;
import com.tapsdk.tapad.internal.ui.views.shake.ShakeMotionView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.ActivityUtils;
import app.ads2.AdDismissEvent;
import common.AppDetailsResolver;
import app.ads2.EventBuilder;
import app.ads2.InteractionChecks;
import app.ads2.MonitorReporter;
import common.SensorResultCallback;
import app.ads2.ShakeController;
import common.SplashView;
import app.ads2.TimeProvider;
import app.ads2.VideoController;
import app.ads2.VideoPlayerWrapper;
import app.ads2.VideoSurfaceCallback;

public abstract class SplashAdController {

    public final Context context;
    public final AdInfo adInfo;
    public final TapSplashAd.AdInteractionListener adListener;

    /**
     * Its overridden attach, detach and window-visibility callbacks are what start and tear down
     * the whole ad.
     */
    public final RelativeLayout rootView;
    
    // Track visibility state
    public final AtomicBoolean visible = new AtomicBoolean(false);
    
    // IDs
    public ImageView adImage;
    public ShakeMotionView shakeMotionView;
    public LinearLayout appInfoCard;
    public FrameLayout footerContainer;
    /**
     * Stays null unless setupViews builds it for a download-button ad while a footer container is
     * present.
     */
    @Nullable
    public AdBottomBar adFooter;

    // Components
    public SplashAdInteraction skipController;
    /**
     * Assigned by subclasses; loadMaterial and the detach hook both do nothing with the media
     * while it is null.
     */
    public SplashMediaHolder mediaHolder;
    /**
     * Created in setupViews only when the shake view is also a SensorResultCallback and an
     * activity resolves; otherwise every shake path skips.
     */
    public MotionDetectorManager shakeDetector;
    /**
     * Built in the constructor before initComponents, so the skip interaction and the app card
     * always receive a non-null presenter.
     */
    public final DownloadPresenter eventHelper;
    /**
     * Created in initSkipController; setupViews dereferences it, so initComponents must run first.
     */
    public SplashExposureReporter visibilityTracker;
    /**
     * Created at most once, by initCountdown.
     */
    public SplashPresenter countdownTextUpdater;
    /**
     * Null until initCountdown runs, so the skip interaction built during the constructor holds a
     * null timer.
     */
    public SplashView countdownTimer;
    
    /**
     * A null result makes initCountdown return without creating anything.
     */
    public abstract SkipAdView getCountdownHolder();
    
    public abstract ShakeMotionView getShakeView();
    
    /**
     * Sent as splash_type with the countdown and skip-show events.
     */
    public abstract String getSplashType();
    
    public abstract void initViews();
    
    public abstract void onSetupDone();
    
    /**
     * Called first from the constructor, before any view setup and before subclass field
     * initializers have run.
     */
    public abstract void initTrackers();
    
    public abstract void afterShow();
    
    public abstract void onLayoutSize(int w, int h);

    /**
     * Order matters: the presenter must exist before the skip interaction takes it, and the
     * visibility tracker before setupViews sets its exposure tracker.
     */
    public SplashAdController(@NonNull Context context, @NonNull AdInfo adInfo, @NonNull TapSplashAd.AdInteractionListener adListener) {
        this.context = context;
        this.adInfo = adInfo;
        this.adListener = adListener;
        this.rootView = new RelativeLayout(this.context) {
            @Override
            public final void onAttachedToWindow() {
                super.onAttachedToWindow();
                // Defers the real show work through onAttached, which posts it.
                SplashAdController.this.onAttached();
            }

            @Override
            public final void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                // Teardown: stop the countdown, mark shake sensing as not started and unregister
                // both sensor streams.
                if (SplashAdController.this.countdownTimer != null) {
                    SplashAdController.this.countdownTimer.stop();
                }
                if (SplashAdController.this.shakeDetector != null) {
                    SplashAdController.this.shakeDetector.started.set(false);
                    ShakeController shakeController = SplashAdController.this.shakeDetector.detectorHolder;
                    if (shakeController != null) {
                        shakeController.stopRotationVector();
                        shakeController.stopAccelerometer();
                    }
                }
                SplashMediaHolder mediaHolder = SplashAdController.this.mediaHolder;
                if (mediaHolder != null) {
                    // Pauses only if playing, then releases and drops both player references; any
                    // exception is swallowed so the flags below are still reset.
                    try {
                        VideoController videoController = mediaHolder.videoController;
                        if (videoController != null && videoController.player.isPlaying()) {
                            mediaHolder.videoController.pause();
                        }
                        VideoController videoController2 = mediaHolder.videoController;
                        if (videoController2 != null) {
                            videoController2.release();
                        }
                        mediaHolder.videoController = null;
                        mediaHolder.playerWrapper = null;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Reset even when release threw, so the holder no longer reports started or
                    // prepared.
                    mediaHolder.started.set(false);
                    mediaHolder.prepared.set(false);
                }
                if (SplashAdController.this.eventHelper != null) {
                    // A dismiss event is sent to the presenter on every detach.
                    SplashAdController.this.eventHelper.handleEvent(new AdDismissEvent());
                }
                ShakeMotionView shakeMotionView = SplashAdController.this.shakeMotionView;
                if (shakeMotionView != null) {
                    // Removing the listener stops shake clicks from reaching a detached ad.
                    shakeMotionView.setOnShakeMotionClickListener(null);
                }
            }

            @Override
            public final void onWindowVisibilityChanged(int visibility) {
                super.onWindowVisibilityChanged(visibility);
                SplashAdController.this.onWindowVisibilityChanged2(visibility);
            }
        };

        // Must come before initComponents, because initSkipController hands this presenter to
        // SplashAdInteraction.
        this.eventHelper = createEventHelper();

        ActivityUtils.getActivity(this.context);

        initComponents();

        setupViews();
    }

    /**
     * Only onPaused reacts, by feeding an UninstalledEvent for this ad back into the same
     * presenter; the field is read when the callback runs, so it is null only if the callback
     * fires inside the presenter's own construction.
     */
    public final DownloadPresenter createEventHelper() {
        return new DownloadPresenter(
                context,
                new DownloadPresenter.AdInfoListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onInfoUpdated() {
                    }

                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onPaused() {
                        if (adInfo != null) {
                            eventHelper.handleEvent(
                                    new DownloadPresenter.UninstalledEvent(adInfo));
                        }
                    }

                    @Override
                    public void onResumed() {
                    }
                },
                null,
                AdType2.SplashAd
        );
    }

    public final void onAttached() {
        // Posting defers onAdShown until the attach pass completes; onAdShown rechecks attachment
        // because the view may detach before the posted run.
        rootView.post(() -> onAdShown());
    }

    public final void initComponents() {
        initTrackers();
        initSkipController();
    }
    
    public final void initSkipController() {
        // The tracker calls onValidShow when it judges the ad validly exposed.
        visibilityTracker = new SplashExposureReporter(rootView, this::onValidShow);
        // Built with the still-null countdown timer; initCountdown later replaces this interaction
        // with one bound to a real timer.
        skipController = new SplashAdInteraction(countdownTimer, eventHelper);
        skipController.listener = new SplashAdInteraction.SplashAdListener2() {
            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            // A skip also stops shake sensing, so sensors don't keep running after the user leaves
            // the ad.
            @Override
            public void onAdSkip() {
                if (adListener != null) {
                    adListener.onAdSkip();
                }
                if (shakeDetector != null) {
                    shakeDetector.started.set(false);
                    ShakeController shakeController = shakeDetector.detectorHolder;
                    if (shakeController != null) {
                        shakeController.stopRotationVector();
                        shakeController.stopAccelerometer();
                    }
                }
            }
        };
    }
    
    /**
     * Runs its setup once: a second call returns at the countdownTextUpdater check.
     */
    public final void initCountdown() {
        SkipAdView skipAdView = getCountdownHolder();
        if (skipAdView == null) {
            return;
        }
        
        if (countdownTextUpdater != null) {
            return;
        }
        // Each countdown text the presenter produces is written into the skip view's text.
        countdownTextUpdater = new SplashPresenter(text -> setCardText(skipAdView, text));
        countdownTextUpdater.listener = new SplashPresenter.PresenterListener() {};
        
        if (skipController == null) {
            return;
        }
        countdownTimer = new SplashView(this);
        if (skipController == null) {
            return;
        }
        // The replacement drops the anonymous listener from initSkipController and uses a
        // SplashSkipListener bound to this controller instead.
        skipController = new SplashAdInteraction(countdownTimer, eventHelper);
        skipController.listener = new SplashSkipListener(this);
    }
    
    /**
     * A null view or a null text view is ignored.
     */
    public static void setCardText(SkipAdView skipAdView, String text) {
        if (skipAdView != null && skipAdView.skipText != null) {
            skipAdView.skipText.setText(text);
        }
    }

    public final void onWindowVisibilityChanged2(int visibility) {
        // The visible flag updates immediately, while sensor and dialog work is posted to run
        // later on the view's queue.
        visible.set(visibility == View.VISIBLE);
        rootView.post(() -> applyVisibility(visibility));
    }
    
    public final void applyVisibility(int visibility) {
        // A posted call can arrive after detach, when sensors and dialogs must not start.
        if (!rootView.isAttachedToWindow()) {
            return;
        }

        if (shakeDetector != null) {
            boolean visible2 = visibility == View.VISIBLE;
            shakeDetector.triggered.set(visible2);
            // Only GONE stops sensing, and only when the ad doesn't allow shaking in the
            // background; INVISIBLE clears the triggered flag but keeps sensors registered.
            if (adInfo != null && visibility == View.GONE && !adInfo.splashCanShakeInBack()) {
                shakeDetector.started.set(false);
                ShakeController controller = shakeDetector.detectorHolder;
                if (controller != null) {
                    controller.stopRotationVector();
                    controller.stopAccelerometer();
                }
            }
            if (visibility == View.VISIBLE) {
                MotionDetectorManager detector = shakeDetector;
                // Starts only for a shake-trigger ad that is not already started and has both a
                // shake view and a sensor controller.
                if (InteractionChecks.isShakeTrigger(adInfo.btnInteractionInfo) && !detector.started.get()
                        && detector.shakeView != null && detector.detectorHolder != null) {
                    try {
                        // Marked started before starting so a repeated VISIBLE doesn't start
                        // twice; if neither detector starts, the flag is reset so a later VISIBLE
                        // can retry.
                        detector.started.set(true);
                        boolean speedStarted = detector.startSpeedDetection(adInfo);
                        boolean rotationStarted = detector.startRotationDetection(adInfo);
                        if (!speedStarted && !rotationStarted) {
                            detector.started.set(false);
                        } else {
                            String.format("\ud83c\udf86 Shake detection started: Speed=%s, Rotation=%s",
                                    speedStarted ? "\u2705" : "\u274c", rotationStarted ? "\u2705" : "\u274c");
                        }
                    } catch (Exception e) {
                        TapADLogger.e("Failed to setup shake detection", e);
                        detector.started.set(false);
                    }
                }
            }
        }
        // Offered on each VISIBLE change; the manager's per-activity check stops a second dialog
        // while one is recorded.
        if (visibility == View.VISIBLE && adInfo != null) {
            Activity activity = ActivityUtils.getActivity(context);
            if (activity != null) {
                ApkOpenDialogManager dialogManager = ApkOpenDialogManager.InstanceHolder.instance;
                dialogManager.showReminderDialog(activity, adInfo);
            }
        }
        // Rechecked on every visibility change, so a countdown that finished while hidden reports
        // time-over once the window is visible again.
        checkTimeOver();
    }

    /**
     * Check if time is over and notify listener if needed
     */
    public final void checkTimeOver() {
        // Fires only when the countdown has finished, the window is visible, no time-over was sent
        // and the user has not interacted; setting the flag afterward makes it one-shot. A
        // countdown that ends while hidden stays silent until the next VISIBLE, then notifies
        // once.
        if (countdownTimer == null) return;
        
        if (countdownTimer.state.flags.countdownFinished.get() && visible.get() && 
            !countdownTimer.state.flags.timeOverNotified.get() && !countdownTimer.state.flags.interacted.get()) {
            if (skipController != null && adListener != null) {
                adListener.onAdTimeOver();
                countdownTimer.state.flags.timeOverNotified.set(true);
            }
        }
    }

    /**
     * Starts the text presenter's countdown, mirroring the timer countdown started in onAdShown.
     */
    public final void startTextCountdown() {
        SplashPresenter countdownTextUpdater = this.countdownTextUpdater;
        if (countdownTextUpdater != null && adInfo != null) {
            String splashType = getSplashType();
            countdownTextUpdater.countdown = new SplashCountdown(
                new PresenterCountdownCallback(countdownTextUpdater, adInfo, splashType));
            if (adInfo.trackBackData != null) {
                long duration = TimeProvider.getTime();
                EventBuilder countdownBuilder = new EventBuilder("splash_countdown_start")
                    .withRequestId(adInfo.trackBackData.trackBackId)
                    .withTrackId(adInfo.trackId);
                countdownBuilder.params.put("countdown_duration", duration);
                countdownBuilder.params.put("splash_type", splashType);
                ObservabilityManager.getInstance().trackEvent("splash_countdown_start", countdownBuilder.build());
            }
            // The show event starts the countdown only after the start event has been logged.
            countdownTextUpdater.countdown.onEvent(new SplashCountdown.AdShowEvent(adInfo));
        }
    }

    public final void onAdShown() {
        // Skips if the view detached before this posted call ran or the activity is finishing.
        if (!rootView.isAttachedToWindow()) {
            return;
        }
        Activity activity = ActivityUtils.getActivity(context);
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
    
        // Start countdown when ad is shown
        if (countdownTimer != null && adInfo != null) {
            String splashType = this.getSplashType();
            // Each show installs a fresh countdown, replacing any earlier one on the timer.
            countdownTimer.countdown = new SplashCountdown(
                new TimerCountdownCallback(countdownTimer, adInfo, splashType));
            if (adInfo.trackBackData != null) {
                EventBuilder countdownBuilder = new EventBuilder("splash_countdown_start")
                    .withRequestId(adInfo.trackBackData.trackBackId)
                    .withTrackId(adInfo.trackId);
                countdownBuilder.params.put("countdown_duration", TimeProvider.getTime());
                countdownBuilder.params.put("splash_type", splashType);
                ObservabilityManager.getInstance().trackEvent("splash_countdown_start", countdownBuilder.build());
            }
            countdownTimer.countdown.onEvent(new SplashCountdown.AdShowEvent(adInfo));
        }
    
        // Reset lastActionTime when ad is shown
        long currentTime = System.currentTimeMillis();
        if (this.skipController != null) {
            // Resets the interaction's last action time to the moment of showing.
            this.skipController.lastActionTime = currentTime;
        }
        
        // Observability: trackAdShow
        if (adInfo != null && adInfo.trackBackData != null) {
            HashMap<String, Object> showExtra = new HashMap<>();
            showExtra.put("render_type", "splash");
            ObservabilityManager.getInstance().trackAdShown(
                AdType2.SplashAd,
                this.adInfo,
                showExtra
            );
        }
        
        // Observability: splash_skip_show
        if (adInfo != null && adInfo.trackBackData != null) {
            EventBuilder showBuilder = new EventBuilder("splash_skip_show")
                .withRequestId(adInfo.trackBackData.trackBackId)
                .withTrackId(adInfo.trackId);
            showBuilder.params.put("show_time", System.currentTimeMillis());
            showBuilder.params.put("splash_type", this.getSplashType());
            ObservabilityManager.getInstance().trackEvent("splash_skip_show", showBuilder.build());
        }

        if (adInfo != null) {
            // Exposure goes to the built-in tracker when it exists and is enabled, otherwise to
            // the ad's view monitor URLs, never both.
            if (adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTracker != null && adInfo.tapADTrackerObject.exposureTracker.enabled) {
                adInfo.tapADTrackerObject.exposureTracker.trackExposure();
            } else {
                MonitorReporter.reportViewMonitor(adInfo.viewMonitorUrls, null, adInfo.getViewMonitorHeaderListWrapper());
            }
            if (adListener != null) {
                adListener.onAdShow();
            }
        }

        // Runs last for every call that gets past the attach and activity checks, even when adInfo
        // is null.
        afterShow();
    }

    public final void setupViews() {
        Activity activity = ActivityUtils.getActivity(context);
        ExposureTrackerObject exposureTracker = this.adInfo.tapADTrackerObject == null ? null : this.adInfo.tapADTrackerObject.exposureTracker;
        // Needs visibilityTracker, which initComponents created earlier in the constructor.
        this.visibilityTracker.presenter.setTracker(exposureTracker);

        ShakeMotionView shakeMotionView = getShakeView();
        // Both conditions are needed: the view must also receive sensor results, and the detector
        // needs an activity.
        if (shakeMotionView instanceof SensorResultCallback && activity != null) {
            shakeDetector = new MotionDetectorManager(activity, shakeMotionView);
            shakeDetector.callback = new SplashDelegateCallback(this);
            if (shakeDetector.activity != null && this.adInfo != null) {
                shakeDetector.detectorHolder = ShakeController.create(
                    shakeDetector.activity, new ShakeSensorListener(shakeDetector, this.adInfo), this.adInfo);
            }
        }
        
        // Setup AppInfoCard
        if (appInfoCard != null && adInfo != null) {
            try {
                Context context = this.context;
                AppInfoCardComponent.Builder builder = new AppInfoCardComponent.Builder(
                    context, this.adInfo);
                builder.clickHandler = new DelegatingListener(this);
                builder.downloadPresenter = this.eventHelper;
                builder.adId = adInfo.trackBackData == null ? null : adInfo.trackBackData.trackBackId;
                AppInfoCardComponent appInfoCardComponent = new AppInfoCardComponent(builder);
                if (appInfoCardComponent.appDetails == null) {
                    appInfoCardComponent.appDetails = AppDetailsResolver.resolve(appInfoCardComponent.adInfo);
                }
                
                if (appInfoCardComponent.appDetails != null) {
                    // Replace the placeholder with the actual card view
                    ViewGroup parent = (ViewGroup) appInfoCard.getParent();
                    // Without a parent the placeholder can't be replaced, so the placeholder
                    // itself is made visible.
                    if (parent != null) {
                        int index = parent.indexOfChild(appInfoCard);
                        ViewGroup.LayoutParams params = appInfoCard.getLayoutParams();
                        parent.removeViewAt(index);
                        
                        LinearLayout card = appInfoCardComponent.createCard();
                        card.setLayoutParams(params);
                        card.setId(appInfoCard.getId());
                        parent.addView(card, index);
                        
                        // Update reference to the new card
                        appInfoCard = card;
                    }
                    appInfoCard.setVisibility(View.VISIBLE);
                } else {
                    // No resolvable app details means there is nothing to show, so the card is
                    // hidden.
                    appInfoCard.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure during card setup hides the card instead of breaking the splash.
                TapADLogger.e("AppInfoCard setup failed", e);
                appInfoCard.setVisibility(View.GONE);
            }
        }
        
        // Setup AdFooter - created at runtime
        if (this.adInfo != null && AdInteractionUtils.isDownloadButton(this.adInfo)) {
            try {
                // Create AdFooter at runtime if footerContainer is available and adFooter is not already created
                if (adFooter == null && footerContainer != null) {
                    Context context = this.context;
                    AdInfo adInfo = this.adInfo;
                    AdBottomBar.Options bottomBarOptions = new AdBottomBar.Options();
                    bottomBarOptions.enabled = false;
                    adFooter = new AdBottomBar(context, bottomBarOptions, adInfo);
                    footerContainer.addView(adFooter.view);
                    footerContainer.setVisibility(View.VISIBLE);
                }
                
                // Set visibility based on whether adFooter exists
                if (adFooter != null) {
                    adFooter.view.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                TapADLogger.e("AdFooter setup failed", e);
                if (adFooter != null) {
                    adFooter.view.setVisibility(View.GONE);
                }
                if (footerContainer != null) {
                    footerContainer.setVisibility(View.GONE);
                }
            }
        }
        
        // Setup ShakeMotion
        setupShakeView();

        // Subclass hooks run after all shared components exist, still inside the constructor.
        initViews();

        onSetupDone();
    }
    
    public final void setupShakeView() {
        // Gated on the shakeMotionView field, not on getShakeView's result.
        if (shakeMotionView == null || adInfo == null) {
            return;
        }
        
        try {
            boolean isShakeSkip = false;
            // A missing btnInteractionInfo counts as not shake-triggered, so the text is built
            // without the shake option and the icon is hidden.
            if (this.adInfo.btnInteractionInfo != null) {
                isShakeSkip = InteractionChecks.isShakeTrigger(this.adInfo.btnInteractionInfo);
            }
            String shakeText = AdInteractionUtils.buildButtonText(adInfo, isShakeSkip);
            
            // Text or icon failures are ignored so the click listener and visibility below are
            // still applied.
            try {
                shakeMotionView.setShakeText(shakeText);
                shakeMotionView.setShakeIconVisible(isShakeSkip);
            } catch (Throwable ignored) {
            }
            
            shakeMotionView.setOnShakeMotionClickListener(
                new ShakeMotionView.OnShakeMotionClickListener() {
                    @Override
                    public void onShakeMotionClick() {
                        SplashAdController.this.onShakeClicked();
                    }
                }
            );
            shakeMotionView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any other setup failure hides the shake view.
            TapADLogger.e("ShakeMotion setup failed", e);
            shakeMotionView.setVisibility(View.GONE);
        }
    }
    
    public final void onShakeClicked() {
        Activity activity = ActivityUtils.getActivity(context);
        // A shake click does nothing without a resolvable activity and a skip interaction.
        if (activity != null && this.skipController != null) {
            this.skipController.onShakeClick(activity, this.adInfo);
        }
    }
    

    /**
     * Video wins over image: only the first video entry is used, and images are tried only when
     * there is no non-null first video.
     */
    public final void loadMaterial() {
        if (mediaHolder == null || adInfo == null) {
            return;
        }
        
        List videoInfos = adInfo.materialInfo.videoInfos;
        if (videoInfos != null && !videoInfos.isEmpty() && adInfo.materialInfo.videoInfos.get(0) != null) {
            VideoInfo info = (VideoInfo) adInfo.materialInfo.videoInfos.get(0);
            if (info != null) {
                // The surface is shown for video while the cover image, if any, loads into the
                // image view.
                mediaHolder.surfaceView.setVisibility(View.VISIBLE);
                if (info.coverImage != null) {
                    Glide.with(mediaHolder.imageView).load(info.coverImage.imageUrl).into(mediaHolder.imageView);
                }
                VideoPlayerWrapper playerWrapper = new VideoPlayerWrapper();
                String trackBackId = adInfo.trackBackData != null ? adInfo.trackBackData.trackBackId : null;
                VideoController videoController = mediaHolder.videoController =
                        new VideoController(playerWrapper, trackBackId, adInfo.trackId, "Splash");
                mediaHolder.playerWrapper = playerWrapper;
                // A failed prepare returns before the surface callback and playback start.
                try {
                    videoController.prepare(context, Uri.parse(info.videoUrl));
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
                SurfaceView surfaceView = mediaHolder.surfaceView;
                if (surfaceView != null) {
                    // The surface callback is registered after prepare and before playback starts.
                    surfaceView.getHolder().addCallback(new VideoSurfaceCallback(mediaHolder));
                }
                mediaHolder.startPlayback();
            }
        } else {
            List imageInfos = adInfo.materialInfo.imageInfos;
            if (imageInfos != null && !imageInfos.isEmpty() && adInfo.materialInfo.imageInfos.get(0) != null) {
                mediaHolder.surfaceView.setVisibility(View.GONE);
                ImageInfo info = (ImageInfo) adInfo.materialInfo.imageInfos.get(0);
                if (info != null) {
                    int width = info.width;
                    if (width > 0) {
                        int height = info.height;
                        // Portrait images are center-cropped: 1080x1920 gives CENTER_CROP, while
                        // 1920x1080 or a zero size keeps the existing scale type.
                        if (height > 0 && height > width) {
                            mediaHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }
                    Glide.with(mediaHolder.imageView).load(info.imageUrl)
                            .addListener(new ImageLoadListener(mediaHolder)).into(mediaHolder.imageView);
                }
            }
        }
    }

    /**
     * Called by the visibility tracker; passes fixed constants rather than measured exposure
     * values.
     */
    public final void onValidShow() {
        if (visibilityTracker != null && adInfo != null && adInfo.trackBackData != null) {
            HashMap<String, Object> exposureExtra = new HashMap<>();
            exposureExtra.put("visibility_pixels", 0);
            ObservabilityManager.getInstance().trackExposureValid(
                adInfo.trackBackData.trackBackId,
                adInfo.trackId,
                100,
                1000L,
                exposureExtra
            );
        }
        if (adListener != null) {
            // The listener is told about the valid show even when tracking was skipped for missing
            // trackBackData.
            adListener.onAdValidShow();
        }
    }
}
