/*
 * Holds status and a list of manufacturer entries. Only DataBean implements Serializable, so a
 * single entry can be serialized on its own while the reply as a whole is not.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reply of the manufacturer list: brand, contact and the manufacturer's user id.
 */
@Data
public class SelectManufacturersMaintainBean extends BaseError {
    private String status;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * userId is Integer, so a missing value stays null.
         */
        private Integer userId;
        private String brandLogo;
        private String brandName;
        private String contactAddress;
        private String contactPhone;
    }
}
