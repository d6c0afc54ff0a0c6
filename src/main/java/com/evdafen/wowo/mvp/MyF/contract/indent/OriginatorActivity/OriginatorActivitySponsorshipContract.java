/*
 * Contract for reading an activity's sponsorship records page by page, filtered by whether they
 * passed review: findActivitySponsor sends the query and the View receives an
 * indentActivityOrderHomeBean or an error string.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:活动订单赞助信息
 */
public class OriginatorActivitySponsorshipContract {
    public interface View extends IView {
        /**
         * 活动赞助信息（审核分页） ->Success
         */
        void findActivitySponsorSuccess(indentActivityOrderHomeBean mValue);
        /**
         * ->Fail
         */
        void findActivitySponsorFail(String error);

    }

    public interface Presenter {
        /**
         *活动赞助信息（审核分页）
         */
        void findActivitySponsor(Integer activityId, Boolean passed, Integer page, Integer pageSize);

    }
}
