/*
 * Closeable notification subview whose close button resets the shared notification controller, not
 * just this view.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import android.content.Context
import android.view.ViewGroup
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview

internal class RGJNotificationSubView(context: Context, parent: ViewGroup, headerType: Int) :
    CloseableSubview(context, parent, headerType) {
    override fun onCloseClick() {
        // The UI context flag is cleared only if this view was showing; the controller's showing
        // flag, its visible views and its queue are reset in every case.
        if (isShowing) RouteGuideManager.getInstance().getCurrentUiContext()?.setNotificationShowing(false)
        RouteGuideControl.getInstance().setShowing(false)
        RouteGuideControl.getInstance().hideAll()
        RouteGuideControl.getInstance().getQueue().clear()
    }
}
