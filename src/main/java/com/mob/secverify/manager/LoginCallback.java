/*
 * Receives the session's verification outcome and hands each result to two runners, one on the
 * main thread for page and session state and one in the background for the client's
 * VerifyCallback.
 */
package com.mob.secverify.manager;

import com.mob.secverify.VerifyCallback;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.util.CarrierUtil;

class LoginCallback extends VerifyCallback2 {
	final LoginFlow flow;
	final VerifyCallback callback;

	public LoginCallback(LoginFlow f, VerifyCallback call) {
		this.flow = f;
		this.callback = call;
	}

	/**
	 * The two runners are posted independently, so neither waits for the other, and the client
	 * callback may run before or after the page notifier.
	 */
	public void onVerifySuccess(final VerifyInfo info) {
		CarrierUtil.runOnMainThread(new SuccessPageNotifier(this, info));
		CarrierUtil.runInBackground(new SuccessCallbackRunner(this, info));
	}

	@Override
	public void onFailure(final VerifyException error) {
		CarrierUtil.runOnMainThread(new FailurePageNotifier(this, error));
		CarrierUtil.runInBackground(new FailureCallbackRunner(this, error));
	}

	@Override
	public void onSuccess(Object result) {
		// The result is cast unchecked, so a result that is not a VerifyInfo throws
		// ClassCastException here.
		onVerifySuccess((VerifyInfo) result);
	}

}
