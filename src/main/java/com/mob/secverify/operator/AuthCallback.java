/*
 * Adapter between the base verify flow and an authorization-page operator: when the first step
 * succeeds with a non-null result, it starts listening for auth-page events and hands the result
 * to the operator's doVerify, passing the final outcome to the outer callback. Failures passed
 * outward are tagged through setOpenAuthErr using the operator's authOpened flag.
 */
package com.mob.secverify.operator;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.util.CarrierUtil;

class AuthCallback extends VerifyCallback2<VerifyInfo> {
    final AuthOpe authOpe;
    final VerifyCallback2 outsideCallback;

    public AuthCallback(AuthOpe authOpe, VerifyCallback2 outsideCallback) {
        this.authOpe = authOpe;
        this.outsideCallback = outsideCallback;
    }

    @Override
    public void onFailure(VerifyException e) {
        if (outsideCallback != null) {
            //判断授权页是否初始化成功
            e.setOpenAuthErr(!authOpe.authOpened);
            outsideCallback.onFailure(e);
        }
    }

    @Override
    public void onSuccess(VerifyInfo verifyInfo) {
        // A null result is dropped: neither success nor failure reaches the outer callback.
        if (verifyInfo != null) {
            // 开始监听授权页事件
            AuthOpe.startAuthListening(authOpe);
            try {
                authOpe.doVerify(verifyInfo, new VerifyCallback2<VerifyInfo>() {
                    @Override
                    public void onFailure(VerifyException e) {
                        if (outsideCallback != null) {
                            //判断授权页是否初始化成功
                            e.setOpenAuthErr(!authOpe.authOpened);
                            outsideCallback.onFailure(e);
                        }
                    }

                    @Override
                    public void onSuccess(VerifyInfo verifyInfo) {
                        if (outsideCallback != null) {
                            outsideCallback.onSuccess(verifyInfo);
                        }
                    }
                });
            } catch (Throwable e) {
                SecVerifyCore.getInstance().logError(e);
                if (outsideCallback != null) {
                    VerifyException exception = new VerifyException(ErrorCode.INNER_VERIFY_OTHER.getCode(), CarrierUtil.getStackTrace(e));
                    // An exception thrown synchronously by doVerify is always tagged as an
                    // open-auth error, whatever authOpened holds.
                    exception.setOpenAuthErr(true);
                    outsideCallback.onFailure(exception);
                }
            }
        }
    }
}
