/*
 * Shows a mock-guide overlay on a guidance screen while demo mode is on. onCreateView stores the
 * host root view. Each onResume builds or shows the overlay when DemoUtil reports demo mode, and
 * releases it when demo mode is off. While the overlay exists, configuration and visibility
 * changes are passed to it, and onDestroy releases it. Arrival and indoor-parking navigation
 * events ask the RouteDemoController view model to reset the demo.
 */
package com.baidu.navisdk.pronavi.ui.mock

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.data.vm.RouteDemoController
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MockGuideView
import com.baidu.navisdk.util.common.DemoUtil

/**
 * 模拟导航引导组件
 */
class RGMockGuideComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Null whenever demo mode was off at the last resume, or after destroy.
     */
    private var mockGuideView: MockGuideView? = null

    // 模拟导航开启时创建并显示视图，否则丢弃视图
    private fun updateMockGuide() {
        if (DemoUtil.isDemoMode()) {
            if (mockGuideView == null) {
                // Built once and reused on later resumes rather than rebuilt.
                mockGuideView = MockGuideView(context, rootView, false)
            }
            mockGuideView!!.show()
        } else {
            mockGuideView?.release()
            mockGuideView = null
        }
    }

    override fun onCreateView(id: Int, view: View?): ViewGroup? {
        // Becomes null when the given view is not a ViewGroup.
        rootView = view as? ViewGroup
        return super.onCreateView(id, view)
    }

    override fun onNaviEvent(source: String?, event: String?, bundle: Bundle?) {
        super.onNaviEvent(source, event, bundle)
        // 到达终点或进入室内停车场时，重置模拟导航
        if (event.equals("ArriveDest") || event.equals("IndoorPark")) {
            context.getViewModel(RouteDemoController::class.java)?.resetDemo()
        }
    }

    override fun onResume() {
        super.onResume()
        updateMockGuide()
    }

    override fun onDestroy() {
        super.onDestroy()
        mockGuideView?.release()
        mockGuideView = null
    }

    override fun getLifecycleEvents(): Array<String> {
        return arrayOf(
            "onCreate"
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration is treated as portrait.
        mockGuideView?.onOrientationChanged(rootView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        mockGuideView?.onVisibilityChanged(visible)
    }

    override fun getComponentName(): String {
        return "RGMockGuideComponent"
    }


}
