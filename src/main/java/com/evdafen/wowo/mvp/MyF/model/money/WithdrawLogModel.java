/*
 * Fetches a page of withdrawal records. withdraw_log rejects a null callback, requests the page
 * from the inherited httpService3_x, and subscribes a CommonSubscriber that passes the list to
 * success or only the error message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.money;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.money.WithdrawLogBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class WithdrawLogModel extends BaseModel {
    public interface InfoHint {
        void success(List<WithdrawLogBean> list);
        void fail(String msg);
    }

    /**
     * 提现记录
     * @param infoHint
     */
    public void withdraw_log(int page, int pageSize, final WithdrawLogModel.InfoHint infoHint){
        // Checked before the request so a missing callback never leads to a call with nowhere to
        // deliver results.
        if (infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }

        // The transformer, the subscriber and InfoHint.success are all typed to
        // List<WithdrawLogBean>; page and pageSize are forwarded unchecked.
        httpService3_x.withdraw_log(page, pageSize).compose(new CommonTransformer<List<WithdrawLogBean>>())
                .subscribe(new CommonSubscriber<List<WithdrawLogBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<WithdrawLogBean> object) {
                        infoHint.success(object);
                    }
                });
    }
}
