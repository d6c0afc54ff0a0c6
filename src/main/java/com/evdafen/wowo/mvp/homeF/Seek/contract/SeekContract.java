/*
 * Declares an empty Presenter interface and a View interface that adds nothing to IView.
 */
package com.evdafen.wowo.mvp.homeF.Seek.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class SeekContract {

    public interface Presenter {}

    public interface View extends IView {}
}
