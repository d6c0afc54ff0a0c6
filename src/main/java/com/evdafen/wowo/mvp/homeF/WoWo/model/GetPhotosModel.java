/*
 * Fetches the photo wall for a site through httpService and passes the response through
 * CommonTransformer. The resulting string list, or the error message, is handed to the caller's
 * InfoHint. photoWall returns nothing, so callers learn the outcome only through that callback.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class GetPhotosModel extends BaseModel {



    public void photoWall(Integer siteId, InfoHint infoHint) {
        // A null callback is rejected before any request is built, because both outcomes are
        // delivered only through it.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.photoWall(siteId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<String>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first; only after that does the
                        // caller receive e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<String> getSuccess) {
                        infoHint.success(getSuccess);
                    }
                });
    }

    /**
     * Callback given to photoWall that receives either the list or the error message.
     */
    public interface InfoHint {
        void success(List<String> data);

        void fail(String errMsg);
    }
}
