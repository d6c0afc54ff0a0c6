/*
 * Holds status and a list of map points. Each entry carries only userId and the coordinates needed
 * to place its marker. Lombok @Data supplies the accessors.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 rental companies on the map: owner and position of each.
 */
@Data
public class MapRentingBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int userId;
        private double latitude;
        private double longitude;
    }
}
