/*
 * Sends a price update for one room type at one resort, then passes the resulting statusBean or
 * the error message to the caller's InfoHint. It keeps no state and works asynchronously, so the
 * method returns before the callback fires.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SetTuoguaPriceModel extends BaseModel {
    /**
     * prices is sent as one opaque string; no parsing or validation happens here.
     */
    public void updateRoomTypePrice(String resortid,String traileritemid,String prices, final InfoHint infoHint) {
        // Rejected before the request is built.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The argument order matches the parameter order: resort, item, prices.
        httpService.updateRoomTypePrice(resortid,traileritemid,prices)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The base onError runs before the caller sees e.message.
                        infoHint.fail(e.message);
                    }
                });


    }

    /**
     * success carries the raw statusBean. Interpreting it is up to the caller.
     */
    public interface InfoHint {
        void success(statusBean data);
        void fail(String info);
    }
}
