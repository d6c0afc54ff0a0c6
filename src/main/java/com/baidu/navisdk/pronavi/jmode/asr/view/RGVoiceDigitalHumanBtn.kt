/*
 * Shows the voice button as a digital-human image whose path TtsConfig returns for the packet's
 * digitalId and the key search_icon_png, drawn with rounded corners over a background drawable
 * chosen by wakeup state. Every onStatusChange records the id and wakeup flag and calls
 * refreshView; setDarkMode calls it only when the value changes. refreshView goes straight to
 * loadDigitalHumanImage, whose output depends only on wakeup, the id and the returned path.
 * loadedPath and loadedHumanId skip a repeat request for the same image, while the background is
 * set on every refresh. An empty path clears the background and shows a built-in drawable.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.comapi.tts.TtsConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.data.model.VoicePacketViewModel
import com.baidu.navisdk.pronavi.jmode.asr.contract.VoiceBtnView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil

class RGVoiceDigitalHumanBtn : RelativeLayout, VoiceBtnView {

    companion object

    private var iconView: ImageView? = null
    /**
     * Holds the layout root found in initView, whose background switches with the wakeup state.
     */
    private var backgroundView: View? = null

    /**
     * Set to true by disableAnimation and by every onStatusChange; it is forwarded as the disable
     * argument of refreshView.
     */
    private var hasStatus = false

    /**
     * Holds the id from the latest packet; it is null when onStatusChange gets a null packet.
     */
    private var digitalHumanId: String? = null
    /**
     * Holds the path and id of the last requested image; a repeat request is skipped only when
     * both match.
     */
    private var loadedPath: String? = null
    private var loadedHumanId: String? = null

    // true in day style
    private var darkMode = true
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
        ViewUtils.inflate(context, R.layout.bnav_voice_btn_digital_human, this)
        backgroundView = findViewById(R.id.digital_human_btn_layout)
        iconView = findViewById(R.id.icon)
        darkMode = ViewUtils.isDayStyle()
    }

    override fun disableAnimation() {
        hasStatus = true
    }

    override fun setDarkMode(d: Boolean) {
        if (darkMode != d) {
            darkMode = d
            refreshView(wakeup, hasStatus, darkMode)
        }
    }

    override fun onStatusChange(isWakeup: Boolean, packet: VoicePacketViewModel.VoicePacket?) {
        if(NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGVoiceDigitalHumanBtn", "onStatusChange: $isWakeup, $packet")
        }
        // A null packet gives a null id, which is still used as the lookup key in
        // loadDigitalHumanImage.
        digitalHumanId = packet?.digitalId
        val animCount = CloudConfig.getInstance().getInt("xd_anim_count", 5)
        wakeup = isWakeup
        val previousStatus = hasStatus
        hasStatus = true
        refreshView(isWakeup, true, darkMode)
    }

    private fun refreshView(wakeup: Boolean, disable: Boolean, darkMode: Boolean) {
        loadDigitalHumanImage(wakeup, darkMode)
    }

    private fun loadDigitalHumanImage(wakeup: Boolean, darkMode: Boolean) {
        // The path is looked up under the current digital-human id with the fixed key
        // search_icon_png.
        val path: String? = TtsConfig.Companion.get().getString(digitalHumanId, "search_icon_png")
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGVoiceDigitalHumanBtn", "loadPng mDigitalHumanId:$digitalHumanId, path:$path, $wakeup")
        }

        if (!path.isNullOrEmpty()){
            // reload only when the image path or the digital human changed
            if (loadedPath != path || loadedHumanId != digitalHumanId){
                loadedPath = path
                loadedHumanId = digitalHumanId

                // Requests the image with a corner radius of 50 dp converted to pixels and caches
                // the processed result on disk. The placeholder and error drawables follow the
                // wakeup state.
                ImageLoader.with(context)
                    .load(path)
                    .rectRoundCorner(ScreenUtil.getInstance().dip2px(50))
                    .placeHolder(if (wakeup) R.drawable.bnav_ic_j_xd_wakeup else R.drawable.bnav_ic_j_xd_unwakeup)
                    .error(if (wakeup) R.drawable.bnav_ic_j_xd_wakeup else R.drawable.bnav_ic_j_xd_unwakeup)
                    .diskCacheStrategy(ImageDiskCacheStrategy.RESULT)
                    .into(iconView)
            }

            // The background is set even when the image request was skipped, so toggling wakeup
            // with the same image still changes it.
            backgroundView?.setBackgroundResource(if (wakeup) R.drawable.bnav_ic_digital_human_btn_bg_wakeup else R.drawable.bnav_ic_digital_human_btn_bg_unwakeup)
        }else{
            // Without a path the background is cleared and a built-in drawable is shown.
            // loadedPath is reset, so an image that comes back with the same path and id is
            // reloaded.
            loadedPath = null
            backgroundView?.setBackground(null)
            if (wakeup) {
                iconView?.setImageResource(R.drawable.bnav_ic_j_xd_wakeup)
            } else {
                iconView?.setImageResource(R.drawable.bnav_ic_j_xd_unwakeup)
            }
        }
    }

    /**
     * Returns the button itself for callers that place it in a layout.
     */
    override fun getView(): View {
        return this
    }
}
