/*
 * A Lombok bean that lists form fields; the name, the options and the required flag are all
 * strings as sent.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean.SaveUp;

import java.util.List;

import lombok.Data;

/**
 * v2 sign-up form fields an organiser defines.
 */
@Data
public class SnfsBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String propertyName;
        private String propertyOption;
        private String propertySelect;
    }
}
