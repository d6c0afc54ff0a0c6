/*
 * Implements BinderCallback with a null-binder assertion that never fires, because
 * assertionsDisabled is fixed to true.
 */
package com.tapsdk.tapad;

import android.os.IBinder;

public final class AssertionHolder implements BinderCallback {
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = true;
    }

    @Override
    public final void call(IBinder binder) {
        if (!assertionsDisabled && binder == null) {
            throw new AssertionError();
        }
    }
}
