/*
 * Base class for navigation logic units that follow an androidx Lifecycle through annotated
 * callbacks. Its lifecycle methods are final, so subclasses react only through the
 * onPreReallyStart, onReallyStart, onPostReallyStart and onEarlyStop hooks. The internal *Func
 * methods call those hooks under the inherited lock and only in the right state. The volatile
 * earlyStop flag is cleared on start and set after onEarlyStop runs, so the early stop runs at
 * most once between a start and the next start. Child logic units are looked up by tag through
 * funcMap.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.util.common.NavLogger

/**
 * [LogicService] 逻辑服务帧容器
 */
abstract class LogicService<C : LogicContext>(context: C) : Func<C>(context) {

    /**
     * Registry that findFunc reads from; because it is a public var, replacing it changes what
     * every later lookup sees.
     */
    var funcMap: FuncMap<C> = FuncMap()

    /**
     * Volatile so the unlocked first checks in stop and earlyStopFunc see writes made under the
     * lock on another thread; true means onEarlyStop has already run since the last start.
     */
    @Volatile
    private var earlyStop = false

    /**
     * These overrides, through onSaveState, have empty bodies, so these Func events do nothing
     * here unless a subclass overrides them again.
     */
    override fun onAttach() {

    }

    override fun onDetach() {

    }

    override fun onConfigChange() {

    }

    override fun onBackground() {

    }

    override fun onForeground() {

    }

    override fun onSaveState() {

    }


    /**
     * 准备启动前的回调方法
     */
    open fun onPreReallyStart() {}

    /**
     * 逻辑启动时的回调方法
     */
    open fun onReallyStart() {}

    /**
     * 逻辑启动后的回调方法
     */
    open fun onPostReallyStart() {}

    /**
     * 早停策略执行回调方法
     * 回调触发时机: **外部调用Logic的stop方法时立即执行或者逻辑自身的stop时调用执行**
     */
    open fun onEarlyStop(isByLogicItself: Boolean) {}

    /**
     * The lifecycle methods are final and bound to Lifecycle events by annotation, so subclasses
     * cannot change what happens on each event and must use the hooks above instead.
     */
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    final override fun create() {
        super.create()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
    final override fun start() {
        super.start()
        // Cleared after super.start so that a service started again can run onEarlyStop once more
        // in its next stop.
        earlyStop = false
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    final override fun resume() {
        super.resume()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    final override fun pause() {
        super.pause()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    final override fun stop() {
        // Skipped if the early stop already ran, for example after the logic called
        // earlyStopFunc(true) itself; otherwise it runs with false before super.stop, so
        // onEarlyStop always comes before the Func stop.
        if (!earlyStop) {
            earlyStopFunc(false)
        }
        super.stop()
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    final override fun destroy() {
        super.destroy()
    }

    /**
     * 逻辑执行前的准备回调方法
     */
    internal fun preReallyStartFunc() {
        if (NavLogger.COMMON.isLoggable()) {
            NavLogger.COMMON.log(
                TAG, "$TAG::Lifecycle: preReallyStartFunc --> isStart = $isStart"
            )
        }
        // Double-checked: a cheap unlocked test first, then a second test under the lock because
        // isStart may change in between, so the hook runs only while the service is started.
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceStart("onPreReallyStart")
                    }
                    onPreReallyStart()
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceEnd("onPreReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 逻辑执行时的回调方法
     */
    internal fun reallyStartFunc() {
        if (NavLogger.COMMON.isLoggable()) {
            NavLogger.COMMON.log(
                TAG, "$TAG::Lifecycle: reallyStartFunc --> isStart = $isStart"
            )
        }
        // Same guard as preReallyStartFunc, so onReallyStart is skipped if the service stopped
        // before this call.
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceStart("onReallyStart")
                    }
                    onReallyStart()
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceEnd("onReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 逻辑执行后的回调方法
     */
    internal fun postReallyStartFunc() {
        if (NavLogger.COMMON.isLoggable()) {
            NavLogger.COMMON.log(
                TAG, "$TAG::Lifecycle: postReallyStartFunc --> isStart = $isStart"
            )
        }
        // Same guard again; the three start hooks do not enforce their own order, so the caller
        // must call pre, then really, then post.
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceStart("onPostReallyStart")
                    }
                    onPostReallyStart()
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceEnd("onPostReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 早停策略执行回调方法
     * 回调触发时机: **外部调用Logic的stop方法时立即执行或者逻辑自身的stop时调用执行**
     */
    internal fun earlyStopFunc(isByLogicItself: Boolean) {
        if (NavLogger.COMMON.isLoggable()) {
            NavLogger.COMMON.log(
                TAG, "$TAG::Lifecycle: earlyStopFunc --> isEarlyStop = $earlyStop"
            )
        }
        if (!earlyStop) {
            synchronized(lock) {
                // Rechecked under the lock so that two concurrent stops, one external and one from
                // the logic itself, produce only one onEarlyStop.
                if (!earlyStop) {
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceStart("onEarlyStop")
                    }
                    onEarlyStop(isByLogicItself)
                    // Set only after the hook returns, so if onEarlyStop throws, the flag stays
                    // false and a later stop tries again.
                    earlyStop = true
                    if (NavLogger.COMMON.isTraceEnabled()) {
                        traceEnd("onEarlyStop")
                    }
                }
            }
        }
    }

    /**
     * T is inferred from the call site, e.g. val f: MyFunc? = findFunc("tag"), and the lookup is
     * delegated to funcMap.
     */
    fun <T : LogicFunc<C>> findFunc(tag: String): T? {
        return funcMap.getFunc(tag)
    }
}
