/*
 * Defines the ticket-check contract: the presenter verifies a ticket number with a check code, and
 * the view receives either the resulting status bean or an error message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class OriginatorActivityTicketDetailsContract {
    public interface View extends IView {
        void checkTicketSuccess(statusBean bean);
        void checkTicketFail(String message);
    }

    public interface Presenter {
        void checkTicket(String ticketNo, String checkCode);
    }
}
