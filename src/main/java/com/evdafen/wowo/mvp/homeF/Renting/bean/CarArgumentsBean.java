/*
 * Reuses OrganizationBean.CarConfigListBean for its entries, so this reply and the company page
 * share one name/value type. Lombok @Data supplies the accessors.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 reply of rent/carConfigs: an RV's configuration as name/value pairs.
 */
@Data
public class CarArgumentsBean extends BaseError {
    private String status;
    private List<OrganizationBean.CarConfigListBean> data;
}
