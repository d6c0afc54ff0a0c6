/*
 * Owns one DynamicCardManager, gives it the optional callback at construction and resets it in
 * onCreate. ListenerRegistry drives these three methods from its own onCreate, onStart and onStop.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.module.talos.DynamicCardManager
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

class MapEventHandler(context: UiContext, private val callback: TalosCallback?) :
    BMTalosRootContainer.OnEventListener {

    /**
     * Each handler builds its own manager, so no manager is shared between registries.
     */
    private val talosHelper: DynamicCardManager = DynamicCardManager()

    init {
        talosHelper.setCallback(callback)
    }

    fun onCreate() {
        talosHelper.reset()

    }

    /**
     * The manager's listener is registered only between onStart and the next onStop.
     */
    fun onStart() {
        talosHelper.registerListener()
    }

    fun onStop() {
        talosHelper.unregisterListener()
    }

}
