/*
 * Response for placing manufacturers on a map. Each entry carries latitude and longitude as
 * doubles plus name, logo and contact details. Lombok @Data supplies getters, setters, equals and
 * toString, and BaseError adds the error part.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 RV manufacturers on the map.
 */
@Data
public class QueryChangjiaMapBean extends BaseError {
    private String status;
    private List<MfrsLatLonBean> mfrsLatLon;

    @Data
    public static class MfrsLatLonBean {
        private int userid;
        private String mfrsName;
        private double latitude;
        private double longitude;
        private String brandLogo;
        private String contactAddress;
        private String contact;
        private String contactPhone;
        private String contactRemark;
    }
}
