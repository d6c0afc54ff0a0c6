/*
 * Loads the info board for a map marker from a campsite id and a type and delivers it through
 * InfoHint2. Errors arrive as message strings after base handling.
 */
package com.evdafen.wowo.mvp.MyF.model.track;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

/**
 * 地图标点的展板信息
 */
public class trackMapModel extends BaseModel {

    /**
     * infoHint is final so the anonymous subscriber can use it; a null value throws before the
     * request is built.
     */
    public void showboard_info(String campsiteId, String type, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The subscriber is given the application context rather than any caller's context.
        httpService.showboard_info(campsiteId, type).compose(new MyCommonTransformer<Showboard_Info>())
                .subscribe(new CommonSubscriber<Showboard_Info>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(Showboard_Info isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint2 {
        void success(Showboard_Info isData);

        void fail(String msg);
    }
}
