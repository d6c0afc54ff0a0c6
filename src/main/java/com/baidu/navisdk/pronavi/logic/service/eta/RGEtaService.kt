/*
 * Keeps the ETA fields of CloudConfigModel current from route-guide messages: remaining-light
 * count and info (4437), via-point remaining info (4425), and total remaining distance and time
 * (4107). Each 4107 message also restarts a one-minute refresh task. That task reads distance and
 * time from the model's remain-info bundle, falls back to ClockUtil, writes the values back
 * through updateTotalRemainDistAndTime2 and reschedules itself. The message handler and the task's
 * own rescheduling share one task object, and onDestroy cancels it.
 */
package com.baidu.navisdk.pronavi.logic.service.eta

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.pronavi.data.model.CloudConfigModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.control.RemainInfoController
import com.baidu.navisdk.util.common.ClockUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.worker.NamedWorkTask
import com.baidu.navisdk.util.worker.TaskOptions
import com.baidu.navisdk.util.worker.TaskScheduler

/**
 * 负责将 ETA 相关数据更新到 model 中
 * 1.剩余红绿灯
 * 2.更新ETA刷新的Task
 */
class RGEtaService<C: LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Fetched in the constructor, so the handlers and the refresh task all write into this one
     * model instance.
     */
    private val etaModel: CloudConfigModel = context.getModel(CloudConfigModel::class.java)
    /**
     * Null until the first 4107 message; after that it is the single task that is cancelled before
     * each delayed resubmit.
     */
    private var refreshTask: NamedWorkTask<String, String>? = null

    override fun getServiceName(): String {
        return "RGEtaService"
    }

    /**
     * 模型中的 ETA 相关更新在这里进行
     */
    fun updateTotalRemainDistAndTime2(distance: Int, time: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(tag, "updateTotalRemainDistAndTime() nDist=$distance, nTime=$time")
        // Only the distance goes to the statistics singleton, widened to Long; the time goes only
        // to the model.
        ProNaviStatItem.getInstance().updateRemainDist(distance.toLong())

        etaModel.setTotalRemainDistAndTime(distance, time)
    }

    private fun createRefreshTask(): NamedWorkTask<String, String>? {
        // The task is built once; later calls return the same object.
        if (this.refreshTask == null) {
            this.refreshTask = object : NamedWorkTask<String, String>("refreshTotalRemainDistTimeTask", null) {
                override fun execute(): String? {
                    val bundle = registerSubStatusObserver()

                    // Each value falls back on its own: a bundle that holds only totaldist still
                    // takes the time from ClockUtil, and a null bundle uses ClockUtil for both.
                    val distance = if (bundle != null && bundle.containsKey("totaldist")) {
                        bundle.getInt("totaldist")
                    } else {
                        ClockUtil.getTotalRemainDist()
                    }

                    val time = if (bundle != null && bundle.containsKey("totaltime")) {
                        bundle.getInt("totaltime")
                    } else {
                        ClockUtil.getTotalRemainTime()
                    }

                    val service = this@RGEtaService
                    service.updateTotalRemainDistAndTime2(distance, time)
                    // 取消后重新延迟一分钟执行，形成周期刷新
                    TaskScheduler.getInstance().cancelTask(service.refreshTask, false)
                    TaskScheduler.getInstance().submitDelayed(service.refreshTask, TaskOptions(2, 0), 60000L)
                    return null
                }
            }
        }
        return this.refreshTask
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4437 -> {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_Type_RemainLightsUpdate msg=$msg")
                etaModel.setRemainLightCount(msg.arg1)
                etaModel.setRemainLightInfo(msg.arg2)
            }
            4425 -> {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_ViaRemain_Info_Update msg = $msg")
                etaModel.setViaRemainInfo(msg.arg1, msg.arg2)
            }
            4107 -> {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE msg = " + msg.arg1 + ", " + msg.arg2)
                updateTotalRemainDistAndTime2(msg.arg1, msg.arg2)
                // A new remain-info message cancels any pending refresh and restarts the 60-second
                // delay, so the task runs only in gaps between messages; for example, messages
                // arriving every 30 s mean it never runs.
                TaskScheduler.getInstance().cancelTask(createRefreshTask(), false)
                TaskScheduler.getInstance().submitDelayed(createRefreshTask(), TaskOptions(2, 0), 60000L)
                // The time in arg2 also goes straight to RemainInfoController, a step the periodic
                // task does not repeat.
                RemainInfoController.Companion.updateRemainTime(msg.arg2)
            }
        }
    }

    override fun getMsgIds(): IntArray {
        return kotlin.intArrayOf(4437, 4107, 4425)
    }

    /**
     * This only reads the bundle from the model's remain-info data and may return null, which the
     * refresh task handles.
     */
    fun registerSubStatusObserver(): Bundle? = etaModel.getRemainInfoData().getBundle()

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-rescheduling cycle, which would otherwise keep resubmitting itself after
        // the service is destroyed.
        TaskScheduler.getInstance().cancelTask(refreshTask, false)
    }

}
