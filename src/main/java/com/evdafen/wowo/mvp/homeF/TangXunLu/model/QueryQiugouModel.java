package com.evdafen.wowo.mvp.homeF.TangXunLu.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

/**
 * Runs the paged purchase-request search: getwanbuy passes page size, offset and key unchanged to
 * the inherited httpService and applies MyCommonTransformer. It then forwards the parsed page or
 * the error message to the InfoHint callback.
 */
public class QueryQiugouModel extends BaseModel {

    public void  getwanbuy(String pagesize, String offsetpage, String key, final InfoHint infoHint){
        // A null callback throws here and stops the call before any request is made.
        if (infoHint==null)
            throw new RuntimeException("InfoHint不能为空");
        httpService.getwanbuy(pagesize,offsetpage,key)
                .compose(new MyCommonTransformer<QueryQiugouBean>())
                .subscribe(new CommonSubscriber<QueryQiugouBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryQiugouBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base error handling runs before the caller sees the message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(QueryQiugouBean isData);

        void fail(String Msg);
    }

}
