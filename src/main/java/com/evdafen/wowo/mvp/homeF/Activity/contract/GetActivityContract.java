/*
 * Declares a parameterless get request and the view's Fail and Success callbacks, the latter
 * receiving a BaseError.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class GetActivityContract {
    public interface GetActivityPresenter {
        void get();
    }

    public interface GetActivityView extends IView {
        void Fail(String message);

        void Success(BaseError base);
    }
}
