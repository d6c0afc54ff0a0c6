/*
 * A Lombok bean of ticket definitions; every value, numbers and the free flag included, is a
 * string and must be parsed before arithmetic.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean.SaveUp;

import java.util.List;

import lombok.Data;

/**
 * v2 ticket types an organiser defines.
 */
@Data
public class TktsBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String isFree;
        private String limitNum;
        private String needCheck;
        private String price;
        private String ticketName;
        private String totalNum;
    }
}
