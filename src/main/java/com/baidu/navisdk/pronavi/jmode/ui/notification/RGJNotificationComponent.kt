/*
 * Answers API requests for J-mode notifications: type 1 returns the view with id
 * bnav_rg_notification_container_j and type 2 the view with id bnav_rg_notification_panel_j, each
 * put under the key "resultA" in a newly obtained ApiResult.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2

internal class RGJNotificationComponent protected constructor() : RGNotificationComponent(null) {
    override fun onApiRequest(request: ApiRequest): ApiResult? {
        val apiType = request.getApiType()
        if (apiType == 1) {
            val container =
                RouteGuideController2.getInstance().findView<ViewGroup>(R.id.bnav_rg_notification_container_j)
            return ApiResult.obtain().put("resultA", container)
        }
        // Any request type other than 1 or 2 is handed to the parent component unchanged.
        if (apiType != 2) {
            return super.onApiRequest(request)
        }
        val panel = RouteGuideController2.getInstance().findView<ViewGroup>(R.id.bnav_rg_notification_panel_j)
        return ApiResult.obtain().put("resultA", panel)
    }
}
