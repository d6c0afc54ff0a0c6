/*
 * Sends the password-reset request. The phone number and new password are RSA-encrypted, the
 * verification code is sent as given, and the outcome goes to the nested InfoHint listener. The
 * call is asynchronous: a response passes the raw object to success, and an ApiException or an
 * encryption failure passes a message to fail.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import crypto.RsaUtils;

public class ForgetPwdModel extends BaseModel {

    //重置密码
    public void reset_phone_password(String phone, String password, String code, InfoHint infoHint) {
        // A null listener throws at once, before any encryption, because every outcome path
        // reports through it.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        try {
            // The key is loaded and converted separately for each value. If either caught crypto
            // exception occurs, fail receives its message and the method returns, so no request is
            // made.
            phone = RsaUtils.encrypt(phone, RsaUtils.toKey(RsaUtils.loadKey()));
            password = RsaUtils.encrypt(password, RsaUtils.toKey(RsaUtils.loadKey()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            infoHint.fail(e.getMessage());
            return;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            infoHint.fail(e.getMessage());
            return;
        }
        httpService3_x.reset_phone_password(phone, password, code)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, and only then is the
                        // listener told.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }

    public interface InfoHint {
        void success(Object object);
        void fail(String message);
    }


}
