/*
 * Declares the contract for requesting a captcha, returned as an smsBean, and for deleteAccount,
 * whose success result is an untyped Object.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;

public class UserOutContract {

    public interface View extends IView {

        void captchaSuccess(smsBean sms);
        void captchaFail(String msg);

        void deleteAccountSuccess(Object object);
        void deleteAccountFail(String msg);

    }

    public interface Presenter {

        void captcha(String codeRequestParam,String codeTypeRequestParam);

        /**
         * All four arguments are Strings passed by position, so phone, code, password and reason
         * must be given in this order.
         */
        void deleteAccount(String phone,String code,String password,String reason);

    }
}
