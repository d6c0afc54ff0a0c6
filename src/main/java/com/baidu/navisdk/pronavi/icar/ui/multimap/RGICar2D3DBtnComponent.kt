/*
 * Shows a popup of multi-map switch buttons in the in-car overview. The popup is anchored under a
 * view fetched from RGBucketGroupComponent through the API center. It follows the
 * FixedBtnViewModel visibility event: VISIBLE while state is 2 builds it, and any other value
 * dismisses it. Clicking a button reports the chosen MapState to MultiMapStateVM and
 * RGMultiMapSwitchViewModel, then closes the popup. A 10000 ms hide timer closes the popup through
 * hideByTimeOut. Dismissal cancels that timer and sets the fixed buttons' visibility to 8
 * (View.GONE).
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateVM
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonState
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch.RGMultiMapSwitchViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 车机全览中的2D/3D普通底板按钮
 */
class RGICar2D3DBtnComponent(context: UiContext) : RGUiComponent<UiContext>(context),
    RGNaviPlayView.OnMultiMapSwitchListener {

    /**
     * Null until the first showNaviPlay; each later call replaces it.
     */
    private var popupWindow: PopupWindow? = null

    private fun dismissPopup() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    private fun showNaviPlay() {
        val anchorView = getAnchorView()
        if (anchorView == null) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "showNaviPlay: anchor view is null")
            return
        }
        val context = context.applicationContext
        val multiPlayView = RGNaviPlayView(context)
        val liveData = uiContext.getViewModel(RGMultiMapSwitchViewModel::class.java)
        val data = liveData?.liveData?.value
        multiPlayView.orientation = 1
        val backgroundResource = R.drawable.bnav_rg_btn_new_transparency_bg
        ViewUtils.setBackgroundResource(multiPlayView, backgroundResource)
        multiPlayView.setButtonData(data, 2)
        multiPlayView.setOnClickListener(this)

        // The height adds the background's own padding to the content height. Example: 200 px of
        // content with 10 px top and bottom padding gives a 220 px popup.
        val popupPortPadding = getPortBgPadding(backgroundResource)
        val popupHeight: Int = multiPlayView.getContentHeight(data?.size ?: 0) +
                popupPortPadding.top + popupPortPadding.bottom

        val popupWidth = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
        // The old popup's dismiss listener is cleared before it is dismissed. Otherwise, replacing
        // the popup would cancel the new timer and hide the fixed buttons.
        popupWindow?.setOnDismissListener(null)
        dismissPopup()
        popupWindow = PopupWindow(
            multiPlayView, popupWidth, popupHeight, true
        )
        // With focusable set and outside touches allowed, a tap outside the popup closes it and
        // runs the dismiss listener.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setOnDismissListener {
            cancelHideTimer()
            val fixedViewModel = this.context.getViewModel(FixedBtnViewModel::class.java)
            fixedViewModel?.updateVisibility(8)
        }

        // Example: a 120 px anchor and an 80 px popup give xOffset 20; a popup wider than the
        // anchor gives a negative offset.
        val xOffset = (anchorView.width - popupWidth) / 2 //居中

        popupWindow?.showAsDropDown(anchorView, xOffset, 0)

        startHideTimer(10000)
    }

    private val observer: Observer<ArrayList<ButtonState>?> by lazy {
        Observer<ArrayList<ButtonState>?> { }
    }

    /**
     * Returns an empty Rect if the drawable is missing or loading throws, so the popup then gets
     * no extra padding.
     */
    private fun getPortBgPadding(@DrawableRes imgResId: Int): Rect {
        val result = Rect()
        try {
            val drawable = JarUtils.getResources().getDrawable(imgResId)
            drawable?.getPadding(result)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "portBgPaddingRect exception: $e")
        }

        return result
    }

    /**
     * 获取车机小地图按钮底板作为锚选view
     */
    private fun getAnchorView(): View? {
        // Request code 2020 asks RGBucketGroupComponent for its view, returned under key resultA.
        // A null result yields null, and showNaviPlay then stops early.
        val map = uiContext.getApiCenter().target("RGBucketGroupComponent")
        val result = map.code(2020).call()
        return result?.getResult("resultA") as View?
    }

    override fun hideByTimeOut() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "hideByTimeOut: ")
        dismissPopup()
    }

    override fun onCreate() {
        super.onCreate()
        val fixedLiveData = context.getViewModel(FixedBtnViewModel::class.java)
        fixedLiveData?.getVisibilityEvent()?.observe(this, Observer<Int?> {
            if (it == View.VISIBLE) {
                if (state == 2) {
                    showNaviPlay()
                }
            } else {
                dismissPopup()
            }
        })
        val liveData = uiContext.getViewModel(RGMultiMapSwitchViewModel::class.java)
        liveData?.liveData?.observe(this, observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPopup()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the popup is rebuilt only if state is 2 and the fixed
        // buttons' visibility is 0 (View.VISIBLE); otherwise it is closed.
        if (state == 2) {
            val fixedViewModel = context.getViewModel(FixedBtnViewModel::class.java)
            if (fixedViewModel?.getVisibility()?.value == 0) {
                showNaviPlay()
            }
        } else {
            dismissPopup()
        }
    }

    override fun onMultiMapSwitchClick(btnData: ButtonState, view: View) {
        val enumName = btnData.getMapStateName()
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "onClickMultiMapSwitchBtn: $btnData, $enumName")
        // Both view models receive the same state, parsed by name. A name that matches no MapState
        // constant makes valueOf throw before either view model is updated.
        uiContext.getViewModel(MultiMapStateVM::class.java)?.onExpandStateChanged(MapState.valueOf(enumName))
        uiContext.getViewModel(RGMultiMapSwitchViewModel::class.java)?.updateState(MapState.valueOf(enumName))
        dismissPopup()
    }

    /**
     * 返回view名，用于识别自己
     */
    override fun getViewName(): String {
        return "RGICar2D3DBtnComponent"
    }

}
