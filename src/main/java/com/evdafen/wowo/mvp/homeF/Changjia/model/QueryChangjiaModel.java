/*
 * Fetches all brands through the inherited httpService with no parameters and passes the outcome
 * to an InfoHint2. The call is composed with MyCommonTransformer and subscribed with a
 * CommonSubscriber on the application context. onNext gives the QueryPinpaiHomeBean to success,
 * and onError runs the base handling before passing e.message to fail.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiHomeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryChangjiaModel extends BaseModel {

    public void allMfrsBrand(InfoHint2 infoHint) {
        // A null callback throws before the request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.allMfrsBrand()
                .compose(new MyCommonTransformer<QueryPinpaiHomeBean>())
                .subscribe(new CommonSubscriber<QueryPinpaiHomeBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryPinpaiHomeBean isData) {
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

    /**
     * This is the callback allMfrsBrand takes; its success type matches allMfrsBrandSuccess in
     * QueryChangjiaContract.
     */
    public interface InfoHint2{
        void success(QueryPinpaiHomeBean isData);
        void fail(String msg);
    }
}
