/*
 * Base for a component that a LogicFrame drives. Lifecycle annotations tie create, start, resume,
 * pause, stop and destroy to the frame's lifecycle once it registers the func as an observer. The
 * frame calls preReallyStart, reallyStart, postReallyStart and earlyStop directly. Each of these
 * runs its hook only while started and holds the inherited lock, and earlyStop runs its hook at
 * most once per start. stop makes sure onEarlyStop has run before the base stop.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.util.common.NavLogger

abstract class LogicFunc<C : LogicContext>(context: C) : Func<C>(context) {
    /**
     * Volatile so the unlocked fast-path read in earlyStop and stop sees writes made under the
     * lock. start resets it.
     */
    @Volatile
    private var earlyStopped = false
    open fun onPostReallyStart() {}
    open fun onPreReallyStart() {}
    open fun onReallyStart() {}

    override fun registerObservers() {}
    override fun clearAll() {}
    override fun onRelease() {}
    override fun onAttach() {}
    override fun onReady() {}
    override fun onDetach() {}
    open fun onEarlyStop(byEventBusPageChange: Boolean) {}
    /**
     * Called through the owning frame's lifecycle for ON_CREATE once registerObservers has added
     * this func.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        super.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        super.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        super.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        super.resume()
    }

    /**
     * isStart is checked before and again inside the lock, so a stop that lands between the two
     * checks skips the hook.
     */
    fun postReallyStart() {
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: postReallyStartFunc --> isStart = " + isStart)
        }
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        startTrace("onPostReallyStart")
                    }
                    onPostReallyStart()
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        endTrace("onPostReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 页面真正启动前触发
     */
    fun preReallyStart() {
        // Same double check as postReallyStart; the frame calls this for every func before
        // reallyStart.
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: preReallyStartFunc --> isStart = " + isStart)
        }
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        startTrace("onPreReallyStart")
                    }
                    onPreReallyStart()
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        endTrace("onPreReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 真正完成启动
     */
    fun reallyStart() {
        // Called by the frame after every service has received reallyStartFunc.
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: reallyStartFunc --> isStart = " + isStart)
        }
        if (isStart) {
            synchronized(lock) {
                if (isStart) { // 内部双重验证
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        startTrace("onReallyStart")
                    }
                    onReallyStart()
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        endTrace("onReallyStart")
                    }
                }
            }
        }
    }

    /**
     * The flag is reset after the base start so that a restarted func can early-stop again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun start() {
        super.start()
        earlyStopped = false
    }

    /**
     * Runs onEarlyStop once per start. When the frame dispatches it, the frame calls this with
     * byEventBusPageChange true on a page switch and false on stop.
     */
    fun earlyStop(byEventBusPageChange: Boolean) {
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: earlyStopFunc --> isEarlyStop = " + earlyStopped)
        }
        if (!earlyStopped) {
            synchronized(lock) {
                if (!earlyStopped) {
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        startTrace("onEarlyStop")
                    }
                    onEarlyStop(byEventBusPageChange)
                    earlyStopped = true
                    if (NavLogger.COMMON.isDebugEnabled()) {
                        endTrace("onEarlyStop")
                    }
                }
            }
        }
    }

    /**
     * Usually earlyStopped is already true here, because LogicFrame.stop dispatches earlyStop
     * before ON_STOP. This branch covers a func stopped by some other route.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        if (!earlyStopped) {
            // 目前生命周期没有提前结束，这里要手动停一下
            earlyStop(false)
        }
        super.stop()
    }
}
