/*
 * Turns the outcome of the APK open dialog into events for the playable landscape activity:
 * confirming sends a click event and dismissing sends a show event.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.stub.activity.Stub_Playable_Landscape_Activity;

public final class PlayableLandscapeCallback implements ApkOpenDialogManager.DialogListener {
    public final Stub_Playable_Landscape_Activity activity;

    public PlayableLandscapeCallback(Stub_Playable_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmed() {
        // The events handler is read from the activity on each call, and the event is dropped if
        // it is null.
        PlayableEvents events = activity.playableEvents;
        if (events != null) {
            events.handleEvent(new PlayableEvents.ClickEvent());
        }
    }

    @Override
    public final void onDismissed() {
        PlayableEvents events = activity.playableEvents;
        if (events != null) {
            events.handleEvent(new PlayableEvents.ShowEvent());
        }
    }
}
