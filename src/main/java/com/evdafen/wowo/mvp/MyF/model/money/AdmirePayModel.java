/*
 * Sends a tip request built from user, campsite, amount, deal type and number type values, and
 * reports the statusBean reply to a callback. tipwowo checks the callback and passes its five
 * strings straight to httpService.tipwowo in declared order. It then composes MyCommonTransformer
 * and subscribes with a CommonSubscriber built on the application context.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class AdmirePayModel extends BaseModel {

    public void tipwowo(String userid, String campsiteId, String wocash, String dealtype, String goodnumbertype, final InfoHint infoHint) {

        // The check comes before the request, so no tip is sent without somewhere to report the
        // result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }


        httpService.tipwowo(userid,campsiteId,wocash,dealtype,goodnumbertype)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs first; then the ApiException message reaches
                        // the caller.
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
