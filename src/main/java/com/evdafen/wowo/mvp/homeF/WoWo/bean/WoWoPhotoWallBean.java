/*
 * Serializable, nested class included, so it can be passed as an intent extra. Lombok @Data adds
 * getters, setters, equals, hashCode and toString.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 点评图片墙：每张图带上传者，传给大图浏览页
 */
@Data
public class WoWoPhotoWallBean implements Serializable {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String imgUrl;
        private int userId;
        private String userName;
    }
}
