/*
 * Thin wrappers that pass a message to ToastUtil.setToast; the error and success forms show text
 * identically, and ToastFast always shows one fixed message.
 */
package com.evdafen.wowo.mvp.utils.customization;

import com.evdafen.wowo.mvp.utils.ToastUtil;

/**
 * The app's standard messages to the user.
 */
public class Customization {

    public static void CustomizationToastError(String msg) {
        ToastUtil.setToast(msg);
    }

    public static void CustomizationToastSuccess(String msg) {
        ToastUtil.setToast(msg);
    }

    /** Shown when a tap comes while the previous request is still running. */
    public static void ToastFast() {
        ToastUtil.setToast("操作太快，请稍后再试");
    }
}
