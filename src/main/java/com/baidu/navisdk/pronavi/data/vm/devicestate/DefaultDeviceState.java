/*
 * Device-state variant that always reports the device state as enabled and visible.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class DefaultDeviceState extends DeviceStateViewModel {
    @Override
    public boolean isDeviceStateEnabled() {
        return true;
    }

    @Override
    public boolean isDeviceStateVisible() {
        return true;
    }
}
