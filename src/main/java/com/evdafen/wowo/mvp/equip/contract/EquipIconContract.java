/*
 * Defines the view and presenter interfaces for listing device button icons and editing a button.
 * Each request has its own view callback pair, so load and edit results stay separate.
 */
package com.evdafen.wowo.mvp.equip.contract;

import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class EquipIconContract {

    public interface View extends IView {
        void Success(List<EquipIconBean> equipIconBeanList);

        void Fail(String str);

        void editDeviceBtnSuccess(Object t);

        void editDeviceBtnFail(String str);
    }

    public interface Presenter {
        void getDeviceBtnImage();

        /**
         * btnId is a boxed Integer, so a caller can pass null.
         */
        void editDeviceBtn(Integer btnId, String btnName, String icon, String deviceUid);


    }
}
