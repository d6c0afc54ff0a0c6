/*
 * Wraps a PlayableEvents instance as a PlayableController delegate listener, declaring no methods
 * of its own.
 */
package com.tapsdk.tapad;

public final class ActionDelegate implements PlayableController.DelegateListener {
    public final PlayableEvents delegate;

    public ActionDelegate(PlayableEvents delegate) {
        this.delegate = delegate;
    }
}
