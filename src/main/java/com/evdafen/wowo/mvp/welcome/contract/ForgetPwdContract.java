/*
 * Pairs the forgot-password view callbacks with the presenter requests whose outcomes they report.
 * A captcha request maps to captchaSuccess, which carries an smsBean, or to captchaFail. A
 * reset_phone_password request maps to reset_phone_passwordSuccess or reset_phone_passwordFail.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;

public class ForgetPwdContract {
    public interface View extends IView {

        void captchaFail(String error);

        void reset_phone_passwordSuccess(Object bean);

        void reset_phone_passwordFail(String error);

        void captchaSuccess(smsBean bean);

    }

    public interface Presenter  {

        void captcha(String phone, String type);

        void reset_phone_password(String phone, String password, String code);

    }
}
