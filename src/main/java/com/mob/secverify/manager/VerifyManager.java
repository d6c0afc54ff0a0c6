/*
 * Singleton front end for phone-number verification. Its setters pass configuration to SdkCore or
 * store timeouts in PreferenceStore. verifyWithResult goes through verifyWithOperation to a
 * ServerRequest, while verifyWithResultCallback and verify go through verifyWithPage.
 * verifyWithPage starts a LoginFlow, records it in sessions, and wraps the caller's callback so
 * the flow is dropped when it ends. refreshSessions and terminateSessions walk the recorded flows,
 * acting through ActivityHolder and each flow's login page. Page events are routed through
 * EventDispatcher.
 */
package com.mob.secverify.manager;

import android.app.Activity;

import com.mob.commons.SECVERIFY;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.OperationCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.ResultCallback;
import com.mob.secverify.SdkCore;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.VerifyResultCallback;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.check.ServerRequest;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.TerminalListener;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.FkOneKeyLoginPage;
import com.mob.secverify.ui.component.LoginAdapter;
import com.mob.secverify.util.ActivityHolder;
import com.mob.secverify.util.PreferenceStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 取号管理器
 */
public class VerifyManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager.
     */
    private volatile static VerifyManager instance;
    /**
     * Created on first use by getActivityHolder; refresh, terminate and getCurrentActivity all
     * share this one holder.
     */
    private ActivityHolder activityHolder;
    /**
     * Every verifyWithPage call appends a flow here. A flow is removed once its callback reports
     * an outcome, unless its login page stays open after it (login or other login with the
     * matching finish flag off); terminate then removes it after ending its page. Refresh and
     * terminate visit every flow still open. The copy-on-write list lets verify calls and
     * iteration overlap.
     */
    private List<LoginFlow> sessions;
    /**
     * No code in this class assigns it, so every LoginFlow created here gets 1.
     */
    private int sessionType = 1;

    /**
     * The list exists before any verify call can add to it; SECVERIFY.init runs once, when the
     * singleton is first built.
     */
    private VerifyManager() {
        sessions = new CopyOnWriteArrayList<>();
        SECVERIFY secverify = new SECVERIFY();
        secverify.init();
    }

    /**
     * The first call builds the manager and so runs the SECVERIFY initialisation.
     */
    public static VerifyManager getInstance() {
        if (instance == null) {
            synchronized (VerifyManager.class) {
                if (instance == null) {
                    instance = new VerifyManager();
                }
            }
        }
        return instance;
    }

    private ActivityHolder getActivityHolder() {
        if (activityHolder == null) {
            activityHolder = new ActivityHolder();
        }
        return activityHolder;
    }

    /**
     * Unconditionally true; no configuration or device state is consulted.
     */
    public boolean isAvailable() {
        return true;
    }

    public void setDebugMode(boolean enable) {
        SdkCore.getInstance().setDebugMode(enable);
    }

    public void setCacheEnabled(boolean enable) {
        SdkCore.getInstance().setCacheEnabled(enable);
    }

    public void setCacheVerifyTimeout(int timeout) {
        // Persisted under this key; verifyWithPage and the other methods here never read it back.
        PreferenceStore.getInstance().putInt("cache_verify_timeout", timeout);
    }

    /**
     * 设置预登陆超时
     *
     * @param timeout 超时时间
     */
    public void setPreVerifyTimeout(int timeout) {
        PreferenceStore.getInstance().putInt("cache_preverify_timeout", timeout);
    }

    public void setAutoVerify(boolean enable) {
        SdkCore.getInstance().setAutoVerify(enable);
    }

    public void setAppKey(String appKey) {
        SdkCore.getInstance().setAppKey(appKey);
    }

    public void setProxyEnabled(boolean enable) {
        SdkCore.getInstance().setProxyEnabled(enable);
    }

    public void setUiSettings(UiSettings uiSettings) {
        SdkCore.getInstance().setUiSettings(uiSettings);
    }

    public void setLandUiSettings(LandUiSettings uiSettings) {
        SdkCore.getInstance().setLandUiSettings(uiSettings);
    }

    public void setLoginAdapterClass(Class<? extends LoginAdapter> adapterClass) {
        SdkCore.getInstance().setLoginAdapterClass(adapterClass);
    }

    /**
     * The caller's callback fills resultCallback through initCallback; a null callback still
     * clears any earlier wrapper and adds one built from a result callback that initCallback never
     * filled.
     */
    public void setPageEventCallback(OAuthPageEventCallback callback) {
        OAuthPageEventCallback.OAuthPageEventResultCallback resultCallback = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        if (callback != null) {
            callback.initCallback(resultCallback);
        }
        OAuthPageEventCallback.OAuthPageEventWrapper wrapper =
                new OAuthPageEventCallback.OAuthPageEventWrapper(resultCallback);
        // Clearing first makes each call replace the previous page event callback instead of
        // adding to it.
        EventDispatcher.getInstance().clearPageEventWrappers();
        EventDispatcher.getInstance().addPageEventWrapper(wrapper);
    }

    /**
     * For each open flow, refreshes the ActivityHolder entry keyed by the flow's server request,
     * then the flow's page. An error from one page goes to handleError and the loop moves on to
     * the next flow.
     */
    public void refreshSessions() {
        for (LoginFlow session : sessions) {
            ServerRequest serverRequest = session.getSession();
            if (serverRequest != null) {
                getActivityHolder().refresh(serverRequest.getKey());
            }
            FkOneKeyLoginPage loginPage = session.getLoginPage();
            if (loginPage != null) {
                try {
                    loginPage.refresh();
                } catch (Throwable e) {
                    SecVerifyCore.getInstance().handleError(e);
                }
            }
        }
    }

    /**
     * Only flows that have a login page are removed here; a flow with a server request but no page
     * is terminated in ActivityHolder yet stays in sessions. Removing inside the loop does not
     * disturb it, because the for-each walks a snapshot of the copy-on-write list.
     */
    public void terminateSessions() {
        for (LoginFlow session : sessions) {
            ServerRequest serverRequest = session.getSession();
            if (serverRequest != null) {
                getActivityHolder().terminate(serverRequest.getKey());
            }
            FkOneKeyLoginPage loginPage = session.getLoginPage();
            if (loginPage != null) {
                try {
                    // If terminal throws, the remove and onTerminated steps are skipped, so that
                    // flow stays in sessions and its listener is not told.
                    loginPage.terminal();
                    sessions.remove(session);
                    TerminalListener terminalListener = session.getVerifyStep();
                    if (terminalListener != null) {
                        terminalListener.onTerminated(null);
                    }
                } catch (Throwable e) {
                    SecVerifyCore.getInstance().handleError(e);
                }
            }
        }

    }

    /**
     * Adapts the ResultCallback style onto verifyWithOperation; success data is dropped and
     * onComplete always gets null.
     */
    public void verifyWithResult(final ResultCallback<Void> resultCallback) {
        ResultCallback.Callback<Void> callback = new ResultCallback.Callback<Void>();
        if (resultCallback != null) {
            resultCallback.initCallback(callback);
        }
        final ResultCallback.CallBackWrapper<Void> wrapper = new ResultCallback.CallBackWrapper<Void>(callback);
        verifyWithOperation(new OperationCallback() {
            @Override
            public void onComplete(Object data) {
                if (wrapper.onComplete != null) {
                    wrapper.onComplete.handle(null);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                if (wrapper.onError != null) {
                    wrapper.onError.handle(e);
                }
            }
        });
    }

    public void verifyWithOperation(final OperationCallback operationCallback) {
        // A null operationCallback still sends the request; its outcome is just dropped.
        new ServerRequest().request(new VerifyCallback2() {
            @Override
            public void onSuccess(Object o) {
                VerifyInfo verifyInfo = (VerifyInfo) o;
                handleVerifyInfo(verifyInfo);
            }

            // The VerifyInfo is not passed on; completion is reported with null.
            private void handleVerifyInfo(VerifyInfo verifyInfo) {
                if (operationCallback != null) {
                    operationCallback.onComplete(null);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                if (operationCallback != null) {
                    operationCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Maps the four VerifyCallback outcomes onto the wrapper's handlers; a handler the caller did
     * not set is null and is skipped.
     */
    public void verifyWithResultCallback(final VerifyResultCallback resultCallback) {
        final VerifyResultCallback.VerifyCallCallback callback = new VerifyResultCallback.VerifyCallCallback();
        if (resultCallback != null) {
            resultCallback.initCallback(callback);
        }
        final VerifyResultCallback.VerifyCallbackWrapper wrapper = new VerifyResultCallback.VerifyCallbackWrapper(callback);
        verify(new VerifyCallback() {
            @Override
            public void onComplete(Object o) {
                VerifyResult result = (VerifyResult) o;
                handleResult(result);
            }

            private void handleResult(VerifyResult result) {
                if (wrapper.onComplete != null) {
                    wrapper.onComplete.handle(result);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                if (wrapper.onError != null) {
                    wrapper.onError.handle(e);
                }
            }

            @Override
            public void onOtherLogin() {
                if (wrapper.otherLogin != null) {
                    wrapper.otherLogin.handle();
                }
            }

            @Override
            public void onUserCanceled() {
                if (wrapper.onCancel != null) {
                    wrapper.onCancel.handle();
                }
            }
        });
    }

    /**
     * Runs the page flow with no page callback.
     */
    public void verify(VerifyCallback callback) {
        verifyWithPage(null, callback);
    }

    public void verifyWithPage(PageCallback pageCallback, VerifyCallback callback) {
        // The flow is added before start so that a callback fired during start can still remove
        // it; added afterwards, an early remove would find nothing and the flow would stay in
        // sessions.
        LoginFlow session = new LoginFlow(sessionType);
        sessions.add(session);
        session.start(pageCallback, removeOnFinish(session, callback));
    }

    /**
     * The flow is removed before the caller's callback runs, so a refresh, terminate or new verify
     * started from inside that callback already sees the updated list.
     */
    private VerifyCallback removeOnFinish(final LoginFlow session, final VerifyCallback callback) {
        return new VerifyCallback() {
            @Override
            public void onComplete(Object o) {
                // The page stays open after login unless the login finish flag is set.
                if (SdkCore.getInstance().isLoginFinish()) {
                    sessions.remove(session);
                }
                if (callback != null) {
                    callback.onComplete(o);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                // Failure and user cancel remove the flow unconditionally, whatever the finish
                // flags say.
                sessions.remove(session);
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onOtherLogin() {
                // With the other-login finish flag off, the flow stays listed, so a later
                // terminateSessions ends its page.
                if (SdkCore.getInstance().isOtherLoginFinish()) {
                    sessions.remove(session);
                }
                if (callback != null) {
                    callback.onOtherLogin();
                }
            }

            @Override
            public void onUserCanceled() {
                sessions.remove(session);
                if (callback != null) {
                    callback.onUserCanceled();
                }
            }
        };
    }

    /**
     * Creates the holder on first call if nothing has used it yet.
     */
    public Activity getCurrentActivity() {
        return getActivityHolder().getActivity();
    }
}
