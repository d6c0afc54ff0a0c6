/*
 * Holds the reply to an SMS captcha request: a single nested RegisterStatusBean with an integer
 * status and a status message, each exposed through plain getters and setters. LoginModel.captcha
 * delivers this bean, and the captchaSuccess callback in both the login and forgot-password
 * contracts receives it.
 */
package com.evdafen.wowo.mvp.welcome.bean;

public class smsBean {

    private RegisterStatusBean registerStatus;

    public RegisterStatusBean getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(RegisterStatusBean registerStatus) {
        this.registerStatus = registerStatus;
    }

    public static class RegisterStatusBean {

        private int status;
        private String statusMsg;

        public int getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}
