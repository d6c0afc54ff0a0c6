/*
 * Hooks view creation so that, when a non-null view arrives while the ASR feature switch is off,
 * the shared AsrManager is stopped and marked inactive before the base component builds the view.
 */
package com.baidu.navisdk.pronavi.ui.sdk

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.module.asr.AsrManager
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGSDKViewChangeComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    override fun getComponentName() = "RGSDKComponent"

    override fun onCreateView(viewType: Int, view: View?): ViewGroup? {
        stopAsrIfNeeded(view)
        return super.onCreateView(viewType, view)
    }

    private fun stopAsrIfNeeded(view: View?) {
        if (view != null && !AsrFeatureSwitch.isEnabled()) {
            stopAsr()
        }
    }

    /**
     * Stops first and then clears the active flag, both on the single AsrManager instance.
     */
    private fun stopAsr() {
        AsrManager.getInstance().stop()
        AsrManager.getInstance().setActive(false)
    }

}
