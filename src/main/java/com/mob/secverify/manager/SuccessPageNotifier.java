/*
 * Main-thread half of a successful login: hands the VerifyInfo to the verify step's terminal
 * listener, when one exists, and unregisters the flow's page-action callback.
 */
package com.mob.secverify.manager;

import com.mob.secverify.config.TerminalListener;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.util.SafeRunnable;

class SuccessPageNotifier extends SafeRunnable {
	final VerifyInfo info;
	final LoginCallback loginCallback;
	public SuccessPageNotifier(LoginCallback callback, VerifyInfo info) {
		this.loginCallback = callback;
		this.info = info;
	}

	@Override
	public void safeRun() {
		TerminalListener terminal = loginCallback.flow.getVerifyStep();
		if (terminal != null) {
			terminal.onResult(info);
		}
		// Removes the listener added by registerAuthCallback so this flow stops receiving page
		// actions.
		EventDispatcher.getInstance().removeActivityCallback(loginCallback.flow.authCallback);
	}
}
