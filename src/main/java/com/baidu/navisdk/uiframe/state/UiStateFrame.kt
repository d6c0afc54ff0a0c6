/*
 * Owns a main-looper state machine and keeps lookup maps of its states by tag and by class.
 * onStart starts the machine and then exposes it to the controller through the "StateMachineApi"
 * handler. onStop unregisters the handler, stops the machine and clears the maps. On each enter or
 * exit, prepareStateSwitch runs first and the module group is notified after it. Enter and exit
 * animators join this frame's own list with the module group's. The module group must be a
 * UiStateModuleGroup, or the casts throw.
 */
package com.baidu.navisdk.uiframe.state

import android.animation.Animator
import android.os.Looper
import android.view.View

import androidx.collection.ArrayMap

import com.baidu.navisdk.apicenter.ApiListener
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.statemachine.State2
import com.baidu.navisdk.framework.statemachine.StateEvent
import com.baidu.navisdk.framework.statemachine.StateMachine
import com.baidu.navisdk.framework.statemachine.StateTransitionListener
import com.baidu.navisdk.uiframe.ModularUiFrame

import kotlin.jvm.JvmField

/**
 * 状态类控件基类
 *
 */
open class UiStateFrame<C : UiStateController>(name: String, context: C, view: View?) :
    ModularUiFrame<C>(name, context, view) {

    /**
     * Adding a state whose tag or class is already present replaces the earlier entry.
     */
    @JvmField
    protected val stateByTag = ArrayMap<String, State2>()//状态字符串与状态的map

    @JvmField
    protected val stateByClass = ArrayMap<Class<out State2>, State2>()//状态类与状态的map

    /**
     * The machine runs on the main looper, so its transitions are handled on the UI thread.
     */
    @JvmField
    protected val stateMachine = StateMachine(name, Looper.getMainLooper())



    /**
     * 进入或退出状态前调用，默认不做处理
     */
    fun prepareStateSwitch(
        prev: State2?,
        dest: State2,
        cur: State2,
        listener: StateTransitionListener?
    ) {

    }


    /**
     * 退出状态时调用，并通知模块组
     */
    open fun onStateExit(
        prev: State2?,
        dest: State2,
        cur: State2,
        listener: StateTransitionListener?
    ) {
        // The hook runs before the module group hears of the exit, so both enter and exit see the
        // same ordering.
        prepareStateSwitch(prev, dest, cur, listener)
        (getModuleGroup() as UiStateModuleGroup<C>).onStateExit(prev, dest, cur, listener)
    }

    /**
     * 添加状态到该状态控件
     */
    fun addState(state: State2) {
        stateByTag.put(state.getTag(), state)
        stateByClass.put(state.javaClass, state)
        stateMachine.addState(state)
    }

    /**
     * 添加状态到该状态控件，并指定父状态
     */
    fun addStateWithParent(state: State2, parent: State2) {
        stateByTag.put(state.getTag(), state)
        stateByClass.put(state.javaClass, state)
        // The parent is also recorded in both maps, so getState can find it by tag even if it was
        // never passed to addState.
        stateByTag.put(parent.getTag(), parent)
        stateByClass.put(parent.javaClass, parent)
        stateMachine.addStateWithParent(state, parent)
    }


    //派发状态事件在状态机内部
    fun dispatchStateEvent(event: State2?) {
        // The event must also be a StateEvent, or this cast throws ClassCastException.
        stateMachine.dispatchEvent(event as StateEvent?)
    }

    /**
     * 进入状态时调用，并通知模块组
     */
    open fun onStateEnter(
        prev: State2?,
        dest: State2,
        cur: State2,
        listener: StateTransitionListener?
    ) {
        prepareStateSwitch(prev, dest, cur, listener)
        (getModuleGroup() as UiStateModuleGroup<C>).onStateEnter(prev, dest, cur, listener)
    }


    fun sendState(event: State2?) {
        stateMachine.sendState(event)
    }

    public override fun onStart() {
        super.onStart()
        stateMachine.start()
        // Registration comes after start, so the first controller request reaches a running
        // machine.
        context.registerApi("StateMachineApi", apiListener)
    }

    public override fun onStop() {
        super.onStop()
        // The handler is removed before the machine stops. The maps are cleared, so getState
        // returns null until states are added again.
        context.unregisterApi("StateMachineApi")
        stateMachine.stop()
        stateByTag.clear()
        stateByClass.clear()
    }

    /**
     * 退出状态时的动画，子类可重写
     */
    open fun getExitAnimators(
        prev: State2?,
        dest: State2,
        cur: State2,
        duration: Long,
        listener: StateTransitionListener?
    ): MutableList<Animator>? {
        var animators = createExitAnimators(prev, dest, cur, duration, listener)
        val exitAnimators = (getModuleGroup() as UiStateModuleGroup<C>)
            .getExitAnimators(prev, dest, cur, duration, listener)
        // The two lists are merged. If this frame yields null and the group yields two animators,
        // a new list of two is returned. If both yield null, the result is null.
        if (exitAnimators != null) {
            if (animators == null) {
                animators = ArrayList()
            }
            animators.addAll(exitAnimators)
        }
        return animators
    }

    fun <S : State2?> getState(stateTag: String): S? {
        // A missing tag returns null. A wrong S is not detected here and only fails where the
        // caller uses the value.
        return stateByTag[stateTag] as S?
    }


    open fun getEnterAnimators(
        prev: State2?,
        dest: State2,
        cur: State2,
        duration: Long,
        listener: StateTransitionListener?
    ): MutableList<Animator>? {
        var animators = createEnterAnimators(prev, dest, cur, duration, listener)
        val enterAnimators = (getModuleGroup() as UiStateModuleGroup<C>)
            .getEnterAnimators(prev, dest, cur, duration, listener)
        if (enterAnimators != null) {
            if (animators == null) {
                animators = ArrayList()
            }
            animators.addAll(enterAnimators)
        }
        return animators
    }

    fun createEnterAnimators(
        prev: State2?,
        dest: State2,
        cur: State2,
        duration: Long,
        listener: StateTransitionListener?
    ): MutableList<Animator>? {
        return null
    }


    fun createExitAnimators(
        prev: State2?,
        dest: State2,
        cur: State2,
        duration: Long,
        listener: StateTransitionListener?
    ): MutableList<Animator>? {
        return null
    }

    // 处理控制器发来的状态机请求
    private val apiListener = ApiListener { apiRequest ->
        when (apiRequest.functionId()) {
            1 -> {
                return@ApiListener ApiResult.create()
                    .resultA(stateMachine.getCurrentState())
            }
            2 -> {
                val state = apiRequest.get("paramA") as State2?
                return@ApiListener ApiResult.create()
                    .resultA(stateMachine.switchToState(state))
            }
            3 -> {
                // Each parameter falls back to -1 when it is absent, the same values the
                // controller passes for no delay and no duration.
                val stateId = apiRequest.get("paramA", -1)
                val delay = apiRequest.get<Int>("paramB", -1)
                val duration = apiRequest.get<Int>("paramC", -1)
                val transitionListener: StateTransitionListener? =
                    apiRequest.get("paramD", null)
                stateMachine.switchToStateId(stateId, delay, duration, transitionListener)
                return@ApiListener null
            }
        }
        // Any unknown function id, and id 3, return null with no result.
        null
    }

}
