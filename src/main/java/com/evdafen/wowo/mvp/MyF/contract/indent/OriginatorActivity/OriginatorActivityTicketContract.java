/*
 * Contract for an organizer reviewing activity registrations: findActivityRegistration loads a
 * page of registrations filtered by review state, and auditActivityRegistration approves or
 * rejects one registration, each answered by its own Success/Fail callback pair.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.auditActivityRegistrationBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description:活动小票
 */
public class OriginatorActivityTicketContract {
    public interface View extends IView {
        /**
         * 活动报名信息（审核分页） ->Success
         */
        void findActivityRegistrationSuccess(indentActivityOrderHomeBean mValue);
        /**
         * ->Fail
         */
        void findActivityRegistrationFail(String error);

        /**
         * 活动报名审核 ->Success
         */
        void auditActivityRegistrationSuccess(auditActivityRegistrationBean mValue);
        /**
         * ->Fail
         */
        void auditActivityRegistrationFail(String error);

    }

    /**
     * passed filters the list by review outcome, while pass is the decision for a single
     * registrationId; page and pageSize select which slice of the list comes back.
     */
    public interface Presenter {
        /**
         *活动报名信息（审核分页）
         */
        void findActivityRegistration(Integer activityId, Boolean passed, Integer page, Integer pageSize);

        /**
         * 活动报名审核
         */
        void auditActivityRegistration(Integer registrationId, Boolean pass);
    }
}
