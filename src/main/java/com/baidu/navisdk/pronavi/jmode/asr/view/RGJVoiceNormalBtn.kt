/*
 * Shows the voice button icon for the wakeup and non-wakeup states, either as an image from a URL
 * read from CloudConfig or as a built-in drawable. onStatusChange and setDarkMode store the state
 * and both go through refreshView. refreshView shows a built-in drawable when animation is
 * disabled; otherwise it calls loadIcon with a play count taken from xd_anim_count. The first
 * animated refresh stamps animStartTime, and once 15 seconds have passed the count becomes 0, so
 * the URL is loaded as a still bitmap. animationDisabled only ever goes from false to true, so
 * once it is set the button keeps showing built-in drawables.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy
import com.baidu.navisdk.imageloader.target.ImageLoaderGifTarget
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.jmode.asr.contract.VoiceBtnView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

class RGJVoiceNormalBtn : RelativeLayout, VoiceBtnView {

    /**
     * Set in initView; the setImageResource calls below are skipped while it is null.
     */
    private var iconView: ImageView? = null

    /**
     * Passed to refreshView as disable; it is set by disableAnimation or by a configured count
     * below 1.
     */
    private var animationDisabled = false
    /**
     * Holds the elapsedRealtime in ms of the first animated refresh; 0 means not started yet,
     * which isAnimExpired treats as not expired.
     */
    private var animStartTime = 0L

    // true in day style; the dark image variants are used when false
    private var darkMode = true
    /**
     * Holds the last state from onStatusChange, so setDarkMode can redraw without a new status.
     */
    private var wakeup = true

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        ViewUtils.inflate(context, R.layout.bnav_voice_btn_normal, this)
        iconView = findViewById(R.id.icon)
        // The style is read once here; later changes arrive through setDarkMode.
        darkMode = ViewUtils.isDayStyle()
    }

    // the animation only plays during the first 15 seconds after it was first shown
    private fun isAnimExpired(): Boolean {
        // The check needs a start time above 1 and more than 15000 ms elapsed: a start at 100000
        // and now 116000 gives 16000, expired; now 115000 gives exactly 15000, not expired.
        return animStartTime > 1 && (SystemClock.elapsedRealtime() - animStartTime) > 15 * 1000
    }

    override fun disableAnimation() {
        animationDisabled = true
        if (NavLogger.ASR.isLoggable()) {
            NavLogger.ASR.e("disableAnimation")
        }
    }

    /**
     * When d is false the dark key is tried first; when d is true, or the dark value is empty, the
     * plain key is used; null if neither is set.
     */
    private fun getWakeupUrl(d: Boolean): String? {
        var ret: String? = null
        if (!d) {
            ret =
                CloudConfig.getInstance().getString("xd_wakeup_dark_url", null)
        }
        if (TextUtils.isEmpty(ret)) {
            ret =
                CloudConfig.getInstance().getString("xd_wakeup_url", null)

        }
        return ret
    }

    /**
     * Uses the same fallback order as getWakeupUrl, with the unwakeup keys.
     */
    private fun getUnwakeupUrl(d: Boolean): String? {
        var ret: String? = null
        if (!d) {
            ret =
                CloudConfig.getInstance().getString("xd_unwakeup_dark_url", null)
        }
        if (TextUtils.isEmpty(ret)) {
            ret =
                CloudConfig.getInstance().getString("xd_unwakeup_url", null)
        }
        return ret
    }

    /**
     * Redraws only on a real change, using the stored wakeup and animation flags.
     */
    override fun setDarkMode(d: Boolean) {
        if (darkMode != d) {
            darkMode = d
            refreshView(wakeup, animationDisabled, d)
        }
    }

    override fun onStatusChange(isWakeup: Boolean, packet: VoicePacketViewModel.VoicePacket?) {
        val animCount =
            CloudConfig.getInstance().getInt("xd_anim_count", 5)
        wakeup = isWakeup
        // The OR keeps an earlier disable, so an xd_anim_count of 0 disables animation for the
        // life of the view even if a later read returns 5.
        animationDisabled = animationDisabled || animCount < 1
        refreshView(isWakeup, animationDisabled, darkMode)
    }

    private fun refreshView(wakeup: Boolean, disable: Boolean, darkMode: Boolean) {
        if (NavLogger.ASR.isLoggable()) {
            NavLogger.ASR.e("refreshView $wakeup $disable $darkMode")
        }
        if (disable) {
            showStaticIcon(wakeup, darkMode)
        } else {
            // An expired window forces a count of 0, which makes loadIcon load the still bitmap
            // instead of the GIF target.
            val animCount = if (isAnimExpired()) {
                0
            } else {
                CloudConfig.getInstance().getInt("xd_anim_count", 5)
            }
            loadIcon(wakeup, darkMode, animCount)
            // The stamp is taken after the first animated load, so that load always gets the full
            // count, and the 15-second window counts from here.
            if (animStartTime < 1) {
                animStartTime = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun showStaticIcon(wakeup: Boolean, darkMode: Boolean) {
        if (wakeup) {
            iconView?.setImageResource(R.drawable.bnav_ic_j_xd_wakeup)
        } else {
            iconView?.setImageResource(R.drawable.bnav_ic_j_xd_unwakeup)
        }
    }

    /**
     * A non-empty URL with a count above 0 goes to ImageLoaderGifTarget with that count; a count
     * of 0 loads it asBitmap; an empty URL falls back to the built-in drawable. The placeholder
     * and error drawables match the state.
     */
    private fun loadIcon(wakeup: Boolean, darkMode: Boolean, animCount: Int) {
        if (wakeup) {
            val path = getWakeupUrl(darkMode)
            if (!TextUtils.isEmpty(path)) {
                if (animCount > 0) {
                    ImageLoader.with(context)
                        .load(path)
                        .placeHolder(R.drawable.bnav_ic_j_xd_wakeup)
                        .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(ImageLoaderGifTarget(iconView, animCount))
                } else {
                    ImageLoader.with(context)
                        .load(path)
                        .asBitmap()
                        .placeHolder(R.drawable.bnav_ic_j_xd_wakeup)
                        .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(iconView)
                }
            } else {
                showStaticIcon(true, darkMode)
            }
        } else {
            val path = getUnwakeupUrl(darkMode)
            if (!TextUtils.isEmpty(path)) {
                if (animCount > 0) {
                    ImageLoader.with(context)
                        .load(path)
                        .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                        .placeHolder(R.drawable.bnav_ic_j_xd_unwakeup)
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(ImageLoaderGifTarget(iconView, animCount))
                } else {
                    ImageLoader.with(context)
                        .load(path)
                        .asBitmap()
                        .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                        .placeHolder(R.drawable.bnav_ic_j_xd_unwakeup)
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(iconView)
                }
            } else {
                showStaticIcon(false, darkMode)
            }
        }
    }

    /**
     * Returns the button itself, so callers can add it to a layout directly.
     */
    override fun getView(): View {
        return this
    }
}
