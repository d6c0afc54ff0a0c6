/*
 * Each room type reuses systemPresettingBean.PresettingBean, so it arrives as an id, a groupName
 * and a facilityName, like a preset facility.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Reply of resort/systemRoomPresetting: the room types a campsite may use.
 */
@Data
public class QueryTuoguaTypeBean extends BaseError {
    private String status;
    private List<systemPresettingBean.PresettingBean> presetting;
}
