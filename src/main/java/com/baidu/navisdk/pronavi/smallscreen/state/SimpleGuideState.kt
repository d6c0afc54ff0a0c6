/*
 * Guidance state of the small screen that, after the base onEnter, asks the frame's view-angle
 * controller to change the map view angle for the frame's current orientation; it adds no message
 * handling of its own.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.framework.statemachine.State2
import com.baidu.navisdk.framework.statemachine.StateTransitionListener
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame

/**
 * 简单导航态，即导航中。
 * 进入时切换视角。
 */
class SimpleGuideState : BaseState<SmallScreenUiFrame> {


    constructor(uiFrame: RGUiFrame<SmallScreenUiFrame>) : super(uiFrame) {
        
    }
    
    override fun onEnter(from: State2<*>?, to: State2<*>?, listener: StateTransitionListener?) {
        super.onEnter(from, to, listener)
        val viewAngleController = (stateFrame as SmallScreenUiFrame).getViewAngleController()
        // Skipped silently when the frame has no view-angle controller.
        viewAngleController?.changeViewAngle(stateFrame.getOrientation(), 1, stateFrame, null)
    }
    
    override fun getStateName(): String {
        return "SimpleGuide"
    }
}
