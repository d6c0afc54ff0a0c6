/*
 * Shape of the welcome-page reply: a status plus a nested description of the new welcome page.
 * Both classes have getters only, so nothing in the code shown here writes their fields.
 */
package com.evdafen.wowo.mvp.welcome.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class Adbean extends BaseError {
    private String status;
    public String getStatus() { return status; }
    private NewWelcomePageBean newWelcomePage;
    public NewWelcomePageBean getNewWelcomePage() { return newWelcomePage; }

    /**
     * Unset numeric fields read as 0 and unset strings as null.
     */
    public static class NewWelcomePageBean {
        private int flag;
        public int getFlag() { return flag; }
        private int subtype;
        public int getSubtype() { return subtype; }
        private String remark;
        public String getRemark() { return remark; }
        private String content;
        public String getContent() { return content; }
        private String openUrl;
        public String getOpenUrl() { return openUrl; }
        private int duration;
        public int getDuration() { return duration; }
    }
}
