/*
 * Sends the paged location list request through the inherited httpService and passes the outcome
 * to an InfoHint. The call is composed with MyCommonTransformer and subscribed with a
 * CommonSubscriber on the application context. onNext hands the QueryChangjiaListBean to success,
 * and onError runs the base handling before passing e.message to fail.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class ChangjiaListModel extends BaseModel {

    public void mfrsInfoListModel(String longitude, String latitude , String roleType , String offsetpage,String pagesize, InfoHint infoHint) {
        // A null callback throws before any request goes out.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // All five arguments go to the service unchanged and in the same order.
        httpService.mfrsInfoListModel(longitude,latitude,roleType,offsetpage,pagesize)
                .compose(new MyCommonTransformer<QueryChangjiaListBean>())
                .subscribe(new CommonSubscriber<QueryChangjiaListBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryChangjiaListBean isData) {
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
        void success(QueryChangjiaListBean isData);
        void fail(String msg);
    }
}
