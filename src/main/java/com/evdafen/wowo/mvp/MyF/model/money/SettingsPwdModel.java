/*
 * Changes a user's password from oldpw to newpw and reports the statusBean reply to a callback.
 * updatepw checks the callback and forwards oldpw, newpw and userid in that order to
 * httpService.updatepw. It then composes MyCommonTransformer and subscribes with a
 * CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SettingsPwdModel extends BaseModel {


    public void updatepw(String oldpw, String newpw, String userid, final InfoHint infoHint) {

        // Throwing here keeps the password change from being sent when nobody can receive its
        // result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.updatepw(oldpw,newpw,userid)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The inherited onError runs before fail receives e.message.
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
