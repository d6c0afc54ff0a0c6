/*
 * Contract for an activity's coupon list and coupon state changes: activityCouponList fetches
 * coupons, answered by activityCouponListSuccess/Fail, and couponOpt changes coupon state,
 * answered by couponOptSuccess/Fail with a statusBean.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Description:活动订单优惠券
 */
public class OriginatorActivityCouponContract {
    public interface View extends IView {
        /**
         * 优惠券列表 ->Success
         */
        void activityCouponListSuccess(List<OriginatorActivityCouponBean> mValue);
        /**
         * ->Fail
         */
        void activityCouponListFail(String error);

        /**
         * 优惠券操作 ->Success
         */
        void couponOptSuccess(statusBean mValue);
        /**
         * ->Fail
         */
        void couponOptFail(String error);

    }

    /**
     * type is a String holding the digit code from the doc, e.g. "2" to reopen; activityCouponList
     * can filter by activity id or by a start and end time range.
     */
    public interface Presenter {
        /**
         * 优惠券列表
         * 可以根据优惠券列表id树查询，也可以根据活动id和起始时间查询
         * @param startTime 开始时间
         * @param endTime 结束时间段
         */
        void activityCouponList(Integer activityId, String startTime, String endTime);

        /**
         * 优惠券操作
         * @param type 优惠券操作(0.删除、关闭、过期 2.再开启)
         */
        void couponOpt(String type);
    }
}
