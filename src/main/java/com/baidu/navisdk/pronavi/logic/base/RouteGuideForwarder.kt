/*
 * Turns RouteGuideListener callbacks into calls on a LogicHandler, logging each one under the
 * given tag when PRO_NAV logging is on. Most callbacks pass the message on unchanged, and a null
 * delegate turns them into no-ops. The three yaw-related callbacks read CloudConfigManager's
 * useLogicYawing flag on every call and choose the handler method from it, so a config change
 * applies to the next message.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * The tag only labels log lines.
 */
class RouteGuideForwarder(private val delegate: LogicHandler?, private val tag: String) :
    RouteGuideListener() {
    override fun onArriveDest(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onArriveDest: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onArriveDest(msg)
    }

    override fun onReRouteComplete(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onReRouteComplete: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onReRouteComplete(msg)
    }

    override fun onArriveDestNear(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onArriveDestNear: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onArriveDestNear(msg)
    }

    override fun onRoutePlanBegin(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onRoutePlanBegin: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onRoutePlanBegin(msg)
    }

    override fun onReRouteCarFree(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onReRouteCarFree: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onReRouteCarFree(msg)
    }

    /**
     * With the flag off this calls onRoutePlanFakeYawing, and with it on it calls handleFakeYawing
     * instead, never both.
     */
    override fun onRoutePlanFakeYawing(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onRoutePlanFakeYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        if (!CloudConfigManager.getInstance().config.useLogicYawing) {
            delegate?.onRoutePlanFakeYawing(msg)
        } else {
            delegate?.handleFakeYawing(msg)
        }
    }

    /**
     * 通知开始算路
     */
    override fun onYawLoading(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onYawLoading: ${msg?.arg1}, ${msg?.arg2}")
        }
        // The loading notice is passed on only while useLogicYawing is on; with the flag off the
        // message is logged and dropped.
        if (CloudConfigManager.getInstance().config.useLogicYawing) {
            delegate?.onYawLoading(msg)
        }
    }

    /**
     * 开始算路
     */
    override fun onRoutePlanYawing(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onRoutePlanYawing: ${msg?.arg1}, ${msg?.arg2}")
        }
        // Mirrors the fake-yaw choice: onRoutePlanYawing without the flag, handleYawing with it.
        if (!CloudConfigManager.getInstance().config.useLogicYawing) {
            delegate?.onRoutePlanYawing(msg)
        } else {
            delegate?.handleYawing(msg)
        }
    }

    /**
     * Reached after every sub-status dispatch, whatever the arg1 value was.
     */
    override fun onNaviSightChanged(msg: Message?) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "onNaviSightChanged: ${msg?.arg1}, ${msg?.arg2}")
        }
        delegate?.onNaviSightChanged(msg)
    }
}
