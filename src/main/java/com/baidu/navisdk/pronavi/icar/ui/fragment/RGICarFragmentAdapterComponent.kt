/*
 * Places and masks the fragment container for the iCar layout. findContainerView keeps the
 * container and its mask layer. onCreate adds a layout listener that shows the mask while the
 * container has children and hides it otherwise, then sizes the container for the current
 * orientation. onConfigurationChanged sizes it again. The companion functions compute the
 * landscape width, margins and panel height, both for sizing the container and for fragment
 * argument bundles.
 */
package com.baidu.navisdk.pronavi.icar.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapDimenUtil
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * FragmentContainer适配逻辑
 */
class RGICarFragmentAdapterComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    companion object {
        @JvmOverloads
        fun buildArgs(bundle: Bundle? = null): Bundle {
            return (bundle ?: Bundle()).apply {
                putBoolean("is_icar", MapLayoutUtil.isICarMode())
                if (MapLayoutUtil.isICarMode()) {
                    putInt(
                        "icar_fragment_land_width",
                        JarUtils.getResources().getDimensionPixelOffset(MapDimenUtil.getFragmentWidthDimenId())
                    )
                    putInt(
                        "icar_fragment_land_margin_left", getLeftMargin()
                    )
                    putInt(
                        "icar_fragment_land_margin_top", getTopMargin()
                    )
                    putInt(
                        "icar_fragment_land_height",
                        getPanelHeight()
                    )
                }
            }
        }

        /**
         * The route view width minus the top margin. For example, a width of 900 with a top margin
         * of 120 gives 780.
         */
        fun getPanelHeight(): Int {
            return MapLayoutUtil.getRouteViewWidthICar() - getTopMargin()
        }

        fun getLeftMargin(): Int {
            // The sum of the panel margin dimen, the shadow dimen and the subview manager's left
            // offset. For example, 24 + 8 + 0 = 32.
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left) + MapModeSubviewManager.getInstance().getLeftOffset()
        }

        fun getTopMargin(): Int {
            return MapLayoutUtil.getDestInfoViewHeightICar()
        }
    }

    private var maskLayer: View? = null

    /**
     * Built on first use by showMask. The child count is checked at tap time, so a tap after the
     * last fragment has gone does not press back.
     */
    private val clickListenerLazy = lazy {
        View.OnClickListener {
            if ((containerView?.childCount ?: 0) > 0) {
                AppContextHolder.getInstance().getCurrentActivity()?.onBackPressed()
            }
        }
    }

    private val clickListener by clickListenerLazy

    override fun findContainerView(index: Int, view: View?): ViewGroup? {
        // Side effect: stores the mask layer, which stays null if the view is null or has no mask.
        maskLayer =
            view?.findViewById<View>(R.id.bnav_fragment_container_mask_layer)
        return view?.findViewById(R.id.bnav_fragment_container)
    }

    override fun onCreate() {
        super.onCreate()
        // On every layout pass of the container, the mask state is recomputed from the current
        // child count.
        containerView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    logTag,
                    "addOnLayoutChangeListener childCount: ${containerView?.childCount}"
                )
            }
            if ((containerView?.childCount ?: 0) > 0) {
                showMask()
            } else {
                hideMask()
            }
        }
        // Runs after the listener is registered, so the resize's layout pass updates the mask too.
        updateFragmentLayout(orientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the mask's background and click handling so it does not stay active after the
        // component is destroyed.
        hideMask()
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        updateFragmentLayout(orientation)
    }

    override fun getComponentName(): String {
        return "RGICarFragmentAdapterComponent"
    }

    private fun showMask() {
        maskLayer?.apply {
            setBackgroundResource(R.color.bnav_mask_layer_bg)
            setOnClickListener(clickListener)
        }
    }

    private fun hideMask() {
        maskLayer?.apply {
            setBackgroundResource(0)
            setOnClickListener(null)
            // Clearing the listener alone leaves the view clickable. This reset lets taps pass
            // through the bare mask.
            isClickable = false
        }
    }

    /**
     * In landscape the height is left untouched, so a MATCH_PARENT set by an earlier portrait pass
     * remains. Portrait fills the parent with zero margins.
     */
    private fun updateFragmentLayout(mode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                logTag,
                "changeFragmentLayout: $mode"
            )
        }
        containerView?.let { container ->
            (container.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (mode == Configuration.ORIENTATION_LANDSCAPE) {
                    leftMargin = getLeftMargin()
                    width = JarUtils.getResources().getDimensionPixelOffset(
                        MapDimenUtil.getFragmentWidthDimenId()
                    )
                    topMargin = getTopMargin()
                } else {
                    topMargin = 0
                    leftMargin = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }.also {
                // Needed so the changed params take effect.
                container.requestLayout()
            }
        }
    }


}
