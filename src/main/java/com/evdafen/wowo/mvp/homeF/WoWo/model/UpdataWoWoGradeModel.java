/*
 * Submits a score for a campsite on behalf of a user and returns the GradeBean reply, or the error
 * message, through the caller's InfoHint. The request starts only after the callback has been
 * checked for null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.GradeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UpdataWoWoGradeModel extends BaseModel {


    public void grade(String userId, String campsiteId, String score, String type, UpdataWoWoGradeModel.InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The score travels as a string and is neither parsed nor range-checked here; type is
        // forwarded alongside it.
        httpService.grade(userId, campsiteId, score, type)
                .compose(new MyCommonTransformer<GradeBean>())
                .subscribe(new CommonSubscriber<GradeBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(GradeBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Shared error handling runs first, and only then is the message passed to
                        // failInfo.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });

    }


    //定义接口
    public interface InfoHint {
        void successInfo(GradeBean gradeBean);


        void failInfo(String msg);
    }
}
