/*
 * Task callback that casts a successful result to List without using it, and ignores errors.
 */
package com.tapsdk.tapad;

import java.util.List;

public final class ListResultCallback implements TaskExecutors.TaskCallback {

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
    }

    @Override
    public final void onError(Exception error) {
    }
}
