/*
 * Sends the dynamic home page query and a share record through the inherited httpService3_x
 * client. Each call is composed with CommonTransformer and subscribed with a CommonSubscriber
 * bound to the application context. find reports its list of VOSite, or an error message, to the
 * caller through an InfoHint4 listener. saveShare sends its request and hands nothing back.
 * Results arrive later in the subscriber callbacks, not as return values.
 */
package com.evdafen.wowo.mvp.homePage.model.DynamicF;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class DynamicHotModel extends BaseModel {

    //动态首页查询
    public void find(Double lat, Double lng,
                             Integer pageNum,
                             Integer pageSize,
                             Integer type,
                             String keyword,
                             final InfoHint4 infoHint) {
        // The listener is checked before any request is built. A null listener therefore fails at
        // once with a RuntimeException, and no network call is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x
                .find(lat, lng, pageNum, pageSize, type, keyword)
                .compose(new CommonTransformer<List<VOSite>>())
                .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base CommonSubscriber handling runs first; only then is the message
                        // carried by the ApiException passed to the listener.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> s) {
                        // The list is forwarded exactly as the transformer delivered it, with no
                        // filtering or copying here.
                        infoHint.success(s);
                    }
                });
    }

    /**
     * Takes no listener. The String result is discarded in onNext, and errors reach only the
     * default CommonSubscriber handling, so callers cannot learn whether the share was saved.
     */
    public void saveShare(Integer type) {
        httpService3_x.saveShare(type).compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Listener shape for a single String result; find takes InfoHint4 instead.
     */
    public interface InfoHint {
        public void success(String s);

        public void fail(String msg);
    }

    public interface InfoHint4 {
        public void success(List<VOSite> s);

        public void fail(String msg);
    }
}
