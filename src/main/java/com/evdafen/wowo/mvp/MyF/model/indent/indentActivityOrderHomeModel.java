/*
 * Queries and reviews activity registrations for the order screens through five request methods on
 * the inherited httpService3_x. Each method first rejects a null callback, then composes the
 * request through CommonTransformer and subscribes a CommonSubscriber that forwards the decoded
 * body to success or the ApiException message to fail. Four callback interfaces match the response
 * shapes. InfoHint takes one indentActivityOrderHomeBean page for the registration and sponsor
 * lists, and InfoHint2 takes the auditActivityRegistrationBean from an audit. InfoHint3 and
 * InfoHint4 take a List of indentUserActivityOrderHomeBean for a user's joined and sponsored
 * activities. No state is kept between calls.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.auditActivityRegistrationBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class indentActivityOrderHomeModel extends BaseModel {

    /**
     * 活动订单列表回调
     */
    public interface InfoHint {
        void success(indentActivityOrderHomeBean indentActivityOrderHomeBean);

        void fail(String faile);
    }


    /**
     * 审核活动回调
     */
    public interface InfoHint2 {
        void success(auditActivityRegistrationBean auditActivityRegistrationBean);
        void fail(String faile);
    }


    /**
     * 参加活动
     */
    public interface InfoHint3 {
        /**
         * This has the same shape as InfoHint4, but as a separate type only findUserRegistration
         * accepts it, while findUserSponsor takes InfoHint4.
         */
        void success(List<indentUserActivityOrderHomeBean> userRegistrationBeans);
        void fail(String faile);
    }


    /**
     * 发起活动
     */
    public interface InfoHint4 {
        void success(List<indentUserActivityOrderHomeBean> userRegistrationBeans);
        void fail(String faile);
    }

    /**
     * 审核活动
     * @param pageNum id
     * @param aBoolean :  :status true为 待审核/false为 已审核
     * @param infoHint 结果回调
     */
    public void auditActivityRegistration(Integer pageNum, Boolean aBoolean, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only two values are sent, with no paging, and the reply is decoded into a single
        // auditActivityRegistrationBean.
        httpService3_x.auditActivityRegistration(pageNum,aBoolean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<auditActivityRegistrationBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base error handling runs before the caller's fail, which receives only
                        // the message text.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(auditActivityRegistrationBean auditActivityRegistrationBean) {
                        infoHint.success(auditActivityRegistrationBean);
                    }
                });

    }



    /**
     * 活动报名列表 findActivityRegistration
     * @param id id
     * @param aBoolean :  :status true为 待审核/false为 已审核
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param infoHint 结果回调
     */
    public void findActivityRegistration(Integer id, Boolean aBoolean, Integer pageNum, Integer pageSize, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Sends id, status flag, page number and page size in that order. The reply is one
        // indentActivityOrderHomeBean for the page, not a list.
        httpService3_x.findActivityRegistration(id,aBoolean,pageNum,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<indentActivityOrderHomeBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(indentActivityOrderHomeBean indentActivityOrderHomeBean) {
                        infoHint.success(indentActivityOrderHomeBean);
                    }
                });

    }

    /**
     * 活动发起列表 findActivitySponsor
     * @param id id
     * @param aBoolean :  :status true为 待审核/false为 已审核
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param infoHint 结果回调
     */
    public void findActivitySponsor(Integer id, Boolean aBoolean, Integer pageNum, Integer pageSize, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Takes the same arguments and response type as findActivityRegistration but calls the
        // sponsor endpoint. Both share the InfoHint type, so the callback alone does not show
        // which list produced a result.
        httpService3_x.findActivitySponsor(id,aBoolean,pageNum,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<indentActivityOrderHomeBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(indentActivityOrderHomeBean indentActivityOrderHomeBean) {
                        infoHint.success(indentActivityOrderHomeBean);
                    }
                });

    }

    /**
     * 发起活动
     */
    public void findUserSponsor(Integer userId, Integer pageNum, Integer pageSize, InfoHint4 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // This call is keyed by user id with no status flag, and the reply decodes as a List of
        // indentUserActivityOrderHomeBean.
        httpService3_x.findUserSponsor(userId,pageNum,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<indentUserActivityOrderHomeBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(List<indentUserActivityOrderHomeBean> userRegistrationBeans) {
                        // Whatever list reaches onNext, empty or not, is passed on as it arrives.
                        infoHint.success(userRegistrationBeans);
                    }
                });

    }


    /**
     * 参加活动
     */
    public void findUserRegistration(Integer userId, Integer pageNum, Integer pageSize, InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Mirrors findUserSponsor but uses the registration endpoint and the InfoHint3 callback.
        httpService3_x.findUserRegistration(userId,pageNum,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<indentUserActivityOrderHomeBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        // The caller receives only the message text after the base subscriber has
                        // handled the error.
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(List<indentUserActivityOrderHomeBean> userRegistrationBeans) {
                        infoHint.success(userRegistrationBeans);
                    }
                });

    }
}
