/*
 * Window and layout helpers for full-screen screens. ImmersiveHelper either sets an opaque black
 * status bar or hides the system bars. enableImmersive uses WindowInsetsController on Android 11
 * and newer and falls back to applyLegacyImmersive's system UI flags on older versions or on
 * failure; with hideNavigation set, both paths request short-edge display cutout mode.
 * enableFullScreen and enableFullScreenWithCutout force full-screen and keep-screen-on flags and
 * then post an ActivityLayoutTask to the decor view. The two static factories return new
 * MATCH_PARENT layout params.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 屏幕工具类
 */
public final class ScreenUtils2 {

    /**
     * 沉浸式处理工具类
     */
    public static final class ImmersiveHelper {

        /**
         * 设置黑色状态栏（不强制进入全屏/immersive模式）
         *
         * @param activity 需要设置状态栏的Activity
         */
        public static void setTransparentStatusBar(final Activity activity) {
            // Each helper that takes an Activity returns quietly for a null or finishing activity.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            final Window window = activity.getWindow();
            if (window != null) {
                // 清除半透明状态栏标志
                final int clearStatusBarTranslucent = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // setStatusBarColor has a visible effect only when the translucent status flag is
                // cleared and system bar backgrounds are drawn, so both flags change first.
                window.clearFlags(clearStatusBarTranslucent);

                // 添加绘制状态栏背景的标志
                final int drawSystemBarBackgrounds = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
                window.addFlags(drawSystemBarBackgrounds);

                // Alpha 0xFF makes the status bar opaque black, not transparent.
                final int blackColor = 0xFF000000;
                window.setStatusBarColor(blackColor);
            }
        }


        public static void enableImmersive(final Activity activity, final boolean hideNavigation) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            final Window window = activity.getWindow();
            if (window == null) {
                return;
            }

            final int i = Build.VERSION.SDK_INT;

            final int fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            final int keepScreenOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            final int i1 = fullscreen | keepScreenOn;
            // Full-screen and keep-screen-on are added on every API level before the insets path
            // is chosen.
            window.addFlags(i1);

            // On API 30 and newer, a null decor view, a null insets controller or any exception
            // sends the call to the legacy flags instead.
            if (i >= Build.VERSION_CODES.R) {
                // Android 11+ 使用WindowInsetsController
                try {
                    final View decorView = window.getDecorView();
                    if (decorView == null) {
                        // 如果decorView为null，回退到传统方式
                        applyLegacyImmersive(window, hideNavigation);
                        return;
                    }

                    final WindowInsetsController controller = window.getInsetsController();
                    if (controller == null) {
                        // 如果controller为null，回退到传统方式
                        applyLegacyImmersive(window, hideNavigation);
                        return;
                    }
                    // 隐藏状态栏和导航栏
                    final int statusBars = WindowInsets.Type.statusBars();
                    final int navigationBars = WindowInsets.Type.navigationBars();
                    // Hides the status and navigation bars together; a swipe shows them briefly.
                    controller.hide(statusBars | navigationBars);

                    // 设置沉浸式粘性模式，系统栏会在用户滑动时短暂显示
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    // Without hideNavigation the method ends here and does not request cutout
                    // mode.
                    if (!hideNavigation || i < Build.VERSION_CODES.P) {
                        return;
                    }
                } catch (final Exception e) {
                    // Android 11+ 不可用，回退到传统方式
                    applyLegacyImmersive(window, hideNavigation);
                    return;
                }
                // 内容延伸到刘海区域
                final WindowManager.LayoutParams attrs = window.getAttributes();
                androidx.activity.n_2.a(attrs, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                // Window attributes take effect only when passed back through setAttributes.
                window.setAttributes(attrs);
            } else {
                // Android 10及以下使用传统方式
                applyLegacyImmersive(window, hideNavigation);
            }
        }

        public static void applyLegacyImmersive(final Window window, final boolean hideNavigation) {
            final View decorView = window.getDecorView();
            // Sticky immersive keeps the bars hidden and lets a swipe show them briefly. The
            // LAYOUT_ flags lay content out as if the bars were absent, so it does not shift when
            // they appear.
            final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 沉浸式粘性模式 - 系统栏会在用户滑动时短暂显示
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN          // 隐藏状态栏
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // The change listener replaces any earlier one on the decor view. When the FULLSCREEN
            // bit is cleared, meaning the status bar came back, the same flags are reapplied 100
            // ms later.
            decorView.setSystemUiVisibility(flags);
            // 设置沉浸式模式监听，确保用户滑动时系统栏能短暂显示
            decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
                // 如果系统栏显示，设置定时器自动隐藏
                if (0 == (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                    decorView.postDelayed(() -> {
                        decorView.setSystemUiVisibility(flags);
                    }, 100);
                }
            });

            // Display cutout mode needs API 28; short edges lets content extend into the cutout
            // area.
            if (hideNavigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final WindowManager.LayoutParams attrs = window.getAttributes();
                androidx.activity.n_2.a(attrs, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(attrs);
            }
        }


        /**
         * requestFeature throws once content has been set, so that failure is ignored and the
         * flags still apply. If posting ActivityLayoutTask to the decor view throws,
         * DelayedActivityTask runs on the main looper after 50 ms instead.
         */
        public static void enableFullScreen(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // 隐藏ActionBar（如果存在）
            try {
                if (activity.getActionBar() != null) {
                    activity.getActionBar().hide();
                }
            } catch (Exception ignored) {
                // ActionBar可能为null，忽略异常
            }

            Window window = activity.getWindow();
            if (window != null) {
                // 请求无标题栏特性
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception ignored) {
                    // 某些情况下可能失败，忽略异常
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Clearing FORCE_NOT_FULLSCREEN removes a flag that would otherwise override
                // FLAG_FULLSCREEN.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }

            // 设置沉浸式全屏模式
            if (!activity.isFinishing()) {
                // The window is fetched again and full-screen is reapplied together with
                // keep-screen-on before the deferred task is posted.
                Window window1 = activity.getWindow();
                if (window1 != null) {
                    window1.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    // 在UI线程上延迟设置系统UI可见性，确保Window完全初始化
                    try {
                        window1.getDecorView().post(new ActivityLayoutTask(activity));
                    } catch (Exception postError) {
                        // 如果post失败，使用Handler延迟执行
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(activity), 50);
                    }
                }
            }
        }

        /**
         * Same steps as enableFullScreen, and also turns on hardware acceleration. setFlags uses
         * that flag as its own mask, so only that bit changes.
         */
        public static void enableFullScreenWithCutout(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // 隐藏ActionBar（如果存在）
            try {
                if (activity.getActionBar() != null) {
                    activity.getActionBar().hide();
                }
            } catch (Exception ignored) {
                // ActionBar可能为null，忽略异常
            }

            final Window window = activity.getWindow();
            if (window != null) {
                // 请求无标题栏特性
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception ignored) {
                    // 某些情况下可能失败，忽略异常
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                // 开启硬件加速
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }

            // 设置沉浸式全屏模式
            if (!activity.isFinishing()) {
                Window window1 = activity.getWindow();
                if (window1 != null) {
                    window1.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    // 在UI线程上延迟设置系统UI可见性，确保Window完全初始化
                    try {
                        window1.getDecorView().post(new ActivityLayoutTask(activity));
                    } catch (Exception postError) {
                        // 如果post失败，使用Handler延迟执行
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(activity), 50);
                    }
                }
            }
        }

    }

    /**
     * 创建全屏布局参数
     */
    public static FrameLayout.LayoutParams createFullScreenParams() {
        // Each call returns new params, so a caller can change them without affecting other views.
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    /**
     * 创建MATCH_PARENT布局参数
     */
    public static RelativeLayout.LayoutParams createMatchParentParams() {
        // Fills the parent in both directions; a new object on each call, like
        // createFullScreenParams.
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
    }
}
