/*
 * Declares the phone-change contract: captcha returns an smsBean, and bindPhone and
 * validationBindPhone each report an untyped Object or a message through their own callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;

public class phoneSetContract {

    public interface View extends IView {

        void captchaSuccess(smsBean sms);
        void captchaFail(String msg);

        void bindPhoneSuccess(Object object);
        void bindPhoneFail(String msg);

        void validationBindPhoneSuccess(Object object);
        void validationBindPhoneFail(String msg);

    }

    public interface Presenter {

        void captcha(String codeRequestParam,String codeTypeRequestParam);

        /**
         * Arguments are positional Strings: code, new phone, then password.
         */
        void bindPhone(String codeRequestParam,String newPhoneRequestParam,String passwordRequestParam);

        /**
         * Here a token String comes first, ahead of the new code and the new phone, so the order
         * differs from bindPhone.
         */
        void validationBindPhone(String tokenRequestParam,String newCodeRequestParam,String newPhoneRequestParam);

    }
}
