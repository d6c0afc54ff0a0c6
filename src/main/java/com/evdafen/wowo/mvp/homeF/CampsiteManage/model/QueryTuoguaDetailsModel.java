/*
 * Holds two independent requests of the same shape. trailerRoomData looks up details for an order
 * number, and subscribe posts six string fields. Each sends its request through httpService,
 * composes the stream with MyCommonTransformer and reports through its own callback. InfoHint
 * carries QueryTuoguaDetailsBean and InfoHint2 carries QueryTuoguaDetailsSubscribeBean, so a
 * caller needs a separate implementation for each request. Neither method keeps state, and both
 * return before their result arrives.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsSubscribeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryTuoguaDetailsModel extends BaseModel {
    /**
     * orderno is forwarded unchanged, and the result comes back later through infoHint, not as a
     * return value.
     */
    public void trailerRoomData(String orderno,final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.trailerRoomData(orderno)
                .compose(new MyCommonTransformer<QueryTuoguaDetailsBean>())
                .subscribe(new CommonSubscriber<QueryTuoguaDetailsBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(QueryTuoguaDetailsBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The caller sees only e.message. Any handling in the base onError has
                        // already run.
                        infoHint.fail(e.message);
                    }
                });


    }  public void subscribe(String trailerroomid, String plantime, String adultcomment, String menderid, String userid, String renttime,final InfoHint2 infoHint) {
        // Checked before the six fields are used, so a missing callback stops the call without
        // sending anything.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The values go to httpService.subscribe in parameter order. Swapping two of these String
        // arguments would still compile but would send each value under the wrong field.
        httpService.subscribe(trailerroomid, plantime, adultcomment, menderid, userid,renttime)
                .compose(new MyCommonTransformer<QueryTuoguaDetailsSubscribeBean>())
                .subscribe(new CommonSubscriber<QueryTuoguaDetailsSubscribeBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(QueryTuoguaDetailsSubscribeBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // As with trailerRoomData, only the message text reaches InfoHint2.
                        infoHint.fail(e.message);
                    }
                });


    }

    public interface InfoHint {
        void success(QueryTuoguaDetailsBean data);
        void fail(String info);
    }  public interface InfoHint2 {
        /**
         * Kept separate from InfoHint because the success payload type differs.
         */
        void success(QueryTuoguaDetailsSubscribeBean data);
        void fail(String info);
    }
}
