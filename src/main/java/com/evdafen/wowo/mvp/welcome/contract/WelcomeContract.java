/*
 * Declares a view and presenter interface pair that adds no methods.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class WelcomeContract {

    public interface WelcomeView extends IView {
    }

    public interface WelcomePresenter {
    }
}
