/*
 * Handles ADWebView callbacks, but acts only in c; the other three callbacks are empty. c opens
 * the stored url through UrlLauncher.launch, then dismisses the dialog with
 * dismissAllowingStateLoss, which does not fail when state is already saved. A failure in either
 * step is reported as FAIL_TO_SHOW_ERROR_VIEW with an empty map.
 */
package app.ads2;

import android.app.Activity;

import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.qa;

import java.util.Collections;

public final class WebErrorHandler implements ADWebView.d {
    public final Activity activity;
    public final String url;
    public final com.tapsdk.tapad.internal.ui.views.web.a_2 dialog;

    public WebErrorHandler(Activity activity, String url, com.tapsdk.tapad.internal.ui.views.web.a_2 dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(String failingUrl) {
    }

    @Override
    public final void c(String errorMessage) {
        try {
            // The launch comes first, so if it throws, the dialog is not dismissed.
            UrlLauncher.launch(this.activity, this.url);
            this.dialog.dismissAllowingStateLoss();
        } catch (Throwable thr) {
            ErrorReporter.reportError(qa.FAIL_TO_SHOW_ERROR_VIEW, thr, Collections.emptyMap());
        }
    }

    @Override
    public final void a(String errorMessage) {
    }
}
