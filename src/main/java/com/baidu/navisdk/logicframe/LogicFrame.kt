/*
 * Runs a page's staged start. start registers for page events and marks the frame started, then
 * waits for engine initialization through a worker task or an engine listener. After that it runs
 * pre-really-start, really-start and post-really-start in that order. Before each stage it checks
 * isStart, earlyStopped and an overridable intercept hook, and each stage is dispatched to
 * services first, then funcs. A PageBean from another page, or stop, triggers a one-shot early
 * stop that cancels the pending task and notifies components and listeners. Funcs and services
 * live in two FuncMaps that become lifecycle observers and are emptied by clearAll.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.framework.interfaces.EngineInitListener
import com.baidu.navisdk.framework.interfaces.OnEarlyStopListener
import com.baidu.navisdk.framework.interfaces.OnPostReallyStartListener
import com.baidu.navisdk.framework.message.EventCenter
import com.baidu.navisdk.framework.message.bean.PageBean
import com.baidu.navisdk.module.init.EngineInitHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

open class LogicFrame<C : LogicContext>(context: C) : Func<C>(context) {
    /**
     * Funcs and services are stored separately under their getFuncName() key, and every dispatch
     * loop visits services before funcs.
     */
    private val funcs = FuncMap<C>()
    private val services = FuncMap<C>()
    /**
     * Both listener lists are guarded by locking on the list itself; notification iterates over a
     * copy.
     */
    private val postStartListeners = ArrayList<OnPostReallyStartListener>()
    private val stopListeners = ArrayList<OnEarlyStopListener>()
    /**
     * Volatile because reallyStartTask reads it on a worker thread. start resets it and
     * earlyStopOnce sets it.
     */
    @Volatile
    private var earlyStopped = false
    /**
     * Submitted when the engine is already initialized. It re-checks the gates because stop or a
     * page switch can happen before it runs, and earlyStop cancels it.
     */
    private val reallyStartTask = object : LiteTask("BNWorkerCenter-onReallyStart") {
        public override fun run() {
            if (isStart && !earlyStopped && !interceptPreReallyStart()) {
                lifecyclePreReallyStart()
            }
        }
    }
    /**
     * initSuccess starts the stage chain under the same gates as reallyStartTask. initFailed only
     * shows a toast, so no stage runs after a failure.
     */
    private val engineListener = object : EngineInitListener {
        public override fun initStart() {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitStart!")
                context.showDebugInfo("导航开始初始化！")
            }
        }

        public override fun initSuccess(success: Boolean) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitSuccess!")
                context.showDebugInfo("导航初始化成功！")
            }
            if (isStart && !earlyStopped && !interceptPreReallyStart()) {
                lifecyclePreReallyStart()
            }
        }

        public override fun initFailed(errorCode: Int) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitFail!")
            }
            context.showToast("导航正在初始化，请稍后重试！")
        }
    }
    /**
     * Final stage: the frame's own hook, then components, then external post-start listeners last.
     */
    private fun lifecyclePostReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onPostReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: postReallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            startTrace("Lifecycle", "onPostReallyStart")
        }
        onPostReallyStart()
        dispatchPostReallyStartToComponents()
        notifyPostReallyStart()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.showDebugInfo(tag, "Lifecycle", "onPostReallyStart")
        }
    }

    /**
     * After its own hook and the components, the gates are checked again so a stop during this
     * stage prevents really-start.
     */
    private fun lifecyclePreReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onPreReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: preReallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            startTrace("Lifecycle", "onPreReallyStart")
        }
        onPreReallyStart()
        dispatchPreReallyStartToComponents()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.showDebugInfo(tag, "Lifecycle", "onPreReallyStart")
        }
        // For example, if onPreReallyStart triggers a page switch, earlyStopped becomes true and
        // the chain ends here.
        if (isStart && !earlyStopped && !interceptReallyStart()) {
            lifecycleReallyStart()
        }
    }

    /**
     * Middle stage. Once it finishes, the chain continues to post-really-start under the same
     * gates.
     */
    private fun lifecycleReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: reallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            startTrace("Lifecycle", "onReallyStart")
        }
        onReallyStart()
        dispatchReallyStartToComponents()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.showDebugInfo(tag, "Lifecycle", "onReallyStart")
        }
        if (isStart && !earlyStopped && !interceptPostReallyStart()) {
            lifecyclePostReallyStart()
        }
    }

    private fun registerEventListener() {
        EventCenter.getInstance().registerEvent(eventListener, PageBean::class.java)
    }

    /**
     * If the engine is ready, the chain starts asynchronously on the worker. Otherwise it waits
     * for engineListener.initSuccess.
     */
    private fun initEngineThenStart() {
        if (EngineInitHelper.isEngineInitialized()) {
            LiteWorker.submit(reallyStartTask, 10002)
        } else {
            registerEngineListener(engineListener)
        }
    }

    /**
     * Final and idempotent. When the frame is not started, it only pauses if resumed. When
     * started, it runs the early stop before ON_STOP, so a func that already early-stopped skips
     * its own early stop in LogicFunc.stop.
     */
    final override fun stop() {
        if (NavLogger.COMMON.isTraceEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onStop")
        }
        if (isResumed) {
            pause()
        }
        if (isStart) {
            earlyStopOnce(false)
            if (NavLogger.COMMON.isInfoEnabled()) {
                NavLogger.COMMON.info(tag, tag + "::Lifecycle: stopFunc!")
            }
            if (NavLogger.COMMON.isTraceEnabled()) {
                startTrace("Lifecycle", "onStop")
            }
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            onDetach()
            unregisterEventListener()
            isStart = false
            if (NavLogger.COMMON.isTraceEnabled()) {
                context.showDebugInfo(tag, "Lifecycle", "onStop")
            }
        }
    }

    open fun onEarlyStop(byEventBusPageChange: Boolean) {}

    override fun onRelease() {}

    /**
     * Returning true from any of these three hooks ends the start chain at that stage, and nothing
     * in this class resumes it later.
     */
    open fun shouldInterceptReallyStart(): Boolean {
        return false
    }

    open fun shouldInterceptPreReallyStart(): Boolean {
        return false
    }

    open fun shouldInterceptPostReallyStart(): Boolean {
        return false
    }

    /**
     * The three intercept wrappers only log the hook's result and return it unchanged.
     */
    private fun interceptReallyStart(): Boolean {
        val result = shouldInterceptReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptReallyStart --> isInterceptReallyStart = " + result)
        }
        return result
    }

    private fun interceptPreReallyStart(): Boolean {
        val result = shouldInterceptPreReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptPreReallyStart --> isInterceptPreReallyStart = " + result)
        }
        return result
    }

    private fun interceptPostReallyStart(): Boolean {
        val result = shouldInterceptPostReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptPostReallyStart --> isInterceptPostReallyStart = " + result)
        }
        return result
    }

    open fun onReallyStart() {}
    open fun onPreReallyStart() {}
    open fun onPostReallyStart() {}
    /**
     * Copying under the lock lets listeners be added or removed while callbacks run, and keeps the
     * lock from being held during callbacks.
     */
    private fun notifyPostReallyStart() {
        var listeners: List<OnPostReallyStartListener>
        synchronized(postStartListeners) { listeners = ArrayList(postStartListeners) }
        val iterator: Iterator<Any> = listeners.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as OnPostReallyStartListener).onPostReallyStart()
        }
    }

    /**
     * Services receive postReallyStartFunc before funcs receive postReallyStart. Entries of any
     * other type are skipped.
     */
    private fun dispatchPostReallyStartToComponents() {
        for ((_, value) in services.all()) {
            if (value is LogicService<*>) {
                value.postReallyStartFunc()
            }
        }
        for ((_, value) in funcs.all()) {
            if (value is LogicFunc<*>) {
                value.postReallyStart()
            }
        }
    }

    private fun dispatchPreReallyStartToComponents() {
        for ((_, value) in services.all()) {
            if (value is LogicService<*>) {
                value.preReallyStartFunc()
            }
        }
        for ((_, value) in funcs.all()) {
            if (value is LogicFunc<*>) {
                value.preReallyStart()
            }
        }
    }

    private fun dispatchReallyStartToComponents() {
        for ((_, value) in services.all()) {
            if (value is LogicService<*>) {
                value.reallyStartFunc()
            }
        }
        for ((_, value) in funcs.all()) {
            if (value is LogicFunc<*>) {
                value.reallyStart()
            }
        }
    }

    /**
     * Open so a subclass can change where the engine listener is registered; by default it goes to
     * AppFramework with the Android context.
     */
    open fun registerEngineListener(listener: EngineInitListener) {
        AppFramework.addEngineInitListener(context.getAndroidContext(), listener)
    }

    override fun pause() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onPause")
        }
        super.pause()
    }

    override fun onAttach() {}
    override fun onReady() {}
    public override fun onDetach() {}
    /**
     * The pending task is cancelled first so that a queued start cannot run after the stop. Then
     * components, the frame's own hook and external listeners are notified, in that order.
     */
    private fun earlyStop(byEventBusPageChange: Boolean) {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onEarlyStop")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: earlyStop!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            startTrace("Lifecycle", "onEarlyStop")
        }
        LiteWorker.cancel(reallyStartTask)
        dispatchEarlyStopToComponents(byEventBusPageChange)
        onEarlyStop(byEventBusPageChange)
        notifyEarlyStopListeners(byEventBusPageChange)
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.showDebugInfo(tag, "Lifecycle", "onEarlyStop")
        }
    }

    /**
     * Each LogicFunc guards its own earlyStop with a flag, so repeated dispatch reaches its
     * onEarlyStop at most once per start.
     */
    private fun dispatchEarlyStopToComponents(byEventBusPageChange: Boolean) {
        for ((_, value) in services.all()) {
            if (value is LogicService<*>) {
                value.earlyStopFunc(byEventBusPageChange)
            }
        }
        for ((_, value) in funcs.all()) {
            if (value is LogicFunc<*>) {
                value.earlyStop(byEventBusPageChange)
            }
        }
    }

    private fun notifyEarlyStopListeners(byEventBusPageChange: Boolean) {
        var listeners: List<OnEarlyStopListener>
        synchronized(stopListeners) { listeners = ArrayList(stopListeners) }
        for (listener in listeners) {
            listener.onEarlyStop()
        }
    }

    /**
     * Double-checked with a volatile fast path and a lock on this. The flag is set only after
     * earlyStop returns, so if it throws, a later call tries again.
     */
    private fun earlyStopOnce(byEventBusPageChange: Boolean) {
        if (!earlyStopped) {
            synchronized(this) {
                if (!earlyStopped) {
                    earlyStop(byEventBusPageChange)
                    earlyStopped = true
                }
            }
        }
    }

    private fun unregisterEventListener() {
        EventCenter.getInstance().unregisterEvent(eventListener)
    }

    override fun create() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onCreate")
        }
        super.create()
    }

    override fun resume() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onResume")
        }
        super.resume()
    }

    /**
     * Creates the frame first if needed. It then always posts its own PageBean, which makes other
     * registered frames early-stop. The remaining setup runs only on the first start.
     */
    override fun start() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.print(tag + "::Lifecycle::onStart")
        }
        if (!isCreated) { // 尚未创建时先手动调一下create
            create()
        }
        // This frame's own listener ignores the event because the page is identical; on the first
        // start it is not even registered yet.
        EventCenter.getInstance().post(PageBean(this))
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, tag + "::Lifecycle: start --> isStart = " + isStart)
        }
        if (!isStart) {
            if (NavLogger.COMMON.isTraceEnabled()) {
                startTrace("Lifecycle", "onStart")
            }
            // Reset here so the gates in reallyStartTask and engineListener pass for this new
            // start.
            earlyStopped = false
            registerEventListener()
            onReady()
            handleLifecycleEvent(Lifecycle.Event.ON_START)
            isStart = true
            if (NavLogger.COMMON.isTraceEnabled()) {
                endTrace("Lifecycle", "onStart")
            }
            // Runs last, after isStart is true, because every stage gate requires it.
            initEngineThenStart()
        }
    }

    /**
     * The comparison is by identity, so only a PageBean carrying this exact frame is ignored.
     */
    private fun notifyEvent(event: Any) {
        if (event is PageBean) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "handleEvent::SwitchToOtherPageBean --> page = " + event.getPage() + "}")
            }
            if (event.getPage() !== this) {
                // 切换到其它页面时提前停止
                earlyStopOnce(true)
            }
        }
    }

    /**
     * A null func is ignored. The key is the func's own getFuncName().
     */
    fun addFunc(func: LogicFunc<C>?) {
        if (func == null) {
            return
        }
        val funcName = func.getFuncName()
        funcs.put(funcName, func)
    }

    /**
     * The cast is unchecked: asking for the wrong type fails where the result is used, not here.
     * An unknown tag returns whatever FuncMap.get gives.
     */
    fun <T : LogicFunc<C>> getFunc(tag: String): T? {
        return funcs.get(tag) as T?
    }

    /**
     * Clears the listener lists under their locks, removes every func and service as a lifecycle
     * observer before emptying the maps, and finally releases the context.
     */
    override fun clearAll() {
        synchronized(postStartListeners) { postStartListeners.clear() }
        synchronized(stopListeners) { stopListeners.clear() }
        for ((_, value) in services.all()) {
            lifecycle.removeObserver(value)
        }
        for ((_, value) in funcs.all()) {
            lifecycle.removeObserver(value)
        }
        funcs.clear()
        services.clear()
        context.release()
    }

    /**
     * A null service is ignored. The service receives this frame's funcs map, so it can reach
     * funcs added before or after it.
     */
    fun addService(service: LogicService<C>?) {
        if (service == null) {
            return
        }
        service.setFuncMap(funcs)
        val funcName = service.getFuncName()
        services.put(funcName, service)
    }

    /**
     * Makes each service and func a lifecycle observer, so ON_START and ON_STOP handled by this
     * frame reach their annotated methods.
     */
    override fun registerObservers() {
        for ((_, value) in services.all()) {
            lifecycle.addObserver(value)
        }
        for ((_, value) in funcs.all()) {
            lifecycle.addObserver(value)
        }
    }

    fun <T : LogicService<C>> getService(tag: String): T? {
        return services.get(tag) as T?
    }

    override fun getFuncName(): String {
        return "LogicFrame"
    }

    /**
     * Forwards every EventCenter event to notifyEvent. It is registered for PageBean in start and
     * unregistered in stop.
     */
    private val eventListener: EventCenter.EventListener = object : EventCenter.EventListener() {
        public override fun onEvent(event: Any) {
            notifyEvent(event)
        }
    }
}
