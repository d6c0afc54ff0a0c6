/*
 * Lets the user bind a phone number, or verify an already bound one so that it can be rebound.
 * initView reads the "phone" extra: if it is empty the screen is in bind mode, otherwise it is in
 * verify mode. Tapping tvCode asks the presenter for an SMS code. On success, the Handler runs a
 * per-second countdown on that button. Tapping tvVerify checks the input, then calls either
 * bindPhone or, after a confirmation dialog, validationBindPhone. Each presenter callback hides
 * the loading view and sets isAddLast back to true, and onBackPressed returns the current phone
 * value as the activity result.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;
import cn.smssdk.gui.CountryPage;

import com.mob.tools.FakeActivity;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.phoneSetContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.phoneSetPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.IsNo;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;

import java.util.HashMap;

/**
 * @des 设置手机号码
 */

public class phoneSetActivity extends BaseActivity<phoneSetPresenter> implements phoneSetContract.View {

	/**
	 * Request code that both launchers pass to startActivityForResult, whatever requestCode a
	 * caller supplies.
	 */
	public static int phoneSetActivity_requestCode = 211;
	@BindView(R.id.tvCountry)
	TextView tvCountry;
	@BindView(R.id.tv_code1)
	TextView tvCode1;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.line)
	View line;
	@BindView(R.id.ll_phone)
	RelativeLayout llPhone;
	@BindView(R.id.et_code)
	EditText etCode;
	@BindView(R.id.ll_code)
	RelativeLayout llCode;
	@BindView(R.id.llCountry)
	RelativeLayout llCountry;
	@BindView(R.id.tvCode)
	Button tvCode;
	@BindView(R.id.out)
	ImageButton out;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.a_loading_all_ll0_tv)
	TextView aLoadingAllLl0Tv;
	@BindView(R.id.a_loading_all_ll0)
	LinearLayout aLoadingAllLl0;
	@BindView(R.id.a_loading_all_ll1_tv)
	TextView aLoadingAllLl1Tv;
	@BindView(R.id.a_loading_all_ll1_pb)
	ProgressBar aLoadingAllLl1Pb;
	@BindView(R.id.a_loading_all_ll1)
	LinearLayout aLoadingAllLl1;
	@BindView(R.id.a_loading_all_ll2_tv)
	TextView aLoadingAllLl2Tv;
	@BindView(R.id.a_loading_all_ll2_pb)
	ProgressBar aLoadingAllLl2Pb;
	@BindView(R.id.a_loading_all_ll2)
	LinearLayout aLoadingAllLl2;
	@BindView(R.id.a_loading_all)
	RelativeLayout aLoadingAll;
	@BindView(R.id.add)
	TextView add;
	@BindView(R.id.tvVerify)
	TextView tvVerify;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.activity_phone_set)
	RelativeLayout activityPhoneSet;
	@BindView(R.id.activity_phone_set_hint)
	TextView activityPhoneSetHint;
	@BindView(R.id.tv_phone_hint)
	TextView tvPhoneHint;
	private Toast toast;
	private TextView tvToast;

	/**
	 * Empty means bind mode and non-empty means verify mode. The success callbacks update it, and
	 * onBackPressed returns it to the caller.
	 */
	private String phone;  //手机号

	/**
	 * Cleared before a code request and set back to true by every presenter callback, so repeated
	 * taps cannot send a second code request while one is pending.
	 */
	private boolean isAddLast = true;  //这里允许网络加载数据

	private int starTimeOK = 0;
	/**
	 * Seconds counted down by the starTime() thread; it is never reset, so a second call to
	 * starTime() posts nothing.
	 */
	private int starTime = 60;   //开启倒计时用
	private int STARTIME_LABEL = 101;   //开启倒计时用
	private boolean isOneinitView = true;
	private String codeType = "0";
	/**
	 * Filled from the captcha response; it is only logged.
	 */
	private int RegisterStatus = 0;   //状态  0 未注册手机号

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_phone_set;
	}

	@Override
	public void otherViewClick(View v) {


	}


	@Override
	public void initListener() {

		// Receives the CountryPage result and acts only on page 1 data. The id is looked up with
		// SMSSDK.getCountry: element 0 is shown as the name, and element 1 becomes the dial prefix
		// with "+" in front.
		callback = new FakeActivity() {
			public void onResult(HashMap<String, Object> data) {
				if (data != null && (int) data.get("page") == 1) {
					currentId = (String) data.get("id");
					String[] country = SMSSDK.getCountry(currentId);
					if (country != null) {
						tvCountry.setText(country[0] + " +" + country[1]);
						currentPrefix = "+" + country[1];
					}
				}
			}
		};

		etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
			                          int count) {
				// Only a length check of more than 5 characters, so 6 characters enable the button
				// and 5 do not; the real format check is done by IsNo.isMobileNO on click.
				tvCode.setEnabled(etPhone.getText() != null && etPhone.getText().length() > 5);
			}

			@Override
			public void afterTextChanged(Editable s) {


			}
		});

		etCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
			                              int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
			                          int count) {
				// Submit needs at least 4 code characters plus the same phone-length rule. It is
				// re-evaluated only when the code field changes.
				tvVerify.setEnabled(etCode.getText() != null && etCode.getText().length() >= 4 && etPhone.getText() != null && etPhone.getText().length() > 5);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Each message with currentSecond above 0 shows the remaining seconds, disables the
		// button, decrements and reposts itself after 1 s. Starting from 60, the button reads
		// "(60s)" down to "(1s)" and is then re-enabled. msg.what is ignored, so any message runs
		// one tick.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				if (tvCode != null) {
					if (currentSecond > 0) {
						tvCode.setText(getString(R.string.smssdk_get_code) + " (" + currentSecond + "s)");
						tvCode.setEnabled(false);
						currentSecond--;
						handler.sendEmptyMessageDelayed(0, 1000);
					} else {
						tvCode.setText(R.string.smssdk_get_code);
						tvCode.setEnabled(true);
					}
				}
			}
		};
	}

	/**
	 * Always WoxingApplication.REFRESH; it is sent back on every back press.
	 */
	private int setResult = WoxingApplication.REFRESH;


	public static void startphoneSetActivity(Activity activity, String phone) {
		Intent intent = new Intent(activity, phoneSetActivity.class);
		intent.putExtra("phone", phone);
		activity.startActivityForResult(intent, phoneSetActivity_requestCode);
	}

	/**
	 * Type 1 starts the screen through context with no extra and no result, so it opens in bind
	 * mode. Otherwise requestCode is only stored as the "phoneType" extra, while
	 * phoneSetActivity_requestCode is the code actually used.
	 */
	public static void startphoneSetActivity(Activity activity, Context context, String phone, int type, int requestCode) {
		Intent intent;
		if (type == 1) {
			intent = new Intent(context, phoneSetActivity.class);
			context.startActivity(intent);
		} else {
			intent = new Intent(activity, phoneSetActivity.class);
			intent.putExtra("phone", phone);
			intent.putExtra("phoneType", requestCode);
			activity.startActivityForResult(intent, phoneSetActivity_requestCode);
		}
	}


	@Override
	public void onBackPressed() {
		Intent intent;
		intent = new Intent();
		// After a successful bind this holds the new number; after a successful verification it is
		// empty.
		intent.putExtra("phone", phone);
		setResult(setResult, intent);
		super.onBackPressed();

	}

	@Override
	public void initView() {
		// The flag makes this setup run only on the first initView call.
		if (isOneinitView) {
			isOneinitView = false;
			phone = getIntent().getStringExtra("phone");
			if (TextUtils.isEmpty(phone)) {
				title.setText("绑定手机号");
			} else {
				title.setText("解除手机号绑定");
				// Shows the already bound number in masked form.
				setPhoneHidden(phone, tvPhoneHint);
			}
			tvCode.setEnabled(false);
			// Uses index 1 of DEFAULT_COUNTRY as the country id and index 2 as the dial prefix
			// until CountryPage returns a choice.
			currentId = DEFAULT_COUNTRY[1];
			currentPrefix = DEFAULT_COUNTRY[2];
			tvCountry.setText(getString(R.string.smssdk_default_country) + " " + DEFAULT_COUNTRY[2]);
			// captchaSuccess writes the code send time into this "sms_sp" store.
			helper = new SharePrefrenceHelper(this);
			helper.open("sms_sp");
		}
	}

	private FakeActivity callback;
	private String currentId, currentPrefix;
	private static final String[] DEFAULT_COUNTRY = {"中国", "42", "+86"};
	private int currentSecond;
	private Handler handler;
	private SharePrefrenceHelper helper;


	@Override
	public void initData() {
		etPhone.setFocusable(true);
		etPhone.requestFocus();
		KeypadTools.showKeyBord(this);
	}

	@OnClick({R.id.llCountry, R.id.out, R.id.tvCode, R.id.tvVerify})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.llCountry:
				CountryPage countryPage = new CountryPage();
				countryPage.setCountryId(currentId);
				// The selection comes back through callback, which updates currentId and
				// currentPrefix.
				countryPage.showForResult(this, null, callback);
				break;
			case R.id.out:
				onBackPressed();
				break;
			case R.id.tvCode:  //获取验证码
				KeypadTools.hideKeyBord(this);
				// A request is sent only for a valid number with no request pending.
				if (IsNo.isMobileNO(etPhone.getText().toString())) {
					if (isAddLast) {
						isAddLast = false;
						showLoading();
						mPresenter.captcha(currentPrefix, etPhone.getText().toString());
					}
				} else {
					ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), phoneSetActivity.this);
				}
				break;
			case R.id.tvVerify://提交
				KeypadTools.hideKeyBord(this);
				// Checks run in order: empty number, invalid number, then empty code. The first
				// failure shows a toast and stops.
				isFormat2();

				break;
		}
	}

	private void isFormat2() {

		String phoneNum = etPhone.getText().toString();
		String code = etCode.getText().toString();

		if (TextUtils.isEmpty(phoneNum)) {
			ToastUtil.setToastContextShort(getString(R.string.phone_is_null), phoneSetActivity.this);
			return;
		}
		if (!IsNo.isMobileNO(phoneNum)) {
			ToastUtil.setToastContextShort(getString(R.string.phone_is_wrong), phoneSetActivity.this);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			ToastUtil.setToastContextShort(getString(R.string.code_is_null), phoneSetActivity.this);
			return;
		}
		initHttp(); //绑定或者验证手机接口
	}

	//绑定或者验证手机接口
	private void initHttp() {


		// The mode comes from the phone field. In verify mode the loading view is shown before the
		// dialog, so the negative button must hide it again.
		if (isAddLast) {
			showLoading();
			String phoneNum = etPhone.getText().toString();
			String code = etCode.getText().toString();

			if (TextUtils.isEmpty(phone)) {
				mPresenter.bindPhone(currentPrefix, phoneNum, code);   //绑定手机接口
			} else {
				//解除手机号绑定
				DialogUtil.getAlertDialog(this,
						"验证绑定手机号成功后，需要重新绑定手机号码，才能生效！",
						new DialogUtil.AlertDialogListener() {

							@Override
							public void positiveButtonClick(DialogInterface dialog, int which) {
								mPresenter.validationBindPhone(currentPrefix, phoneNum, code);   //验证手机接口
							}

							@Override
							public void negativeButtonClick(DialogInterface dialog, int which) {
								hideLoading();
							}
						});


			}
		}
	}


	//延迟获取提交
	private static final int COUNTDOWN = 60;   //延迟获取提交  时间数字
	private static final String KEY_START_TIME = "start_time";
	private static final String TEMP_CODE = "12661253";
	private static final String TEMP_CODE_2 = "12757513";

	//开始计时
	private void starTime() {

		// Counts starTime down to zero, posting a STARTIME_LABEL message each second. Because the
		// handler ignores what, each message triggers a countdown tick.
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (starTime > 0) {
					starTime--;
					Message message = new Message();
					message.what = STARTIME_LABEL;

					handler.sendMessage(message);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

	}


	@Override
	public void showLoading() {
		// showLoading and hideLoading drive the same ll2 group of the shared loading layout.
		LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2,
				aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
	}

	@Override
	public void hideLoading() {
		LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2,
				aLoadingAllLl2Pb, aLoadingAllLl2Tv);
	}


	@Override
	public phoneSetPresenter loadPresenter() {
		return new phoneSetPresenter();
	}


	@Override
	public void bindPhoneSuccess(Object data) {
		hideLoading();
		isAddLast = true;
		setGetPhon();

		// Taken from the field before it is cleared, so onBackPressed returns the newly bound
		// number.
		phone = etPhone.getText().toString();
		title.setText("解除手机号绑定");
		etPhone.setText("");
		etCode.setText("");
		ToastUtil.setToastContextShort("绑定成功!!", this);
		onBackPressed();

	}

	@Override
	public void bindPhoneFail(String code) {
		hideLoading();
		isAddLast = true;
		setGetPhon();
		Customization.CustomizationToastError(code);

	}

	@Override
	public void captchaSuccess(smsBean Bean) {
		hideLoading();
		isAddLast = true;
		if (Bean == null) {
			return;
		}
		ToastUtil.setToastContextShort("验证码已经发送。", this);
		RegisterStatus = Bean.getRegisterStatus().getStatus();
		if (RegisterStatus == 0) {
			L.e("未注册");
		} else {
			L.e("已注册");
		}
		// Starts the 60-second countdown and records when the code was sent.
		currentSecond = COUNTDOWN;   //开始默认获取时间
		handler.sendEmptyMessage(0);   //开启倒计时
		helper.putLong(KEY_START_TIME, System.currentTimeMillis());
	}

	@Override
	public void captchaFail(String message) {
		hideLoading();
		isAddLast = true;
		setGetPhon();
		Customization.CustomizationToastError(message);

	}

	@Override
	public void validationBindPhoneSuccess(Object data) {
		hideLoading();
		isAddLast = true;
		setGetPhon();
		// Emptying phone switches back to bind mode, so the next submit calls bindPhone.
		phone = "";
		title.setText("绑定手机号");
		etPhone.setText("");
		etCode.setText("");
		tvPhoneHint.setText("手机号码验证成功!!");
		ToastUtil.setToastContextShort("手机号码验证成功!!", this);
	}

	@Override
	public void validationBindPhoneFail(String message) {
		hideLoading();
		isAddLast = true;
		setGetPhon();
		Customization.CustomizationToastError(message);
	}


	/**
	 * Sets the count to 0 and posts one message 1 s later; the handler then takes the else branch,
	 * restoring the button text and enabling it. Any countdown message already queued also sees 0
	 * and ends the chain.
	 */
	private void setGetPhon() {
		currentSecond = 0;
		handler.sendEmptyMessageDelayed(0, 1000);   //延迟1s 重置获取验证码按钮

	}


	/**
	 * @des 设置手机号
	 **/
	public static void setPhoneHidden(String phone, TextView textView) {
		// Numbers shorter than 9 characters are shown unmasked. For longer ones the first 3 and
		// last 4 characters are kept: "13812345678" has the middle "1234", which gives
		// "138****5678".
		if (phone.length() < 9) {
			textView.setText("绑定手机号码:" + phone);
		} else {
			String Hidstr = phone.substring(3, phone.length() - 4);
			String newStr = "";
			for (int i = 0; i < Hidstr.length(); i++) {
				newStr = newStr + "*";
			}

			textView.setText("已绑定(" + phone.replaceAll(Hidstr, newStr) + ")");
		}
	}


}
