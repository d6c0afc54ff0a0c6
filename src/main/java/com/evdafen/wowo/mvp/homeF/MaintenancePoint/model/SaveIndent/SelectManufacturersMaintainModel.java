/*
 * Fetches a page of entries from the rvLeague endpoint, sized by offsetpage and pagesize, and
 * reports the SelectManufacturersMaintainBean or an error message through InfoHint. The method
 * fails fast on a null callback, then sends the request through httpService, applies
 * MyCommonTransformer and subscribes with a CommonSubscriber tied to the application context.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SelectManufacturersMaintainModel extends BaseModel {
    public void rvLeague(String offsetpage, String pagesize, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .rvLeague(offsetpage, pagesize)
                    .compose(new MyCommonTransformer<SelectManufacturersMaintainBean>())
                    .subscribe(new CommonSubscriber<SelectManufacturersMaintainBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(SelectManufacturersMaintainBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Calling super first keeps the subscriber's common error handling;
                            // the caller still gets a fail callback afterwards, carrying only the
                            // message.
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });


        }
    }

    public interface InfoHint {
        void success(SelectManufacturersMaintainBean data);

        void fail(String message);
    }

}
