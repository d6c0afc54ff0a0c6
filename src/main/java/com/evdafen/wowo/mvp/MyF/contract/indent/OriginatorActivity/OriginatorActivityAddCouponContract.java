/*
 * Contract for adding a coupon to an activity: createCoupon sends the activity id, a name and an
 * amount as a String, and the View hears back through createCouponSuccess with a statusBean or
 * createCouponFail with an error message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:活动订单添加优惠券
 */
public class OriginatorActivityAddCouponContract {
    public interface View extends IView {
        /**
         * 新增优惠券 ->Success
         */
        void createCouponSuccess(statusBean mValue);
        /**
         * ->Fail
         */
        void createCouponFail(String error);

    }

    public interface Presenter {
        /**
         * 新增优惠券
         */
        void createCoupon(Integer activityId, String name, String amount);

    }
}
