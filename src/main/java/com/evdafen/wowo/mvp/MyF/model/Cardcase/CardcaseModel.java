/*
 * Sends two card-case requests: fetching the user's own cards and saving an edited card, and both
 * return a CardcaseBean through the single InfoHint callback. saveCard first replaces the plain
 * password with an RSA-encrypted string built from the public key data in RsaUtils. It then passes
 * that string with the other fields to httpService3_x. In both requests the response goes through
 * CommonTransformer and a CommonSubscriber, which sends errors to the callback's fail.
 */
package com.evdafen.wowo.mvp.MyF.model.Cardcase;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import crypto.RsaUtils;

/**
 * 名片夹相关界面的网络请求实现类
 */

public class CardcaseModel extends BaseModel{

    /**获取用户自己名片集合**/
    public void findOwn(final InfoHint infoHint){

        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService3_x.findOwn()
                .compose(new CommonTransformer<CardcaseBean>())
                .subscribe(new CommonSubscriber<CardcaseBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // fail receives only the message string, and the ApiException itself stays
                        // inside the subscriber.
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(CardcaseBean getData) {
                        infoHint.success(getData);
                    }

                });

    }

    /**编辑、保存我的名片夹*/
    public void saveCard(String[] imgs, Integer cardId, String name, String password, String phone, String mobilePhone,
                          String email, String address, Boolean master,final InfoHint infoHint){

        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        try {// RSA
            // Encryption has to come before the request is built, because the password variable is
            // overwritten here and that same variable is what saveCard sends.
            password = RsaUtils.encrypt(password, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyData()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        // cardId and master are boxed, so either may reach the service as null.
        httpService3_x.saveCard(imgs, cardId, name, password, phone, mobilePhone,
                email, address, master)
                .compose(new CommonTransformer<CardcaseBean>())
                .subscribe(new CommonSubscriber<CardcaseBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                    @Override
                    public void onNext(CardcaseBean getData) {
                        infoHint.success(getData);
                    }

                });

    }


    /**
     * One callback type serves both findOwn and saveCard, because both responses are a
     * CardcaseBean.
     */
    public interface InfoHint{
        void success(CardcaseBean getData);
        void fail(String info);
    }

}
