/*
 * Base module service that, on creation, subscribes one observer to MessageCenter2 for the ids a
 * subclass names, and routes each delivered message into onRouteGuideMessage. Subclasses choose
 * the ids by overriding getObservedMessageIds and the observer kind by overriding
 * usesBaseMessageObserver. Both are read in onCreate, so they must answer correctly at that point.
 * onDestroy removes the observer before the parent teardown.
 */
package com.baidu.navisdk.base.service

import android.os.Message
import com.baidu.navisdk.comapi.base.MessageObserverHandle
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.util.common.NavLogger.TRAFFIC_LIGHT_CRUISE
import com.baidu.navisdk.vi.MessageCenter2

/**
 * 模块Service基类
 */
open class BNModuleBaseService<C : PageLogic?> : ModuleService<C>() {
    private var messageObserver: MessageObserverHandle? = null

    override fun onCreate() {
        if (TRAFFIC_LIGHT_CRUISE.isEnabled()) TRAFFIC_LIGHT_CRUISE.e(tag, "onCreate")
        registerObserver(getObservedMessageIds())
    }

    override fun onDestroy() {
        if (TRAFFIC_LIGHT_CRUISE.isEnabled()) TRAFFIC_LIGHT_CRUISE.e(tag, "onDestroy")
        if (messageObserver != null) {
            MessageCenter2.removeObserver(messageObserver)
        }
        super.onDestroy()
    }

    open fun getObservedMessageIds(): IntArray? {
        return null
    }

    /**
     * 注册RouteGuide消息观察者
     *
     * @param msgIds 需要观察的消息ID数组
     */
    private fun registerObserver(msgIds: IntArray?) {
        // A null or empty array, which is the default, registers nothing, and onDestroy then skips
        // removal.
        if (msgIds != null && msgIds.size != 0) {
            // An existing observer is reused with its original ids instead of being rebuilt.
            if (messageObserver == null) {
                if (usesBaseMessageObserver()) {
                    messageObserver = RouteGuideObserver(msgIds, this)
                } else {
                    messageObserver = LoopRouteGuideObserver(msgIds, this, this.tag)
                }
            }
            MessageCenter2.addObserver(messageObserver)
        }
    }

    open fun usesBaseMessageObserver(): Boolean {
        return true
    }

    open fun onRouteGuideMessage(msg: Message) {
        if (TRAFFIC_LIGHT_CRUISE.isEnabled()) TRAFFIC_LIGHT_CRUISE.e(
            this.tag,
            "handleRouteGuideMsg:" + msg.what + "," + msg.arg1 + "," + msg.arg2 + "," + msg.obj
        )
    }

    override fun getFuncName(): String {
        return "BNModuleBaseService"
    }
}
