/*
 * Shows a popup list of voice-broadcast modes, anchored under a fixed bottom button, only in
 * landscape. It watches the FixedBtnViewModel visibility: VISIBLE in landscape opens the popup,
 * while any other value or a turn to portrait closes it. Closing the popup writes GONE back to
 * that same value. A chosen item is passed to the sub-view listener, turned into a behaviour-rules
 * event and counted in user statistics before the popup closes. The popup also closes when the
 * component hides and on onTimeout; a hide timer is started after each successful show.
 */
package com.baidu.navisdk.pronavi.icar.ui.naviplay

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRulesManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonState
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.NaviPlayBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView
import com.baidu.navisdk.ui.routeguide.utils.VoiceModeUtil
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNSafePopupWindow
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Acts as the lifecycle owner for its observers and as the click listener for the items of the
 * popup view it builds.
 */
class RGICarNaviPlayComponent(context: UiContext) :
    RGUiComponent<UiContext>(context), RGNaviPlayView.OnNaviPlayClickListener {

    /**
     * Holds at most one popup at a time; showPopup dismisses the previous one and replaces it.
     */
    private var popupWindow: PopupWindow? = null

    override fun getComponentName(): String {
        return "RGICarNaviPlayComponent"
    }

    /**
     * The observers are tied to this component's lifecycle, and the visibility observer drives
     * opening and closing.
     */
    override fun onShow() {
        super.onShow()
        context.getViewModel(FixedBtnViewModel::class.java)?.getVisibilityData()?.observe(this, visibilityObserver)
        (uiContext as UiContext).getViewModel(NaviPlayBtnViewModel::class.java)?.getNaviPlayList()?.observe(this, naviListObserver)
    }

    override fun onHide() {
        super.onHide()
        hidePopup()
    }

    /**
     * Turning to landscape reopens the popup only if the fixed button area is still VISIBLE; any
     * other orientation closes it.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (context.getViewModel(FixedBtnViewModel::class.java)?.getVisibilityData()?.value == View.VISIBLE) {
                showPopup()
            }
        } else {
            hidePopup()
        }
    }

    override fun onNaviPlayItemClick(btnData: ButtonState, view: View) {
        // The item view's tag must hold the voice type as a decimal number, otherwise toInt
        // throws.
        val voiceType = view.tag.toString().toInt()
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(
            tag,
            "onClickNaviPlayView: $btnData, $voiceType"
        )
        val subViewListener = context.getSubViewListener()
        // Without a sub-view listener nothing is reported, but the popup still closes below.
        if (subViewListener != null) {
            subViewListener.onAction(6, 0, voiceType, null)
            // Types 0 and 1 both map to the play event. Other values send no event but still reach
            // onAction and the statistics.
            when (voiceType) {
                0, 1 -> {
                    BehaviorRulesManager.getInstance()
                        .dispatch(VoiceModeEvent("asr_e_c_voice_mode_play"))
                }

                2 -> {
                    BehaviorRulesManager.getInstance()
                        .dispatch(VoiceModeEvent("asr_e_c_voice_mode_quiet"))
                }

                3 -> {
                    BehaviorRulesManager.getInstance()
                        .dispatch(VoiceModeEvent("asr_e_c_voice_mode_justwarning"))
                }
            }
            val voiceModeUtil = VoiceModeUtil.instance
            UserOpStatistics.getInstance().addWithArgs("3.5.7.2", voiceModeUtil.getStatValue(voiceType), null, "3")
        }
        hidePopup()
    }

    override fun onTimeout() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(tag, "hideByTimeOut: ")
        hidePopup()
    }

    /**
     * Dismissing fires the dismiss listener, which writes GONE, and the observer then calls back
     * here; the isShowing check ends that round trip.
     */
    private fun hidePopup() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(tag, "hideNaviPlay: ")
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    private fun showPopup() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(tag, "showNaviPlay: ")
        val anchorView = getAnchorView()
        if (anchorView == null) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(tag, "showNaviPlay: anchor view is null")
            return
        }
        val naviPlayView = RGNaviPlayView(context.applicationContext)
        val naviPlayBtnViewModel =
            (uiContext as UiContext).getViewModel(NaviPlayBtnViewModel::class.java)
        val naviPlayList = naviPlayBtnViewModel?.getNaviPlayList()?.value
        naviPlayView.orientation = LinearLayout.VERTICAL
        val bgResId = R.drawable.bnav_rg_btn_new_transparency_bg
        ViewUtils.setBackground(naviPlayView, bgResId)
        naviPlayView.setData(
            naviPlayList,
            2
        )
        naviPlayView.setOnClickListener(this)

        val itemRect = getBgPaddingRect(bgResId)

        val width = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
        // The height fits the item count plus the background's vertical padding; a null list
        // counts as zero items.
        val height = naviPlayView.getContentHeight(naviPlayList?.size ?: 0) +
                itemRect.top + itemRect.bottom
        // The old popup's listener is removed first, so dismissing it does not write GONE to the
        // visibility that the new popup depends on.
        popupWindow?.setOnDismissListener(null)
        popupWindow?.dismiss()
        popupWindow = BNSafePopupWindow(
            naviPlayView, width,
            height, true
        ).apply {
            isOutsideTouchable = true
        }
        popupWindow?.setOnDismissListener {
            cancelHideTimer()
            context.getViewModel(FixedBtnViewModel::class.java)?.updateVisibility(View.GONE)
        }
        try {
            // The x offset centres the popup under the anchor: an anchor 120px wide and a popup
            // 96px wide give (120 - 96) / 2 = 12.
            popupWindow?.showAsDropDown(
                anchorView,
                (anchorView.width - width) / 2,
                0
            )
            // Started only once showing has succeeded; the failure path cancels it again.
            startHideTimer(10000)
        } catch (e: Throwable) {
            hidePopup()
            cancelHideTimer()
            if (NavLogger.PRO_NAV.isErrorEnabled()) NavLogger.PRO_NAV.printError(
                tag,
                "showNaviPlay: mPopupWindow show failed, e:$e"
            )
        }
        UserOpStatistics.getInstance().add("3.5.7.1")
    }

    /**
     * Returns the drawable's padding, or an all-zero rect if it has none or loading throws.
     */
    private fun getBgPaddingRect(bgResId: Int): Rect {
        val rect = Rect()
        try {
            val resources = JarUtils.getResources()
            val drawable = resources.getDrawable(bgResId)
            drawable?.getPadding(rect)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.printDebug("RGNormalHDSize", "portBgPaddingRect exception: $e")
            }
        }
        return rect
    }

    /**
     * A null value counts as hidden; VISIBLE in portrait leaves the popup as it is.
     */
    private val visibilityObserver by lazy {
        Observer<Int?> {
            if (it == null || it != View.VISIBLE) {
                hidePopup()
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPopup()
            }
        }
    }

    // list updates need no handling here; observing keeps the data active
    private val naviListObserver by lazy {
        Observer<ArrayList<ButtonState>> { }
    }

    /**
     * Asks the bottom fixed button component, through the API centre, for its view under the key
     * resultA; returns null when the call gives no result.
     */
    private fun getAnchorView(): View? {
        val result = uiContext.getApiCenter().setTarget("RGICarBottomFixedBtnComponent")
            .setFuncId(40100).call()
        return if (result != null) {
            result.get("resultA") as View?
        } else {
            null
        }
    }
}
