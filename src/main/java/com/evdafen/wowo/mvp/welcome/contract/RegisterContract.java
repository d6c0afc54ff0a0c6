/*
 * Declares the register screen's contract: the presenter starts a send-code request and a
 * verify-code request for a phone, and the view receives each request's bean or failure message.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;

public class RegisterContract {
    public interface View extends IView {
        void smscode2Success(GetSmsCode2 bean);
        void smscode2Fail(String fail);
        void verifySmscode2Success(GetSmsCode2 bean);
        void verifySmscode2Fail(String fail);
    }
    public interface Presenter{
        void smscode2(String phone, String codeType);
        void verifySmscode2(String phone, String smscode, String codeType, String getuiAndroidId, String getuiCid);
    }
}
