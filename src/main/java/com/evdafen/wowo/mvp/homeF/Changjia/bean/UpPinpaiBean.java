/*
 * Holds the reply to a brand upload: a status string and the stored brand's id and name.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Data;

/**
 * Reply of manufacturer/brandUpload: status and the stored brand.
 */
@Data
public class UpPinpaiBean extends BaseError {
    private String status;
    private BrandBean brand;

    @Data
    public static class BrandBean {
        /**
         * Integer rather than int, so an id absent from the reply stays null instead of 0.
         */
        private Integer id;
        private String brandName;
    }
}
