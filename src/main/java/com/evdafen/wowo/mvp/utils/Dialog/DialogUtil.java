/*
 * Wraps AlertDialog.Builder so every dialog gets the same button texts and listener wiring.
 * confirm() builds the shared two-button question, and the public methods only add a title,
 * non-cancelable mode or other texts before showing it. Each method shows its dialog at once and
 * returns nothing, so callers cannot dismiss it themselves. The list and text-entry dialogs report
 * through the same two listener interfaces.
 */
package com.evdafen.wowo.mvp.utils.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The app's standard dialogs. Button taps go to the listener; the dialog closes itself.
 */
public class DialogUtil {

    /**
     * Only positiveButtonClick has to be implemented; the negative default does nothing, so a
     * cancel tap just closes the dialog.
     */
    public interface AlertDialogListener {
        void positiveButtonClick(DialogInterface dialog, int which);

        default void negativeButtonClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Works like AlertDialogListener but passes the entered text instead of the button index.
     */
    public interface AlertDialogListenerString {
        void positiveButtonClick(DialogInterface dialog, String text);

        default void negativeButtonClick(DialogInterface dialog, String text) {
        }
    }

    private static AlertDialog.Builder confirm(Context context, String msg, String negative, String positive, AlertDialogListener listener) {
        // The listener::… references are evaluated here, so a null listener throws
        // NullPointerException before the dialog is built.
        return new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton(negative, listener::negativeButtonClick)
                .setPositiveButton(positive, listener::positiveButtonClick);
    }

    /** A yes/no question. */
    public static void getAlertDialog(Context context, String msg, AlertDialogListener listener) {
        confirm(context, msg, "取消", "确定", listener).setTitle("提示").show();
    }

    /** A yes/no question without a title. */
    public static void getAlertDialog_Pay(Context context, String msg, AlertDialogListener listener) {
        confirm(context, msg, "取消", "确定", listener).show();
    }

    /** A yes/no question that Back and outside taps cannot close. */
    public static void getAlertDialog_Pay_NoBack(Context context, String msg, AlertDialogListener listener) {
        confirm(context, msg, "取消", "确定", listener).setCancelable(false).show();
    }

    /** A question with the given button texts. */
    public static void Customization(Context context, String msg, String negative, String positive, AlertDialogListener listener) {
        confirm(context, msg, negative, positive, listener).show();
    }

    /** A notice with one button. */
    public static void showMessageDialog(Context context, String msg) {
        // A null click listener still closes the dialog on tap.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /** A list to pick one entry from; positiveButtonClick gets its index. */
    public static void DialogRadio_Box(Context context, String[] items, String title, AlertDialogListener listener) {
        // Tapping an entry closes the dialog and calls positiveButtonClick with the entry's index,
        // for example 2 for the third item. Cancel reaches negativeButtonClick with
        // DialogInterface.BUTTON_NEGATIVE as which.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.positiveButtonClick(dialog, which))
                .setNegativeButton("取消", listener::negativeButtonClick)
                .show();
    }

    /** A list that must be answered: no cancel button, Back and outside taps do not close it. */
    public static void DialogRadio_Box_NoCancel(Context context, String[] items, String title, AlertDialogListener listener) {
        // With no cancel button and setCancelable(false), the dialog closes only when an entry is
        // picked.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.positiveButtonClick(dialog, which))
                .setCancelable(false)
                .show();
    }

    /** A text entry pre-filled with value; the listener gets the text entered. */
    public static void DialogRadio_Input_Box(Context context, String title, String value, AlertDialogListenerString listener) {
        EditText editText = new EditText(context);
        editText.setText(value);
        // setText accepts null but value.length() would throw, so the cursor is moved to the end
        // only for a non-null value.
        if (value != null) {
            editText.setSelection(value.length());
        }
        // Both buttons read the text when tapped, so the listener gets what the user typed, not
        // the starting value.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", (dialog, which) -> listener.negativeButtonClick(dialog, editText.getText().toString()))
                .setPositiveButton("确定", (dialog, which) -> listener.positiveButtonClick(dialog, editText.getText().toString()))
                .show();
    }
}
