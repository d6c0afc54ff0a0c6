/*
 * Sends the brand search through httpService3_x, passes the response through CommonTransformer,
 * and hands the outcome to an InfoHint: fail with the exception's message, or success with the
 * decoded list. The call returns at once and the result arrives later through the subscriber.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class QueryPinpaiModel extends BaseModel {

    public interface InfoHint {

        void fail(String msg);

        void success(List<QueryPinpaiBean> unused);

    }

    public void findBrand(String keyword, Integer categoryId, Integer pageNum, Integer pageSize, String sortBy, String order, InfoHint infoHint) {
        // Checked before any request is made, because both subscriber callbacks call infoHint and
        // would otherwise fail only when the response arrives.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");

        httpService3_x.findBrand(keyword, categoryId, pageNum, pageSize, sortBy, order)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<QueryPinpaiBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then only the message
                        // text is passed on.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<QueryPinpaiBean> bean) {
                        infoHint.success(bean);
                    }

                });
    }


}
