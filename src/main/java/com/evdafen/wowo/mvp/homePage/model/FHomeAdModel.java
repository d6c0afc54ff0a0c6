/*
 * Fetches home-page ad and app-configuration data from a remote API and passes the results to
 * callback interfaces. Each of the four methods throws RuntimeException at once if its callback is
 * null. It then builds a request from httpService3_x, applies CommonTransformer for the result
 * type, and subscribes with a CommonSubscriber created with the application context. On failure
 * the subscriber's base onError runs first, and then the exception's message goes to fail; each
 * emitted item goes to success.
 */
package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class FHomeAdModel extends BaseModel {
    /**
     * Loads the list of ads for one group; groupId goes to the service as it is.
     */
    public void findByGroupId(Integer groupId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findByGroupId(groupId)
                .compose(new CommonTransformer<List<AdIndexNewerBean.ADBean>>())
                .subscribe(new CommonSubscriber<List<AdIndexNewerBean.ADBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // The base handler runs before the callback, so the subscriber's shared
                        // error handling happens whatever fail does.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(List<AdIndexNewerBean.ADBean> bannerBean) {
                        infoHint.success(bannerBean);
                    }
                });
    }

    /**
     * Requests one page of ads for the given coordinates; the location type, page number and page
     * size go to the service unchanged.
     */
    public void indexAd(Double latitude, Double longitude, Integer locationType, Integer pageNo, Integer pageSize, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.indexAd(latitude, longitude, locationType, pageNo, pageSize)
                .compose(new CommonTransformer<AdIndexNewerBean>())
                .subscribe(new CommonSubscriber<AdIndexNewerBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(AdIndexNewerBean adIndexNewerBean) {
                        infoHint.success(adIndexNewerBean);
                    }
                });
    }

    /**
     * Fetches the app function settings as an AppFunctionKg and reports through InfoHint4.
     */
    public void getAppFunctionKg(final InfoHint4 infoHint4) {
        if (infoHint4 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getAppFunctionKg()
                .compose(new CommonTransformer<AppFunctionKg>())
                .subscribe(new CommonSubscriber<AppFunctionKg>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint4.fail(apiException.message);
                    }

                    @Override
                    public void onNext(AppFunctionKg adFindBannerBean2) {
                        infoHint4.success(adFindBannerBean2);
                    }
                });
    }

    /**
     * Fetches a single string from getInstallationId and reports it through InfoHint3.
     */
    public void getInstallationId(final InfoHint3 infoHint3) {
        if (infoHint3 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getInstallationId()
                .compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint3.fail(apiException.message);
                    }

                    @Override
                    public void onNext(String bean) {
                        infoHint3.success(bean);
                    }
                });
    }


    /**
     * Callback for indexAd. The four interfaces differ only in the parameter type of success, one
     * for each result type.
     */
    public interface InfoHint {
        void fail(String message);

        void success(AdIndexNewerBean adIndexNewerBean);
    }

    public interface InfoHint2 {
        void fail(String message);

        void success(List<AdIndexNewerBean.ADBean> list);
    }

    public interface InfoHint4 {
        void fail(String message);

        void success(AppFunctionKg adFindBannerBean);
    }

    public interface InfoHint3 {
        void fail(String message);

        void success(String adFindBannerBean);
    }
}
