package com.evdafen.wowo.mvp.MyF.contract.limousine;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Description: 设备与车辆-设置控制器
 */
public class SetUpControllerContract {
    /**
     * Screen side of controller setup: initialise, bind, then change the password.
     */
    public interface View extends IView {
        /**
         * Result of updateDevice. The name says add, but it reports the initialisation call.
         */
        void addDeviceSuccess(Object mValue);
        /**
         * ->Fail
         */
        void addDeviceFail(String error);

        /**
         * Result of bindingDevice.
         */
        void bindingDeviceSuccess(Object mValue);

        /**
         * Receives the error message when binding fails.
         */
        void bindingDeviceFail(String error);

        /**
         * Result of updatedevicepw.
         */
        void updatedevicepwSuccess(Object mValue);

        /**
         * Receives the error message when the password change fails.
         */
        void updatedevicepwFail(String error);
    }

    /**
     * Here deviceId is the 8-character uuid suffix as a String, not the numeric id used in the
     * management contracts.
     */
    public interface Presenter {
        /**
         * 设备初始化
         *
         * @param deviceUuid     uuid后8位
         * @param controllerName 控制器名称
         */
        void updateDevice(String deviceUuid, String controllerName, String model);

        /**
         * 设备绑定
         *
         * @param deviceId uuid后8位
         * @param password 设备控制器密码
         */
        void bindingDevice(String deviceId, String password);

        /**
         * 控制器修改密码(密码未设置，不能执行控制操作)
         *
         * @param deviceId    uuid后8位
         * @param oldPassword 写死88888888、原密码
         * @param newPassword 新密码
         */
        void updatedevicepw(String deviceId, String oldPassword,String newPassword);
    }
}
