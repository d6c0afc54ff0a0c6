/*
 * Declares the contract for updateExpressRepair, reporting an untyped Object on success or a
 * message on failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.mvp.IView;

public class UpLogisticsContract {

    public interface View extends IView {

        void updateExpressRepairSuccess(Object object);
        void updateExpressRepairFail(String msg);

    }

    public interface Presenter {

        /**
         * Four of the five arguments are Strings passed by position, so express company, number,
         * name and telephone must keep this order.
         */
        void updateExpressRepair(Integer repairIdRequestParam, String expressCompanyRequestParam, String expressNoRequestParam, String realNameRequestParam, String realTelephoneRequestParam);

    }
}
