/*
 * Sends two wallet settings requests, setting pwnoflag and resetting the password, each answered
 * by a statusBean. Both methods check the shared InfoHint type first, then call httpService,
 * compose MyCommonTransformer and subscribe with a CommonSubscriber on the application context.
 * Because both report through the same interface, one callback instance used for both calls cannot
 * tell from the callback alone which request answered.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MoneySettingsModel extends BaseModel {


    /**
     * The argument order is pw, pwnoflag, userid, with userid last, unlike resetpw; swapping them
     * would send the values in the wrong request positions.
     */
    public void setpwnoflag(String pw, String pwnoflag, String userid, final InfoHint infoHint) {

        if (infoHint == null) {
            // The check precedes the request, so nothing is sent without a callback.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.setpwnoflag(pw,pwnoflag,userid)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling runs before the caller's fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }


    /**
     * Takes userid first and the new password second, and forwards them in that order.
     */
    public void resetpw(String userid, String pwd, final InfoHint infoHint) {

        if (infoHint == null) {
            // Same precondition as setpwnoflag: a null callback throws before the request.
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.resetpw(userid,pwd)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited onError runs, then e.message goes to fail.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(statusBean dataBean);

        void fail(String msg);
    }

}
