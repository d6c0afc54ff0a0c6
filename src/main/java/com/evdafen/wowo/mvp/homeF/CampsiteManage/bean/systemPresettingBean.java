/*
 * QueryTuoguaFacilityActivity shows presetting in list order and pre-checks an entry when its int
 * id, as text, appears in the saved comma-separated selection.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Reply of resort/systemPresetting: preset room facilities (or room types) with their group.
 */
@Data
public class systemPresettingBean extends BaseError {
    private String status;
    private List<PresettingBean> presetting;

    @Data
    public static class PresettingBean {
        private int id;
        private String groupName;
        private String facilityName;
    }
}
