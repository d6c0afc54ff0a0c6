/*
 * Response model for a single trailer-room detail query, carrying a status string and one room. It
 * reuses TuoguaManageBean's room type, so detail and list screens share a model.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class QueryTuoguaDetailsBean extends BaseError {

    private String status;
    private TuoguaManageBean.TrailerRoomsBean trailerRoom;

    public TuoguaManageBean.TrailerRoomsBean getTrailerRoom() {
        return trailerRoom;
    }

    public void setTrailerRoom(TuoguaManageBean.TrailerRoomsBean trailerRoom) {
        this.trailerRoom = trailerRoom;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
