/*
 * Runs the directory card search on httpService3_x and hands either the result list or the error
 * message to an InfoHint that the caller supplies. The request is composed with CommonTransformer
 * and subscribed with a CommonSubscriber built on the application context. find therefore returns
 * before the answer arrives, and the InfoHint is called later.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * 通讯录名片查询
 */
public class QueryTangXunLuModel extends BaseModel {

    public void find(String searchKey, String page, String limit, String sort, String order, final InfoHint infoHint) {
        // A null callback is rejected before any request is made, because the results would have
        // nowhere to go.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.find(searchKey, page, limit, sort, order)
                .compose(new CommonTransformer<List<QueryTangXunLuBean>>())
                .subscribe(new CommonSubscriber<List<QueryTangXunLuBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then the caller
                        // receives e.message.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<QueryTangXunLuBean> data) {
                        infoHint.success(data);
                    }
                });
    }

    /**
     * A model user implements this to receive either the card list or the failure text.
     */
    public interface InfoHint {
        void success(List<QueryTangXunLuBean> data);

        void fail(String msg);
    }
}
