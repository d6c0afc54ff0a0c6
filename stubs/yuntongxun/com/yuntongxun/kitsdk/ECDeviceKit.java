// Stand-in for Yuntongxun's ECDeviceKit: there is no IM server here; a chat request is only recorded.
package com.yuntongxun.kitsdk;

public class ECDeviceKit {
    public static class IMKitManager {
        public String lastSessionId, lastName;

        public void startConversationActivity(String sessionId, String name) { lastSessionId = sessionId; lastName = name; }
    }

    private static final IMKitManager MANAGER = new IMKitManager();

    public static IMKitManager getIMKitManager() { return MANAGER; }
}
