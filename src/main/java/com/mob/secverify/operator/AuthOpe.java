/*
 * Base for operators whose verify step shows an authorization page: subclasses open and close the
 * page and finish verification in doVerify. registerAuthCallback wraps whatever auth-activity
 * callback SdkCore holds, so each event first reaches onAuthAction, sets authOpened on action 0,
 * and then passes to the previous callback.
 */
package com.mob.secverify.operator;

import com.mob.secverify.SdkCore;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.AuthActivityCallback;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.config.VerifyInfo;

public abstract class AuthOpe extends AbstractOpe {
    /**
     * Set true only on action 0 and not reset in this class, so it stays true for later calls on
     * the same instance.
     */
    protected boolean authOpened;

    public AuthOpe() {
    }

    public abstract void startAuth();

    public abstract void finishAuth();

    public abstract void doVerify(final VerifyInfo verifyInfo, final VerifyCallback2<VerifyInfo> verifyCallback);

    public void onAuthAction(int action, Object obj) {
    }

    public static void startAuthListening(final AuthOpe authOpe) {
        authOpe.registerAuthCallback();
    }

    /**
     * Each call wraps the callback currently held, so repeated calls chain the wrappers and an
     * event then passes through every one of them.
     */
    private void registerAuthCallback() {
        final AuthActivityCallback outerCallback = SdkCore.getInstance().getAuthActivityCallback();
        SdkCore.getInstance().setAuthActivityCallback(new AuthActivityCallback() {
            @Override
            public void onAction(int action, Object obj) {
                SecVerifyCore.getInstance().logDebug("AUTHACTIVITY action = " + action + " ,obj = " + obj);
                onAuthAction(action, obj);
                //授权页初始化成功
                if (action == 0) {
                    authOpened = true;
                }
                if (outerCallback != null) {
                    outerCallback.onAction(action, obj);
                }
            }
        });

    }
}
