/*
 * Main-thread half of a failed login: it records an open-auth failure when flagged, tells the
 * verify step's terminal listener and unregisters the flow's page-action callback.
 */
package com.mob.secverify.manager;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.TerminalListener;
import com.mob.secverify.util.SafeRunnable;

class FailurePageNotifier extends SafeRunnable {
	final VerifyException error;
	final LoginCallback loginCallback;

	public FailurePageNotifier(LoginCallback callback, VerifyException error) {
		this.loginCallback = callback;
		this.error = error;
	}

	@Override
	public void safeRun() {
		VerifyException inner = error.getInner();
		// Logs an "authPageOpend" record with the inner code and message only when the inner
		// exception is flagged as an open-auth error and a tracker exists.
		if (inner != null && inner.isOpenAuthErr()&& loginCallback.flow.event!=null) {
			loginCallback.flow.event.submit(loginCallback.flow.event.createRecord("authPageOpend").setOpenAuthError(true).setErrorCode(inner.getCode()).setErrorMessage(inner.getMessage()));
		}
		TerminalListener terminal = loginCallback.flow.getVerifyStep();
		if (terminal != null) {
			terminal.onResult(error);
		}
		// Detaches the flow's page-action listener so later page actions no longer reach this
		// flow.
		EventDispatcher.getInstance().removeActivityCallback(loginCallback.flow.authCallback);
	}
}
