/*
 * Submits a vendor identity form and fetches one saved identity record, both through
 * httpService3_x, with results delivered to the InfoHint or InfoHint2 callbacks. Before the form
 * is sent, fields 5, 6, 7, 10 and 11 are RSA-encrypted with a public key that RsaUtils supplies,
 * and the other fields go out unchanged. Each request is wrapped by CommonTransformer and observed
 * by a CommonSubscriber on the application context, whose base onError runs before the message is
 * forwarded.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation;

import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import crypto.RsaUtils;

/**
 * <p>描述：场家认证</p>
 */
public class ChangjiaSetModel extends BaseModel {


    public void saveUserIdentity(String field1, String field2, String field3, String field4,
                                 String field5, String field6, String field7, String field8,
                                 String field9, String field10, String field11, String identityRemark, InfoHint infoHint){
        // Throws before any encryption or network work if no callback is given.
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");

        // Each copy starts as the plain value, so a field that is skipped, or not reached because
        // an exception was caught, is sent as given.
        String RsaField5= field5;
        String RsaField6= field6;
        String RsaField7=field7;
        String RsaField10=field10;
        String RsaField11=field11;
        /**RSA加密字段*/
        try{
            // TextUtils.isEmpty is true for both null and "", so such fields skip encryption and
            // pass through unchanged.
            if(!TextUtils.isEmpty(field5)){
                // The key is parsed again in every branch; with only fields 5 and 10 filled, for
                // example, it is parsed twice.
                RSAPublicKey publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyString());
                RsaField5= RsaUtils.encrypt(field5,publicKey);
            }

            if(!TextUtils.isEmpty(field6)){
                RSAPublicKey publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyString());
                RsaField6= RsaUtils.encrypt(field6,publicKey);
            }
            if(!TextUtils.isEmpty(field7)){
                RSAPublicKey publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyString());
                RsaField7= RsaUtils.encrypt(field7,publicKey);
            }
            if(!TextUtils.isEmpty(field10)){
                RSAPublicKey publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyString());
                RsaField10= RsaUtils.encrypt(field10,publicKey);
            }
            if(!TextUtils.isEmpty(field11)){
                RSAPublicKey publicKey = RsaUtils.parsePublicKey(RsaUtils.getPublicKeyString());
                RsaField11= RsaUtils.encrypt(field11,publicKey);
            }




        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }catch (InvalidKeySpecException e){
            e.printStackTrace();
        }


        // Encrypted copies take argument positions 5, 6, 7, 10 and 11, and the plain fields fill
        // every other position.
        httpService3_x.saveUserIdentity( field1, field2,field3,field4,RsaField5,
                RsaField6,RsaField7,field8,field9,RsaField10,RsaField11,identityRemark)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    // Runs the base error handling first, then passes the message to the caller.
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object result) {
                        infoHint.success(result);
                    }
                });

    }

    /**
     * Callback for the save request; the server result arrives untyped as Object.
     */
    public interface  InfoHint{
        void success(Object result);
        void fail(String message);

    }








    /**
     * Looks up a single identity record by id, which is forwarded to the service unchanged.
     */
    public void findOne(Integer id,  InfoHint2 infoHint){
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");
        httpService3_x.findOne(id)
                .compose(new CommonTransformer<AttestationBean>())
                .subscribe(new CommonSubscriber<AttestationBean>(WoxingApplication.getContext()) {
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(AttestationBean attestationBean) {
                            infoHint.success(attestationBean);

                    }
                });

    }

    /**
     * A separate callback type, because this lookup yields a typed AttestationBean rather than
     * Object.
     */
    public interface  InfoHint2{
        void success(AttestationBean attestationBean);
        void fail(String message);

    }




}
