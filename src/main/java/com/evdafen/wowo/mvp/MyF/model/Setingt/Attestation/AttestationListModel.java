/*
 * Fetches a page of the current user's identity records through the shared httpService3_x client
 * and passes the decoded list, or the error message, to a required InfoHint callback. The request
 * is wrapped by CommonTransformer and observed by a CommonSubscriber built on the application
 * context.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * <p>描述：认证列表</p>
 */
public class AttestationListModel extends BaseModel {

    public void findOwnUserIdentity(String userId, Integer pageNum, Integer pageSize , InfoHint infoHint){
        // A null callback throws before any request is made, so the subscriber below never has to
        // guard it.
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");
        httpService3_x.findOwnUserIdentity(userId ,pageNum , pageSize)
                .compose(new CommonTransformer<List<AttestationBean>>())
                .subscribe(new CommonSubscriber<List<AttestationBean>>(WoxingApplication.getContext()) {
                    // The base onError runs first, so its handling happens before the message
                    // reaches the caller.
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<AttestationBean> attestationBeanList) {
                            infoHint.success(attestationBeanList);

                    }
                });

    }


    /**
     * Callback that receives either the decoded list or the error message text.
     */
    public interface  InfoHint{
        void success(List<AttestationBean> attestationBeanList);
        void fail(String message);

    }







}
