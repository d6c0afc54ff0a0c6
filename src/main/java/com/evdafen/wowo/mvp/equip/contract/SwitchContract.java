/*
 * Defines the view and presenter interfaces for loading device details by device ids. Success
 * delivers a list of SwitchBean.
 */
package com.evdafen.wowo.mvp.equip.contract;

import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class SwitchContract {

    public interface View extends IView {
        void Success(List<SwitchBean> switchBeanList);

        void Fail(String str);
    }

    public interface Presenter {
        void getDeviceDetail(String deviceIds);
    }
}
