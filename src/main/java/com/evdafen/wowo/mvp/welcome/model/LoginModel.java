/*
 * Sends the login, SMS captcha, account deletion and SMS record requests, and reports each outcome
 * through a listener interface matched to its result type. Each method optionally RSA-encrypts
 * sensitive fields, builds an RxJava Observable from httpService3_x or httpService, composes a
 * transformer and subscribes a CommonSubscriber bound to the application context. Results arrive
 * asynchronously: onNext passes the parsed result to successInfo. onError first runs the base
 * subscriber's handling and then passes the ApiException message to failInfo. Encryption failures
 * use the same failInfo callback and stop the method before any request is built.
 */
package com.evdafen.wowo.mvp.welcome.model;

import cn.jpush.android.api.JPushInterface;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;
import com.evdafen.wowo.mvp.welcome.bean.GetSmsCode2;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import crypto.RsaUtils;
import rx.Observable;

public class LoginModel extends BaseModel {

    /**
     * Encrypts phone and password with the RSA key before sending. The mobToken and deviceId go as
     * given, and the JPush registration ID is added as the first request argument.
     */
    public void login_by_phone(String mobToken, String phone, String password, String deviceId, InfoHint infoHint) {
        // A null listener throws immediately, before any encryption or network work, because every
        // outcome is reported through it.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        // The key is loaded and converted separately for each encrypted value. Only
        // NoSuchAlgorithmException and InvalidKeySpecException are caught. Either one reports its
        // message through failInfo and returns, so the request is never built.
        try {
            phone = RsaUtils.encrypt(phone, RsaUtils.toKey(RsaUtils.loadKey()));
            password = RsaUtils.encrypt(password, RsaUtils.toKey(RsaUtils.loadKey()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        }
        // The JPush registration ID is read from the application context on each call, not cached,
        // and it goes ahead of the caller's fields.
        httpService3_x.login_by_phone(JPushInterface.getRegistrationID(WoxingApplication.getContext()), mobToken, phone, password, deviceId)
                .compose(new CommonTransformer<LoginBean3_x>())
                .subscribe(new CommonSubscriber<LoginBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(LoginBean3_x infoBean) {
                        infoHint.successInfo(infoBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    /**
     * Unlike login_by_phone, this variant takes no password and sends the phone without RSA
     * encryption. The server call receives the registration ID, mobToken, phone, deviceId and
     * appVersion, in that order.
     */
    public void login_by_phone_Mob_A_key(String mobToken, String phone, String deviceId, String appVersion, InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        httpService3_x.login_by_phone_Mob_A_key(JPushInterface.getRegistrationID(WoxingApplication.getContext()), mobToken, phone, deviceId, appVersion)
                .compose(new CommonTransformer<LoginBean3_x>())
                .subscribe(new CommonSubscriber<LoginBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(LoginBean3_x infoBean3_x) {
                        infoHint.successInfo(infoBean3_x);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    /**
     * The phone and password are sent without encryption. smsCaptcha is taken last here, matching
     * the order of the httpService3_x call rather than that of the contract.
     */
    public void login_by_phone_Mob(String mobToken, String phone, String password, String deviceId, String appVersion, String channel, String smsCaptcha, InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        httpService3_x.login_by_phone_Mob(JPushInterface.getRegistrationID(WoxingApplication.getContext()), mobToken, phone, password, deviceId, appVersion, channel, smsCaptcha)
                .compose(new CommonTransformer<LoginBean3_x>())
                .subscribe(new CommonSubscriber<LoginBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(LoginBean3_x infoBean3_x) {
                        infoHint.successInfo(infoBean3_x);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    /**
     * The arguments named phone, account and avatar are forwarded in that order after the
     * registration ID. LoginContract's login_by_open instead takes openId, avatar and deviceId, so
     * the caller decides how those values map onto these.
     */
    public void login_by_open(String phone, String account, String avatar, InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.login_by_open(JPushInterface.getRegistrationID(WoxingApplication.getContext()), phone, account, avatar)
                .compose(new CommonTransformer<LoginBean3_x>())
                .subscribe(new CommonSubscriber<LoginBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(LoginBean3_x infoBean3_x) {
                        infoHint.successInfo(infoBean3_x);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    /**
     * Username and password are sent exactly as given, with no RSA step, together with the push
     * registration ID.
     */
    public void login(String username, String password, InfoHint infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.login(JPushInterface.getRegistrationID(WoxingApplication.getContext()), username, password)
                .compose(new CommonTransformer<LoginBean3_x>())
                .subscribe(new CommonSubscriber<LoginBean3_x>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(LoginBean3_x infoBean3_x) {
                        infoHint.successInfo(infoBean3_x);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    //发送验证码
    public void captcha(String type, String phone, final InfoHint2 infoHint) {
        // This method takes type before phone, which is the reverse of
        // LoginContract.Presenter.captcha, and passes them to the server in that same order.
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        // Only the phone is encrypted; the type goes out unchanged. If encryption fails, failInfo
        // gets the message and no request is sent.
        try {
            phone = RsaUtils.encrypt(phone, RsaUtils.toKey(RsaUtils.loadKey()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        }
        // The parsed smsBean, with its nested register status, goes to InfoHint2.successInfo
        // untouched.
        httpService3_x.captcha(type, phone)
                .compose(new CommonTransformer<smsBean>())
                .subscribe(new CommonSubscriber<smsBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(smsBean infoBean) {
                        infoHint.successInfo(infoBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    //发送验证码（v2）
    public void smscode2(String phone, String codeType, final InfoHint1 infoHint) {
        // Unlike captcha, this path sends the phone without encryption, calls httpService rather
        // than httpService3_x, and hands the Observable to sms2 for subscription.
        sms2(httpService.smscode2(phone, codeType), infoHint);
    }

    //校验验证码（v2），两个令牌按codeType原样转发
    public void verifySmscode2(String phone, String smscode, String codeType, String uniqueToken, String uniqueToken2, final InfoHint1 infoHint) {
        // Verification reuses sms2 as well, so both requests report a GetSmsCode2 through
        // InfoHint1.
        sms2(httpService.verifySmscode2(phone, smscode, codeType, uniqueToken, uniqueToken2), infoHint);
    }

    /**
     * Shared subscription for the two SMS requests that go through httpService. It composes
     * MyCommonTransformer instead of CommonTransformer, so the GetSmsCode2 response passes through
     * that transformer before onNext. Errors follow the same path as in the other methods: base
     * handling first, then failInfo.
     */
    private void sms2(Observable<GetSmsCode2> call, final InfoHint1 infoHint) {
        call.compose(new MyCommonTransformer<GetSmsCode2>())
                .subscribe(new CommonSubscriber<GetSmsCode2>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(GetSmsCode2 bean) {
                        infoHint.successInfo(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });
    }

    //注销
    public void deleteAccount(String userId, String jsessionid, String phone,
                              String captcha, InfoHint4 infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        // Phone and captcha are both RSA-encrypted, while userId and jsessionid are sent as given.
        // An encryption failure reports through failInfo and returns before any request.
        try {
            phone = RsaUtils.encrypt(phone, RsaUtils.toKey(RsaUtils.loadKey()));
            captcha = RsaUtils.encrypt(captcha, RsaUtils.toKey(RsaUtils.loadKey()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            infoHint.failInfo(e.getMessage());
            return;
        }
        // The response has no specific type, and whatever the transformer yields goes unchanged to
        // InfoHint4.successInfo.
        httpService3_x.deleteAccount(userId, jsessionid, phone, captcha)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(Object infoBean) {
                        infoHint.successInfo(infoBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    public void findRecord(String phone, String type, InfoHint3 infoHint) {
        if (null == infoHint) {
            throw new RuntimeException("InfoHint不能空");
        }
        // Unlike captcha, the phone is sent here without encryption. The returned list of
        // smsRecordBean entries, possibly empty, is passed to InfoHint3 as received.
        httpService3_x.findRecord(phone, type)
                .compose(new CommonTransformer<List<smsRecordBean>>())
                .subscribe(new CommonSubscriber<List<smsRecordBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onNext(List<smsRecordBean> smsRecordBeanList) {
                        infoHint.successInfo(smsRecordBeanList);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                });
    }

    /**
     * Each listener interface matches one result type. InfoHint takes the LoginBean3_x from
     * logins, InfoHint1 the GetSmsCode2 from sms2, InfoHint2 the smsBean from captcha, InfoHint3
     * the record list and InfoHint4 the untyped deletion result.
     */
    public interface InfoHint {
        void successInfo(LoginBean3_x mainBean);

        void failInfo(String errorMessage);
    }

    public interface InfoHint1 {
        void successInfo(GetSmsCode2 bean);

        void failInfo(String message);
    }

    public interface InfoHint2 {
        void successInfo(smsBean bean);

        void failInfo(String message);
    }

    public interface InfoHint3 {
        void successInfo(List<smsRecordBean> smsRecordBeanList);

        void failInfo(String message);
    }

    public interface InfoHint4 {
        void successInfo(Object bean);

        void failInfo(String message);
    }
}
