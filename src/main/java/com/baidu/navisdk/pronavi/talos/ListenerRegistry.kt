/*
 * Maps Talos interface names to event listeners and forwards lifecycle calls to the two entries
 * that have them. build needs setInterfaceName and setUiContext first, and the optional callback
 * goes to both the idss and map handlers. onCreate resets the map handler, onStart registers the
 * idss and map listeners, and onStop unregisters them.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

/**
 * des: talosListener注册类
 *
 */
class ListenerRegistry(
    name: String,
    context: UiContext
) : BMTalosRootContainer.OnEventListener {
    class Builder {

        /**
         * If build runs before setInterfaceName, reading this lateinit field throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var interfaceName: String

        private var callback: TalosCallback? = null

        private lateinit var uiContext: UiContext

        fun setInterfaceName(interfaceName: String): Builder {
            this.interfaceName = interfaceName;
            return this
        }

        fun setUiContext(uiContext: UiContext): Builder {
            this.uiContext = uiContext
            return this
        }

        fun setCallback(callback: TalosCallback): Builder {
            this.callback = callback
            return this
        }

        fun build() = ListenerRegistry(interfaceName, uiContext).apply {
            register("com", ComListener(uiContext))
            register("rgcs", RgcsListener(uiContext))
            register("ugc", UgcListener(uiContext))
            val idssListener = IdssListener(uiContext, callback)
            register("idss", idssListener)
            //注意yuanfang组件用idss的监听
            register("yuanfang", idssListener)
            register("map", MapListener(uiContext))
            register("rgsa", RgsaListener(uiContext))
            register("rgps", RgpsListener(uiContext))
            // This second put under map replaces the MapListener stored above, so the map entry is
            // a MapEventHandler, which the casts in onCreate, onStart and onStop depend on.
            register("map", MapEventHandler(uiContext, callback))
        }

    }

    private val listeners = hashMapOf<String, BMTalosRootContainer.OnEventListener>()
    private fun register(interfaceName: String, listener: BMTalosRootContainer.OnEventListener) {
        listeners[interfaceName] = listener
    }

    fun onCreate() {
        listeners["map"]?.apply {
            (this as MapEventHandler).onCreate()
        }
    }

    fun onStart() {
        // IdssListener.onCreate registers its controller's listener, and its onStart, called from
        // onStop below, unregisters it.
        listeners["idss"]?.apply {
            (this as IdssListener).onCreate()
        }
        listeners["map"]?.apply {
            (this as MapEventHandler).onStart()
        }
    }

    fun onStop() {
        listeners["idss"]?.apply {
            (this as IdssListener).onStart()
        }
        listeners["map"]?.apply {
            (this as MapEventHandler).onStop()
        }
    }

}
