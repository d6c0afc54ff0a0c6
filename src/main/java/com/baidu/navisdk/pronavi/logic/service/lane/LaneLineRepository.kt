/*
 * Builds lane display info, either from the route guider or as generated mock lanes, and publishes
 * it into RouteGuideViewModel live state. Both sources end in handleLaneLineShow, which marks the
 * info ready. Info that is to be shown is capped at 14 lanes and gets two id lists from
 * LaneLineCalculator, and then the flag, the route info and both id lists are set; info not to be
 * shown only lowers the flag. The mock path keeps a step counter across calls, so successive calls
 * sweep the lane count up and down between 0 and 14.
 */
package com.baidu.navisdk.pronavi.logic.service.lane

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.ui.routeguide.model.LaneLineCalculator
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.navisdk.ui.routeguide.repository.LaneRepositoryBase
import com.baidu.navisdk.util.common.NavLogger
import java.util.Random

class LaneLineRepository(
    private val mModel: RouteGuideViewModel
) : LaneRepositoryBase() {

    /**
     * Holds a copy of the first id list of the last shown info, and is cleared by the service on
     * hide and on destroy.
     */
    private val visibleLaneIds = ArrayList<Int?>()

    private val random = Random()
    private var animationStep = 0
    private var increasing = true
    /**
     *  刷新车道线数据
     */
    fun refresh() {
        loadLaneLineData()
    }

    /**
     * 导航时 获取车道线数据
     */
    private fun loadLaneLineData() {
        // Guider info may be null; it is still passed on, and handleLaneLineShow then returns
        // without touching the model.
        val naviLaneInfo = BNRouteGuider.getInstance().laneInfo
        if (naviLaneInfo != null) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "getLaneLineData - size = " + naviLaneInfo.getItems().size
                )
            }
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "getLaneLineData ：" + naviLaneInfo.getItems().contentToString()
                )
            }
            // Copies the info-level ace update and drive habit onto each non-null item before ids
            // are computed from them.
            for (lineItem in naviLaneInfo.getItems()) {
                lineItem?.mAceUpdate = naviLaneInfo.getAceUpdate()
                lineItem?.mDriveHabit = naviLaneInfo.getDriveHabit()
            }
        }
        handleLaneLineShow(naviLaneInfo)
    }

    /**
     * 生成模拟的车道线数据，返回当前车道数
     */
    fun generateMockLanes(): Int {

        // Starting from 0, calls return 1, 2 … 14, then 13 … 0, then 1 again, so 14 and 0 each
        // occur once per cycle.
        if (increasing) {
            animationStep++
            if (animationStep >= 14) {
                animationStep = 14
                increasing = false
            }
        } else {
            animationStep--
            if (animationStep <= 0) {
                animationStep = 0
                increasing = true
            }
        }

        val laneCount = animationStep
        // A count of 0 publishes nothing and only returns 0, which the service treats as a hide.
        if (laneCount > 0) {

            // 创建车道线显示信息
            val laneInfo = LaneDisplayInfo().apply {
                // Ready is set false here, but handleLaneLineShow sets it true before publishing.
                setLaneReady(false)
                setLaneShow(true) // 设置为显示
                setAceUpdate(101)
                setLaneCount(laneCount)
                setFlagType(11) // 标志类型
                setArrowType(101) // 箭头类型
                setPosX(0.0)
                setPosY(0.0)
            }

            // 生成车道线项目
            val items = arrayOfNulls<RGLineItem>(laneCount)
            // For 5 lanes, indices 0 and 4 get the fixed ORN pattern with a random first value,
            // index 2 gets eleven random values then fixed ones, and 1 and 3 are fully random.
            for (i in 0 until laneCount) {
                // 随机生成不同状态的车道线
                items[i] = if (i % 4 == 0) {
                    // 生成ORN车道线
                    RGLineItem(
                        random.nextBoolean(), false, true,
                        true, true, false, false,
                        false, false, false, false,
                        false, false, true, false, false,
                        false, false, false, false, false,
                        false
                    ).apply {
                        // 设置为ORN车道线
                        isORNLane = true
                    }
                } else if (i % 2 == 0) {
                    // 普通车道线
                    RGLineItem(
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        false, false, true, false, false,
                        false, false, false, false, false,
                        false
                    )
                } else {
                    // 普通车道线
                    RGLineItem(
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(), random.nextBoolean(),
                        random.nextBoolean()
                    )
                }
            }

            // The same array is stored as both the items and the render items.
            laneInfo.setItems(items as Array<RGLineItem>)
            laneInfo.setRenderItems(items)

            handleLaneLineShow(laneInfo)
        }
        return laneCount
    }

    /**
     * 解析车道线并展示
     */
    private fun handleLaneLineShow(laneInfo: LaneDisplayInfo?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "handleLaneLineShowMessage")
        }
        if (laneInfo == null) {
            return
        }
        // Info is marked ready before the show check, so hidden info is flagged ready too, though
        // only the flag is published for it.
        laneInfo.setLaneReady(true)
        if (!laneInfo.isLaneShow()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "handleLaneLineShowMessage isLaneShow " + laneInfo.isLaneShow()
                )
            }

            setLiveValue(mModel.getFlagState(), false)
            return
        }

        //最大14道
        if (laneInfo.getLaneCount() > 14) {
            laneInfo.setLaneCount(14)
        }

        // Clearing first keeps repeated calls on the same info from appending duplicate ids.
        laneInfo.getIdList1().clear()
        laneInfo.getIdList2().clear()

        //计算车道线ID
        for (i in 0..<laneInfo.getLaneCount()) {
            // Each lane gets two ids from the same inputs, differing only in the last argument:
            // false for the first list, true for the second.
            val id1 = LaneLineCalculator.calculateLaneId(
                laneInfo.getItems()[i],
                laneInfo.getAceUpdate(),
                laneInfo.getDriveHabit(),
                false
            )
            laneInfo.getIdList1().add(id1)
            val id2 = LaneLineCalculator.calculateLaneId(
                laneInfo.getItems()[i],
                laneInfo.getAceUpdate(),
                laneInfo.getDriveHabit(),
                true
            )
            laneInfo.getIdList2().add(id2)
        }

        // 记录当前显示的车道线ID
        visibleLaneIds.clear()
        visibleLaneIds.addAll(laneInfo.getIdList1())

        setLiveValue(mModel.getFlagState(), true)

        setLiveValue(mModel.getRouteInfoState(), laneInfo)
        setLiveValue(mModel.getFirstIdList(), laneInfo.getIdList1())
        setLiveValue(mModel.getSecondIdList(), laneInfo.getIdList2())
    }

    /**
     * Only the local id copy is cleared, and the model's live values are left as they are.
     */
    fun clearLaneIds(){
        visibleLaneIds.clear()
    }

    companion object {
        private const val TAG = "RGLaneLineRepository"
    }

}
