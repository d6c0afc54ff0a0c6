/*
 * Base state of the small-screen state machine that turns two message codes into transitions: 4096
 * goes to the state named "Browse" and 4098 to "SimpleGuide", both looked up by name on the frame.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame

/**
 * 所有状态的基本状态
 */
class BasicState : BaseState<SmallScreenUiFrame> {
    
    constructor(uiFrame: RGUiFrame<SmallScreenUiFrame>) : super(uiFrame) {
    
    }
    
    override fun getStateName(): String {
        return "BasicState"
    }
    
    override fun handleMessage(message: Message?): Boolean {
        // A null message maps to 0, which matches neither branch; every message, including the two
        // handled here, still reaches the base handler, whose result is returned.
        when (message?.what ?: 0) {
            4096 -> {
                // 跳转到浏览态
                uiFrame.sendState(uiFrame.getState("Browse"))
            }
            
            4098 -> {
                // 跳转到简单导航态
                uiFrame.sendState(uiFrame.getState("SimpleGuide"))
            }
        }
        return super.handleMessage(message)
    }
}
