/*
 * A container layout that, after every layout pass, reports its own height to the
 * VirtualHumanViewModel. That view model is fetched from RouteGuideManager's UI context when the
 * view is constructed.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.baidu.navisdk.pronavi.jmode.vm.VirtualHumanViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager

/**
 * @Description: j模式虚拟人容器布局，布局时将自身高度同步给虚拟人ViewModel
 */
class RGJVirtualHumanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var viewModel: VirtualHumanViewModel? = RouteGuideManager.getInstance().uiContext.getViewModel(VirtualHumanViewModel::class.java)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // This runs even when changed is false. The height is bottom minus top in pixels; for
        // example, t=100 and b=460 give 360.
        viewModel?.updateHeight(b - t)
    }
}
