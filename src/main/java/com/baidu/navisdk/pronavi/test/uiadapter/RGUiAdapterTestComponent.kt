/*
 * Hosts a test guide panel in a navigation UI component: createView builds a TestScreenAdapterView
 * and has it inflate and size its layout in the given parent, and each configuration change
 * resizes that view through the context's UI adapter wrapper.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGUiAdapterTestComponent protected constructor() :
    RGUiComponent<UiContext>(null) {

    private var adapterView: TestScreenAdapterView? = null

    @Override
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Sizes are reapplied on every configuration change, and the call is skipped while
        // createView has not yet built the helper.
        adapterView?.updateLayout(mContext.getUiAdapterWrapper())
    }

    override fun createView(viewId: Int, view: View?): View? {
        super.createView(viewId, view)

        // The helper is built once and reused, so later createView calls inflate through it and it
        // then tracks the most recently inflated views.
        if (adapterView == null && view != null) {
            adapterView = TestScreenAdapterView(mContext.getActivity())
        }

        var context = adapterView?.inflateView((mContext.activity), (view as ViewGroup), (mContext.uiAdapterWrapper))

        adapterView?.updateLayout(mContext.uiAdapterWrapper)

        return context
    }

    override fun getContainerId(viewId: Int): Int {
        return R.id.bnav_rg_small_screen_guide_panel_container
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getComponentName(): String {
        return "RGUiAdapterTestComponent"
    }
}
