/*
 * Options for one mvvm request, built with chained calls such as `build().isShowDialog(false)`.
 */
package com.evdafen.wowo.mvvm.bean;

/** Options of one mvvm request. */
public class ParamsBuilder {
    /**
     * Defaults to true, so observeGo posts a loading state unless it is turned off.
     */
    private boolean showDialog = true;

    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    /** Whether the request reports a loading state before its result. */
    public ParamsBuilder isShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
