/*
 * Defines the view and presenter interfaces for renaming a weather device, with untyped success
 * and string failure callbacks.
 */
package com.evdafen.wowo.mvp.equip.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class AnalysisNameContract {

    public interface View extends IView {
        void Success(Object t);

        void Fail(String str);
    }

    public interface Presenter {
        void editWeatherName(String deviceUid, String deviceName);


    }
}
