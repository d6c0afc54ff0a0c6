/*
 * Serializable, nested class included, so a schedule can go into an Intent extra; the list starts
 * empty, so a fresh instance can be iterated or added to without a null check.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A trailer room's price schedule, {"price":[{"date":"yyyy-MM-dd","price":"fen"}]}.
 */
@Data
public class PricesBean implements Serializable {
    private List<PriceBean> price = new ArrayList<>();

    @Data
    public static class PriceBean implements Serializable {
        private String date;
        private String price;
    }
}
