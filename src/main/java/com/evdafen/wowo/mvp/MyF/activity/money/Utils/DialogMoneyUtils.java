/*
 * Builds the wallet's modal AlertDialogs and reports button presses through two small listener
 * interfaces. The password dialog hands the typed text to both buttons' callbacks, while the
 * message dialog forwards the raw button index.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * 钱包相关弹窗：支付密码输入框、提示框
 */
public class DialogMoneyUtils {

    /**
     * 密码输入框，确定时把输入内容交给 listener
     */
    public static void DialogRadio_Input_Box(Context context, String title, String msg, AlertDialogListenerString listener) {
        EditText editText = new EditText(context);
        // The numeric password input type brings up a digit keypad and masks what is typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setHint("支付密码");
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> listener.positiveButtonClick(dialog, editText.getText().toString()))
                .setNegativeButton("取消", (dialog, which) -> listener.negativeButtonClick(dialog, editText.getText().toString()))
                .show();
    }

    /**
     * 不可取消的提示框，两个按钮都回调 listener
     */
    public static void showMessageDialog_2(Context context, String msg, int type, AlertDialogListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", listener::positiveButtonClick)
                .setNegativeButton(type == 0 ? "返回" : "取消", listener::negativeButtonClick)
                .show();
    }

    public interface AlertDialogListenerString {
        void positiveButtonClick(DialogInterface dialog, String content);

        void negativeButtonClick(DialogInterface dialog, String content);
    }

    public interface AlertDialogListener {
        void positiveButtonClick(DialogInterface dialog, int which);

        void negativeButtonClick(DialogInterface dialog, int which);
    }
}
