/*
 * Left-side small-screen bucket (side 0). It takes its bucket view from the parent layout and
 * handles one API request, which refreshes the visibility of its speed items. Every other request
 * goes to the base handler.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.AceSpeedItem
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.SpeedItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV

class RGSSLeftBucketComponent(uiContext: UiContext): RGSSBaseBucketComponent<UiContext>(uiContext, 0) {
    /**
     * 加载Bucket View
     *
     * @param type
     * @param view 父容器
     * @return 创建成功了View
     */
    override fun onContentViewCreate(type: Int, view: View?): View? {
        // With no parent view it logs a warning and returns null, leaving bucket unassigned.
        if (view != null) {
            bucket = view.findViewById(R.id.nsdk_ss_rg_left_bucket)
            return bucket
        }
        if (PRO_NAV.isWarnEnabled()) PRO_NAV.warn(mTag, "onContentViewCreate: parentModuleContentView is null ")
        return null
    }


    override fun execute(api: ApiRequest): ApiResult? {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(
            mTag,
            "execute: $api"
        )
        // Request 1017 is consumed here and answers null without reaching super. Its integer
        // paramA carries the navigation state.
        if (api.getApiId() == 1017) {
            refreshButtonVisible(api.getIntParam("paramA"), api)
            return null
        }
        return super.execute(api)
    }

    private fun refreshButtonVisible(state: Int, request: ApiRequest) {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(
            mTag,
            "refreshBtnVisible: " + RouteGuideUtils.statusToString(state).toString() + "," + request
        )
        // Only state 2 acts. Items 52 and 53 are looked up as SpeedItem and AceSpeedItem, and
        // getItem yields null when either is missing or of another type, so the safe calls skip
        // it.
        if (state == 2) {
            val speedItem = getItem(
                52,
                SpeedItem::class.java
            )
            speedItem?.refreshVisible()
            val aceSpeedItem = getItem(
                53,
                AceSpeedItem::class.java
            )
            aceSpeedItem?.refreshVisible()
        }
    }

    override fun getComponentName(): String {
        return "RGSSLeftBucketComponent"
    }


}
