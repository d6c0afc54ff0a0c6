/*
 * Builds and shows AlertDialogs in one call. The question dialog forwards its two buttons to an
 * AlertDialogListener, and the message dialog has only an OK button.
 */
package com.evdafen.wowo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialogs of the v1 screens: a yes/no question and a plain message.
 */
public class DialogUtil {

    public interface AlertDialogListener {
        void positiveButtonClick(DialogInterface dialog, int which);

        void negativeButtonClick(DialogInterface dialog, int which);
    }

    public static void getAlertDialog(Context context, String msg, AlertDialogListener listener) {
        // The method references evaluate listener here, so a null listener throws before the
        // dialog is built.
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
                .setNegativeButton("取消", listener::negativeButtonClick)
                .setPositiveButton("确定", listener::positiveButtonClick)
                .show();
    }

    public static void showMessageDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
