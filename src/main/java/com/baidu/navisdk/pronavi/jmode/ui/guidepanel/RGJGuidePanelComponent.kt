/*
 * Top guide-panel module group that creates a GuidePanelView once and connects it to
 * GuideViewModel and DeviceStateViewModel before building its view. onDetach releases it. The view
 * object outlives single createView calls.
 */
package com.baidu.navisdk.pronavi.jmode.ui.guidepanel

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.jmode.vm.DeviceStateViewModel
import com.baidu.navisdk.pronavi.jmode.vm.GuideViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGJGuidePanelComponent protected constructor() : RGUiModuleGroup<UiContext>(null) {
    private var guidePanelView: GuidePanelView? = null

    /**
     * The view object and its observers are set up only on the first call, so later calls do not
     * subscribe twice. container must be a ViewGroup, and a null result from createView throws.
     */
    override fun onCreateView(viewType: Int, container: View?): View {
        if (guidePanelView == null) {
            guidePanelView = GuidePanelView(
                this,
                context,
                context.getOrientation()
            )
            // 观察VM
            guidePanelView!!.observeViewModel(context.getViewModel(GuideViewModel::class.java))
            guidePanelView!!.observeDeviceState(context.getViewModel(DeviceStateViewModel::class.java))

        }
        return guidePanelView?.createView(container as ViewGroup, viewType)!!
    }

    override fun onInit() {
        super.onInit()
    }

    /**
     * Release runs after the base detach, while the view object is still kept for a later
     * onCreateView.
     */
    override fun onDetach() {
        super.onDetach()
        guidePanelView?.release()
    }

    override val containerId: Int
        get() = R.id.bn_rg_top_guide_parent_layout

    /**
     * The name returned differs from the class name.
     */
    override val componentName: String
        get() =  "RGGuidePanelComponent"
    override val isPersistent: Boolean
        get() = false
}
