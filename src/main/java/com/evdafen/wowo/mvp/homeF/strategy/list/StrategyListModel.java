/*
 * Issues the two list requests through the inherited httpService3_x service. Each request is
 * composed with CommonTransformer, subscribed with a CommonSubscriber, and its outcome is reported
 * to the caller's InfoHint. onNext passes the received list to success. onError first lets the
 * base subscriber handle the error, then passes its message to fail.
 */
package com.evdafen.wowo.mvp.homeF.strategy.list;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class StrategyListModel extends BaseModel {

    /**
     * Callback that the caller must supply; each request reports through it exactly as its
     * subscriber is called.
     */
    public interface InfoHint {
        void success(List<VOSite> voSiteList);

        void fail(String Msg);
    }

    public void findGuide(String search, Integer type, Integer area, Double latitude, Double longitude, int page, int limit, StrategyListModel.InfoHint infoHint) {
        // A null callback is rejected with a RuntimeException before any request is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findGuide(search, type, area, latitude, longitude, page, limit)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<VOSite> t) {
                        infoHint.success(t);
                    }
                });
    }

    public void findBuy(int page, int limit, StrategyListModel.InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findBuy(page, limit)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<VOSite> t) {
                        infoHint.success(t);
                    }
                });
    }
}
