// Stand-in for the Wangmai SDK's WMCustomPrivateController: privacy switches with the SDK's defaults.
package com.wangmai.appsdkdex;

import com.wangmai.common.bean.WMLocation;

public class WMCustomPrivateController {
    public boolean isCanUseLocation() {
        return true;
    }

    public WMLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public String getDevMacAddress() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseNetworkState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUseInstallPackages() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    public boolean isCanUseBootId() {
        return true;
    }
}
