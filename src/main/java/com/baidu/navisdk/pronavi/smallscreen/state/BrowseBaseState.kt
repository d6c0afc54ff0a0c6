/*
 * Base for browse states that mirrors state membership into the route guider's browse flag:
 * entering sets it and notifies the route-guide controller, and exiting clears it, so the flag is
 * true only between onEnter and onExit.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.framework.statemachine.State2
import com.baidu.navisdk.framework.statemachine.StateTransitionListener
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController

/**
 * 浏览态，在浏览态的基础上做
 */
abstract class BrowseBaseState<C : UiContext> : BaseState<C> {
    
    constructor(uiFrame: RGUiFrame<C>) : super(uiFrame) {}
    
    override fun onEnter(from: State2<*>?, to: State2<*>?, listener: StateTransitionListener?) {
        super.onEnter(from, to, listener)
        BNRouteGuider.getInstance().setBrowseStatus(true)
        RouteGuideController.getInstance().onEnterBrowse()
    }

    override fun onExit(from: State2<*>?, to: State2<*>?, listener: StateTransitionListener?) {
        super.onExit(from, to, listener)
        // Only the flag is reset on exit; the route-guide controller gets no matching exit call
        // here.
        BNRouteGuider.getInstance().setBrowseStatus(false)
    }
}
