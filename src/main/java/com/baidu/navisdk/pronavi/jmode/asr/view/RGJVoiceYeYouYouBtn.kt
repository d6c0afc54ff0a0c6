/*
 * Shows the voice button icon for the wakeup and non-wakeup states using GIF and PNG paths read
 * from TtsConfig, with built-in drawables as error images. onStatusChange and setDarkMode store
 * the state and go through refreshView, which calls showPngIcon when animation is disabled and
 * loadGifIcon otherwise. The GIF play count comes from xd_anim_count in CloudConfig and becomes 0
 * once 15 seconds have passed since the first animated refresh. When the GIF path is empty,
 * loadGifIcon falls back to showPngIcon. animationDisabled only ever goes from false to true.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.comapi.tts.TtsConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.target.ImageLoaderGifTarget
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.jmode.asr.contract.VoiceBtnView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

class RGJVoiceYeYouYouBtn : RelativeLayout, VoiceBtnView {

    companion object

    /**
     * Set in initView and passed as the target of every image request.
     */
    private var iconView: ImageView? = null

    private var animationDisabled = false
    /**
     * Holds the elapsedRealtime in ms of the first animated refresh; 0 means not started, and
     * isAnimExpired then returns false.
     */
    private var animStartTime = 0L

    // true in day style; the dark image variants are used when false
    private var darkMode = true
    /**
     * Holds the last state from onStatusChange, reused by setDarkMode.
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
        ViewUtils.inflate(context, R.layout.bnav_voice_btn_yeyouyou, this)
        iconView = findViewById(R.id.icon)
        // The style is read once at construction; later changes come through setDarkMode.
        darkMode = ViewUtils.isDayStyle()
    }

    // the animation only plays during the first 15 seconds after it was first shown
    private fun isAnimExpired(): Boolean {
        // A start at 50000 with now at 66000 gives 16000 > 15000, so it is expired; at 65000 the
        // difference is exactly 15000, so it is not.
        return animStartTime > 1 && (SystemClock.elapsedRealtime() - animStartTime) > 15 * 1000
    }

    override fun disableAnimation() {
        animationDisabled = true
    }

    /**
     * Redraws only when the value actually changes, with the stored wakeup and animation flags.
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
        // The OR keeps any earlier disable; a configured count of 0 switches the button to PNG
        // icons for the life of the view.
        animationDisabled = animationDisabled || animCount < 1
        refreshView(isWakeup, animationDisabled, darkMode)
    }

    private fun refreshView(wakeup: Boolean, disable: Boolean, darkMode: Boolean) {
        if(NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGJVoiceYeYouYouBtn", "refreshView: $wakeup, $disable")
        }

        if (disable) {
            showPngIcon(wakeup, darkMode)
        } else {
            // An expired window gives a count of 0, which makes loadGifIcon load the GIF path
            // asBitmap instead of through the GIF target.
            val animCount = if (isAnimExpired()) {
                0
            } else {
                CloudConfig.getInstance().getInt("xd_anim_count", 5)
            }
            loadGifIcon(wakeup, darkMode, animCount)

            // The stamp is taken after the first animated load, so that load always gets the full
            // count.
            if (animStartTime < 1) {
                animStartTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * The dark key is tried only when darkMode is false, with the plain key as the fallback when
     * the result is empty. The path is passed to ImageLoader without an emptiness check, and the
     * built-in drawable for the state is set as the error image.
     */
    private fun showPngIcon(wakeup: Boolean, darkMode: Boolean) {
        var path: String? = null

        if (wakeup) {
            if (!darkMode) {
                path = TtsConfig.Companion.get().getString("png_wakeup_dark")
            }
            if (TextUtils.isEmpty(path)) {
                path = TtsConfig.Companion.get().getString("png_wakeup")
            }
            if(NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGJVoiceYeYouYouBtn", "loadPng true:$path")
            }

            ImageLoader.with(context)
                .load(path)
                .error(R.drawable.bnav_ic_j_xd_wakeup)
                .into(iconView)
        } else {
            if (!darkMode) {
                path = TtsConfig.Companion.get().getString("png_unwakeup_dark")
            }
            if (TextUtils.isEmpty(path)) {
                path = TtsConfig.Companion.get().getString("png_unwakeup")
            }
            if(NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGJVoiceYeYouYouBtn", "loadPng false:$path")
            }

            ImageLoader.with(context)
                .load(path)
                .error(R.drawable.bnav_ic_j_xd_unwakeup)
                .into(iconView)
        }
    }

    /**
     * The path is chosen the same way as in showPngIcon but with the gif keys. A non-empty path
     * with a count above 0 goes to ImageLoaderGifTarget with that count, and a count of 0 loads it
     * asBitmap. An empty path hands over to showPngIcon for the same state.
     */
    private fun loadGifIcon(wakeup: Boolean, darkMode: Boolean, animCount: Int) {
        var path: String? = null

        if (wakeup) {
            if (!darkMode) {
                path = TtsConfig.Companion.get().getString("gif_wakeup_dark")
            }
            if (TextUtils.isEmpty(path)) {
                path = TtsConfig.Companion.get().getString("gif_wakeup")
            }
            if(NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGJVoiceYeYouYouBtn", "loadGif true:$path")
            }

            if (!TextUtils.isEmpty(path)) {
                if (animCount > 0) {
                    ImageLoader.with(context)
                        .load(path)
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(ImageLoaderGifTarget(iconView, animCount))
                } else {
                    ImageLoader.with(context)
                        .load(path)
                        .asBitmap()
                        .error(R.drawable.bnav_ic_j_xd_wakeup)
                        .into(iconView)
                }
            } else {
                // The PNG fallback repeats the dark-then-plain lookup with the png keys.
                showPngIcon(true, darkMode)
            }
        } else {
            if (!darkMode) {
                path = TtsConfig.Companion.get().getString("gif_unwakeup_dark")
            }
            if (TextUtils.isEmpty(path)) {
                path = TtsConfig.Companion.get().getString("gif_unwakeup")
            }
            if(NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGJVoiceYeYouYouBtn", "loadGif false:$path")
            }

            if (!TextUtils.isEmpty(path)) {
                if (animCount > 0) {
                    ImageLoader.with(context)
                        .load(path)
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(ImageLoaderGifTarget(iconView, animCount))
                } else {
                    ImageLoader.with(context)
                        .load(path)
                        .asBitmap()
                        .error(R.drawable.bnav_ic_j_xd_unwakeup)
                        .into(iconView)
                }
            } else {
                showPngIcon(false, darkMode)
            }
        }
    }

    /**
     * Returns the button itself so it can be placed in a layout.
     */
    override fun getView(): View {
        return this
    }
}
