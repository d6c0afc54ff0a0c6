/*
 * Response wrapping one show-board record for a map point, holding ids and type, names, address,
 * image, coordinates, and score and count values.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import lombok.Getter;

/**
 * 地图标点的展板信息
 */
@Getter
public class Showboard_Info extends BaseError {
    private String status;
    private ShowBoardBean showBoard;

    @Getter
    public static class ShowBoardBean {
        private int id;
        private int type;
        private int subtype;
        private String name;
        private String userName;
        private String uniqueToken;
        private String address;
        private String imageUrl;
        /**
         * The score and the counts arrive as strings and need parsing before any arithmetic.
         */
        private String score;
        private String scoreCount;
        private String commentCount;
        private String tiplistsize;
        private double longitude;
        private double latitude;
    }
}
