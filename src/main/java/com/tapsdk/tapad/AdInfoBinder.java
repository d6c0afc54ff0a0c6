/*
 * Holds an ad and its install callback in final fields of a Binder, so the pair can be passed
 * anywhere an IBinder is accepted.
 */
package com.tapsdk.tapad;

import android.os.Binder;

import com.tapsdk.tapad.model.entities.AdInfo;

public final class AdInfoBinder extends Binder {
    public final AdInfo adInfo;
    public final InstallLauncher.InstallCallback callback;
    public AdInfoBinder(AdInfo adInfo, InstallLauncher.InstallCallback callback) {
        this.adInfo = adInfo;
        this.callback = callback;
    }
}
