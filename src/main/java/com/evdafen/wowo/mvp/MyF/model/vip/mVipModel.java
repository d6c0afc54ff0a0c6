/*
 * Wraps three server calls issued through the inherited httpService3_x: redeeming a code, fetching
 * goods by type and fetching virtual goods. Every method rejects a null callback, applies
 * CommonTransformer, and subscribes with a CommonSubscriber built on the application context.
 * Failures therefore arrive as an error message string, and values arrive through success.
 * InfoHint1 carries the String reply of exchangeCode, and InfoHint carries the mVipBean reply
 * shared by findGoods and findVirtualGoods.
 */
package com.evdafen.wowo.mvp.MyF.model.vip;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class mVipModel extends BaseModel {


    public interface InfoHint{
        void success(mVipBean result);
        void fail(String failInfo);

    }

    /**
     * Separate callback type because exchangeCode yields a String rather than an mVipBean.
     */
    public interface InfoHint1{
        void success(String result);
        void fail(String failInfo);

    }


    public void exchangeCode(
            String code,
            InfoHint1 infoHint) {
        // A null callback fails fast with a RuntimeException before the request is built.
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");


        httpService3_x.exchangeCode(
                code
        )



                .compose(new CommonTransformer<>())//数据流事件处理
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {//error
                        // super.onError runs before the callback so the base subscriber's own
                        // handling is not skipped; the caller gets only the message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }


                    @Override
                    public void onNext(String result) {//结果

                        infoHint.success(result);

                    }
                });
    }



    /**
     * type is passed on unchanged as a boxed Byte. The InfoHint type is the same one
     * findVirtualGoods uses, so a shared callback cannot tell the two replies apart.
     */
    public void findGoods(
            Byte type,
            InfoHint infoHint) {
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");


        httpService3_x.findGoods(
                type
                )



                .compose(new CommonTransformer<>())//数据流事件处理
                .subscribe(new CommonSubscriber<mVipBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {//error
                        super.onError(e);
                        infoHint.fail(e.message);
                    }


                    @Override
                    public void onNext(mVipBean result) {//结果

                        infoHint.success(result);

                    }
                });
    }


    public void findVirtualGoods(
            InfoHint infoHint) {
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");


        // Takes no query arguments; only the callback is supplied.
        httpService3_x.findVirtualGoods(
        )



                .compose(new CommonTransformer<>())//数据流事件处理
                .subscribe(new CommonSubscriber<mVipBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {//error
                        super.onError(e);
                        infoHint.fail(e.message);
                    }


                    @Override
                    public void onNext(mVipBean result) {//结果

                        // Delivers each emitted mVipBean to the caller as is.
                        infoHint.success(result);

                    }
                });
    }


}
