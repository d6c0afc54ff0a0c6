/*
 * Pairs a view that takes success as a BaseError or failure as text with a presenter that has get.
 */
package com.evdafen.wowo.mvp.Mvpu6a21u677f.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class u6a21u677fContract {

    public interface u6a21u677fView extends IView {

        void  Success(BaseError msg);

        void Fail(String msg);

    }

    public interface u6a21u677fPresenter{
        void get();
    }

}
