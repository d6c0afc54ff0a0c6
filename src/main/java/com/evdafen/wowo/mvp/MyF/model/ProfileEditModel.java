/*
 * Submits a profile update for one user through httpService3_x.usermod and reports the outcome to
 * an InfoHint callback. Email, phone, qq and wxNum are first replaced with their RsaUtils
 * encryptions under the public key from RsaUtils.getPublicKeyString, while the other fields are
 * sent as given. The request runs through CommonTransformer and a CommonSubscriber on the
 * application context. Success yields a MeFBean3_x and failure yields the ApiException message.
 */
package com.evdafen.wowo.mvp.MyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import crypto.RsaUtils;

public class ProfileEditModel extends BaseModel {


    public void usermod(String id, int sex, String uPhone, String uEmail, String qq, String wxNum, Boolean hintSecret, Boolean isDongtai, Boolean setIsPrivateAccount,String mineImp, InfoHint infoHint) {
        // Checked before any encryption or network work, so a null callback fails fast.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");

        // Encrypt the contact fields with the RSA public key before sending
        try {
            // The key string is parsed again for each of the four fields. If either caught
            // exception is thrown, its stack trace is printed and execution still continues to the
            // request.
            uEmail = RsaUtils.encrypt(uEmail, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyString()));
            uPhone = RsaUtils.encrypt(uPhone, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyString()));
            qq = RsaUtils.encrypt(qq, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyString()));
            wxNum = RsaUtils.encrypt(wxNum, RsaUtils.loadPublicKey(RsaUtils.getPublicKeyString()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }





        // The arguments go out in the service's parameter order, using the contact values as
        // reassigned above.
        httpService3_x.usermod(id, sex, uPhone, uEmail, qq, wxNum, hintSecret, isDongtai, setIsPrivateAccount,mineImp)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MeFBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        infoHint.fail(ex.message);
                    }

                    @Override
                    public void onNext(MeFBean3_x data) {
                        // The updated MeFBean3_x is forwarded without inspection.
                        infoHint.success(data);
                    }
                });
    }

    public interface InfoHint {
        public void success(MeFBean3_x data);

        public void fail(String data);
    }
}
