/*
 * Extends Response with one string field holding the license authentication status code.
 */
package com.evdafen.wowo.entity.response;

public class AuthLicenseResponse extends Response {

    /**
     * license_auth_status : T（驾驶证通过认证） M（手动验证中） F（不通过） N（未申请）
     */

    private String license_auth_status;

    /**
     * Returns the raw code as a String, or null if it was never set.
     */
    public String getLicense_auth_status() {
        return license_auth_status;
    }

    public void setLicense_auth_status(String license_auth_status) {
        this.license_auth_status = license_auth_status;
    }
}
