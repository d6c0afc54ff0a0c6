/*
 * Background half of a successful login: converts the VerifyInfo with the flow and passes it to
 * the client's onComplete, skipping this when no callback was given.
 */
package com.mob.secverify.manager;

import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.util.SafeRunnable;

class SuccessCallbackRunner extends SafeRunnable {
	final VerifyInfo info;
	final LoginCallback loginCallback;

	public SuccessCallbackRunner(LoginCallback callback, VerifyInfo info) {
		this.loginCallback = callback;
		this.info = info;
	}

	@Override
	public void safeRun() {
		if(loginCallback.callback != null) {
			loginCallback.callback.onComplete(loginCallback.flow.toVerifyResult(info));
		}
	}
}
