/*
 * Binds a third-party account and queries the existing bindings, each as one httpService3_x
 * request passed through CommonTransformer and a CommonSubscriber. bindOpen answers through the
 * untyped InfoHint, and getBbindData answers through InfoHint2 with a bindOpenBean. Both methods
 * reject a null callback before sending anything.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.bindOpenBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 跳转到第三方登录后的数据请求类
 */

public class bindOpenModel  extends BaseModel{

    /**
     * Untyped callback used by bindOpen, whose response body is not modelled.
     */
    public interface InfoHint{

        void success(Object getData);
        void fail(String info);

    }

    /**
     * Typed callback used by getBbindData.
     */
    public interface InfoHint2{

        void success(bindOpenBean getData);
        void fail(String info);

    }



    /**绑定第三方账号*/
    public void bindOpen(String openid, String accessToken, String platform, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // openid, accessToken and platform are passed to the service unchanged.
        httpService3_x.bindOpen(openid,accessToken,platform)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs before fail, so the base subscriber's handling always
                        // comes before the caller's.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }

    /**查询第三方账号绑定情况*/
    public void getBbindData(final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getBbindData()
                .compose(new CommonTransformer<bindOpenBean>())
                .subscribe(new CommonSubscriber<bindOpenBean>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(bindOpenBean getData) {
                        // The bindOpenBean is handed over as received.
                        infoHint.success(getData);
                    }
                });
    }

}
