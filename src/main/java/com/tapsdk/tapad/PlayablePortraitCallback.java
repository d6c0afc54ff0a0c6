/*
 * Forwards the two outcomes of an ApkOpenDialogManager dialog to the playable portrait activity's
 * event handler: dismissal sends ShowEvent and confirmation sends ClickEvent. Both do nothing
 * while the activity has no playableEvents.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.stub.activity.Stub_Playable_Portrait_Activity;

public final class PlayablePortraitCallback implements ApkOpenDialogManager.DialogListener {
    public final Stub_Playable_Portrait_Activity activity;

    @Override
    public final void onDismissed() {
        if (this.activity.playableEvents != null) {
            this.activity.playableEvents.handleEvent(new PlayableEvents.ShowEvent());
        }
    }

    @Override
    public final void onConfirmed() {
        if (this.activity.playableEvents != null) {
            this.activity.playableEvents.handleEvent(new PlayableEvents.ClickEvent());
        }
    }

    public PlayablePortraitCallback(Stub_Playable_Portrait_Activity activity) {
        this.activity = activity;
    }
}
