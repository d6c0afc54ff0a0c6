/*
 * Groups the two interfaces for one fetch: the presenter's get() starts it, and the view receives
 * either Success with the result or Fail with a message.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 *   获取领取
 */

public class GetKitsContract {

    public interface GetKitsPresenter {
        void get();
    }

    public interface GetKitsView extends IView {
        void Success(BaseError baseError);//返回成功结果

        void Fail(String Info);//返回错误信息
    }
}
