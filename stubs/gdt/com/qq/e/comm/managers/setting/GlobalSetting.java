// Stand-in for the GDT SDK's GlobalSetting: holds the global switches it is given.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    public static final Map<String, Boolean> privacy = new HashMap<>();
    public static int channel;
    public static boolean mediationTool;
    public static boolean collectAppInstallStatus = true;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        privacy.putAll(info);
    }

    public static void setChannel(int value) {
        channel = value;
    }

    public static void setEnableMediationTool(boolean enable) {
        mediationTool = enable;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
