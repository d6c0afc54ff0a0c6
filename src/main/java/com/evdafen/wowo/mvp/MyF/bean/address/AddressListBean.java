/*
 * One saved shipping address, with Lombok getters and setters for every field.
 */
package com.evdafen.wowo.mvp.MyF.bean.address;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 收货地址
 */
@Getter
@Setter
public class AddressListBean implements Serializable {
    private Integer id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * Lombok's getter is switched off here, so isIsDefault is the only reader; Lombok still
     * generates the setter for this boolean.
     */
    @Getter(lombok.AccessLevel.NONE)
    private boolean isDefault;

    public boolean isIsDefault() {
        return isDefault;
    }
}
