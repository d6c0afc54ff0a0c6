/*
 * A RelativeLayout that inflates its content once, lazily, choosing a car-landscape or standard
 * layout, and then switches between the map scale bar and the logo. Levels arrive through a
 * BNScaleLevelViewPlugin callback; level 1 shows the logo and any other level shows the scale bar.
 * The scaleHidden flag, read from the nav config at construction, keeps the scale bar from being
 * shown. Because the layout choice is fixed at first inflation, iCar and orientation must be set
 * before initViews or the first level callback.
 */
package com.baidu.navisdk.logo

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNScaleLevelViewPlugin

/**
 * 导航比例尺和logo的视图
 * Rg动态比例尺
 */
class BNScaleLevelLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until initViews inflates the layout, and also serves as the already-inflated
     * marker.
     */
    private var rootView: View? = null
    private var scaleLayout: RelativeLayout? = null
    private var scaleTitle: TextView? = null
    private var scaleIndicator: TextView? = null
    private var baiduLogo: View? = null
    /**
     * Read only once, in init, so later config changes do not affect it.
     */
    private var scaleHidden = false

    /**
     * Read only by getLayoutId, so changing it after inflation has no effect.
     */
    var orientation = 0

    var iCar = false

    init {
        val config = InterfaceManager.getInstance().getNavConfig()
        if (config != null) {
            this.scaleHidden = config.isScaleHidden()
        }
        registerPlugin()
    }

    fun onVisibilityChange(visible: Boolean) {

    }

    open fun getLayoutId(): Int {
        // Example: iCar true with ORIENTATION_LANDSCAPE gives the icar layout, while iCar true in
        // portrait, or iCar false, gives the rg layout.
        return if (iCar && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.nsdk_layout_icar_scale_and_logo
        } else {
            R.layout.nsdk_layout_rg_scale_and_logo
        }
    }

    /**
     * @param marginLeft 左边距
     * 设置左边距
     */
    fun setMarginLeft(marginLeft: Int) {
        // The value is copied to a local so it can be smart-cast, since the property is a mutable
        // var.
        val rootView = rootView
        if (rootView != null) {
            // The cast throws ClassCastException if the layout params are not MarginLayoutParams;
            // requestLayout runs only when the margin actually changes.
            val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
            if (params.leftMargin != marginLeft) {
                params.leftMargin = marginLeft
                rootView.requestLayout()
            }
        }
    }

    fun registerPlugin() {
        // The lambda forwards each level the plugin reports to applyScaleLevel.
        BNScaleLevelViewPlugin { applyScaleLevel(it) }
    }

    fun initViews() {
        if (rootView == null) {
            // Passing true attaches the inflated layout to this view, so the findViewById calls
            // below search it.
            rootView = ViewUtils.inflate(context, getLayoutId(), this, true)
            scaleLayout = findViewById(R.id.bnav_rg_map_scale_layout)
            scaleTitle = findViewById(R.id.bnav_rg_scale_title)
            scaleIndicator = findViewById(R.id.bnav_rg_scale_indicator)
            val logoView = findViewById<ImageView>(R.id.app_name)
            baiduLogo = findViewById(R.id.bnav_rg_baidu_map_logo)
            if (AsrFeatureSwitch.isEnabled()) {
                logoView.visibility = GONE
            }
            logoView.visibility = GONE
            onVisibilityChange(ViewUtils.isDayStyle())
        }
    }

    private fun applyScaleLevel(level: Int) {
        // Called first so the views exist on the first callback; after that it does nothing.
        initViews()
        rootView?.visibility = VISIBLE
        if (level == 1) {
            scaleLayout?.visibility = GONE
            baiduLogo?.visibility = VISIBLE
        } else {
            baiduLogo?.visibility = GONE
            if (scaleLayout != null && !scaleHidden) {
                scaleLayout?.visibility = VISIBLE
            }
        }
    }
}
