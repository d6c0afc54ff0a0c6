/*
 * Runs one login attempt. start builds a ServerRequest whose config source, in mode 1, intercepts
 * verification to show a FkOneKeyLoginPage, and it installs a LoginCallback that splits outcomes
 * across threads. Actions from that page arrive through an AuthActivityCallback registered with
 * EventDispatcher: 0 means the page opened, 2 carries a successful VerifyInfo, and 3 or 4 mean the
 * user declined. The success and failure page notifiers unregister that callback once the attempt
 * ends. event, session, resultCallback and pageCallback are shared between start, the page-action
 * callback and the package-level runners.
 */
package com.mob.secverify.manager;

import com.mob.secverify.CdnConfigSource;
import com.mob.secverify.PageCallback;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.callback.AuthActivityCallback;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.check.ServerRequest;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.TerminalListener;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.event.VerifyTracker;
import com.mob.secverify.operator.AbstractOpe;
import com.mob.secverify.ui.FkOneKeyLoginPage;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.SafeRunnable;

public class LoginFlow {

	VerifyTracker event;
	private ServerRequest session;
	private VerifyCallback2 resultCallback;
	PageCallback pageCallback;
	private FkOneKeyLoginPage loginPage;
	AuthActivityCallback authCallback;
	/**
	 * Only mode 1 is checked. Any other value neither shows the page nor acts on page actions 2, 3
	 * or 4.
	 */
	private int mode;

	public LoginFlow(int type) {
		this.mode = type;
	}

	private void registerAuthCallback() {
		// Registers at most once per flow, so calling start again reuses the existing listener.
		if(authCallback == null) {
			authCallback = new AuthActivityCallback(){
				@Override
				public void onAction(int action, Object data) {
					// Page opened: the tracker record is made on the main thread and the client's
					// page callback is invoked in the background. event may still be null if this
					// arrives before start assigns it, hence the check.
					if(action == 0) {
						CarrierUtil.runOnMainThread(new SafeRunnable() {
							@Override
							public void safeRun() {
								if(event!=null){
									event.submit(event.createRecord("authPageOpend"));
								}
							}
						});
						CarrierUtil.runInBackground(new SafeRunnable() {
							@Override
							public void safeRun() {
								if (pageCallback != null) {
									pageCallback.pageCallback(ErrorCode.C_PAGECALLBACK_OPENED.getCode(), ErrorCode.C_PAGECALLBACK_OPENED.getMessage());
								}
							}
						});
					} else if(action == 2) {
						// Success data is used only in mode 1 when it is a VerifyInfo, and it is
						// passed to the LoginCallback, which starts the success runners.
						if(mode == 1 && data != null && data instanceof VerifyInfo) {
							CarrierUtil.runOnMainThread(new SafeRunnable() {
								@Override
								public void safeRun() {
									VerifyInfo info = (VerifyInfo) data;
									if (resultCallback != null) {
										resultCallback.onSuccess(info);
									}
									if (info != null ) {
										SecVerifyCore.getInstance().log("final result "+info.toJson());
										//保存记录
										if(session!=null){
											// Records the successful verification under the
											// session's "VERIFY" tracker with the operator, auth
											// code, app id and service id.
											VerifyTracker trackerSucc = session.getTracker("VERIFY");
											trackerSucc.submit(trackerSucc.createRecord(trackerSucc.getAction())
													.setOperator(info.getOperator())
													.setAuthCode(info.getAuthCode())
													.setSessionKey(info.getAppId())
													.setServiceId(info.getServiceId()));
										}
									}
								}
							});
						}
					} else if(action == 4 || action == 3) {
						if(mode == 1) {
							// Action 4 gives "User cancel grant" and action 3 gives "User request
							// other login", both with the INNER_VERIFY_OTHER code.
							VerifyException exception = new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), (action == 4) ? "User cancel grant" : "User request other login");
							VerifyException e = null;
							if(session != null) {
								AbstractOpe ope = session.getOpe();
								e = session.getTracker("VERIFY").reportException(
										(ope != null)?ope.operatorKey:null,
										(ope != null)?ope.clientId:null,
										exception);
								// The reported exception gets the session ids and keeps the
								// original as its inner, which FailurePageNotifier inspects and
								// FailureCallbackRunner later detaches.
								e.setSerialId(session.getTracker("VERIFY").getSessionIds());
								e.setInner(exception);
							}
							if (resultCallback != null) {
								resultCallback.onFailure(e);
							}
						}
					}
				}
			};
			EventDispatcher.getInstance().addActivityCallback(authCallback);
		}
	}

	/**
	 * Returns null before start has created a session.
	 */
	public TerminalListener getVerifyStep() {
		if (session != null) {
			return session.getTerminal("VERIFY");
		}
		return null;
	}

	public ServerRequest getSession() {
		return session;
	}

	public FkOneKeyLoginPage getLoginPage() {
		return loginPage;
	}

	/**
	 * Maps session key, request URL and carrier into the public result; a null info gives a null
	 * result.
	 */
	VerifyResult toVerifyResult(VerifyInfo info) {
		return info != null ? new VerifyResult(info.getSessionKey(), info.getRequestUrl(), info.getCarrier()) : null;
	}

	/**
	 * The page-action listener is registered before the session exists, so handlers must
	 * null-check session and event. resultCallback is attached to the session last.
	 */
	public void start(PageCallback pageCallback, VerifyCallback callback) {
		this.pageCallback = pageCallback;
		registerAuthCallback();
		session = new ServerRequest();
		CdnConfigSource source = new CdnConfigSource() {
			@Override
			public boolean interceptVerify(VerifyInfo info, final VerifyCallback2<VerifyInfo> callback) {
				// Returns true to take over verification in mode 1 by showing the login page;
				// other modes return false.
				if(mode == 1) {
					showLoginPage(info);
					return true;
				}
				return false;
			}

			@Override
			public boolean interceptCacheMiss(String operator, VerifyCallback2<VerifyInfo> callback) {
				// Returns true for every operator and does nothing else with the miss.
				return true;
			}
		};
		session.setConfigSource(source);
		resultCallback = new LoginCallback(this, callback);
		event = new VerifyTracker("authPageOpend");
		session.setCallback(resultCallback);
	}

	private void showLoginPage(VerifyInfo info) {
		// Any page still open is terminated before a new one is built. An error while terminating
		// is only logged, and the old reference is overwritten anyway.
		if (loginPage != null) {
			try {
				loginPage.terminal();
				loginPage = null;
			} catch (Throwable t) {
				SecVerifyCore.getInstance().logError(t);
			}
		}
		// Keyed by the VerifyInfo's transaction id and shown on the activity SecVerifyCore reports
		// as current.
		loginPage = new FkOneKeyLoginPage(info.getTransactionId());
		loginPage.setVerifyResult(info);
		loginPage.setOperatorName(info.getCarrier());
		loginPage.show(SecVerifyCore.getInstance().getCurrentActivity(), null);
	}
}
