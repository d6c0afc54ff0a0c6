/*
 * Sends the all request through the inherited httpService and forwards its outcome to an InfoHint
 * callback instead of returning it. The reply goes through MyCommonTransformer, then
 * CommonSubscriber: a SeekAllBean reaches success, an ApiException reaches fail with its message.
 */
package com.evdafen.wowo.mvp.homeF.Seek.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class SeekModel extends BaseModel {

    public void all(String query, String pageNum,String pageSize,String uniques,String latitude, String longitude, InfoHint infoHint) {
        // Checked before the request is built, so a null callback throws at once and no HTTP call
        // is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.all(query, pageNum,pageSize,uniques,latitude, longitude)
                .compose(new MyCommonTransformer<SeekAllBean>())
                .subscribe(new CommonSubscriber<SeekAllBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(SeekAllBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Runs CommonSubscriber's own error handling first, then passes the
                        // message on.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }

    public interface InfoHint {

        void fail(String errormessage);

        void success(SeekAllBean isData);

    }




}
