/*
 * Pairs a presenter that requests an SMS code for a phone and then verifies that code together
 * with two password entries with a view that gets a GetSmsCode2 bean or a message string for each
 * step.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;

//修改密码-presenter
public class ChangePwdContract {
    public interface Presenter {
        void smscode2(String mPhone,String chuang);
        void verifySmscode2(String mPhone,String mCode,String mPassword1,String mPassword2,String chuang);
    }

    public interface View extends IView {
        void smscode2Success(GetSmsCode2 mBean);
        void verifySmscode2Success(GetSmsCode2 s);
        void smscode2Fail(String s);
        void verifySmscode2Fail(String s);
    }
}
