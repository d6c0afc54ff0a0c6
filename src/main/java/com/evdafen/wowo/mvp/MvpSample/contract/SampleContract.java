/*
 * Pairs the sample view, which takes a BaseError or a failure message, with a presenter that
 * exposes one request call.
 */
package com.evdafen.wowo.mvp.MvpSample.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class SampleContract {
    public interface SampleView extends IView {
        //请求成功
        void Success(BaseError base);
        //请求失败
        void Fail(String falsea);
    }
    public interface SamplePresenter {
        void get();

    }
}
