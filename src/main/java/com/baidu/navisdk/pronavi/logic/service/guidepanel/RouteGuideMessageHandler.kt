/*
 * Translates navigation lifecycle callbacks into updates on the owning RGRouteGuideService. Each
 * override calls super first. It then either sets yawing, pre-yawing and stop flags directly on
 * service.guideModel, or delegates to the service's onStartYawing and handleNaviSightChange.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.os.Message
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.logic.base.LogicHandler

class RouteGuideMessageHandler constructor(private val service: RGRouteGuideService<*>) : LogicHandler() {

    override fun onNaviStart(msg: Message?) {
        super.onNaviStart(msg)
        val model = service.guideModel
        model.setIsYawing(false, false)
        model.setIsFakeYawing(false, false)
        model.setIsPreYawing(false, false)
        model.resetFastWayExitModel(false)
        model.resetHighwayGuide(true)
    }

    override fun onNaviStop(msg: Message?) {
        super.onNaviStop(msg)
        service.guideModel.setIsNaviStopped(true, false)
        service.guideModel.setIsYawing(false, false)
        service.guideModel.isGuideStyleEnabled(GuideType.HIDE_GUIDE)
        service.guideModel.refreshGuideStyles()
    }

    override fun onYawingStart(msg: Message?) {
        super.onYawingStart(msg)
        // A yaw start is marked fake, so onStartYawing skips the style refresh. Yaw end and yaw
        // cancel pass false, which does refresh.
        service.onStartYawing(msg, isFake = true)
    }

    override fun onYawingEnd(msg: Message?) {
        super.onYawingEnd(msg)
        // Pre-yawing is cleared before onStartYawing runs, so the refresh there sees the cleared
        // flag.
        service.guideModel.setIsPreYawing(false)
        service.onStartYawing(msg, isFake = false)
    }

    override fun onYawingCancel(msg: Message?) {
        super.onYawingCancel(msg)
        service.onStartYawing(msg, isFake = false)
    }

    override fun onFakeYawingChange(msg: Message?) {
        super.onFakeYawingChange(msg)
        // The sight counts as matched only for arg2 == 5 with arg1 other than 11. For example,
        // arg1 3 with arg2 5 is matched, while a null message is unmatched.
        val isMatched = msg != null && msg.arg2 == 5 && msg.arg1 != 11
        // Messages with arg1 == 6 change nothing. A null message still exits fuzzy mode.
        if (msg == null || msg.arg1 != 6) {
            service.handleNaviSightChange(isMatched)
        }
    }

    override fun onHdNaviStart(msg: Message?) {
        super.onHdNaviStart(msg)
        service.guideModel.setIsPreYawing(true)
    }

    override fun onHdNaviEnd(msg: Message?) {
        super.onHdNaviEnd(msg)
        service.guideModel.setIsPreYawing(true)
    }
}
