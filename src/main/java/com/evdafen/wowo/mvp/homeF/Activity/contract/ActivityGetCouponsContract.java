/*
 * Pairs the two coupon requests a presenter can make, each taking two strings, with view
 * callbacks. couponAccessible answers with an ActivityGetCouponsBean and pickCoupons with a
 * statusBean, and either can fail with a message.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class ActivityGetCouponsContract {
    public interface Presenter {
        void couponAccessible (String String,String String2);
        void pickCoupons (String String,String String2);
    }
    public interface View extends IView {
        void couponAccessibleFail(String message);
        void couponAccessibleSuccess(ActivityGetCouponsBean activityGetCouponsBean);
        void pickCouponsFail(String message);
        void pickCouponsSuccess(statusBean statusBean);
    }
}
