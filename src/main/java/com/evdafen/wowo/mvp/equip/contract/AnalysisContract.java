/*
 * Defines the view and presenter interfaces for loading weather names by device id, with success
 * and failure view callbacks.
 */
package com.evdafen.wowo.mvp.equip.contract;

import com.evdafen.wowo.mvp.equip.Bean.getWeatherNamesBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class AnalysisContract {

    public interface View extends IView {
        void Success(getWeatherNamesBean t);

        void Fail(String str);
    }

    public interface Presenter {
        void getWeatherNames(String deviceId);
    }
}
