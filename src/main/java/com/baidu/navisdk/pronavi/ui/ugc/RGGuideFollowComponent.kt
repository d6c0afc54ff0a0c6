/*
 * Hosts one GuideSubview as its NewGuideView and drives it through component callbacks and three
 * API request codes. createGuideView builds the view lazily. Every other call goes through a null
 * check, so it does nothing before creation or after onDestroy clears the field. Codes 10001 to
 * 10003 hide the whole panel, toggle its visibility, or push FollowGuideData into it; other codes
 * fall through to the superclass.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.interfaces.NewGuideView
import com.baidu.navisdk.module.newguide.subviews.guides.GuideSubview
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData
import com.baidu.navisdk.util.common.NavLogger

class RGGuideFollowComponent(mContext: UiContext) : RGUiComponent<UiContext>(mContext) {

    private var guideView: NewGuideView? = null


    /**
     * Returns the passed view cast to ViewGroup, or null when it is not one; the superclass result
     * is discarded.
     */
    override fun toViewGroup(viewId: Int, view: View?): ViewGroup? {
        super.toViewGroup(viewId, view)
        return view as? ViewGroup
    }

    /**
     * Always returns null. The view is built only while guideView is null, so repeated calls keep
     * the first instance and the container it was built with.
     */
    override fun createGuideView(viewId: Int, container: View?): View? {
        super.createGuideView(viewId, container)
        if (guideView == null) {
            guideView = GuideSubview(context.getActivityContext(), container as? ViewGroup, context.getWindowContext())
        }
        return null
    }

    override fun setGuideVisibility(visibility: Boolean) {
        super.setGuideVisibility(visibility)
        guideView?.setVisible(visibility)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and then nulling the field lets a later createGuideView build a fresh view.
        guideView?.release()
        guideView = null
    }

    /**
     * 设备横竖屏变化回调
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Passes the base class's containerView and orientation rather than reading newConfig
        // directly.
        guideView?.onConfigChanged(containerView, orientation)
    }

    override fun isCoverEnabled(): Boolean {
        return false
    }

    override fun handleApiRequest(request: ApiRequest): ApiResult? {
        return when (request.code) {
            10001 -> {
                hideGuide()
                null
            }

            10002 -> {
                updateGuideVisibility(request.getBoolean("paramA"))
                null
            }

            10003 -> {
                // A null object passes through as null data; a non-null object of another type
                // makes this cast throw.
                updateFollowGuideData(request.getObject("paramA") as FollowGuideData?)
                null
            }

            else -> super.handleApiRequest(request)
        }
    }

    // 隐藏经典诱导面板
    private fun hideGuide() {
        guideView?.hideAll(null)
    }

    // 设置经典诱导面板显隐
    private fun updateGuideVisibility(visible: Boolean) {
        guideView?.let {
            // Visibility changes only while the panel is already showing, so a request to show a
            // hidden panel does nothing here.
            if (it.isGuideShowing()) {
                val logger = NavLogger.PRO_NAV
                if (logger.isOpen()) {
                    logger.e(tag, "隐藏经典诱导面板随后信息")
                }
                if (visible) {
                    guideView?.show()
                } else {
                    guideView?.hide()
                }
            }
        }
    }

    private fun updateFollowGuideData(data: FollowGuideData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(tag, "updateFollowGuideData: ${data?.toString()}")
        }
        guideView?.updateFollowGuideData(data)
    }

    override fun getComponentName(): String = "RGGuideFollowComponent"
}
