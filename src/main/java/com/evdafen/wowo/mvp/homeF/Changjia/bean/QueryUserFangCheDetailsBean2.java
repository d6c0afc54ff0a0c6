/*
 * Holds the parsed reply for one used RV's detail: a status string and a data block with the
 * listing id, an HTML description, banner photo URLs, the seller's contact flags and distance, the
 * vehicle specification and its comments. Lombok's @Data supplies the accessors that readers use.
 * The nested classes are Serializable, so the whole data block can be put into a Bundle or Intent.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * v2 reply of usedCarsInfo: a used RV with its photos, seller contact, rich-text detail and comments.
 */
@Data
public class QueryUserFangCheDetailsBean2 extends BaseError {
    private String status;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int id;
        private String htmlcontext;
        /**
         * One entry per photo, and each entry keeps only the image URL.
         */
        private List<BannerListBean> bannerList;
        private LinkmanBean linkman;
        private ModelBean model;
        /**
         * Reuses the comment type nested in QueryUserFangCheDetailsBean, so both detail replies
         * share one comment shape.
         */
        private QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList;

        @Data
        public static class BannerListBean implements Serializable {
            private String imageUrl;
        }

        @Data
        public static class LinkmanBean implements Serializable {
            private int userId;
            private String userIcon;
            private String userName;
            private int qqStatus;
            private int weixinStatus;
            private int phoneStatus;
            private double distance;
        }

        @Data
        public static class ModelBean implements Serializable {
            private int id;
            private int userId;
            private String rvName;
            private String sellingPrice;
            private String model;
            private String driveType;
            private int transmission;
            private int fuelType;
            private int bodyLength;
            private int bodyWidth;
            private int bodyHeight;
            private int bedspace;
            private int seatingCapacity;
            private String emissionStandard;
            private String phone;
        }
    }
}
