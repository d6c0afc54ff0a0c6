/*
 * Background half of a failed login: it passes the error to FailureReporter with the page
 * callback, the client's callback and the current activity.
 */
package com.mob.secverify.manager;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.FailureReporter;
import com.mob.secverify.util.SafeRunnable;

class FailureCallbackRunner extends SafeRunnable {
	final VerifyException error;
	final LoginCallback loginCallback;

	public FailureCallbackRunner(LoginCallback callback, VerifyException error) {
		this.loginCallback = callback;
		this.error = error;
	}

	@Override
	public void safeRun() {
		// Runs only when the client supplied a callback. The inner exception is detached from the
		// shared error and passed separately, so the reported error carries none.
		if (loginCallback.callback != null) {
			VerifyException inner = error.getInner();
			error.setInner(null);
			FailureReporter.report(CarrierUtil.wrapWeak(SecVerifyCore.getInstance().getActivity(false)),
					loginCallback.flow.pageCallback,loginCallback.callback,error,inner);
		}
	}
}
