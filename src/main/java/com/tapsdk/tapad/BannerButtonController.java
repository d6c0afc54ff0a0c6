/*
 * Drives a banner ad's action button. resolveState reads adInfo, the optional downloadTask and
 * on-device checks to pick one ButtonState. setState turns that state into button text and
 * visibility, resets the icon's progress overlay and starts or stops the banner's button
 * animation. Callers set adInfo and downloadTask, call resolveState, then pass its result to
 * setState. setState does nothing when the state is unchanged.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ApkFileChecker;
import app.ads2.AppInstaller;
import app.ads2.DownloadStateChecks;
import util.ProgressAnimationTask;
import app.ads2.StringUtils;

import com.tapsdk.tapad.internal.ui.views.DownloadProgressOverlay;
import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.Objects;

/**
 * 管理下载按钮的状态显示和更新
 */
public final class BannerButtonController {
    
    /**
     * The context supplies the string resources for every label; textView is the button whose text
     * and visibility setState changes.
     */
    public final Context context;
    public final TextView textView;
    /**
     * Optional; when null, setState skips the progress-overlay reset.
     */
    public final TapAdAppIconView iconView;
    /**
     * Read by resolveState and by the READY_TO_DOWNLOAD and DEEPLINK_ONLY labels; while null,
     * resolveState returns INITIALIZING.
     */
    public AdInfo adInfo;
    /**
     * When null, resolveState skips the download-state switch and decides from the installed check
     * and the APK-file check alone.
     */
    public DownloadPresenter downloadTask;
    /**
     * Starts as INITIALIZING, so a first setState(INITIALIZING) returns early and leaves the
     * TextView's text as it was.
     */
    public ButtonState state = ButtonState.INITIALIZING;
    
    // 按钮状态监听器
    public interface ButtonStateListener {
    }
    
    /**
     * When set, this must be a BannerAdView.BannerAdViewHolder, because setState casts it to reach
     * the banner's action button and animator.
     */
    public ButtonStateListener stateListener;
    
    public BannerButtonController(@NonNull Context context,
                                  @NonNull TextView textView,
                                  @Nullable TapAdAppIconView iconView) {
        this.context = context;
        this.textView = textView;
        this.iconView = iconView;
    }
    
    /**
     * 设置按钮状态：更新文本、可见性、iconView进度UI，并通知监听器
     * state已是目标值直接return
     */
    public final void setState(ButtonState newState) {
        // A call with the current state skips every UI update and the listener step, so changing
        // adInfo alone does not refresh the label.
        if (newState == state) {
            return;
        }
        
        ButtonState oldState = state;
        state = newState;
        
        String text;
        switch (newState) {
            case INITIALIZING:
                text = context.getString(R.string.tapad_banner_download);
                break;
            case APP_INSTALLED:
                text = context.getString(R.string.tapad_banner_open);
                break;
            case READY_TO_DOWNLOAD:
                // 有文件大小时显示带大小的文本
                if (adInfo != null && adInfo.appInfo != null 
                    && adInfo.appInfo.fileSize > 0 && StringUtils.isNotEmpty(adInfo.appInfo.fileSizeText)) {
                    // This needs both a positive fileSize and a non-empty fileSizeText; with
                    // fileSize 0 the plain download label is shown even if a size text exists.
                    text = String.format(context.getString(R.string.tapad_banner_download_with_size), 
                            adInfo.appInfo.fileSizeText);
                } else {
                    text = context.getString(R.string.tapad_banner_download);
                }
                break;
            case DOWNLOADING:
                text = context.getString(R.string.tapad_banner_new_download);
                break;
            case DOWNLOAD_PAUSED:
                text = context.getString(R.string.tapad_banner_continue_download);
                break;
            case DOWNLOAD_FAILED:
                text = context.getString(R.string.tapad_banner_download);
                break;
            case READY_TO_INSTALL:
                text = context.getString(R.string.tapad_banner_install);
                break;
            case DEEPLINK_ONLY:
                // 有配置按钮名时使用配置的文案
                if (adInfo != null && adInfo.btnName != null && !adInfo.btnName.isEmpty()) {
                    text = adInfo.btnName;
                } else {
                    text = context.getString(R.string.tapad_banner_open);
                }
                break;
            default:
                text = context.getString(R.string.tapad_banner_download);
                break;
        }
        
        // DOWNLOADING is the only state that hides the button; every other state makes it visible
        // again.
        boolean isDownloading = (newState == ButtonState.DOWNLOADING);
        
        textView.setText(text);
        
        // 父容器带 actionButtonContainer 标记时切换父容器的可见性
        View parent = (textView != null && textView.getParent() instanceof ViewGroup) 
            ? (View)textView.getParent() : null;
        // When the TextView sits in a parent tagged actionButtonContainer, the whole parent is
        // shown or hidden instead of the TextView itself.
        if (parent != null && "actionButtonContainer".equals(parent.getTag())) {
            parent.setVisibility(!isDownloading ? View.VISIBLE : View.GONE);
        } else {
            textView.setVisibility(!isDownloading ? View.VISIBLE : View.GONE);
        }
        
        // 非下载中时重置并隐藏iconView进度UI
        if (!isDownloading && iconView != null) {
            // Progress is zeroed, and any pending animation task is taken off the overlay's
            // handler before the animating flag is cleared, so the task is no longer queued after
            // the reset.
            DownloadProgressOverlay overlay = iconView.progressOverlay;
            overlay.progress = 0.0F;
            if (overlay.animating.get()) {
                ProgressAnimationTask animationTask = overlay.animationTask;
                if (animationTask != null) {
                    Handler handler = overlay.handler;
                    if (handler != null) {
                        handler.removeCallbacks(animationTask);
                    }
                }
                overlay.animating.set(false);
            }
            iconView.progressOverlay.setVisibility(View.GONE);
            iconView.progressShown = false;
            iconView.progressStarted = false;
        }
        
        // 通知监听器
        if (stateListener != null) {
            // The animator is used only when both it and the action button exist; it starts for
            // any state other than DOWNLOADING if enabled, and is stopped otherwise.
            BannerAdView bannerView = ((BannerAdView.BannerAdViewHolder) stateListener).bannerAdView;
            if (bannerView.buttonAnimator != null && bannerView.actionButton != null) {
                TextView actionButton = bannerView.actionButton;
                if (newState != ButtonState.DOWNLOADING && bannerView.buttonAnimator.enabled) {
                    bannerView.buttonAnimator.start(actionButton);
                } else {
                    // 停止前清除文本开头可能残留的特殊字符
                    String currentText = actionButton.getText().toString();
                    // Only the first character is checked, so one leading '$' or char with code
                    // 8203 is removed and a second one after it stays.
                    if (currentText.startsWith("$") || (currentText.length() > 0 && currentText.charAt(0) == 8203)) {
                        currentText = currentText.substring(1);
                        actionButton.setText(currentText);
                    }
                    bannerView.buttonAnimator.stop();
                }
            }
        }
        
        Objects.toString(oldState);
        newState.toString();
    }
    
    /**
     * Returns a state without applying it; the caller hands the result to setState.
     */
    public final ButtonState resolveState() {
        if (adInfo == null) {
            return ButtonState.INITIALIZING;
        }
        
        InteractionInfo interactionInfo = adInfo.btnInteractionInfo;
        // Only interactionType 1 with non-null appInfo follows the download flow; any other type,
        // or type 1 without appInfo, ends in DEEPLINK_ONLY.
        if (interactionInfo != null && interactionInfo.interactionType == 1) {
            // 下载型处理
            if (adInfo.appInfo != null) {
                // 检查应用是否已安装
                if (AppInstaller.isInstalled(context, adInfo.appInfo.packageName)) {
                    // An installed package is checked first, so it outranks any download state,
                    // including a running or finished download.
                    return ButtonState.APP_INSTALLED;
                }
                
                // 检查下载状态
                if (this.downloadTask != null) {
                    int downloadState = DownloadStateChecks.ordinalOf(this.downloadTask.getDownloadState());
                    // Ordinals 0 to 4 map to fixed states, and ordinal 0 still gives
                    // READY_TO_INSTALL when an APK file is found; any other ordinal falls through
                    // to the file check below, as a null downloadTask does.
                    switch (downloadState) {
                        case 0:
                            // 未下载，检查是否存在APK文件
                            if (ApkFileChecker.hasDownloadedApk(context, adInfo)) {
                                return ButtonState.READY_TO_INSTALL;
                            }
                            return ButtonState.READY_TO_DOWNLOAD;
                        case 1:
                            return ButtonState.DOWNLOADING;
                        case 2:
                            return ButtonState.DOWNLOAD_PAUSED;
                        case 3:
                            return ButtonState.READY_TO_INSTALL;
                        case 4:
                            return ButtonState.DOWNLOAD_FAILED;
                    }
                }
                
                // 检查APK文件
                if (ApkFileChecker.hasDownloadedApk(context, adInfo)) {
                    return ButtonState.READY_TO_INSTALL;
                }
                return ButtonState.READY_TO_DOWNLOAD;
            }
        }
        
        return ButtonState.DEEPLINK_ONLY;
    }
    
    public enum ButtonState {
        INITIALIZING,        // 初始化
        APP_INSTALLED,       // 已安装
        READY_TO_DOWNLOAD,   // 准备下载
        DOWNLOADING,         // 下载中
        DOWNLOAD_PAUSED,     // 暂停下载
        READY_TO_INSTALL,    // 准备安装
        DOWNLOAD_FAILED,     // 下载失败
        DEEPLINK_ONLY        // 仅深度链接
    }
}
