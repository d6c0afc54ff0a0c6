/*
 * Declares the presenter requests and view callbacks for an activity details screen. The presenter
 * starts sign-up option, cancel and fetch requests, and the view receives each outcome through a
 * matching Fail method with a message or a Success method with the result.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityDetailsSignOptBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

public class ActivityDetailsContract {
    public interface Presenter {
        void activitySignOpt (String String);
        void cancelActivity (Integer id);
        void get (int id);
    }
    public interface View extends IView {
        void activitySignOptFail(String message);
        void activitySignOptSuccess(ActivityDetailsSignOptBean activityDetailsSignOptBean);
        void cancelActivityFail(String message);
        void cancelActivitySuccess(Object object);
        void getFail(String message);
        void getSuccess(VOSite voSite);
    }
}
