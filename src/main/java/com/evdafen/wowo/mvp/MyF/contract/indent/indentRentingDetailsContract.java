/*
 * Declares the contract for one rental order: getById returns a VOOrderDetails, while setViolation
 * and cancelRvrentOrder each report an untyped Object through their own callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.mvp.IView;

public class indentRentingDetailsContract {

    public interface View extends IView {

        void setViolationSuccess(Object object);
        void setViolationFail(String msg);

        void getByIdSuccess(VOOrderDetails voOrderDetails);
        void getByIdFail(String msg);

        void cancelRvrentOrderSuccess(Object object);
        void cancelRvrentOrderFail(String msg);

    }

    public interface Presenter {

        /**
         * orderIdRequestParam is boxed and may be null, but doubleRequestParam is a primitive
         * boolean that must be given.
         */
        void setViolation(Integer orderIdRequestParam,boolean doubleRequestParam);

        void getById(Integer orderIdRequestParam);

        void cancelRvrentOrder(Integer idRequestParam);

    }
}
