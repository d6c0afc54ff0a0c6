package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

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
    public static class DataBean {
        private int id;
        private String htmlcontext;
        private List<BannerListBean> bannerList;
        private LinkmanBean linkman;
        private ModelBean model;
        private QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList;

        @Data
        public static class BannerListBean {
            private String imageUrl;
        }

        @Data
        public static class LinkmanBean {
            private int userId;
        }

        @Data
        public static class ModelBean {
            private int id;
            private int userId;
            private String rvName;
            private String sellingPrice;
        }
    }
}
