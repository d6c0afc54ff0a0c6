/*
 * One device with its user list. The user entry type lives inside ManagementDevicesActivity, so
 * this bean depends on that activity class; it offers getters only.
 */
package com.evdafen.wowo.mvp.MyF.bean.limousine;

import com.evdafen.wowo.mvp.MyF.activity.limousine.ManagementDevicesActivity;

import java.util.List;

/**
 * A bound device and its users, as remote/v2/managementDevices lists them.
 */
public class ManagementDevicesBean {
    private String deviceUnique;
    private List<ManagementDevicesActivity.TUserListBean> tUserList;

    public String getDeviceUnique() {
        return deviceUnique;
    }

    public List<ManagementDevicesActivity.TUserListBean> getTUserList() {
        return tUserList;
    }
}
