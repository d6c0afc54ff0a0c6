/*
 * Read-only to callers: status, orderId and trailerRoom have getters and no setters. The booked
 * room reuses TuoguaManageBean.TrailerRoomsBean, so it carries every field of a room list entry.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Reply of resort/subscribe: the booking's order number and the room booked.
 */
public class QueryTuoguaDetailsSubscribeBean extends BaseError {
    private String status;
    private String orderId;
    private TuoguaManageBean.TrailerRoomsBean trailerRoom;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public TuoguaManageBean.TrailerRoomsBean getTrailerRoom() {
        return trailerRoom;
    }
}
