/*
 * Throttles requests to recompute the map's car-logo avoidance region and pushes the result to
 * BNMapController. updateOffsetRegion always records the mode. While the state is SimpleGuide, it
 * also swaps in weak references to the left and right listeners under lock and marks the data
 * dirty. The first such call starts updateTask after 200 ms, and the task then re-arms itself
 * every 1500 ms until onDestroy. On each run with dirty data, the task snapshots the listeners'
 * views and has CarLogoOffsetCalculator compute the region. It writes the region to the map only
 * when its left or right edge changed.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.view.View
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import java.lang.ref.WeakReference

class BNCarLogoOffsetRegionService<C : LogicContext> constructor(ctx: C) : RGBaseLogicService<C>(ctx), CarLogoOffsetRegionApi {

    override fun getTag(): String = "BNCarLogoOffsetRegionService"

    /** 是否已停止 */
    @Volatile
    private var stopped = false

    /** 当前避让模式 */
    private var offset = 0

    /**
     * Held weakly so this service does not keep the listener components alive; both references are
     * dropped in onDestroy.
     */
    private var leftListener: WeakReference<ComponentListener>? = null
    private var rightListener: WeakReference<ComponentListener>? = null

    /**
     * Set by each accepted updateOffsetRegion call and cleared under lock when a run takes its
     * snapshot, so a call that lands mid-run is picked up by the next 1500 ms run.
     */
    @Volatile private var dirty = false
    /**
     * Only reset by onDestroy, because once started the task keeps rescheduling itself and never
     * clears this flag.
     */
    @Volatile private var scheduled = false
    private val lock = Any()

    override fun onCreate() {
        super.onCreate()
        stopped = false

        // Derives the side offsets from the current view size up front; later runs recompute them
        // only if the size has changed.
        calculator.updateOffset(getLogicContext().viewWidth, getLogicContext().viewHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending run; stopped below makes any run that still fires return before
        // re-arming.
        LiteWorker.cancel(updateTask)
        stopped = true
        scheduled = false
        leftListener = null
        rightListener = null
    }

    override fun updateOffsetRegion(leftListener: ComponentListener?, rightListener: ComponentListener?, mode: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d(TAG, "updateOffsetRegion: $mode")
        // Stored before the state check, so a rejected call still changes the mode used by the
        // next run.
        offset = mode

        if (!getLogicContext().isInState("SimpleGuide")) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d(TAG, "updateOffsetRegion cur fsm: ${getLogicContext().currentState()} ")
            return
        }

        synchronized(lock) {
            // 只更新引用
            this.leftListener = leftListener?.let { WeakReference(it) }
            this.rightListener = rightListener?.let { WeakReference(it) }
            dirty = true  // 标记有新数据要刷到地图
        }
        // 触发节流定时器（正好一次，若已在跑则只置脏）
        if (!scheduled) {
            scheduled = true
            // The 200 ms delay lets a burst of calls collapse into a single run.
            LiteWorker.schedule(updateTask, 200L)
        }
    }

    private val updateTask = object: LiteTask("updateOffsetRegionRunnable"){
        override fun run() {
            if (stopped) {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("BNWorkerCenter", "updateOffsetRegionRunnable: $stopped")
                return
            }

            // 稍后再来
            LiteWorker.schedule(this, 1500L)

            // 若无脏数据，跳过
            if (!dirty) {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("BNWorkerCenter", "updateOffsetRegionRunnable:  not change")
                return
            }

            calculator.updateOffset(ctx.viewWidth, ctx.viewHeight)

            val center = BNMapController.getInstance().carLogoOffsetXY
            val teamPConerLeftArrayList = ArrayList<WeakReference<View>>(16)
            val teamPConerRightArrayList = ArrayList<WeakReference<View>>(16)

            synchronized(lock) {
                // Cleared under the same lock that guards the listener references, so a concurrent
                // updateOffsetRegion either lands in this snapshot or sets dirty again for the
                // next run.
                dirty = false
                // 拍快照
                leftListener?.get()?.getViews()?.forEach { v ->
                    v?.let { teamPConerLeftArrayList.add(WeakReference(it)) }
                }
                rightListener?.get()?.getViews()?.forEach { v ->
                    v?.let { teamPConerRightArrayList.add(WeakReference(it)) }
                }
            }

            // A missing car-logo offset falls back to 0, 0, which the calculator treats as the
            // view's centre.
            calculator.updateRegion(
                center?.x ?: 0f, center?.y ?: 0f,
                offset,
                teamPConerLeftArrayList, teamPConerRightArrayList)

            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("BNWorkerCenter", "updateOffsetRegionRunnable: $center")
            // 值没变就不下发给地图
            if (!calculator.isSameRegion(BNMapController.getInstance().carLogoOffsetRegion)) {
                BNMapController.getInstance().carLogoOffsetRegion = calculator.region
            }
        }
    }
    private val calculator = CarLogoOffsetCalculator()
}
