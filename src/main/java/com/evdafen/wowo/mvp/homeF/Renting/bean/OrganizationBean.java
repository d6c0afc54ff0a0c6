/*
 * The reply nests as data, then userRentInfo for the company and rentCars for its vehicles, each
 * vehicle with its own carConfigList of name/value pairs. CarArgumentsBean also uses
 * CarConfigListBean, so changing that class changes its reply too. Coordinates are doubles, while
 * price is a string.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 rental company page: its info and the RVs it rents out with their configuration.
 */
@Data
public class OrganizationBean extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean {
        private UserRentInfoBean userRentInfo;
        private List<RentCarsBean> rentCars;
    }

    @Data
    public static class UserRentInfoBean {
        private String address;
        private String banner;
        private String carName;
        private String carNumber;
        private double latitude;
        private double longitude;
    }

    @Data
    public static class RentCarsBean {
        private int id;
        private String banner;
        private String carName;
        private String price;
        private List<CarConfigListBean> carConfigList;
    }

    @Data
    public static class CarConfigListBean {
        private String name;
        private String value;
    }
}
