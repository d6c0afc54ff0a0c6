/*
 * Starts the app as the launcher does, against its own loopback ApiServer, with the package
 * carrying a test certificate so the app's signature check refuses it. It prints the visible texts
 * of the launched screen and the latest dialog's title and message, then asserts the dialog's
 * title. The class does not extend AppTest, so it starts and stops its server and sets BASE_URL
 * itself.
 */
package com.evdafen.wowo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdafen.wowo.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.ApiServer;

/** The start command (README): the app from its launcher, with the backend replacement on loopback; prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsFromTheLauncherAndItsSignatureCheckRefusesThisBuild() throws Exception {
        // Its own server on a free port, stopped in finally whether or not the assertion passes.
        ApiServer server = new ApiServer().start(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            SpUtils.put("BASE_URL", server.baseUrl());
            // As on a device, the build carries a signature: this machine's test certificate, not the app's key.
            byte[] cert = getClass().getResourceAsStream("/test-build-cert.der").readAllBytes();
            // Writes the certificate into the package info Robolectric keeps for the app.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(cert)};
            // The launch intent names the launcher activity from the manifest; its class is loaded
            // by name and built with that intent.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Runs posted work so the dialog is showing before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            StringBuilder screen = new StringBuilder("Screen: ").append(activity.getClass().getSimpleName()).append('\n');
            texts(activity.getWindow().getDecorView(), screen);
            screen.append("Dialog: ").append(shadowOf(dialog).getTitle()).append(" / ").append(shadowOf(dialog).getMessage());
            System.out.println(screen);
            // Only the title is asserted; the printout is for reading the screen.
            assertEquals("签名校验失败", shadowOf(dialog).getTitle().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first: a view that is not VISIBLE is skipped with all its children, and each non-empty
     * TextView adds one line indented by two spaces.
     */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
