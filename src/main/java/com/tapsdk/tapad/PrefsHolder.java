/*
 * Holds one process-wide SharedPreferences instance. init opens it from the application context
 * under a class lock and ignores any later call once it is set.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.SharedPreferences;

public enum PrefsHolder {
    INSTANCE;

    public SharedPreferences prefs;

    PrefsHolder() {
    }

    public final void init(Context ctx) {
        synchronized (PrefsHolder.class) {
            if (prefs != null) {
                return;
            }

            this.prefs = ctx.getApplicationContext().getSharedPreferences("u8", Context.MODE_PRIVATE);
        }
    }

}
