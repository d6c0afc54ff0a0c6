/*
 * Declares a registration request taking an Integer and a String, and the view callbacks that
 * receive either a failure message or an untyped result object.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class GetSignInfoContract {
    public interface Presenter {
        void activityRegistration (Integer Integer,String String);
    }
    public interface View extends IView {
        void activityRegistrationFail(String message);
        void activityRegistrationSuccess(Object object);
    }
}
