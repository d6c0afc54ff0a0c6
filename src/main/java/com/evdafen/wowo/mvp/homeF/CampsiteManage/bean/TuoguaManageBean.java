/*
 * The room class and its nested ImagesBean are Serializable, so a whole room, images included, can
 * travel in an Intent extra, which the outer reply class cannot. The same room class also appears
 * inside QueryTuoguaDetailsSubscribeBean.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reply of resort/trailerRoomList: status and one page of a campsite's trailer rooms.
 */
@Data
public class TuoguaManageBean extends BaseError {
    private String status;
    private List<TrailerRoomsBean> trailerRooms;

    /** One trailer room; prices are in fen, roomRates is the JSON price schedule. */
    @Data
    public static class TrailerRoomsBean implements Serializable {
        private int id;
        private int resortId;
        private String roomId;
        private int roomType;
        private String roomTypeName;
        private String area;
        private int capacity;
        private String bed;
        private String food;
        private String media;
        private int network;
        private int fridge;
        private int kitchen;
        private int oven;
        private int carport;
        /**
         * suite and bathroom each sit beside a matching Name field, so the stored value and its
         * display text travel together.
         */
        private String suite;
        private String suiteName;
        private String bathroom;
        private String bathroomName;
        private String roomRates;
        private int dailyPrice;
        private int isBooking;
        private List<ImagesBean> images;

        @Data
        public static class ImagesBean implements Serializable {
            private String imgUrl;
        }
    }
}
