/*
 * Drives a state machine through requests to the "StateMachineApi" entry of the API center. The
 * handler that UiStateFrame registers under that name answers each request. Function id 1 reads
 * the current state, id 2 switches to a given state object, and id 3 switches by numeric id. The
 * state id helpers all funnel into the id 3 request.
 */
package com.baidu.navisdk.uiframe.state

import android.app.Activity

import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.framework.statemachine.State2
import com.baidu.navisdk.framework.statemachine.StateTransitionListener
import com.baidu.navisdk.uiframe.framework.UiFrameworkBase

/**
 * 状态类控制器基类
 *
 */
abstract class UiStateController(activity: Activity, name: String?, dataCenter: DataCenter) :
    UiFrameworkBase(activity, name, dataCenter) {



    /**
     * If no handler answers, apiResult is null and so is the result. The unchecked cast to T only
     * fails later, where the caller uses the value.
     */
    open fun <T : State2?> switchToState(state: State2): T? {
        val apiResult =
            getApiCenter().request("StateMachineApi").function(2).paramA(state)
                .call()
        return apiResult?.get("resultA", null) as T?
    }

    open fun <T : State2?> getCurrentState(): T? {
        val apiResult =
            getApiCenter().request("StateMachineApi").function(1).call()
        return apiResult?.get("resultA", null) as T?
    }

    fun switchToStateId(stateId: Int) {
        switchToStateIdWithCallback(stateId, null)
    }

    fun switchToStateIdWithCallback(stateId: Int, listener: StateTransitionListener?) {
        // A delay and duration of -1 match the defaults the handler falls back on when these
        // parameters are missing.
        switchToStateIdWithParams(stateId, -1, -1, listener)
    }

    fun switchToStateIdWithParams(
        stateId: Int,
        delay: Int, duration: Int, listener: StateTransitionListener?
    ) {
        getApiCenter().request("StateMachineApi").function(3)
            .paramA(stateId)
            .paramB(delay)
            .paramC(duration)
            .paramD(listener)
            .call()
    }
}
