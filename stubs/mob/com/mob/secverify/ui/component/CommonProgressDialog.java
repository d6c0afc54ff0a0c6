// Stand-in for SecVerify's CommonProgressDialog: one shared indeterminate progress dialog.
package com.mob.secverify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

public class CommonProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context c) {
        dismissProgressDialog();
        dialog = new ProgressDialog(c);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) try { dialog.dismiss(); } catch (RuntimeException ignored) { }
        dialog = null;
    }
}
