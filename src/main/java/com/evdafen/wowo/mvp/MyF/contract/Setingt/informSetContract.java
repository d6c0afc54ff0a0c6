/*
 * Declares the contract for reading notification switches as an informSetBean through
 * getJpushReceive and writing them back through setJpushReceive.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class informSetContract {

    public interface View extends IView {

        void getJpushReceiveSuccess(informSetBean informSetBean);
        void getJpushReceiveFail(String msg);

        void setJpushReceiveSuccess(Object object);
        void setJpushReceiveFail(String msg);
    }

    public interface Presenter {

        void getJpushReceive();

        /**
         * The four flags are primitive booleans, so none can be null and all four must be supplied
         * on every call, even to change one switch.
         */
        void setJpushReceive(boolean commentReceiveRequestParam,boolean systemReceiveRequestParam,boolean praiseReceiveRequestParam,boolean orderReceiveRequestParam);
    }
}
