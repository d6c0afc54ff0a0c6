/*
 * Pairs the activity-list view callbacks, for a loaded page or a failure message, with the
 * presenter call that requests a page.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class ActivityListContract {
    public interface View extends IView{
         void Success(ActivityListBean isData);
         void Fail(String message);
    }
    public interface Presenter{
        void activityList(String userId,String offsetpage,String pagesize);
    }
}
