/*
 * Turns one AdInfo into a native feed ad the host app can show, click and track. The ad is shown
 * either through render, which inflates a built-in layout picked by the ad's express style, or
 * through registerViewForInteraction, which wires the host's own views and records adContainer.
 * adContainer is then the key into the videoViews map, where getAdView caches a FeedAdVideoView
 * that the volume and playback methods look up. Creative clicks and the passive click listener
 * branch on the button interaction type and the AppDownloader state to launch the app, install,
 * resume or start a download, or hand off to the interaction delegate. dispose tears down
 * tracking, video and download state, and it swaps in an empty context so later calls see no
 * context.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tapsdk.tapad.feed.FeedOption;
import com.tapsdk.tapad.feed.TapFeedAdView;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.tracker.ExposureTrackerObject;
import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.ActivityUtils;
import app.ads2.AdActionHandler;
import app.ads2.AdDismissEvent;
import adsupport.AdInfoOverride;
import app.ads2.AppInstaller;
import app.ads2.Clock;
import app.ads2.ConfigManager;
import app.ads2.DownloadStateChecks;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;
import app.ads2.RemoteConfig;
import app.ads2.StateFormatter;
import app.ads2.StringUtils;
import app.ads2.VolumeState;

/**
 * Public fields are read and written directly by other classes, such as the download state
 * listener and the video view. equals and hashCode make two instances for the same trackId
 * interchangeable as map keys.
 */
public final class TapFeedAdImpl implements TapFeedAd {

    /**
     * Ad data read by nearly every getter without a null check. The constructor already calls a
     * method on it, so a null AdInfo fails at construction.
     */
    public final AdInfo                      adInfo;
    /**
     * Set only through setDownloadListener, which ignores null, and cleared by dispose. Click
     * paths and preload callbacks check it for null before each use because it may be absent.
     */
    public       TapAppDownloadListener      downloadListener;
    /**
     * Context used to find the Activity for clicks, page opens and render(FeedOption). The
     * Activity overload of registerViewForInteraction replaces it, and dispose swaps in a
     * reference whose get() is null.
     */
    public       WeakReference<Context>      contextRef;
    /**
     * The same VolumeState object is given to every FeedAdVideoView that getAdView creates.
     * Changing state through one view's volumeState therefore changes it for every view made by
     * this instance.
     */
    public final VolumeState                 volumeSetting;
    public       TapFeedAd.AdInteractionListener interactionListener;
    public       TapFeedAd.VideoAdListener       videoAdListener;
    /**
     * FeedAdVideoView per container ViewGroup. The constructor only accepts a WeakHashMap, so an
     * entry can vanish once its container is no longer strongly reachable.
     */
    public final Map<ViewGroup, FeedAdVideoView>  videoViews;
    /**
     * Holds the FeedAdController.InteractionDelegate given to the constructor. Every use casts it
     * back to that type, and closeDownloadFloatingDialog dereferences it without a null check.
     */
    public final InteractionHandler          interactionHandler;
    /**
     * Optional sink for win and loss notices. When it is null, sendWinNotification and
     * sendLossNotification do nothing.
     */
    public final NotificationSender          notifier;
    /**
     * Must be set through setExpressRenderListener before render. While it is null, render logs
     * and returns without creating a view.
     */
    public       TapFeedAd.ExpressRenderListener renderListener;

    /**
     * Container from the last registerViewForInteraction call, which may be null. All video
     * methods look up videoViews with it, and getAdView never stores an entry under null, so those
     * methods do nothing until a container is registered.
     */
    public ViewGroup                              adContainer;
    /**
     * Lets the host report a click or show that happened outside the registered views. Both
     * methods return at once unless the remote switch tapfeedad_passive_native_support_switch is
     * non-zero, and the switch defaults to 0.
     */
    public final TapFeedAd.AdClickPassiveListener adClickPassiveListener =
            new TapFeedAd.AdClickPassiveListener() {
                @Override
                public void adCreativePassiveClick() {
                    if ( (Integer) ConfigManager.getInstance()
                            .get( "tapfeedad_passive_native_support_switch", Integer.class, 0 ) == 0 ) {
                        return;
                    }
                    // The Activity is needed to launch an app or open pages. It is null once the
                    // context is collected or the ad is disposed, and then the passive click is
                    // dropped before any tracking.
                    Activity activity = ActivityUtils.getActivity( contextRef.get() );
                    if ( activity == null ) {
                        return;
                    }
                    if ( adInfo == null || adInfo.btnInteractionInfo == null ) {
                        return;
                    }
                    // The click is reported through the tracker object when one exists. Otherwise
                    // the click monitor URLs are built with argument 0 and sent directly, so
                    // exactly one of the two reporting paths runs.
                    if ( adInfo.tapADTrackerObject != null ) {
                        adInfo.tapADTrackerObject.trackClick( 0 );
                    } else {
                        MonitorReporter.getInstance().send(
                                MonitorUrlBuilder.build( 0, adInfo.clickMonitorUrls ),
                                null, adInfo.getClickMonitorHeaderListWrapper() );
                    }

                    // 查找为当前广告登记的覆盖配置
                    AdInfoOverride override = null;
                    // Keys and values in the overrides map are both weak references. The loop
                    // takes the value whose key refers to this very instance and stops at the
                    // first match. If no entry matches, override stays null and apply receives
                    // null.
                    for ( Map.Entry entry : AdInfoOverride.overrides.entrySet() ) {
                        if ( ( (WeakReference) entry.getKey() ).get() == TapFeedAdImpl.this ) {
                            override = (AdInfoOverride) ( (WeakReference) entry.getValue() ).get();
                            break;
                        }
                    }
                    // From here on the branches read info, which has the override applied, rather
                    // than adInfo. That is the only difference from the matching branches in
                    // handleCreativeClick.
                    AdInfo info = AdInfoOverride.apply( adInfo, override );

                    // Type 1 is decided here from the download state. Every other type goes to
                    // AdActionHandler at the end with the flag false.
                    if ( info.btnInteractionInfo.type == 1 ) {
                        // The state is read once and reused by every later check, so all branches
                        // decide on the same snapshot.
                        int downloadState = appDownloader.getDownloadState();
                        // Outside state 2, when material is present and the package is installed,
                        // the app is launched and onInstalled fires. The click then ends there
                        // without touching the downloader.
                        if ( downloadState != 2 && info.materialInfo != null
                                && AppInstaller.isInstalled( activity, info.appInfo.packageName ) ) {
                            AppInstaller.launch( activity, info.appInfo.packageName );
                            if ( downloadListener != null ) {
                                downloadListener.onInstalled();
                            }
                            return;
                        }
                        // Mode 1 passes the whole decision to the delegate with the flag false.
                        // handleViewClick uses the same call with true.
                        if ( info.btnInteractionInfo.mode == 1 ) {
                            if ( interactionHandler != null ) {
                                ( (FeedAdController.InteractionDelegate) interactionHandler )
                                        .handleInteraction( TapFeedAdImpl.this, false );
                            }
                            return;
                        }
                        // States 1 and 5 skip to the install step below. State 2 resumes the
                        // download. Any other state first checks for an APK file already on disk.
                        // For example, in state 3 with no file, StartDownloadAction is sent. With
                        // the file present, onDownloadComplete fires and InstalledAction is sent
                        // instead.
                        if ( downloadState != 1 && downloadState != 5 ) {
                            if ( downloadState == 2 ) {
                                appDownloader.handleEvent( new AppDownloader.ResumeAction() );
                                return;
                            }
                            if ( ApkDownloadTask.getApkFile( activity, info ).exists() ) {
                                if ( downloadListener != null ) {
                                    downloadListener.onDownloadComplete();
                                }
                                appDownloader.handleEvent( new AppDownloader.InstalledAction( info ) );
                                return;
                            }
                            appDownloader.handleEvent( new AppDownloader.StartDownloadAction( info ) );
                            return;
                        }
                        // Reached only in states 1 and 5. InstallAction is sent only when material
                        // info exists; otherwise the click does nothing further.
                        if ( info.materialInfo != null ) {
                            appDownloader.handleEvent( new AppDownloader.InstallAction( info ) );
                        }
                        return;
                    }
                    AdActionHandler.handleInteraction( activity, false, info, appDownloader );
                }

                @Override
                public void adPassiveShow() {
                    // Guarded by the same remote switch as the passive click, so both passive
                    // paths turn on or off together.
                    if ( (Integer) ConfigManager.getInstance()
                            .get( "tapfeedad_passive_native_support_switch", Integer.class, 0 ) == 0 ) {
                        return;
                    }
                    TapADTrackerObject trackerObject = adInfo.tapADTrackerObject;
                    if ( trackerObject != null ) {
                        ExposureTrackerObject exposureTracker = trackerObject.exposureTracker;
                        // When the tracker's exposure tracker is attached, it reports the exposure
                        // and the method returns. Otherwise the view monitor URLs are sent
                        // directly, so one show reports through only one path.
                        if ( exposureTracker != null && exposureTracker.attached ) {
                            exposureTracker.reportExposure();
                            return;
                        }
                    }
                    MonitorReporter.getInstance().send( adInfo.viewMonitorUrls, null,
                            adInfo.getViewMonitorHeaderListWrapper() );
                }
            };
    /**
     * Visibility tracker that registerViewForInteraction adds the container to. In preload mode it
     * is replaced by the tracker that preloadProvider creates. dispose cancels it and sets it to
     * null.
     */
    public       ViewVisibilityTracker<TapFeedAd> adLoader;
    /**
     * Returned by getImageInfoList when there is no material info. The same list instance is
     * returned on every such call, so anything a caller adds to it shows up in later results.
     */
    public final List<ImageInfo>                  emptyImageList = new ArrayList<>();
    /**
     * Created anew by each registerViewForInteraction call that has a non-null container.
     * getAdView hands it to a FeedAdVideoView only when that view is first created.
     */
    public       ViewExposureHandler               viewExposureHandler;
    /**
     * Downloader whose state drives every type 1 click branch. The constructor creates it, and the
     * preload path in registerViewForInteraction replaces it.
     */
    public       AppDownloader                     appDownloader;
    public final PreloadProvider                   preloadProvider;
    /**
     * True only when the remote switch tapfeedad_preload_support_switch is exactly 1. It is read
     * once at construction, so later config changes do not affect this instance.
     */
    public final boolean                           preloadEnabled;
    /**
     * compareAndSet(false, true) lets exactly one caller build the preload downloader and loader.
     * Repeated or concurrent registration calls reuse them rather than replacing them again.
     */
    public final AtomicBoolean                     preloadStarted =
            new AtomicBoolean( false );

    /**
     * contextRef must be non-null, because the constructor calls get() on it to create the
     * AppDownloader. That downloader reports to a DownloadStateListener bound to this instance.
     */
    public TapFeedAdImpl( AdInfo adInfo, WeakReference<Context> contextRef, ViewVisibilityTracker<TapFeedAd> adLoader,
            WeakHashMap<ViewGroup, FeedAdVideoView> videoViews,
            VolumeState volumeSetting,
            FeedAdController.InteractionDelegate interactionHandler, NotificationSender notifier,
            PreloadProvider preloadProvider ) {

        this.preloadEnabled = ( (Integer) ConfigManager.getInstance()
                .get( "tapfeedad_preload_support_switch", Integer.class, 0 ) ) == 1;
        this.viewExposureHandler = null;
        this.videoAdListener = null;
        this.adInfo = adInfo;
        this.contextRef = contextRef;
        this.volumeSetting = volumeSetting;
        this.adLoader = adLoader;
        this.videoViews = videoViews;
        this.interactionHandler = interactionHandler;
        this.notifier = notifier;
        this.preloadProvider = preloadProvider;
        appDownloader = new AppDownloader( this.contextRef.get(),
                new DownloadStateListener( this ) );
        adInfo.getDefaultOpenWebMode();
    }

    @Override
    public void closeDownloadFloatingDialog() {
        FeedAdController.InteractionDelegate delegate =
                (FeedAdController.InteractionDelegate) interactionHandler;
        if ( delegate.owner.downloadFragment != null
                && delegate.owner.downloadFragment.isAdded() ) {
            delegate.owner.downloadFragment.dismiss();
        }

    }

    @Override
    public void closeVideoVolume() {
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        if ( !v.getInUserController() ) {
            return;
        }

        if ( v.volumeState.state == 1 ) {
            v.volumeState.state = 0;

            // The state is saved under settings_volume_state as its string form, which is "0" on
            // this path. Because views created here share volumeSetting, the change applies to all
            // of them.
            RemoteConfig.getInstance().put( "settings_volume_state",
                    String.valueOf( v.volumeState.state ),
                    PersistenceType.PERSISTENT );

            v.lastVolume = v.volumeState.state;
            TapFeedAd.VideoAdListener videoAdListener = v.videoAdListener;
            if ( videoAdListener != null ) {
                TapFeedAdImpl adImpl = v.adImpl;
                if ( adImpl != null ) {
                    videoAdListener.onVideoVolumeClose( adImpl );
                }
            }
            try {
                if ( v.videoController != null
                        && v.videoController.player.isPlaying() ) {
                    v.pausePlayback();
                    v.stopPlayback();
                }
            } catch ( Exception ignored ) {
            }
        }
    }

    @Override
    public void dispose() {
        if ( adLoader != null ) {
            try {
                // This first release only runs when adLoader is non-null. The block further down
                // removes and stops the view whether or not a loader exists.
                FeedAdVideoView v = videoViews.get( this.adContainer );
                if ( v != null ) {
                    v.release();
                }
            } catch ( Throwable ignored ) {

            }
            // The container is removed before cancel. Then all pending handler messages are
            // dropped and the whole map is cleared, so no scheduled visibility check can fire on a
            // disposed ad.
            adLoader.trackedViews.remove( adContainer );
            adLoader.cancel();
            adLoader.handler.removeCallbacksAndMessages( null );
            adLoader.trackedViews.clear();
        }

        // The handler is released and its view reference cleared before the field is set to null.
        // Anything still holding the handler then no longer keeps the container alive.
        if ( viewExposureHandler != null ) {
            viewExposureHandler.release();
            viewExposureHandler.viewRef.clear();
        }

        try {
            // Removing the entry means a later getAdView with a new registration builds a fresh
            // FeedAdVideoView instead of reusing this torn-down one.
            FeedAdVideoView feedAdVideoView = videoViews.remove( adContainer );
            if ( feedAdVideoView != null ) {
                try {
                    // lastVolume is captured before stopping. If it was 0, the player volume is
                    // forced to 0 before the controller is released.
                    feedAdVideoView.lastVolume = feedAdVideoView.volumeState.state;
                    feedAdVideoView.pausePlayback();
                    feedAdVideoView.stopPlayback();
                    feedAdVideoView.hideVideo();
                    if ( feedAdVideoView.videoController != null
                            && feedAdVideoView.lastVolume == 0 ) {
                        feedAdVideoView.videoController.setVolume( 0f, 0f );
                    }
                    feedAdVideoView.playing = false;
                    feedAdVideoView.videoContainer.setVisibility( View.GONE );
                } catch ( Throwable ignored ) {
                }
                // The controller is released outside the inner try. It is therefore freed even if
                // one of the stop or hide steps threw.
                if ( feedAdVideoView.videoController != null ) {
                    feedAdVideoView.videoController.release();
                    feedAdVideoView.videoController = null;
                    feedAdVideoView.videoSurface = null;
                }
                // Detaching the view from its parent lets the container be reused or collected
                // without this view still attached.
                ViewParent parent = feedAdVideoView.getParent();
                if ( parent instanceof ViewGroup ) {
                    ( (ViewGroup) parent ).removeView( feedAdVideoView );
                }
            }
        } catch ( Throwable ignored ) {

        }

        try {
            if ( appDownloader != null ) {
                // The downloader gets an AdDismissEvent. Any exception is swallowed so the
                // listener and reference clearing below still runs.
                appDownloader.handleEvent( new AdDismissEvent() );
            }
        } catch ( Throwable ignored ) {

        }

        interactionListener = null;
        downloadListener = null;

        videoAdListener = null;

        viewExposureHandler = null;
        adLoader = null;
        adContainer = null;
        // 重要：设置为空 WeakReference（而不是 null），确保 contextRef.get() 返回 null
        contextRef = new WeakReference<>( null );
    }

    @Override
    public View getAdView() {
        if ( contextRef.get() == null ) {
            return null;
        }

        if ( adContainer == null ) {
            return new View( contextRef.get() );
        }

        // 1. 从缓存中获取对应 adContainer 的 FeedAdVideoView
        FeedAdVideoView v = videoViews.get( adContainer );

        // 2. 如果不存在，创建新的并缓存
        if ( v == null ) {
            Activity activity = ActivityUtils
                    .getActivity( contextRef.get() );

            // A newly created view gets the current video listener, the shared volume state and
            // the current exposure handler. It is cached before being returned, so the video
            // control methods can find it.
            v = new FeedAdVideoView( activity, null );
            v.setVideoAdListener( videoAdListener );
            v.volumeState = volumeSetting;
            videoViews.put( adContainer, v ); // 关键：缓存

            v.setExposureHandler( viewExposureHandler );
        }

        v.bindAd( this );
        // 3. 返回（即使视频还没准备好，View 已经是正确的实例）
        return v;
    }

    @Override
    public long getPrice() {
        // Returns the bid price unchanged from the ad data.
        return adInfo.bidPrice;
    }

    @Override
    public void openVideoVolume() {

        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        if ( !v.getInUserController() ) {
            return;
        }
        if ( v.volumeState.state != 1 ) {
            v.volumeState.state = 1;

            RemoteConfig.getInstance().put( "settings_volume_state",
                    String.valueOf( v.volumeState.state ),
                    PersistenceType.PERSISTENT );

            v.lastVolume = v.volumeState.state;
            TapFeedAd.VideoAdListener videoAdListener = v.videoAdListener;
            if ( videoAdListener != null ) {
                TapFeedAdImpl adImpl = v.adImpl;
                if ( adImpl != null ) {
                    videoAdListener.onVideoVolumeOpen( adImpl );
                }
            }

            try {
                if ( v.videoController != null
                        && v.videoController.player.isPlaying() ) {
                    v.pausePlayback();
                    v.stopPlayback();
                }
            } catch ( Exception ignored ) {
            }
        }
    }

    @Override
    public void registerViewForInteraction( Activity activity, ViewGroup view, List<View> clickViews, List<View> creativeViews,
            List<View> functionDescViews, List<View> privacyViews, List<View> permissionViews, TapFeedAd.AdInteractionListener listener ) {
        if ( activity != null ) {
            this.contextRef = new WeakReference<>( activity );
        } else if ( view != null ) {
            this.contextRef = new WeakReference<>( view.getContext() );
        }
        if ( appDownloader != null && contextRef.get() != null ) {
            appDownloader.contextRef = new WeakReference<>( contextRef.get() );
        }

        if ( preloadEnabled && preloadStarted.compareAndSet( false, true ) ) {
            // This replaces the constructor's downloader, so the DownloadStateListener created
            // there stops receiving events. Each callback forwards to downloadListener only when
            // it is set at the moment the event arrives.
            appDownloader = new AppDownloader( contextRef.get(), new AppDownloader.DownloadCallback() {
                @Override
                public void onIdle() {
                    if ( downloadListener != null ) {
                        downloadListener.onDownloadStart();

                        // The installed check runs as an AsyncTask on AsyncTasks.ioExecutor.
                        // Errors are dropped, so a failed check simply never calls onInstalled.
                        final Callable<Boolean> callable = this::checkInstalled;

                        new AsyncTasks.AsyncTask<>( callable )
                                .submit( AsyncTasks.ioExecutor,
                                        new AsyncTasks.AsyncCallback<Boolean>() {
                                            @Override
                                            public void onSuccess( Boolean result ) {
                                                if ( result ) {
                                                    if ( downloadListener != null ) {
                                                        downloadListener.onInstalled();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError( Exception e ) {
                                                // no-op
                                            }
                                        } );
                    }
                }

                @Override
                public void onProgress( int progress ) {
                    if ( downloadListener != null ) {
                        downloadListener.onUpdateDownloadProgress( progress );
                    }
                }

                @Override
                public void onFailed() {
                    // no-op
                }

                @Override
                public void onPaused() {
                    appDownloader.handleEvent(
                            new AppDownloader.InstalledAction( adInfo ) );
                    if ( downloadListener != null ) {
                        downloadListener.onDownloadComplete();
                    }
                }

                @Override
                public void onResumed() {
                    if ( downloadListener != null && adInfo != null
                            && adInfo.materialInfo != null ) {
                        // Runs only when listener, ad and material info are present.
                        // checkCanInstall returns false in download state 2, so onInstalled can
                        // only follow in other states.
                        final Callable<Boolean> callable = this::checkCanInstall;

                        new AsyncTasks.AsyncTask<>( callable )
                                .submit( AsyncTasks.ioExecutor,
                                        new AsyncTasks.AsyncCallback<Boolean>() {
                                            @Override
                                            public void onSuccess( Boolean ok ) {
                                                if ( ok ) {
                                                    if ( downloadListener != null ) {
                                                        downloadListener.onInstalled();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError( Exception e ) {
                                                // no-op
                                            }
                                        } );
                    }
                }

                @Override
                public void onCompleted() {
                    if ( downloadListener != null ) {
                        downloadListener.onDownloadError();
                    }
                }

                /**
                 * 检查应用是否已安装（在io线程执行）
                 */
                private Boolean checkInstalled() {
                    // Returns false without any package query when there is no material info. It
                    // reads contextRef at the time it runs, which may already be the empty
                    // reference if dispose ran first.
                    if ( adInfo.materialInfo == null ) {
                        return false;
                    }
                    return AppInstaller.isInstalled( contextRef.get(),
                            adInfo.appInfo.packageName );
                }

                /**
                 * 检查未在下载中时应用是否已安装（在io线程执行）
                 */
                private Boolean checkCanInstall() {
                    // State 2 short-circuits to false. Any other state asks AppInstaller whether
                    // the ad's package is installed.
                    if ( appDownloader.getDownloadState() != 2 ) {
                        boolean alreadyInstalled = AppInstaller.isInstalled(
                                contextRef.get(), adInfo.appInfo.packageName );
                        return alreadyInstalled;
                    }
                    return false;
                }
            }, null , AdType.NativeFeedAd );
            // The loader from the provider replaces the one given to the constructor. The
            // container registration that follows is then added to the new tracker.
            adLoader = preloadProvider.createLoader( activity );
        }

        registerViewForInteraction( view, clickViews, creativeViews,
                functionDescViews, privacyViews, permissionViews, listener );
    }

    @Override
    public void render( Activity activity,
            FeedOption feedOption ) {

        // 检查renderListener是否设置
        TapADLogger.e( "=== TapFeedAdImpl.render 被调用 ===" );
        TapADLogger.e( "renderListener是否为null: "
                + ( renderListener == null ) );

        if ( renderListener == null ) {
            TapADLogger.e( "❌❌❌ renderListener为null，请先调用setExpressRenderListener" );
            return;
        }

        if ( activity == null ) {
            TapADLogger.e( "❌ activity为null" );
            renderListener.onRenderFail( null, this,
                    101004,
                    "Context 为空" );
            return;
        }

        List<View> imageViews = new ArrayList<>();
        TapADLogger.e( "Feed广告开始switch - Style: "
                + adInfo.getExpressFeedAdStyle() );
        TapFeedAdView fad;
        // The style is a string, so a null style throws at the switch. The text-float, mini
        // text-image and mini image-text styles, in both default and score forms, plus
        // text_float_only, hide the volume icon. The other image styles and the fallback leave it
        // as the layout has it.
        switch ( adInfo.getExpressFeedAdStyle() ) {
        case "feed_text_float_default":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_float_default, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_image_text_default":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_image_text_default, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            break;
        case "feed_mini_text_image_default":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_mini_text_image_default, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_mini_image_text_default":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_mini_image_text_default, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_text_float_only":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_float_only, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_text_float_score":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_float_score, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_text_image_score":
            TapADLogger.e( "创建feed_text_image_score类型View" );
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_image_score, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            break;
        // The three download styles pass the interaction button and progress bar to
        // setCreativeViews instead of the image and video views.
        case "feed_text_image_download_1":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_image_download_first, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getBtnInteraction() );
            imageViews.add( fad.getProgressBar() );
            break;
        case "feed_text_image_download_2":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_image_download_two, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getBtnInteraction() );
            imageViews.add( fad.getProgressBar() );
            break;
        case "feed_image_text_download":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_image_text_download, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getBtnInteraction() );
            imageViews.add( fad.getProgressBar() );
            break;
        case "feed_image_text_score":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_image_text_score, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            break;
        case "feed_mini_text_image_score":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_mini_text_image_score, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        case "feed_mini_image_text_score":
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_mini_image_text_score, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            fad.setVolumeImageVisible( View.GONE );
            break;
        // Any style string not matched above, including a new one, gets the text_image_default
        // layout with image and video creative views. A new style needs its own case to get a
        // different layout.
        default:
            fad = (TapFeedAdView) LayoutInflater.from( activity ).inflate(
                    R.layout.tapad_feed_ad_view_text_image_default, null );
            fad.bind( this, feedOption,
                    renderListener, videoAdListener );
            imageViews.add( fad.getAdImageView() );
            imageViews.add( fad.getAdVideoView() );
            break;
        }
        // The creative views are set after every branch has filled imageViews, so each layout
        // receives exactly the two views its branch added.
        fad.setCreativeViews( imageViews );

        // 通知origin曝光追踪器 - 渲染成功时触发origin曝光
        if ( adInfo != null && adInfo.tapADTrackerObject != null
                && adInfo.tapADTrackerObject.exposureTracker != null ) {
            TapADLogger.e( "🎯🎯🎯 Feed广告渲染成功，触发origin曝光 - trackId: "
                    + adInfo.trackId + ", 样式: "
                    + adInfo.getExpressFeedAdStyle() );
            // The origin exposure is raised here for rendered layouts. registerViewForInteraction
            // does the same for self-rendered containers.
            adInfo.tapADTrackerObject.exposureTracker.onViewRendered( fad );
        } else {
            TapADLogger.e( "❌ Feed广告无法触发origin曝光 - 缺少必要对象" );
        }

        // 通知渲染成功
        renderListener.onRenderSuccess( fad );

        TapADLogger.e( "=== TapFeedAdImpl.render 执行完成 ===" );
    }

    @Override
    public void setDownloadListener( TapAppDownloadListener downloadListener ) {
        if ( downloadListener == null ) {
            return;
        }

        this.downloadListener = downloadListener;

        int state = appDownloader.getDownloadState();
        if ( appDownloader.installTriggered ) {
            this.downloadListener.onInstalled();
        } else if ( DownloadStateChecks.matches( state, 1 ) ) {
            this.downloadListener.onIdle();
        } else if ( DownloadStateChecks.matches( state, 5 ) ) {
            this.downloadListener.onDownloadError();
        } else if ( DownloadStateChecks.matches( state, 2 ) ) {
            this.downloadListener.onDownloadStart();
            // For state 2, the int returned by appDownloader.onPaused() is passed as the progress
            // value right after onDownloadStart.
            int paused = appDownloader.onPaused();
            this.downloadListener.onUpdateDownloadProgress(
                    paused );
        } else if ( DownloadStateChecks.matches( state, 4 ) ) {

            this.downloadListener.onDownloadComplete();
        }
    }

    @Override
    public void stopVideoPlay() {
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        if ( !v.getInUserController() ) {
            return;
        }
        v.setFobiddenPlay( true );

        try {
            v.lastVolume = v.volumeState.state;
            v.pausePlayback();
            v.stopPlayback();
            v.hideVideo();

            if ( v.videoController != null ) {
                if ( v.lastVolume == 0 ) {
                    v.videoController.setVolume( 0f, 0f );
                }
            }
            v.playing = false;
            v.videoContainer.setVisibility( View.GONE );
        } catch ( Throwable ignored ) {
        }
    }

    @Override
    public void render( FeedOption feedOption ) {
        render( ActivityUtils.getActivity( contextRef.get() ),
                feedOption );
    }

    @Override
    public void registerViewForInteraction( ViewGroup adContainer,
            List<View> clickViews, List<View> creativeViews,
            List<View> functionDescViews,
            List<View> privacyViews,
            List<View> permissionViews,
            TapFeedAd.AdInteractionListener listener ) {

        if ( listener != null ) {
            this.interactionListener = listener;
        }
        // 1. 点击监听器
        if ( clickViews != null ) {
            for ( View view : clickViews ) {
                // setOnClickListener replaces any listener the host had already put on these
                // views.
                view.setOnClickListener( v -> handleViewClick( listener, view, v ) );
            }
        }

        if ( creativeViews != null ) {
            for ( View creativeView : creativeViews ) {
                creativeView.setOnClickListener(
                        v -> handleCreativeClick( listener, creativeView, v ) );
            }
        }

        if ( functionDescViews != null ) {
            for ( View descView : functionDescViews ) {
                descView.setOnClickListener( this::openFunctionDesc );
            }
        }

        if ( permissionViews != null ) {
            for ( View descView : permissionViews ) {
                descView.setOnClickListener( this::openPermissionPage );
            }
        }

        if ( privacyViews != null ) {
            for ( View descView : privacyViews ) {
                descView.setOnClickListener( this::openPrivacyPage );
            }
        }

        if ( permissionViews != null ) {
            for ( View detailView : permissionViews ) {
                detailView.setOnClickListener( this::openPermissionDetail );
            }
        }

        // 2. 注册视频曝光
        if ( adLoader != null ) {
            // The threshold defaults to 30. It takes the tracker's exposeThreshold only when that
            // tracker exists and is enabled; for example, an enabled tracker with 50 makes the
            // threshold 50.
            int minExposureTime = 30;
            if ( adInfo != null && adInfo.tapADTrackerObject != null
                    && adInfo.tapADTrackerObject.exposureTracker != null ) {
                ExposureTrackerObject tracker = adInfo.tapADTrackerObject.exposureTracker;
                if ( tracker.enabled ) {
                    minExposureTime = tracker.exposeThreshold;
                }
            }

            // The old entry for this container is removed before the new one is put, so
            // registering the same container again replaces its entry rather than adding a second
            // one. scheduleCheck then starts visibility checking.
            ViewVisibilityTracker.TrackedView<TapFeedAd> trackedView =
                    new ViewVisibilityTracker.TrackedView<>( this );
            adLoader.trackedViews.remove( adContainer );
            trackedView.viewRef = new WeakReference<>( adContainer );
            trackedView.threshold = minExposureTime;
            adLoader.trackedViews.put( adContainer, trackedView );
            adLoader.scheduleCheck();
        }

        // 3. 注册曝光
        this.adContainer = adContainer;
        // adContainer has already been updated at this point, even to null. A null container
        // creates no new exposure handler and raises no origin exposure.
        if ( adContainer != null ) {
            // 3.1 视图曝光
            viewExposureHandler = new ViewExposureHandler( adContainer,
                    () -> {
                        // When the handler invokes this callback, it reports a valid exposure with
                        // the listener passed to this call.
                        trackValidExposure( listener );
                    } );

            // 连接 viewExposureHandler 和 adInfo 中的曝光追踪器
            if ( adInfo.tapADTrackerObject != null ) {
                // The exposure tracker may be null here. The null check below only guards the
                // origin notification, not this call.
                viewExposureHandler
                        .setTracker( adInfo.tapADTrackerObject.exposureTracker );
            }

            // 同时通知origin曝光追踪器 - 自渲染场景
            if ( adInfo != null && adInfo.tapADTrackerObject != null
                    && adInfo.tapADTrackerObject.exposureTracker != null ) {
                TapADLogger.e( "🎯🎯🎯 自渲染Feed广告注册交互，触发origin曝光 - trackId: "
                        + adInfo.trackId );
                adInfo.tapADTrackerObject.exposureTracker
                        .onViewRendered( adContainer );

                // 仅在标准数据存在时发送标准追踪
                if ( adInfo.trackBackData != null ) {
                    // The standard ad shown and exposure origin events are sent only with
                    // trackBackData. Any exception is logged and swallowed so registration still
                    // completes.
                    try {
                        Map<String, Object> renderMetadata = new HashMap<>();
                        renderMetadata.put( "render_type", "feed" );
                        ObservabilityManager.getInstance().trackAdShown(
                                AdType.NativeFeedAd, adInfo, renderMetadata );

                        Map<String, Object> exposureMetadata = new HashMap<>();
                        exposureMetadata.put( "render_type", "feed" );
                        exposureMetadata.put( "material_type", "feed_ad" );
                        ObservabilityManager.getInstance().trackExposureOrigin(
                                adInfo.trackBackData.id,
                                adInfo.trackId, exposureMetadata );
                    } catch ( Exception e ) {
                        TapADLogger.e(
                                "TapFeedAdImpl: Error tracking standard ad_shown/exposure_origin",
                                e );
                    }
                }
            } else {
                TapADLogger.e( "❌ 自渲染Feed广告无法触发origin曝光 - 缺少必要对象" );
            }
        }
    }

    @Override
    public AdClickPassiveListener getAdClickPassiveListener() {
        return adClickPassiveListener;
    }

    @Override
    public String getApkSize() {
        if ( adInfo.appInfo != null
                && StringUtils.isNotEmpty( adInfo.appInfo.apkSize ) ) {
            return adInfo.appInfo.apkSize;
        }
        return "";
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return new ComplianceInfo() {
            @Override
            public String getPrivacyUrl() {
                return adInfo.appInfo.privacyUrl;
            }

            @Override
            public String getPermissionUrl() {
                return adInfo.appInfo.permissionUrl;
            }

            @Override
            public String getFunctionDescUrl() {
                return adInfo.appInfo.functionDescUrl;
            }

            @Override
            public String getDeveloperName() {
                return adInfo.appInfo.developer;
            }

            @Override
            public String getAppVersion() {
                return adInfo.appInfo.version;
            }

            @Override
            public String getAdLogIconUrl() {
                if ( adInfo.logoInfo == null ) {
                    return "";
                }
                if ( adInfo.logoInfo.imageInfo == null ) {
                    return "";
                }
                return adInfo.logoInfo.imageInfo.imageUrl;
            }

            @Override
            public String getAppName() {
                return adInfo.materialInfo != null
                        ? adInfo.materialInfo.title : "";
            }
        };
    }

    @Override
    public String getDescription() {
        return adInfo.materialInfo != null
                ? adInfo.materialInfo.description : "";
    }

    @Override
    public String getIconUrl() {
        // Needs appInfo to be non-null. It returns "" only when the icon info is missing.
        return adInfo.appInfo.iconInfo != null
                ? adInfo.appInfo.iconInfo.imageUrl : "";
    }

    @Override
    public List<ImageInfo> getImageInfoList() {
        return adInfo.materialInfo != null
                ? adInfo.materialInfo.imageInfoList : emptyImageList;
    }

    @Override
    public int getImageMode() {
        // Dereferences materialInfo without a check, unlike the title and description getters.
        return adInfo.materialInfo.imageMode;
    }

    @Override
    public int getInteractionType() {
        // Returns 0 when there is no button interaction info. The click paths treat only type 1 as
        // the download flow.
        if ( adInfo != null && adInfo.btnInteractionInfo != null ) {
            return adInfo.btnInteractionInfo.type;
        }
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adInfo.mediaExtraInfoMap;
    }

    @Override
    public float getScore() {
        return adInfo.appInfo.score;
    }

    @Override
    public String getTitle() {
        return adInfo.materialInfo != null
                ? adInfo.materialInfo.title : "";
    }

    @Override
    public boolean equals( Object o ) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof TapFeedAdImpl ) ) {
            return false;
        }
        TapFeedAdImpl that = (TapFeedAdImpl) o;
        return that.adInfo.trackId.equals( this.adInfo.trackId );
    }

    @Override
    public int hashCode() {
        return Objects.hash( adInfo.trackId );
    }

    @Override
    public boolean isValid() {
        return adInfo.expireTime * 1000L > Clock.now();
    }

    @Override
    public void sendLossNotification( Map<String, Object> info ) {
        if ( notifier != null ) {
            notifier.onNotify( AdType.NativeFeedAd, false, adInfo, info );
        }
    }

    @Override
    public void sendWinNotification( Map<String, Object> info ) {
        if ( notifier != null ) {
            notifier.onNotify( AdType.NativeFeedAd, true, adInfo, info );
        }
    }

    @Override
    public void setExpressRenderListener(
            TapFeedAd.ExpressRenderListener listener ) {
        renderListener = listener;
    }

    @Override
    public void setVideoAdListener(
            TapFeedAd.VideoAdListener listener ) {
        // The listener is stored for views getAdView creates later. It is also pushed to the
        // current container's view when one already exists.
        videoAdListener = listener;
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        v.setVideoAdListener( listener );
    }

    @Override
    public void setVideoPlaySelfController( boolean inUserController ) {
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        v.setInUserController( inUserController );
    }

    @Override
    public void setVolumeVisible( boolean visible ) {
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        if ( !v.getInUserController() ) {
            return;
        }
        v.setVolumeVisible( visible );
    }

    @Override
    public void startVideoPlay() {
        FeedAdVideoView v = videoViews.get( adContainer );
        if ( v == null ) {
            return;
        }
        if ( !v.getInUserController() ) {
            return;
        }
        v.setFobiddenPlay( false );

        v.startPlayback();
    }

    /**
     * The exposure_valid event uses fixed arguments: 100, 1000L and visibility_pixels 0. Nothing
     * is measured here. onAdValidView then fires whenever the listener is non-null, whether or not
     * tracking data exists.
     */
    public void trackValidExposure( TapFeedAd.AdInteractionListener listener ) {
        // 观察性追踪 - 有效广告展示
        if ( adInfo.trackBackData != null ) {
            try {
                Map<String, Object> metadata = new HashMap<>();
                metadata.put( "visibility_pixels", 0 );
                ObservabilityManager.getInstance().trackExposureValid(
                        adInfo.trackBackData.id, adInfo.trackId, 100, 1000L,
                        metadata );
            } catch ( Exception e ) {
                TapADLogger.e(
                        "TapFeedAdImpl: Error tracking standard exposure_valid",
                        e );
            }
        }

        if ( listener != null ) {
            listener.onAdValidView( this );
        }
    }

    /**
     * The Activity comes from the clicked view's context, falling back to the stored context. With
     * an Activity and button info, the click is tracked with 0 and, when trackBackData exists, as
     * a standard user click. It then takes the same branches as the passive click, using adInfo
     * without overrides. onAdCreativeClick fires in every case, even when no Activity was found.
     */
    public void handleCreativeClick( TapFeedAd.AdInteractionListener listener, View creativeView,
            View v ) {
        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils
                    .getActivity( this.contextRef.get() );
        }
        if ( activity != null ) {
            if ( adInfo != null && adInfo.btnInteractionInfo != null ) {
                if ( adInfo.tapADTrackerObject != null ) {
                    // 使用新的观察系统
                    adInfo.tapADTrackerObject.trackClick( 0 );
                } else {
                    // 回退到旧系统（兼容性）
                    MonitorReporter.getInstance().send(
                            MonitorUrlBuilder.build( 0, adInfo.clickMonitorUrls ),
                            null,
                            adInfo.getClickMonitorHeaderListWrapper() );
                }

                // 观察性追踪 - 用户点击
                if ( adInfo.trackBackData != null ) {
                    try {
                        Map<String, Object> metadata = new HashMap<>();
                        metadata.put( "click_area", "creative_view" );
                        metadata.put( "click_type", "interaction" );
                        // Records the wall-clock time of the click, not the time elapsed since the
                        // ad was shown.
                        metadata.put( "time_to_click",
                                System.currentTimeMillis() );
                        metadata.put( "feed_type", "native" );
                        // The download state is added as formatted text only when a downloader
                        // exists.
                        if ( appDownloader != null ) {
                            int _s = appDownloader.getDownloadState();
                            metadata.put( "download_state",
                                    StateFormatter.format( _s ) );
                        }
                        ObservabilityManager.getInstance().trackUserClick(
                                adInfo.trackBackData.id, adInfo.trackId,
                                AdType.NativeFeedAd, metadata );
                    } catch ( Exception e ) {
                        TapADLogger.e(
                                "TapFeedAdImpl: Error tracking standard user_click",
                                e );
                    }
                }

                // Type 1 follows the same rules as the passive listener: launch when installed
                // outside state 2, delegate in mode 1, resume in state 2, use a cached APK or
                // start a download in other states, and send InstallAction in states 1 and 5.
                if ( adInfo.btnInteractionInfo.type == 1 ) {
                    int downloadState = appDownloader.getDownloadState();
                    if ( downloadState != 2
                            && adInfo.materialInfo != null
                            && AppInstaller.isInstalled( activity,
                                    adInfo.appInfo.packageName ) ) {
                        AppInstaller.launch( activity, adInfo.appInfo.packageName );
                        if ( downloadListener != null ) {
                            downloadListener.onInstalled();
                        }
                    } else if ( adInfo.btnInteractionInfo.mode == 1 ) {
                        if ( interactionHandler != null ) {
                            ( (FeedAdController.InteractionDelegate) interactionHandler )
                                    .handleInteraction( this, false );
                        }
                    } else if ( downloadState != 1
                            && downloadState != 5 ) {
                        if ( downloadState == 2 ) {
                            appDownloader.handleEvent(
                                    new AppDownloader.ResumeAction() );
                        } else {
                            if ( ApkDownloadTask
                                    .getApkFile( activity, adInfo ).exists() ) {
                                if ( downloadListener != null ) {
                                    downloadListener.onDownloadComplete();
                                }
                                appDownloader.handleEvent(
                                        new AppDownloader.InstalledAction(
                                                adInfo ) );
                            } else {
                                appDownloader.handleEvent(
                                        new AppDownloader.StartDownloadAction(
                                                adInfo ) );
                            }
                        }
                    } else if ( adInfo.materialInfo != null ) {
                        appDownloader.handleEvent(
                                new AppDownloader.InstallAction( adInfo ) );
                    }
                } else {
                    AdActionHandler.handleInteraction( activity, false, adInfo,
                            appDownloader );
                }
            }
        }
        if ( listener != null ) {
            listener.onAdCreativeClick( creativeView, this );
        }
    }

    /**
     * Returns silently when there is no view interaction info or no Activity can be found. The
     * click is tracked with 3, or through the click monitor URLs with the view interaction info. A
     * standard user click with area custom_view is sent when trackBackData exists.
     */
    public void handleViewClick( TapFeedAd.AdInteractionListener listener, View view, View v ) {

        if ( adInfo == null || adInfo.viewInteractionInfo == null ) {
            return;
        }

        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils
                    .getActivity( this.contextRef.get() );
        }
        if ( activity == null ) {
            return;
        }

        // 支持新的观察性系统 - trackCustomView
        if ( adInfo.tapADTrackerObject != null ) {
            // 使用新的观察系统
            adInfo.tapADTrackerObject.trackClick( 3 );
        } else {
            // 回退到旧系统（兼容性）
            MonitorReporter.getInstance().sendClick(
                    adInfo.clickMonitorUrls, adInfo.viewInteractionInfo,
                    adInfo.getClickMonitorHeaderListWrapper() );
        }

        // 观察性追踪 - 自定义视图点击
        if ( adInfo.trackBackData != null ) {
            try {
                Map<String, Object> metadata = new HashMap<>();
                metadata.put( "click_area", "custom_view" );
                metadata.put( "click_type", "interaction" );
                metadata.put( "time_to_click", System.currentTimeMillis() );
                metadata.put( "feed_type", "native" );
                ObservabilityManager.getInstance().trackUserClick(
                        adInfo.trackBackData.id, adInfo.trackId,
                        AdType.NativeFeedAd, metadata );
            } catch ( Exception e ) {
                TapADLogger.e(
                        "TapFeedAdImpl: Error tracking standard user_click",
                        e );
            }
        }

        // Type 1 with mode 1 hands the click to the delegate with the flag true and returns at
        // once.
        if ( 1 == adInfo.viewInteractionInfo.type
                && 1 == adInfo.viewInteractionInfo.mode ) {
            ( (FeedAdController.InteractionDelegate) interactionHandler )
                    .handleInteraction( this, true );
            return;
        }
        // All other view interaction types go to AdActionHandler with the flag true.
        AdActionHandler.handleInteraction( activity, true, adInfo,
                appDownloader );
        if ( listener != null ) {
            listener.onAdClicked( view, this );
        }
    }

    /**
     * Opens the function description URL with the same Activity lookup as the click handlers. It
     * does nothing when no Activity is found or app info is missing.
     */
    public void openFunctionDesc( View v ) {
        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils.getActivity( contextRef.get() );
        }
        if ( activity == null ) {
            return;
        }
        if ( adInfo != null && adInfo.appInfo != null ) {
            AdActionHandler.openWebPage( activity,
                    adInfo.appInfo.functionDescUrl, adInfo );
        }
    }

    /**
     * Opens the permission URL after the same Activity lookup. It does nothing without an Activity
     * or app info.
     */
    public void openPermissionDetail( View v ) {
        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils.getActivity( contextRef.get() );
        }
        if ( activity == null ) {
            return;
        }
        if ( adInfo != null && adInfo.appInfo != null ) {
            AdActionHandler.openWebPage( activity,
                    adInfo.appInfo.permissionUrl, adInfo );
        }
    }

    /**
     * Opens the permission URL after the same Activity lookup. It does nothing without an Activity
     * or app info.
     */
    public void openPermissionPage( View v ) {
        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils.getActivity( contextRef.get() );
        }
        if ( activity == null ) {
            return;
        }
        if ( adInfo != null && adInfo.appInfo != null ) {
            AdActionHandler.openWebPage( activity,
                    adInfo.appInfo.permissionUrl, adInfo );
        }
    }

    /**
     * Opens the privacy URL after the same Activity lookup. It does nothing without an Activity or
     * app info.
     */
    public void openPrivacyPage( View v ) {
        Activity activity = ActivityUtils
                .getActivity( v.getContext() );
        if ( activity == null ) {
            activity = ActivityUtils.getActivity( contextRef.get() );
        }
        if ( activity == null ) {
            return;
        }
        if ( adInfo != null && adInfo.appInfo != null ) {
            AdActionHandler.openWebPage( activity,
                    adInfo.appInfo.privacyUrl, adInfo );
        }
    }

    /**
     * Receives the ad type, a win flag (true from sendWinNotification, false from
     * sendLossNotification), the ad data and the caller's info map.
     */
    public interface NotificationSender {

        void onNotify( AdType adType, boolean win, AdInfo ad,
                Map<String, Object> info );
    }

    /**
     * Has no methods. Every caller casts the stored value back to
     * FeedAdController.InteractionDelegate, which the constructor requires, in order to call
     * handleInteraction.
     */
    public interface InteractionHandler {
    }

    /**
     * Used only once per instance in preload mode. It receives the Activity passed to
     * registerViewForInteraction, which may be null, and returns the visibility tracker that
     * replaces adLoader.
     */
    public interface PreloadProvider {
        ViewVisibilityTracker<TapFeedAd> createLoader( Activity activity );
    }

}
