/*
 * Extends Response with the fields of a login result: tokens, user id, name, icon, license status
 * and five per-type counts. Every field is a String, so each can be written into SystemSetting's
 * string-only store without conversion, where keys such as KEY_ACCESS_TOKEN, KEY_USER_ID,
 * KEY_USER_NAME and the five count keys share these field names.
 */
package com.evdafen.wowo.entity.response;

public class LoginResponse extends Response {

    /**
     * access_token : 生成的令牌
     * license_auth_status : 营地认证状态
     * name : 用户的账号名
     * wowo_count : 窝窝数目
     * attraction_count : 外游数目
     * stay_count : 住宿数目
     * food_count : 美食数目
     * enterainment_count : 乐趣数目
     */

    private String license_auth_status;
    /**
     * Besides the fields described above, this class also carries unique_token, user_id and icon.
     */
    private String unique_token;
    private String name;
    /**
     * The five counts are Strings; any count never set stays null rather than 0, and
     * Integer.parseInt throws on null, so check before converting.
     */
    private String wowo_count;
    private String attraction_count;
    private String stay_count;
    private String food_count;
    private String enterainment_count;
    /**
     * The user id is text, so compare it with equals, not ==.
     */
    private String user_id;
    /**
     * Getter and setter pass the token through unchanged, with no trimming or checks.
     */
    private String access_token;
    private String icon;

    public String getLicense_auth_status() {
        return license_auth_status;
    }

    public void setLicense_auth_status(String license_auth_status) {
        this.license_auth_status = license_auth_status;
    }

    public String getUnique_token() {
        return unique_token;
    }

    public void setUnique_token(String unique_token) {
        this.unique_token = unique_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWowo_count() {
        return wowo_count;
    }

    public void setWowo_count(String wowo_count) {
        this.wowo_count = wowo_count;
    }

    public String getAttraction_count() {
        return attraction_count;
    }

    public void setAttraction_count(String attraction_count) {
        this.attraction_count = attraction_count;
    }

    public String getStay_count() {
        return stay_count;
    }

    public void setStay_count(String stay_count) {
        this.stay_count = stay_count;
    }

    public String getFood_count() {
        return food_count;
    }

    public void setFood_count(String food_count) {
        this.food_count = food_count;
    }

    public String getEnterainment_count() {
        return enterainment_count;
    }

    public void setEnterainment_count(String enterainment_count) {
        this.enterainment_count = enterainment_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
