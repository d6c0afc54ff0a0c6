package com.evdafen.wowo.mvp.homeF.TangXunLu.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

/**
 * Sends a new purchase request with user id, phone and description through the inherited
 * httpService. It reports the server's statusBean or the error message to the InfoHint callback,
 * which is required: a null one throws before anything is sent.
 */
public class UpQiugouModel extends BaseModel {
    public void  publishwanbuy(String userid, String phone, String description,
                               final InfoHint infoHint){
        if (infoHint==null)
            throw new RuntimeException("InfoHint不能为空");
        httpService.publishwanbuy(userid,phone,description)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The subscriber's own error handling runs first, and the caller receives
                        // only e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(statusBean isData);

        void fail(String Msg);
    }
}
