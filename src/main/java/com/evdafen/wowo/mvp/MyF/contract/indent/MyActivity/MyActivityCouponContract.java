package com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Description:我的活动优惠券
 */
public class MyActivityCouponContract {
    /**
     * Screen side of the activity coupon list. Exactly one of the two callbacks is expected per
     * myCoupon request.
     */
    public interface View extends IView {
        /**
         * 活动券列表 ->Success
         */
        void myCouponSuccess(List<OriginatorActivityCouponBean> mValue);
        /**
         * ->Fail
         */
        void myCouponFail(String error);
    }

    /**
     * Passing a null status selects the ongoing, unused coupons. The other filters are -1, -2 and
     * 0, as listed below.
     */
    public interface Presenter {
        /**
         * 活动券列表
         *
         * @param status status 状态不传（进行中，未使用） status=-1 （已关闭，已过期） status=-2 （已退款） status=0 （已使用）
         * @param sort   sort 时间的排序
         */
        void myCoupon(Integer status, Integer sort);

    }
}
