package com.evdafen.wowo.mvp.MyF.contract.money;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;

import java.util.List;

/**
 * Description:钱包密码管理
 */
public class MoneyPwdContract {
    /**
     * Screen side of wallet password management. Each flow (change, retrieve, init, captcha,
     * record check) has its own Success/Fail pair.
     */
    public interface View extends IView {
        /**
         * Receives the result of updatePassword. The payload is untyped Object.
         */
        void updatePasswordSuccess(Object mValue);
        /**
         * ->Fail
         */
        void updatePasswordFail(String error);
        /**
         * ->Success
         */
        void retrievePasswordSuccess(Object mValue);
        /**
         * ->Fail
         */
        void retrievePasswordFail(String error);



        /**
         * ->Success
         */
        void initWalletSuccess(Object mValue);
        /**
         * ->Fail
         */
        void initWalletFail(String msg);

        /**
         * ->Success
         */
        void captchaSuccess(smsBean smsBea);
        /**
         * ->Fail
         */
        void captchaFail(String msg);

        /**
         * ->Success
         */
        void findRecordSuccess(List<smsRecordBean> mValue);
        /**
         * ->Fail
         */
        void findRecordFail(String msg);
    }

    /**
     * retrievePassword needs a code from the SMS captcha. Request it first with captcha and the
     * matching event name.
     */
    public interface Presenter {
        /**
         * 修改支付密码
         * @param oldPassword 写死88888888、原密码
         * @param password 新密码
         */

        void updatePassword(String oldPassword, String password);

        /**
         * 回收密码
         * @param phone 用户手机号
         * @param password 新密码
         * @param code 验证码
         */
        void retrievePassword(String phone, String password, String code);




        /**
         * 初始化支付密码（用户在前期注册的时候就会登录，只是收集的信息很少，并未提示完善相关信息）
         * @param password 6位数字密码
         * @param validated 是否支付校验False默认，True开启
         */
        void initWallet(String password, boolean validated);

        /**
         * 短信验证码
         * @param phone 手机号
         * @param event 事件 login：登录、regiese：注册，resetpwd：密码重置，changephone：更换手机号，cashwithdrawal：提现，setpaypassword：设置支付密码，resetpaypassword：重置支付密码
         */
        void captcha(String phone, String event);


        /**
         * 验证发送短信记录
         * @param phone phone 手机号
         * @param event event 事件
         */
        void findRecord(String phone, String event);
    }
}
