/*
 * Contract for entrusted device management: getDevicesCompanys loads the management data as one
 * getDevicesCompanysBean, and unbindingDevice detaches a device identified by both its id and the
 * last 8 characters of its uuid.
 */
package com.evdafen.wowo.mvp.MyF.contract.limousine;

import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description: 设备与车辆->我的所有设备*委托管理
 */
public class MyLimousineFacilityContract {
    public interface View extends IView {
        /**
         * 委托管理*ItemsBean->管理*设备详情 ->Success
         */
        void getDevicesCompanysSuccess(getDevicesCompanysBean mValue);
        /**
         * ->Fail
         */
        void getDevicesCompanysFail(String error);

        /**
         * 设备解绑 ->Success
         */
        void unbindingDeviceSuccess(Object mValue);

        /**
         * This is the same unbind request as in the device management contract, reported back
         * through this contract's own fail callback.
         */
        void unbindingDeviceFail(String error);
    }

    public interface Presenter {
        /**
         * 委托管理
         */
        void getDevicesCompanys();

        /**
         *解绑设备
         * @param deviceId 设备id
         * @param deviceUuid 设备uuid后8位
         */
        void unbindingDevice(Integer deviceId, String  deviceUuid);

    }
}
