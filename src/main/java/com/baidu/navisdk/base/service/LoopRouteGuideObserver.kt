/*
 * Observer built on LoopMessageObserver with the given tag. careAbout subscribes to the supplied
 * ids, and each non-null message is forwarded to the owning service's onRouteGuideMessage, while
 * null messages are dropped.
 */
package com.baidu.navisdk.base.service

import android.os.Message
import com.baidu.navisdk.util.worker.loop.LoopMessageObserver

/**
 * RouteGuide消息观察者
 */
class LoopRouteGuideObserver
/**
 * 构造函数
 *
 * @param ids     需要观察的消息ID数组
 * @param service 关联的ModuleService
 */(private val ids: IntArray, // 需要观察的消息ID数组
    private val service: BNModuleBaseService<*>, // 关联的ModuleService
    tag: String?
) : LoopMessageObserver(tag) {
    override fun careAbout() {
        super.observe(ids)
    }

    override fun onMessage(msg: Message?) {
        // 处理消息
        if (msg != null) {
            service.onRouteGuideMessage(msg)
        }
    }
}
