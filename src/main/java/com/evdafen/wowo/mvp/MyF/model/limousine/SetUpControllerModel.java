/*
 * Binds a device by serial and key, updates its name and description, and changes its password,
 * each through httpService and CommonTransformer. Every method checks its callback for null first.
 * It then subscribes a CommonSubscriber that passes the untyped response to success, and passes
 * the ApiException message to fail after the base error handling. The three calls do not depend on
 * each other in this code. The three callback interfaces have identical shapes but are distinct
 * types.
 */
package com.evdafen.wowo.mvp.MyF.model.limousine;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

@SuppressWarnings("unchecked")
public class SetUpControllerModel extends BaseModel {

    /**
     * deviceSn and deviceSnKey are sent as given; nothing here checks that they are non-null or
     * non-empty.
     */
    public void bindingDevice(String deviceSn, String deviceSnKey, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.bindingDevice(deviceSn, deviceSnKey).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    public interface InfoHint {
        void success(Object data);

        void fail(String msg);

    }

    /**
     * Takes InfoHint3, so an InfoHint or InfoHint2 instance will not compile here even though its
     * methods match.
     */
    public void updateDevice( String deviceSn, String name, String description, InfoHint3 infoHint_3) {
        if (infoHint_3 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.updateDevice(deviceSn, name, description).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint_3.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint_3.success(o);
                    }
                });
    }

    public interface InfoHint3 {
        void success(Object data);

        void fail(String msg);

    }



    /**
     * Sends the current password and newPw together. This method neither compares nor validates
     * them, and it reports through InfoHint2.
     */
    public void updatedevicepw( String deviceSn, String devicePassword, String newPw, InfoHint2 infoHint_4) {
        if (infoHint_4 == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.updatedevicepw(deviceSn, devicePassword, newPw).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint_4.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint_4.success(o);
                    }
                });
    }

    public interface InfoHint2 {
        void success(Object data);

        void fail(String msg);

    }


}
