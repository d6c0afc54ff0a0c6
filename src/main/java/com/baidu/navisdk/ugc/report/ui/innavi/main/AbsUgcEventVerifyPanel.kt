/*
 * Turns a click on an event-verification panel into a verify result sent through the presenter,
 * plus a user-op statistics record. Subclasses call executeAction. onDestroy drops the presenter,
 * so later clicks do nothing. setStatisticId should come first, or records carry 0.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

abstract class AbsUgcEventVerifyPanel(
    presenter: UgcEventPresenter?,
    val verifyEventData: VerifyEventData
) : EventVerifyPanel {

    enum class ClickAction {
        CLICK_EXIST, CLICK_NONE_EXIST, CLICK_ADD_PROGRESS, CLICK_CLOSE
    }

    /**
     * A nullable var so onDestroy can release it; executeAction reads it once into a local.
     */
    private var presenter: UgcEventPresenter? = presenter
    private var statisticId: Int = 0

    override fun onTick(remainingSec: Long) {}

    override fun onDestroy() {
        presenter = null
    }

    fun executeAction(action: ClickAction) {
        // Once the presenter is gone, the click is ignored silently, with no log and no statistics
        // record.
        val p = presenter ?: return
        if (NavLogger.UGC.isEnabled()) {
            NavLogger.UGC.e("AbsUgcEventVerifyPanel", "[executeAction] $action")
        }
        val d = verifyEventData
        // result codes: 0 none exist, 1 exist, 2 add progress, 3 close
        when (action) {
            ClickAction.CLICK_EXIST -> {
                p.submitVerifyResult(d.eventId, d.eventType, 1)
                // Each branch records the same key with statisticId, but its last argument differs
                // from the result code; for example, CLICK_EXIST submits 1 but records "3".
                UserOpStatistics.getInstance().addOp("e.1.4", "$statisticId", "3", null)
            }
            ClickAction.CLICK_NONE_EXIST -> {
                p.submitVerifyResult(d.eventId, d.eventType, 0)
                UserOpStatistics.getInstance().addOp("e.1.4", "$statisticId", "2", null)
            }
            ClickAction.CLICK_ADD_PROGRESS -> {
                p.submitVerifyResult(d.eventId, d.eventType, 2)
                UserOpStatistics.getInstance().addOp("e.1.4", "$statisticId", "4", null)
            }
            ClickAction.CLICK_CLOSE -> {
                p.submitVerifyResult(d.eventId, d.eventType, 3)
                UserOpStatistics.getInstance().addOp("e.1.4", "$statisticId", "5", null)
            }
        }
    }

    override fun setStatisticId(id: Int) {
        statisticId = id
    }
}
