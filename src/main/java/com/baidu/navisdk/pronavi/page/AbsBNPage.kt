/*
 * Hosts a page built from one logic frame and a stack of UI frames, and forwards the page
 * lifecycle calls to them. onCreate builds the logic frame and the main UI frame, and onCreateView
 * must come later to run the main frame's create(). The front of frameStack is the frame on show:
 * pushUiFrame puts a new frame in front and drops a covered non-main frame, while
 * switchMainUiFrame unwinds to the nearest main frame below the top. On every push or switch,
 * transferFrameData gives the incoming frame its own data, split against the outgoing frame's
 * data.
 */
package com.baidu.navisdk.pronavi.page

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.framework.interfaces.PageLifecycle
import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.pageframe.ui.PageContext
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.uiframe.framework.UiFrameworkBase
import com.baidu.navisdk.util.common.NavLogger
import kotlin.collections.ArrayDeque

abstract class AbsBNPage<U : BaseUiFrame<*>, L : LogicFrame<*>> : PageLifecycle {

    companion object {
        private const val TAG = "AbsBNPage"
    }

    private var mainFrame: U? = null

    private var logicFrame: L? = null

    private var activity: Activity? = null

    /**
     * Index 0 is the top, showing frame. Frames behind it are only those that reported isMainFrame
     * when a push covered them.
     */
    private val frameStack by lazy {
        ArrayDeque<BaseUiFrame<*>>(4)
    }

    override fun onCreate(context: Context?, bundle: Bundle?) {
        // The context must be an Activity; any other value, null included, makes this cast throw.
        activity = context as Activity
        logicFrame = createLogicFrame()
        logicFrame!!.create()
        // The main UI frame is only constructed here. Its create() waits for onCreateView, which
        // throws if called before this.
        mainFrame = createUiFrame()
        mainFrame?.let { frameStack.add(it) }
    }

    /**
     * Compares only the top frame's name, so an empty stack gives false.
     */
    fun isCurUiFrameShowing(name: String): Boolean {
        val curUiFrame = frameStack.firstOrNull()
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG, "isCurShowedUiFrame: $name, ${curUiFrame?.frameName()}"
            )
        }
        return curUiFrame?.frameName() == name
    }

    fun getActivity(): Activity? {
        return activity
    }

    open fun getLogicFrameHandle(): LogicContext? {
        return logicFrame?.logicContext() as LogicContext?
    }

    fun getLogicFrame(): L? {
        return logicFrame
    }

    open fun getPageFrame(): UiFrameworkBase? {
        return mainFrame?.pageContext() as PageContext?
    }

    fun getMainFrame(): U? {
        return mainFrame
    }

    fun getFrameStack(): ArrayDeque<BaseUiFrame<*>> {
        return frameStack
    }

    open fun isTopFrameActive(): Boolean {
        // An empty stack counts as not active.
        return frameStack.firstOrNull()?.isActive() ?: false
    }

    fun switchMainUiFrame() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG, "switchMainUiFrame: "
            )
        }
        val curFrame = frameStack.firstOrNull()
        if (curFrame != null && curFrame.isMainFrame()) return  //已经是主Frame，不需要主体切换

        // 此处处理主体切换和现有帧栈处理
        frameStack.removeFirst()
        //新的主体frame
        var mainUiFrame: BaseUiFrame<*>? = null
        // The search starts below the removed top. The nearest main frame becomes the new sole
        // entry, and if none is found the stack ends up empty.
        for (frame in frameStack) {
            if (frame.isMainFrame()) {
                mainUiFrame = frame
                break
            }
        }
        // Both start callbacks run first and the old views are released. The new frame is resumed
        // before data is passed, and the old frame is stopped and destroyed before the new frame's
        // show-end callback.
        curFrame?.onHideStart(mainUiFrame)
        mainUiFrame?.onShowStart(curFrame)
        curFrame?.setNextFrame(mainUiFrame)
        curFrame?.releaseViews()
        mainUiFrame?.setPreFrame(curFrame)
        //开始启动新的frame
        mainUiFrame?.start()
        mainUiFrame?.resume()
        transferFrameData(curFrame, mainUiFrame)
        curFrame?.stop()
        curFrame?.onHideEnd(mainUiFrame)
        curFrame?.destroy()
        mainUiFrame?.onShowEnd(curFrame)
        // 释放栈中非主体的frame，只保留新的主体frame
        frameStack.forEach {
            if (!it.isMainFrame()) {
                it.destroy()
            }
        }
        frameStack.clear()
        if (mainUiFrame != null) {
            frameStack.add(mainUiFrame)
        }
    }

    override fun onDestroy() {
        frameStack.forEach {
            it.destroy()
        }
        logicFrame?.destroy()
    }

    override fun onPause() {
        frameStack.forEach {
            it.pause()
        }
        logicFrame?.pause()
    }

    override fun onResume() {
        // Only the top frame is started and resumed, while pause, stop and destroy reach every
        // frame in the stack.
        frameStack.firstOrNull()?.resume()
        logicFrame?.resume()
    }

    override fun onStart() {
        frameStack.firstOrNull()?.start()
        logicFrame?.start()
    }

    override fun onStop() {
        frameStack.forEach {
            it.stopSafely()
        }
        logicFrame?.stop()
    }

    override fun onCreateView(activity: Activity?, bundle: Bundle?, view: View?): View? {
        // 创建主体Frame
        mainFrame!!.create()
        return null
    }

    fun onConfigurationChanged(newConfig: Configuration?, rootView: ViewGroup) {
        // Only the top frame gets the root view. The others take the bare configuration in
        // updateInactiveFrames.
        val mainFrame = frameStack.firstOrNull()
        mainFrame?.onConfigurationChanged(newConfig, rootView)
        updateInactiveFrames(newConfig)
    }

    /**
     * 配置变化时，手动更新栈顶以外的frame
     */
    private fun updateInactiveFrames(newConfig: Configuration?) {
        val mainFrame = frameStack.firstOrNull()
        frameStack.forEach {
            if (mainFrame != it) {
                // Each covered frame loses its next-frame link before taking the new
                // configuration.
                it.setNextFrame(null)
                it.updateConfiguration(newConfig)
            }
        }
    }

    fun pushUiFrame(flag: Int, newUiFrame: BaseUiFrame<*>) {
        val preFrame = frameStack.firstOrNull()
        preFrame?.onHideStart(newUiFrame)
        newUiFrame.onShowStart(preFrame)
        preFrame?.setNextFrame(newUiFrame)
        // The previous frame is paused before the new frame starts, and it is only stopped after
        // data transfer.
        preFrame?.pause()
        newUiFrame.setPreFrame(preFrame)
        //开始启动新的frame
        newUiFrame.create()
        newUiFrame.start()
        newUiFrame.resume()
        // The new frame goes in front only after it resumes, so during its create, start and
        // resume the previous frame is still the top.
        frameStack.addFirst(newUiFrame)
        transferFrameData(preFrame, newUiFrame)
        // 非主体的旧frame直接销毁并移出栈
        preFrame?.apply {
            stop()
            onHideEnd(newUiFrame)
            // A covered main frame stays behind the new one; any other frame is destroyed and
            // removed.
            if (!isMainFrame()) {
                destroy()
                frameStack.remove(this)
            }
        }
        newUiFrame.onShowEnd(preFrame)
    }

    private fun transferFrameData(preFrame: BaseUiFrame<*>?, newUiFrame: BaseUiFrame<*>?) {
        if (newUiFrame == null) {
            return
        }
        //非第一个frame的push
        if (preFrame != null && newUiFrame.isDataTransferEnabled()) {
            //把关键的数据 透传给后面的frame
            val preFrameMap = preFrame.frameData()
            val curFrameMap = newUiFrame.frameData()
            val realSetData = HashMap<String, Any>(8, 1f)
            // Example: previous {a:1, b:2} and new {a:1, c:3} give realSetData {c:3} and
            // sourceData {a:1, b:2}. With a:5 in the new frame instead, they give {a:5, c:3} and
            // {b:2}.
            val sourceData = if (preFrameMap.isEmpty()) {
                null
            } else {
                HashMap(preFrameMap)
            }
            for ((key, value) in curFrameMap) {
                if (sourceData?.containsKey(key) == true) {
                    //需要对比 是否相等
                    if (sourceData[key] != value) {
                        realSetData[key] = value
                        sourceData.remove(key)
                    }
                } else {
                    realSetData[key] = value
                }
            }
            // sourceData is null when the previous frame had no data.
            newUiFrame.receiveFrameData(realSetData, sourceData)
        } else {
            // With no previous frame, or with transfer disabled, the new frame receives all of its
            // own data and no source map.
            newUiFrame.receiveFrameData(newUiFrame.frameData(), null)
        }
    }

    fun setRgFramesState(isFront: Boolean) {
        frameStack.forEach {
            // Only RGUiFrame entries get the front flag; other frames are skipped.
            if (it is RGUiFrame<*>) {
                it.setFront(isFront)
            }
        }
    }

    abstract fun createUiFrame(): U

    abstract fun createLogicFrame(): L
}
