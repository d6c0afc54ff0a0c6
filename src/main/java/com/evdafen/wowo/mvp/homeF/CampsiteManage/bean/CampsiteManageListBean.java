/*
 * Lombok's @Data supplies getters, setters, equals, hashCode and toString for both classes;
 * resortId, resortName, address, image and amount describe one campsite in resortList.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * Reply of resort/myResortList: the owner's campsites with their trailer room count.
 */
@Data
public class CampsiteManageListBean extends BaseError {
    private String status;
    private List<ResortListBean> resortList;

    @Data
    public static class ResortListBean {
        private int resortId;
        private String resortName;
        private String address;
        private String image;
        private int amount;
    }
}
