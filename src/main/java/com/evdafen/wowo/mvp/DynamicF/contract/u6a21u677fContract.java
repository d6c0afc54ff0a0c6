/*
 * Groups the view and presenter interfaces for one screen: the presenter exposes get, and the view
 * receives a BaseError on success or a message on failure.
 */
package com.evdafen.wowo.mvp.DynamicF.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class u6a21u677fContract  {

    public interface u6a21u677fView extends IView {
        void Success(BaseError result);//成功

        void Fail(String message);//失败
    }


    public interface u6a21u677fPresenter {

        void get();

    }

}
