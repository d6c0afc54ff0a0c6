/*
 * Sends a delete request for one id through httpService3_x and reports the outcome to an InfoHint
 * callback. A failure passes on the error's message, and any success passes TFBean.ok() whatever
 * the response body holds.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 删除约伴：按场地 id 删除（community/site/deleteById），结果以 v2 形式（status "OK"）交回
 */
public class deleteYuebanModel extends BaseModel {

    public interface InfoHint {
        void success(TFBean isData);

        void fail(String str);
    }

    public void yueban_delete(String id, final InfoHint infoHint) {
        // Integer.valueOf throws NumberFormatException on a null or non-numeric id in the caller's
        // thread, before deleteById is ever called; "12" sends 12.
        httpService3_x.deleteById(Integer.valueOf(id))
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(TFBean.ok());
                    }
                });
    }
}
