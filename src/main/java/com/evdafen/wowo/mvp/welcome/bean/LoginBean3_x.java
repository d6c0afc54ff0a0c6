/*
 * Carries the reply of the v3 log-in routes: the session token and ids, several flags, and an
 * optional nested block with a grade and a message. It has getters only.
 */
package com.evdafen.wowo.mvp.welcome.bean;

/**
 * Answer of every v3 log-in route (userAuth/login*): session token, user id (userTag) and flags.
 */
public class LoginBean3_x {
    private int unregister;
    public int getUnregister() { return unregister; }
    private String token;
    public String getToken() { return token; }
    private int userTag;
    public int getUserTag() { return userTag; }
    private String uniqueToken;
    public String getUniqueToken() { return uniqueToken; }
    /**
     * This is a boxed Boolean, so it reads as null when the reply leaves it out. isNewUser below
     * is a primitive and reads as false in that case.
     */
    private Boolean isPhoneAuth;
    public Boolean getIsPhoneAuth() { return isPhoneAuth; }
    private boolean isNewUser;
    /**
     * The getter is named isIsNewUser, matching the field's own `is` prefix.
     */
    public boolean isIsNewUser() { return isNewUser; }
    private BlackBean black;
    public BlackBean getBlack() { return black; }

    public static class BlackBean {
        private int grade;
        public int getGrade() { return grade; }
        private String message;
        public String getMessage() { return message; }
    }
}
