/*
 * Requests one page of products for an mfrsId through the inherited httpService and reports back
 * through an InfoHint. The composed call is subscribed with a CommonSubscriber on the application
 * context. onNext passes the ChangjiaPinpaiListBean to success, while onError first runs the base
 * handling and then gives e.message to fail.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ChangjiaPinpaiListModel extends BaseModel {

    public void allMfrsRvProduct(String mfrsId, String offsetpage, String pagesize, InfoHint infoHint) {
        // Checking here makes a null callback fail at the call site, not later inside the
        // subscriber.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.allMfrsRvProduct(mfrsId,offsetpage,pagesize)
                .compose(new MyCommonTransformer<ChangjiaPinpaiListBean>())
                .subscribe(new CommonSubscriber<ChangjiaPinpaiListBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(ChangjiaPinpaiListBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint{
        void success(ChangjiaPinpaiListBean isData);
        void fail(String msg);
    }
}
