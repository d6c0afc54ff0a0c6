/*
 * Loads the ranking list through httpService3_x.rankList and hands it to an InfoHint callback:
 * success receives the List of wowoRankingListBean as returned, and fail receives the ApiException
 * message after the base subscriber's own error handling. A null callback is rejected with a
 * RuntimeException before any request.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class wowoRankingListModel extends BaseModel {


    public void rankList(InfoHint infoHint) {
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
        httpService3_x.rankList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<wowoRankingListBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(List<wowoRankingListBean>data) {
                        infoHint.success(data);
                    }
                });
    }

    /**
     * Both outcomes arrive through this one interface, so a caller must implement fail as well as
     * success.
     */
    public interface InfoHint {
        public void success(List<wowoRankingListBean>data);

        public void fail(String data);
    }
}
