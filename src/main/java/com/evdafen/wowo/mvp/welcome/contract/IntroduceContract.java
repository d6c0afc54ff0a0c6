/*
 * Introduce takes an account and password, and its outcome reaches the view as IntroduceSuccess
 * with a BaseError, or IntroduceFail with a message.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class IntroduceContract {

    public interface IntroduceView extends IView {
        void IntroduceSuccess(BaseError Info);
        void IntroduceFail(String info);
    }

    public interface IntroducePresenter {
        void Introduce(String account, String pwd);
    }

}
