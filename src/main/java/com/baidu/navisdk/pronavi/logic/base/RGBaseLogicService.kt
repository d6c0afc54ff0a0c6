/*
 * Base service that, between onCreate and onDestroy, subscribes to route-guide messages through
 * MessageCenter2 and to route-plan events through BNRoutePlaner. Subclasses opt in by overriding
 * getMsgIds, createRoutePlanRequest and createModelStore; each defaults to null, so a bare
 * subclass registers nothing. Messages whose ids appear in getMsgIds reach handleRouteGuideMsg. A
 * fixed pair of sub-status ids is observed only when createModelStore returns a handler, and those
 * messages become RouteGuideListener callbacks on a RouteGuideForwarder that wraps that handler.
 * useMainThreadLoop picks the observer type for both streams.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.base.MessageObserverHandle
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.msg.MsgObserver
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.loop.LoopMessageObserver
import com.baidu.navisdk.vi.MessageCenter2

abstract class RGBaseLogicService<C : LogicContext>(context: C) : BNLogicService<C>(context) {

    /**
     * Holds the listener from createRoutePlanRequest so that onDestroy removes the same instance
     * that onCreate added.
     */
    private var routePlanRequest: RoutePlanListener? = null
    private var guideMsgHandler: MessageObserverHandle? = null
    /**
     * Set only when createModelStore returns non-null; while it is null, every dispatch through it
     * is skipped.
     */
    private var guideListener: RouteGuideListener? = null
    /**
     * Handler from createModelStore; when it is non-null, guideListener and the sub-status
     * observer are also set up.
     */
    private var modelStore: LogicHandler? = null
    private var subStatusHandler: MessageObserverHandle? = null


    /**
     * Order matters here: getMsgIds and useMainThreadLoop are called during this method, so
     * subclass overrides must already work, and the store must exist before the forwarder wraps
     * it.
     */
    override fun onCreate() {
        if (NavLogger.F_BASE.isLogEnabled()) {
            NavLogger.F_BASE.printLog(tag, "onCreate")
        }
        //注册导航事件监听
        registerGuideObserver(getMsgIds())
        //注册算路监听
        routePlanRequest = createRoutePlanRequest()
        routePlanRequest?.let { BNRoutePlaner.getInstance().addRoutePlanListener(it, true) }
        //初始化modelStore，
        val store = createModelStore()
        this.modelStore = store
        if(null != store){
            guideListener = RouteGuideForwarder(store, funcName)
            registerSubStatusObserver()
        }
    }

    /**
     * Unregisters each observer and removes its pending messages so no handler runs after
     * teardown; a null observer or listener is skipped.
     */
    override fun onDestroy() {
        if (NavLogger.F_BASE.isLogEnabled()) {
            NavLogger.F_BASE.printLog(tag, "onDestroy")
        }
        //取消注册导航事件监听
        guideMsgHandler?.let {
            MessageCenter2.unregister(it)
            it.removeCallbacksAndMessages(null)
        }
        //取消注册算路监听
        routePlanRequest?.let { BNRoutePlaner.getInstance().removeRoutePlanListener(it) }
        subStatusHandler?.let {
            MessageCenter2.unregister(it)
            it.removeCallbacksAndMessages(null)
        }
    }

    fun isContextReady(): Boolean {
        return getContext().isReady
    }

    /**
     * Returns msg.obj only when it is a Bundle; a null message, a null obj or any other type gives
     * null.
     */
    fun getBundle(msg: Message?): Bundle? {
        return if (msg?.obj is Bundle) {
            msg.obj as Bundle
        } else {
            null
        }
    }

    open fun createRoutePlanRequest(): RoutePlanListener? = null

    open fun handleRouteGuideMsg(msg: Message) {
        if (NavLogger.F_BASE.isLogEnabled()) {
            NavLogger.F_BASE.printLog(tag, "handleRouteGuideMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
    }

    open fun getMsgIds(): IntArray? = null

    open fun useMainThreadLoop(): Boolean = true

    private fun registerGuideObserver(ids: IntArray?) {
        // Null or empty ids register nothing; otherwise the observer is built on the first call
        // only and registered with MessageCenter2 on each call.
        if (ids?.isNotEmpty() == true) {
            if (guideMsgHandler == null) {
                guideMsgHandler = if (useMainThreadLoop()) {
                    object : MsgObserver() {
                        override fun careAbout() {
                            observe(ids)
                        }

                        override fun onMessage(msg: Message?) {
                            msg?.let {
                                handleRouteGuideMsg(it)
                            }
                        }
                    }
                } else {
                    object : LoopMessageObserver(tag) {
                        override fun careAbout() {
                            observe(ids)
                        }

                        override fun onMessage(msg: Message?) {
                            msg?.let {
                                handleRouteGuideMsg(it)
                            }
                        }
                    }
                }
            }
            MessageCenter2.register(guideMsgHandler)
        }
    }

    private fun dispatchRouteGuideMsg(msg: Message) {
        //执行默认分发逻辑
        when (msg.arg1) {
            1 -> guideListener?.onRoutePlanBegin(msg)
            12 -> guideListener?.onRoutePlanFakeYawing(msg)
            2 -> guideListener?.onRoutePlanYawing(msg)
            4 -> guideListener?.onReRouteCarFree(msg)
            3 -> guideListener?.onReRouteComplete(msg)
            5 -> guideListener?.onArriveDestNear(msg)
            6 -> {
                if (NavLogger.ROUTE_GUIDE.isEnabled()) {
                    NavLogger.ROUTE_GUIDE.log("From enginee: receive end guide command:msg.what = ${msg.what}, nMsgType=${msg.arg1}")
                }
                guideListener?.onArriveDest(msg)
            }
        }
        //不管用什么逻辑杀出导航视图都需要执行的
        guideListener?.onNaviSightChanged(msg)

    }

    private fun registerSubStatusObserver() {
        // Called only from onCreate once a model store exists; the anonymous observer's careAbout
        // captures this list.
        val subStatusIds = listOf(4098, 4474)
        if (subStatusHandler == null) {
            subStatusHandler = if (useMainThreadLoop()) {
                object : MsgObserver() {
                    override fun careAbout() {
                        observe(subStatusIds)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleSubStatusMsg(it)
                        }
                    }
                }
            } else {
                object : LoopMessageObserver(tag) {
                    override fun careAbout() {
                        observe(subStatusIds)
                    }

                    override fun onMessage(msg: Message?) {
                        msg?.let {
                            handleSubStatusMsg(it)
                        }
                    }
                }
            }
        }
        MessageCenter2.register(subStatusHandler)
    }

    /**
     * Message 4098 is split by arg1 in dispatchRouteGuideMsg, 4474 goes straight to onYawLoading,
     * and any other id is only logged.
     */
    private fun handleSubStatusMsg(msg: Message) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.printLog(tag, "handleSubStatusMsg:${msg.what},${msg.arg1},${msg.arg2},${msg.obj}")
        }
        when (msg.what) {
            4098 -> {
                dispatchRouteGuideMsg(msg)
            }
            4474 -> {
                guideListener?.onYawLoading(msg)
            }
        }
    }

    /**
     * The default null leaves guideListener unset and the sub-status observer unregistered.
     */
    open fun createModelStore(): LogicHandler? = null

}
