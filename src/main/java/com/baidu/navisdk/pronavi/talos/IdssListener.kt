/*
 * Holds its own DynamicCardController, passes the optional callback to its getTemplateId once at
 * construction, then registers the controller's listener in onCreate and unregisters it in
 * onStart.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.module.routeresultbase.view.template.selector.DynamicCardController
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

/**
 * des: Talos中idss组件的监听
 *
 */
class IdssListener(
    context: UiContext,
    private val callback: TalosCallback?
) : BMTalosRootContainer.OnEventListener {

    private val selectorHelper = DynamicCardController()
    init {
        selectorHelper.getTemplateId(callback)
    }

    fun onCreate() {
        selectorHelper.registerListener()
    }

    fun onStart() {
        selectorHelper.unregisterListener()
    }

}
