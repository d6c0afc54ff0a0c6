/*
 * Forwards the message unchanged to ToastUtil.setToast from the mvp layer.
 */
package com.evdafen.wowo.mvvm.utils;

import com.evdafen.wowo.mvp.utils.ToastUtil;

/** Short toast with the application context. */
public class ToastUtils {
    public static void showToast(String msg) {
        ToastUtil.setToast(msg);
    }
}
