/*
 * Empty View and Presenter interfaces, implemented by adPopUpActivity and adPopUpPresenter.
 */
package com.evdafen.wowo.mvp.ad;

import com.evdafen.wowo.mvp.mvp.IView;

public class adPopUpContract {
    /**
     * 接口
     */
    public interface View extends IView {

    }


    /**
     * 接口
     */
    public interface Presenter {

    }

}
