/*
 * Supplies the event-verification panel by wrapping the given presenter and data in a
 * VerifyEventPresenter, which serves as the EventVerifyPanel.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventPresenter

class UgcEventVerifyPanelFactory : PanelFactory {
    override fun createPanel(presenter: UgcEventPresenter, verifyEventData: VerifyEventData): EventVerifyPanel {
        return VerifyEventPresenter(presenter, verifyEventData)
    }
}
