/*
 * Validates login and registration input in a fixed order of checks. It shows a short toast for
 * the first rule broken and returns false, or returns true when every check passes, so at most one
 * message appears per call.
 */
package com.evdafen.wowo.mvp.welcome.Customization;

import android.content.Context;
import android.text.TextUtils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.ToastUtil;

/**
 * Describe:登录自定义逻辑
 */
public class CustomizationLogin {

    public static boolean isPwd(Context context, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_is_null), context);
            return false;
        }
        // The length must be 6 to 16 inclusive: 5 characters fails, 6 and 16 pass, 17 fails.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_length_6_16), context);
            return false;
        }
        return true;
    }

    /**
     * Checks the username, then the password, then the confirmation. The username must be
     * non-empty and at most 12 characters, so 12 passes and 13 fails.
     */
    public static boolean isPwd1(Context context, String username, String pwd, String confirm) {
        if (TextUtils.isEmpty(username)) {
            ToastUtil.setToastContextShort(context.getString(R.string.username_is_null), context);
            return false;
        }
        if (username.length() > 12) {
            ToastUtil.setToastContextShort(context.getString(R.string.username_length_too_long), context);
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_is_null), context);
            return false;
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_length_6_16), context);
            return false;
        }
        // pwd is known to be non-empty here, so a null or different confirm fails.
        if (!pwd.equals(confirm)) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_length_no), context);
            return false;
        }
        return true;
    }


    /**
     * Same as isPwd1 without the username checks. The username argument is not read.
     */
    public static boolean isPwd2(Context context, String username, String pwd, String confirm) {

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_is_null), context);
            return false;
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_length_6_16), context);
            return false;
        }
        if (!pwd.equals(confirm)) {
            ToastUtil.setToastContextShort(context.getString(R.string.pwd_length_no), context);
            return false;
        }
        return true;
    }
}
