/*
 * Dialog fragment whose onActivityCreated catches exceptions from the framework call and reports
 * them through ErrorReporter2 with the CLIENT_FAIL_ON_ACTIVITY_CREATED code and an empty data map,
 * instead of letting them propagate.
 */
package app.ads2;

import android.app.DialogFragment;
import android.os.Bundle;

import com.tapsdk.tapad.qa;

import java.util.Collections;

public class SafeDialogFragment extends DialogFragment {

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception e) {
            ErrorReporter2.reportError(qa.CLIENT_FAIL_ON_ACTIVITY_CREATED, e, Collections.emptyMap());
        }
    }
}
