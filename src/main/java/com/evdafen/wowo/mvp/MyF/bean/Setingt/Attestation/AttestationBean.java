/*
 * Serializable Lombok bean for one verification record, so it can be passed between screens as an
 * extra.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation;

import java.io.Serializable;

import lombok.Data;

/**
 * 身份认证。type 0个人 1企业；status 0审核中 1通过 2未通过
 */
@Data
public class AttestationBean implements Serializable {
    private String id;
    /**
     * type and status are primitives, so a record that lacks them reads as 0, which means personal
     * and under review.
     */
    private int type;
    private int status;
    private String individualName;
    private Integer individualCredentialsType;
    private String individualCredentialsNo;
    private String individualCredentialsFront;
    private String individualCredentialsBack;
    private String enterpriseName;
    private String enterpriseLegalPerson;
    private String enterpriseLicenseCode;
    private String enterpriseLicenseImage;
    private String remakes;
    private String updateTime;
}
