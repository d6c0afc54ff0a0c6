/*
 * Lifecycle observer that tears down its ArNaviEntranceHelper when the owner reaches ON_STOP and
 * ignores every other event.
 */
package com.baidu.navisdk.module.ar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BNARNaviEntranceOnClickEnterArNavi1 : LifecycleEventObserver {

    /**
     * Must be assigned before the first ON_STOP arrives, or reading this lateinit property throws.
     */
    lateinit var arHost: ArNaviEntranceHelper

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                ArNaviEntranceHelper.onHostStop(arHost)
            }
            else -> {
            }
        }
    }

}
