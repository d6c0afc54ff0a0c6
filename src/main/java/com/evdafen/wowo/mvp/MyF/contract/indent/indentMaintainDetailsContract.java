/*
 * Declares the contract for one repair record: getByIdRepair returns an indentMaintainDetailsBean,
 * and cancelRepair and confirmCompletedRepair each report an untyped Object through their own
 * callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class indentMaintainDetailsContract {

    public interface View extends IView {

        void getByIdRepairSuccess(indentMaintainDetailsBean indentMaintainDetailsBean);
        void getByIdRepairFail(String msg);

        void cancelRepairSuccess(Object object);
        void cancelRepairFail(String msg);

        void confirmCompletedRepairSuccess(Object object);
        void confirmCompletedRepairFail(String msg);

    }

    public interface Presenter {

        void getByIdRepair(Integer repairIdRequestParam);

        void cancelRepair(Integer repairIdRequestParam);

        /**
         * Like the other two calls it takes a boxed Integer id, so a null id compiles.
         */
        void confirmCompletedRepair(Integer repairIdRequestParam);

    }
}
