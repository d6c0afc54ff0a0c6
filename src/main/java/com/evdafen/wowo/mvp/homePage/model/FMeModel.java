package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * Loads data for a "me" page from the remote API through two callback-based methods. Each method
 * throws RuntimeException if its callback is null, then subscribes to an httpService3_x request
 * that has passed through CommonTransformer. Errors go through the base subscriber and then to
 * fail as a message. A result goes to success as a CountOpenBean or a MeFBean3_x.
 */
public class FMeModel extends BaseModel {
    /**
     * Fetches the CountOpenBean from countOpen; this call takes no parameters.
     */
    public void countOpen(final InfoHint3 infoHint3) {
        if (infoHint3 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.countOpen()
                .compose(new CommonTransformer<CountOpenBean>())
                .subscribe(new CommonSubscriber<CountOpenBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint3.fail(apiException.message);
                    }

                    @Override
                    public void onNext(CountOpenBean countOpenBean) {
                        infoHint3.success(countOpenBean);
                    }
                });
    }

    /**
     * Fetches the MeFBean3_x for the given user id; the id is passed to the service unchanged.
     */
    public void getByUserId(int userId, final InfoHint2 infoHint2) {
        if (infoHint2 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getByUserId(userId)
                .compose(new CommonTransformer<MeFBean3_x>())
                .subscribe(new CommonSubscriber<MeFBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint2.fail(apiException.message);
                    }

                    @Override
                    public void onNext(MeFBean3_x meFBean3_x) {
                        infoHint2.success(meFBean3_x);
                    }
                });
    }

    /**
     * Callback for getByUserId; InfoHint3 serves countOpen.
     */
    public interface InfoHint2 {
        void fail(String message);

        void success(MeFBean3_x meFBean3_x);
    }

    public interface InfoHint3 {
        void fail(String message);

        void success(CountOpenBean meFBean3_x);
    }
}
