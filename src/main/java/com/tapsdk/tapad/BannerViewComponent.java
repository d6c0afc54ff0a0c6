/*
 * Builds one banner ad view and reports how it is seen, closed and clicked. The constructor copies
 * settings from BannerComponentBuilder, and createView assembles a white RelativeLayout holding
 * the ad content, an optional footer and a close button, then attaches click, attach and layout
 * listeners. trackExposure sends the monitor, raw exposure and show reports, each at most once
 * through its own boolean flag. It then posts visibilityCheckTask, which sends a valid exposure
 * and onAdValidShow one second later if the container is still visible. The close and click
 * handlers report to ObservabilityManager before notifying actionListener.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.tracker.ExposureTrackerObject;
import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;
import java.util.Objects;

import app.ads2.AttachStateListener;
import support.DensityUtil;
import app.ads2.InteractionChecks;
import app.ads2.MonitorReporter;
import support.ViewDetachListener;
import app.ads2.ViewLayoutListener;
import app.ads2.VisibilityChangeListener;

/**
 * 横幅广告视图组件
 * 显示横幅广告内容
 */
public final class BannerViewComponent {

    /**
     * Banner 方向枚举
     */
    public enum Orientation {
        /**
         * 横向布局
         */
        HORIZONTAL,
        /**
         * 竖向布局
         */
        VERTICAL
    }

    /**
     * Ad data read by every report; whether trackBackData, trackId and tapADTrackerObject are
     * present decides which events are sent.
     */
    @NonNull
    public final AdInfo adInfo;

    /**
     * Never null after construction, because the constructor falls back to BannerConfig.create(),
     * so config.orientation is read everywhere without a check.
     */
    @NonNull
    public final BannerConfig config;

    /**
     * Receives click and close notifications; when it is null, onAdClick does nothing at all, not
     * even its click report.
     */
    @Nullable
    public final BannerActionListener actionListener;

    /**
     * 广告容器视图
     */
    @Nullable
    public RelativeLayout container;

    /**
     * 广告内容视图
     */
    @Nullable
    public AdViewHolder contentComponent;

    /**
     * 脚注组件
     */
    @Nullable
    public AdFooterView footerComponent;

    /**
     * 自动触发按钮动画器
     */
    @Nullable
    public ButtonAnimator clickTracker;

    /**
     * 是否已初始化
     */
    public boolean initialized = false;

    /**
     * 是否已见一次可见
     */
    public boolean visibleOnce = false;

    /**
     * 广告观察者是否已上报
     */
    public boolean viewMonitorReported = false;

    /**
     * 视图曝光是否已上报
     */
    public boolean exposureReported = false;

    /**
     * 是否已展示上报
     */
    public boolean showReported = false;

    /**
     * 是否已由用户主动关闭上报
     */
    public boolean closed = false;

    /**
     * 开始时间
     */
    public final long createTimeMillis;

    /**
     * 1秒有效曝光相关开关与时间
     */
    public boolean visibilityCheckPending = false;
    /**
     * Stays -1 until the basic show report returns; onCloseClick measures view duration from here
     * if it is positive, otherwise from createTimeMillis.
     */
    public long lastShowTimeMillis = -1L;

    /**
     * 横幅广告交互监听器
     */
    @Nullable
    public final TapBannerAd.BannerInteractionListener interactionListener;

    /**
     * 标记是否已回调 onAdShow
     */
    public boolean showCallbackSent = false;

    /**
     * 标记是否已回调 onAdValidShow
     */
    public boolean validShowCallbackSent = false;

    /**
     * Handed to AdViewHolder for content clicks; triggerAutoAction also casts it to
     * DownloadClickHandler to read the download state.
     */
    @Nullable
    public final AdViewHolder.AdClickListener contentListener;

    /**
     * Reads everything from the builder once through its static getters; a null config is replaced
     * with a fresh default (horizontal, showCloseButton false).
     */
    public BannerViewComponent(@NonNull final BannerComponentBuilder builder) {
        this.context = BannerComponentBuilder.getContext(builder);
        this.adInfo = BannerComponentBuilder.getAdInfo(builder);
        this.config = BannerComponentBuilder.getConfig(builder) != null
                ? BannerComponentBuilder.getConfig(builder)
                : BannerConfig.create();
        this.actionListener = BannerComponentBuilder.getActionListener(builder);
        this.contentListener = BannerComponentBuilder.getContentListener(builder);
        this.interactionListener = BannerComponentBuilder.getInteractionListener(builder);
        // Baseline for time_to_show, and for view_duration when no show report has completed.
        this.createTimeMillis = System.currentTimeMillis();
    }

    /**
     * 当前上下文
     */
    @NonNull
    public final Context context;

    /**
     * 创建广告视图
     */
    @NonNull
    public RelativeLayout createView() {
        // Builds the view tree in a fixed order: root, then optional animator, then the content
        // and footer column, then the close button, then the listeners. Visibility and exposure
        // are reported here only if the root already passes isViewVisible; later changes are left
        // to the listeners.
        final Context context = this.context;

        // 创建外层容器
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        // Horizontal banners get a fixed 375dp width, converted to pixels by DensityUtil; vertical
        // banners fill the parent width. The height always wraps the content.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                config.orientation == Orientation.HORIZONTAL
                        ? DensityUtil.dp2px(375.0F)
                        : RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.setId(View.generateViewId());

        // 初始化自动触发按钮动画器
        try {
            // Only shake-triggered buttons get a ButtonAnimator and the extra attach and layout
            // listeners. Any error here is swallowed and the banner is still built; if bind
            // throws, clickTracker is left assigned.
            if (adInfo != null && adInfo.btnInteractionInfo != null && InteractionChecks.isShakeTrigger(adInfo.btnInteractionInfo)) {
                // BannerClickHandler receives this component and the root view, so the animator
                // acts on the banner itself.
                clickTracker = new ButtonAnimator(context,
                        new BannerClickHandler(this, relativeLayout));
                clickTracker.bind(adInfo);

                relativeLayout.addOnAttachStateChangeListener(
                        new AttachStateListener(this));
                relativeLayout.addOnLayoutChangeListener(new VisibilityChangeListener(this));
            }
        } catch (Throwable ignored) {
        }

        // Stored before the content is built, because visibilityCheckTask and triggerAutoAction
        // read container rather than a local view.
        this.container = relativeLayout;

        // 创建内容容器
        final Context context1 = this.context;
        // Vertical column holding the content and then the footer; the close button is added later
        // as a sibling on top of it.
        final LinearLayout container = new LinearLayout(context1);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setId(View.generateViewId());
        container.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                )
        );

        // 创建广告内容
        final Context context2 = this.context;
        final AdInfo adInfo = this.adInfo;
        // ContentCallback keeps a reference back to this component, which lets AdViewHolder events
        // reach it.
        final ContentCallback contentCallback = new ContentCallback(this);
        final AdViewHolder.AdClickListener contentListener = this.contentListener;
        contentComponent = new AdViewHolder(context2, adInfo, contentCallback, contentListener);
        container.addView(contentComponent.getView());

        // The footer is added only when AdDisplayRules allows it for this ad; otherwise
        // footerComponent stays null.
        if (AdDisplayRules.shouldShowFooter(this.adInfo)) {
            // 创建脚注
            final Context context3 = this.context;
            final AdInfo adInfo1 = this.adInfo;
            final AdFooterView.AdFooterViewConfig config = new AdFooterView.AdFooterViewConfig();
            config.textSize = 10;
            config.padding = 4;
            config.iconResId = AdFooterView.DEFAULT_ICON_RES;
            // -1 as an ARGB int is 0xFFFFFFFF, so the footer is opaque white, matching the root.
            config.backgroundColor = -1;
            config.showDivider = false;
            footerComponent = new AdFooterView(context3, config, adInfo1);
            LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            container.addView(footerComponent.view, footerParams);
        }

        relativeLayout.addView(container);

        // 添加点击监听：按配置过滤——仅当热区点击类型时允许点击
        final boolean allowClick = InteractionChecks.isHotAreaTrigger(adInfo.btnInteractionInfo);
        // For a non-hot-area interaction the root is not clickable and its listener is null, so a
        // tap on the banner body never reaches onAdClick.
        relativeLayout.setClickable(allowClick);
        relativeLayout.setOnClickListener(allowClick ? v -> BannerViewComponent.this.onAdClick(v) : null);

        // 添加关闭按钮
        addCloseButton(relativeLayout);

        // 添加挂载状态监听，检测显示/隐藏
        relativeLayout.addOnAttachStateChangeListener(new ViewDetachListener(this));

        // 添加布局变化监听，检测尺寸变化
        relativeLayout.addOnLayoutChangeListener(new ViewLayoutListener(this));

        // 如果已可见，记录可见性变化并发送曝光上报
        if (isViewVisible(relativeLayout)) {
            // visibleOnce records the first sighting; the visibility event is sent before the
            // exposure reports.
            visibleOnce = true;
            trackVisibilityChange(true);
            trackExposure(relativeLayout);
        }

        // 仅求值，不输出
        Objects.toString(config.orientation);
        boolean showCloseButton = config.showCloseButton;
        AdDisplayRules.shouldShowFooter(this.adInfo);

        // The caller adds the returned root to its own hierarchy; all later reports depend on the
        // listeners attached above.
        return relativeLayout;
    }

    /**
     * 添加关闭按钮
     */
    public void addCloseButton(@NonNull final RelativeLayout relativeLayout) {
        // 创建关闭按钮容器（16dp）
        final RelativeLayout buttonContainer = new RelativeLayout(BannerViewComponent.this.context);
        buttonContainer.setId(View.generateViewId());
        // A 16dp square pinned to the top-right with 6dp margins. Because it is the last child
        // added to the root, it draws above the content.
        final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                DensityUtil.dp2px(16.0F),
                DensityUtil.dp2px(16.0F)
        );
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        containerParams.topMargin = DensityUtil.dp2px(6.0F);
        containerParams.rightMargin = DensityUtil.dp2px(6.0F);
        buttonContainer.setLayoutParams(containerParams);

        // 创建 X 图标（灰色）
        final int dpSize = DensityUtil.dp2px(10.0F);
        // The X is made of two 1dp-wide, 10dp-tall grey bars centred in the box and rotated to
        // 315° and 45° so they cross.
        final int strokeWidth = DensityUtil.dp2px(1.0F);

        // 创建第一条对角线
        final View line1 = new View(BannerViewComponent.this.context);
        line1.setBackgroundColor(Color.LTGRAY);
        final RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(strokeWidth, dpSize);
        lp1.addRule(RelativeLayout.CENTER_IN_PARENT);
        line1.setLayoutParams(lp1);
        line1.setRotation(315.0F);

        // 创建第二条对角线
        final View line2 = new View(BannerViewComponent.this.context);
        line2.setBackgroundColor(Color.LTGRAY);
        final RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(strokeWidth, dpSize);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        line2.setLayoutParams(lp2);
        line2.setRotation(45.0F);
        line2.setScaleY(-1);

        buttonContainer.addView(line1);
        buttonContainer.addView(line2);

        // 设置点击事件
        buttonContainer.setOnClickListener(v -> BannerViewComponent.this.onCloseClick(v));

        // 添加触摸反馈
        buttonContainer.setOnTouchListener((v, event) -> {
            // Only changes alpha, to 0.5 on press and back to 1 on release or cancel. It returns
            // false so the view's normal touch handling still runs and fires the click that calls
            // onCloseClick.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按下半透明效果
                    v.setAlpha(0.5f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 恢复透明度
                    v.setAlpha(1.0f);
                    break;
            }
            return false;
        });

        relativeLayout.addView(buttonContainer);
    }

    /**
     * 关闭按钮点击事件
     */
    public void onCloseClick(final View v) {
        // 记录埋点
        if (!closed && adInfo.trackBackData != null) {
            // The close is reported at most once, and only when trackBackData exists; closed is
            // set just before the report call.
            final long now = System.currentTimeMillis();
            // Example: created at 1000 ms, shown at 1500 ms, closed at 4500 ms gives 3000 ms; if
            // never shown, the same close gives 3500 ms. Math.max keeps the value at 0 or above if
            // the clock moved backwards.
            final long start = (lastShowTimeMillis > 0 ? lastShowTimeMillis : createTimeMillis);
            long viewDurationMs = Math.max(0, now - start);
            final HashMap<String, Object> extra = new HashMap<>();
            extra.put("view_duration", viewDurationMs);
            // The enum name is lowercased, so HORIZONTAL is sent as horizontal; every report in
            // this class uses the same form.
            extra.put("layout_type", config.orientation.name().toLowerCase());
            extra.put("close_component", "close_button");
            closed = true;
            ObservabilityManager.getInstance().trackUserClose(
                    adInfo.trackBackData.requestId,
                    adInfo.trackId,
                    AdType2.Banner,
                    "manual",
                    "close_button",
                    extra
            );
        }

        // Notified on every close tap, including repeats after the first report.
        if (actionListener != null) {
            actionListener.onAdClose();
        }

        // 释放自动触发按钮动画器
        if (clickTracker != null) {
            // Release is attempted on every close tap, and its errors are ignored so the close
            // path completes.
            try {
                clickTracker.release();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 开始广告曝光逻辑
     */
    public void trackExposure(@NonNull final View view) {
        // Three once-only stages follow, each guarded by a flag set before its work, so a failed
        // report is not retried. In this first stage, an enabled exposure tracker gets its
        // impression URLs reported with a snapshot of the view; otherwise the plain
        // viewMonitorUrls are sent with their headers.
        if (!viewMonitorReported) {
            viewMonitorReported = true;
            try {
                final TapADTrackerObject tracker = adInfo.tapADTrackerObject;
                if (tracker != null && tracker.exposureTracker != null && tracker.exposureTracker.enabled) {
                    tracker.exposureTracker.report(tracker.exposureTracker.impressionUrls, null, ExposureTrackerObject.snapshot(view));
                } else {
                    if (adInfo.viewMonitorUrls != null && !adInfo.viewMonitorUrls.isEmpty()) {
                        MonitorReporter.Holder.INSTANCE.report(adInfo.viewMonitorUrls, null,
                                adInfo.getViewMonitorHeaderListWrapper());
                    }
                }
            } catch (Throwable e) {
                // The same fallback as the else branch, used when the tracker path throws.
                if (adInfo.viewMonitorUrls != null && !adInfo.viewMonitorUrls.isEmpty()) {
                    MonitorReporter.Holder.INSTANCE.report(adInfo.viewMonitorUrls, null,
                            adInfo.getViewMonitorHeaderListWrapper());
                }
            }
        }
        // ===== 基础：视图曝光（原始上报，去重）=====
        if (!exposureReported) {
            // The raw exposure event and the start of the tracker's own view tracking share one
            // flag; each has its own try, so one failing does not stop the other.
            exposureReported = true;
            try {
                if (adInfo.trackBackData != null) {
                    final HashMap<String, Object> extra = new HashMap<>();
                    extra.put("render_type", "banner_component");
                    extra.put("layout_type", config.orientation.name().toLowerCase());
                    ObservabilityManager.getInstance().trackExposureOrigin(
                            adInfo.trackBackData.requestId,
                            adInfo.trackId,
                            extra
                    );
                }
            } catch (Throwable ignored) {
            }
            try {
                final TapADTrackerObject tracker = adInfo.tapADTrackerObject;
                if (tracker != null && tracker.exposureTracker != null) {
                    tracker.exposureTracker.startTracking(view);
                }
            } catch (Throwable ignored) {
            }
        }

        // ===== 基础：广告展示（原始上报，去重）=====
        if (!showReported && adInfo.trackBackData != null) {
            // Runs only when trackBackData exists; without it showReported stays false and
            // onAdShow is never sent from here.
            showReported = true;
            try {
                final HashMap<String, Object> extra = new HashMap<>();
                final long bid = adInfo.bidPrice;
                // bid_price is included only when positive, so a bid of 0 or less is left out.
                if (bid > 0) {
                    extra.put("bid_price", bid);
                }
                extra.put("render_type", "banner_component");
                extra.put("layout_type", config.orientation.name().toLowerCase());
                // Example: created at 1000 ms and reported at 1800 ms gives time_to_show 800.
                extra.put("time_to_show", Math.max(0, System.currentTimeMillis() - createTimeMillis));

                ObservabilityManager.getInstance().trackAdShownBasic(
                        adInfo.trackBackData.requestId,
                        adInfo.trackId,
                        AdType2.Banner,
                        adInfo.trackBackData.trackInfo,
                        extra
                );
                // Set only after the report call returns, so a throwing report leaves close timing
                // based on createTimeMillis.
                lastShowTimeMillis = System.currentTimeMillis();
            } catch (Throwable ignored) {
            }
            // onAdShow fires once after the report attempt, whether or not the report succeeded;
            // exceptions from the listener are swallowed.
            if (interactionListener != null && !showCallbackSent) {
                showCallbackSent = true;
                try {
                    interactionListener.onAdShow();
                } catch (Throwable ignored) {
                }
            }
        }

        // 1秒后若仍可见，上报有效曝光并触发回调 onAdValidShow
        if (!visibilityCheckPending) {
            // removeCallbacks before postDelayed keeps at most one pending check on this view when
            // trackExposure runs repeatedly. visibilityCheckPending becomes true only after the
            // valid exposure has fired, and from then on no more checks are posted.
            view.removeCallbacks(visibilityCheckTask);
            view.postDelayed(visibilityCheckTask, 1000L);
        }
    }

    /**
     * 计时任务：1秒后若容器仍可见，则上报有效曝光并回调 onAdValidShow（仅一次）
     */
    public final Runnable visibilityCheckTask = new Runnable() {
        @Override
        public void run() {
            // Runs 1000 ms after posting. It exits if it already fired, or if container is missing
            // or fails isViewVisible; in that case nothing reschedules it until trackExposure runs
            // again.
            if (visibilityCheckPending) return;
            if (container == null || !isViewVisible(container)) return;
            // Set before reporting, so this stage runs at most once even if a report throws.
            visibilityCheckPending = true;
            try {
                if (adInfo.trackBackData != null) {
                    final HashMap<String, Object> extra = new HashMap<>();
                    extra.put("render_type", "banner_component");
                    extra.put("layout_type", config.orientation.name().toLowerCase());
                    extra.put("visibility_pixels", 0);

                    ObservabilityManager.getInstance().trackExposureValid(
                            adInfo.trackBackData.requestId,
                            adInfo.trackId,
                            100,
                            1000L,
                            extra
                    );
                }
            } catch (Throwable ignored) {
            }
            // onAdValidShow fires once, whether or not trackBackData existed for the report above.
            if (interactionListener != null && !validShowCallbackSent) {
                validShowCallbackSent = true;
                try {
                    interactionListener.onAdValidShow();
                } catch (Throwable ignored) {
                }
            }
            try {
                final TapADTrackerObject tracker = adInfo.tapADTrackerObject;
                if (tracker != null && tracker.exposureTracker != null) {
                    final ExposureTrackerObject exposureTracker = tracker.exposureTracker;
                    // Marks the tracker's valid exposure as reported, then sends its valid
                    // impression URLs with a snapshot of the container.
                    exposureTracker.validExposureReported = true;
                    exposureTracker.report(exposureTracker.validImpressionUrls, null,
                            ExposureTrackerObject.snapshot(container));
                }
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * 触发自动点击动作
     */
    public static void triggerAutoAction(BannerViewComponent component) {
        try {
            // Does nothing unless an animator exists and the root is attached to a window.
            if (component.clickTracker == null || component.container == null || !component.container.isAttachedToWindow()) return;

            // 仅当配置为摇一摇触发时执行；下载进行中则跳过
            AppDownloader downloader;
            // Only for shake-triggered buttons. When contentListener is set it is cast to
            // DownloadClickHandler, and a downloader in state 2 skips the animation. Any
            // exception, including a failed cast, is swallowed and nothing plays.
            if (component.adInfo != null && component.adInfo.btnInteractionInfo != null && InteractionChecks.isShakeTrigger(component.adInfo.btnInteractionInfo)) {
                if (component.contentListener != null) {
                    DownloadClickHandler downloadClickHandler = (DownloadClickHandler) component.contentListener;
                    downloader = downloadClickHandler.host.downloader;
                    boolean downloadState = downloader != null && downloader.getDownloadState() == 2;
                    if (downloadState) {
                        return;
                    }
                }
                // Rebinds the current ad before playing, and plays only when the animator's
                // autoPlay is set.
                component.clickTracker.bind(component.adInfo);
                if (component.clickTracker.autoPlay) {
                    component.clickTracker.play();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends a supplementary user click report, then forwards the click to actionListener; with no
     * listener, neither happens. When trackBackData is missing, requestId falls back to "" and the
     * report is still sent.
     */
    public void onAdClick(final View v) {
        if (actionListener != null) {
            // ===== 补充：用户点击 =====
            final String requestId = adInfo.trackBackData != null ? adInfo.trackBackData.requestId : "";
            final java.util.HashMap<String, Object> extra = new java.util.HashMap<>();
            extra.put("is_click_supplement", true);
            extra.put("layout_type", config.orientation.name().toLowerCase());
            ObservabilityManager.getInstance().trackUserClick(
                    requestId,
                    adInfo.trackId,
                    AdType2.Banner,
                    extra
            );

            actionListener.onAdClicked(adInfo);
        }
    }

    /**
     * 判断视图是否可见
     *
     * @param view 视图对象
     * @return 是否可见
     */
    public static boolean isViewVisible(@NonNull final View view) {
        // All five checks must pass: the view itself is VISIBLE, isShown is true (attached, with
        // every ancestor visible), alpha is non-zero, and the laid-out width and height are
        // positive. A view that has never been laid out has 0 width and fails.
        return view.getVisibility() == View.VISIBLE
                && view.isShown()
                && view.getAlpha() > 0
                && view.getWidth() > 0
                && view.getHeight() > 0;
    }

    /**
     * 追踪可见性变化 (广告容器级别)
     */
    public void trackVisibilityChange(boolean isVisible) {
        // Skipped without trackBackData. The ids travel inside extra, and visibility_code is 0
        // when visible and 8 otherwise; only Exception is caught, and it is logged.
        if (adInfo == null || adInfo.trackBackData == null) return;
        try {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("request_id", adInfo.trackBackData.requestId);
            extra.put("track_id", adInfo.trackId);
            extra.put("ad_type", "Banner");
            extra.put("is_visible", isVisible);
            extra.put("visibility_code", isVisible ? 0 : 8);

            // 发送事件
            ObservabilityManager.getInstance().trackEvent("banner_visibility_change", extra);
        } catch (Exception e) {
            TapADLogger.e("BannerViewComponent: Error tracking banner_visibility_change", e);
        }
    }

    /**
     * 工厂类
     */
    public static final class BannerComponentBuilder {

        /**
         * context and adInfo are fixed when the builder is constructed. The other fields are
         * public, mutable and may stay null; the component treats a null config as defaults and
         * null listeners as absent.
         */
        @NonNull
        public final Context context;

        @NonNull
        public final AdInfo adInfo;

        @Nullable
        public BannerConfig config;

        @Nullable
        public BannerActionListener actionListener;

        @Nullable
        public AdViewHolder.AdClickListener contentListener;

        @Nullable
        public TapBannerAd.BannerInteractionListener interactionListener;

        public BannerComponentBuilder(
                @NonNull final Context context,
                @NonNull final AdInfo adInfo
        ) {
            this.context = context;
            this.adInfo = adInfo;
        }

        /**
         * Static accessors used by the BannerViewComponent constructor; each returns the field as
         * it is, null included.
         */
        public static Context getContext(BannerComponentBuilder builder) {
            return builder.context;
        }

        public static AdInfo getAdInfo(BannerComponentBuilder builder) {
            return builder.adInfo;
        }

        public static BannerConfig getConfig(BannerComponentBuilder builder) {
            return builder.config;
        }

        public static BannerActionListener getActionListener(BannerComponentBuilder builder) {
            return builder.actionListener;
        }

        public static AdViewHolder.AdClickListener getContentListener(BannerComponentBuilder builder) {
            return builder.contentListener;
        }

        public static TapBannerAd.BannerInteractionListener getInteractionListener(BannerComponentBuilder builder) {
            return builder.interactionListener;
        }
    }

    /**
     * Banner 配置类
     */
    public static final class BannerConfig {

        /**
         * 方向
         */
        public Orientation orientation = Orientation.HORIZONTAL;

        /**
         * 是否展示关闭按钮
         */
        public boolean showCloseButton = false;

        /**
         * 创建默认配置
         */
        public static BannerConfig create() {
            // Each call returns a new instance, so changing one banner's config never affects
            // another.
            return new BannerConfig();
        }
    }

    /**
     * Banner 事件监听器
     */
    public interface BannerActionListener {
        /**
         * 展示回调
         */
        void onAdShown();

        /**
         * 点击回调
         */
        void onAdClicked(@NonNull AdInfo adInfo);

        /**
         * 隐藏回调
         */
        void onAdDismissed();

        /**
         * 广告加载完成回调
         */
        void onAdLoaded(@NonNull AdInfo adInfo);

        /**
         * 关闭回调
         */
        void onAdClose();
    }

}
