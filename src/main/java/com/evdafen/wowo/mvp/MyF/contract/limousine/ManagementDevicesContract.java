/*
 * Contract for the device management screen: managementDevices loads the user's devices as a list,
 * answered by Success/Fail, and unbindingDevice detaches one device, answered by
 * unbindingDeviceSuccess/Fail.
 */
package com.evdafen.wowo.mvp.MyF.contract.limousine;

import com.evdafen.wowo.mvp.MyF.bean.limousine.ManagementDevicesBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Description:设备与车辆-->设备管理
 */
public class ManagementDevicesContract {
    public interface View extends IView {
        /**
         * 我的所有设备 ->Success
         */
        void Success(List<ManagementDevicesBean> mValue);
        /**
         * ->Fail
         */
        void Fail(String error);

        /**
         * The result is an untyped Object, so the view gets no structured payload for an unbind.
         */
        void unbindingDeviceSuccess(Object mValue);

        void unbindingDeviceFail(String error);
    }

    public interface Presenter {
        /**
         * 我的所有设备
         */
        void managementDevices();

        /**
         *解绑设备
         * @param deviceId 设备id
         * @param deviceUuid 设备uuid后8位
         */
        void unbindingDevice(Integer deviceId, String  deviceUuid);

    }
}
