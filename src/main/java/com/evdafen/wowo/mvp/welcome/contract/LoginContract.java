/*
 * Declares the login view callbacks and the presenter requests whose results they receive. Every
 * login variant reports through loginSuccess or loginFail, captcha reports through captchaSuccess
 * or captchaFail, and findRecord reports through findRecordSuccess or findRecordFail.
 */
package com.evdafen.wowo.mvp.welcome.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.bean.smsRecordBean;

import java.util.List;

public class LoginContract {
	 public interface View extends IView {

		 void loginSuccess(LoginBean3_x infoBean);

	     void loginFail(String message);

		void captchaFail(String error);

		void captchaSuccess(smsBean bean);

		void findRecordSuccess(List<smsRecordBean> smsRecordList);

		void findRecordFail(String msg);

	 }
	 public interface Presenter {

		void login_by_phone(String mobToken, String phone, String password, String deviceId);

		void login_by_phone_Mob_A_key(String mobToken, String phone, String deviceId, String appVersion);

		/**
		 * Here smsCaptcha is the second parameter, but it comes last in
		 * LoginModel.login_by_phone_Mob. In the same way, captcha below takes phone before type,
		 * while LoginModel.captcha takes type first, so a presenter passing arguments straight
		 * through must reorder them.
		 */
		void login_by_phone_Mob(String mobToken, String smsCaptcha, String phone, String password, String deviceId, String appVersion, String channel);

		void login_by_open(String openId, String avatar, String deviceId);

		void login(String username, String password);

		void captcha(String phone, String type);

		void findRecord(String phone, String type);
	}
}
