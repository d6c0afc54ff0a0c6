/*
 * Reply carrying a manufacturer's supplementary profile: a status string and one nested block with
 * issuer, logo, description, contact address and coordinates. Equality ignores the inherited
 * BaseError fields.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 厂家补充资料
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ComplementChangjiaBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private String issuer;
        private String issueLogo;
        private String majorDes;
        private String contactAddress;
        private String latitude;
        private String longitude;
    }
}
