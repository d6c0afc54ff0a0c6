/*
 * Loading hooks that every screen contract's view interface inherits.
 */
package com.evdafen.wowo.mvp.mvp;

/** What every MVP screen offers its presenter. */
public interface IView {
    void showLoading();

    void hideLoading();
}
