/*
 * Lombok-generated accessors; each row names a form field, holds its value in data and says
 * whether it must be filled.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

import java.util.List;

import lombok.Data;

/**
 * v2 sign-up form of an event: the fields to fill (propertySelect 0 optional, 1 required).
 */
@Data
public class GetSignInfoBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String data;
        private String propertyName;
        private int propertySelect;
    }
}
