/*
 * Declares an empty view and an empty presenter; the view carries only what IView declares.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class SettingContract {

    public interface SettingView extends IView {
    }

    public interface SettingPresenter{
    }

}
