/*
 * Sends two phone-binding requests, bindPhone and validationBindPhone, which follow the same
 * steps. Each rejects a null callback, then RSA-encrypts the password and the verification code
 * with the public key from RsaUtils, and finally sends them with the phone number through
 * httpService3_x. Results go through CommonTransformer and a CommonSubscriber to the single
 * untyped InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import crypto.RsaUtils;

/**
 * 跳转到手机号码设置界面后的数据请求界面
 */

public class phoneSetModel extends BaseModel {

    /**
     * One untyped callback serves both requests.
     */
    public interface InfoHint{

        void success(Object getData);
        void fail(String info);

    }


    /**绑定手机号，密码和验证码先经 RSA 加密*/
    public void bindPhone(String phone, String password, String code, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        try {// RSA
            // The public key is loaded again for each field, so password and code are each
            // encrypted on their own into separate ciphertext strings before the request is built.
            password = RsaUtils.encrypt(password, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyData()));
            code = RsaUtils.encrypt(code, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyData()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // By this point the password and code parameters hold ciphertext, while the phone number
        // goes out as given.
        httpService3_x.bindPhone(phone,password,code)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }

    /**校验绑定手机号，密码和验证码先经 RSA 加密*/
    public void validationBindPhone(String phone, String password, String code, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        try {// RSA
            // This is the same encryption as in bindPhone; the two methods differ only in which
            // service request they call.
            password = RsaUtils.encrypt(password, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyData()));
            code = RsaUtils.encrypt(code, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyData()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        httpService3_x.validationBindPhone(phone,password,code)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // fail gets just the message, after the base subscriber's handling has
                        // run.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }




}
