/*
 * Requests one page of repair shops by type, user and range, plus offsetpage and pagesize, and
 * reports the MaintenanceListBean or an error message to an InfoHint. A null callback throws
 * before anything is sent; otherwise the request goes through httpService and MyCommonTransformer,
 * and the subscriber relays each outcome to the callback.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class MaintenanceListModel extends BaseModel {
    /**
     * Paging values arrive as strings and are passed on unchanged; this model does no range
     * checking of its own.
     */
    public void repairShopModel(String type, String userId, String range, String offsetpage, String pagesize, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService
                    .repairShopModel(type, userId, range, offsetpage, pagesize)
                    .compose(new MyCommonTransformer<MaintenanceListBean>())
                    .subscribe(new CommonSubscriber<MaintenanceListBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(MaintenanceListBean isData) {
                            infoHint.success(isData);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }
                    });


        }
    }

    public interface InfoHint {
        void success(MaintenanceListBean data);

        void fail(String message);
    }

}
