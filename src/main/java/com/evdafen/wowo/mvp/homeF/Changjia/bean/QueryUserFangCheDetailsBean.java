/*
 * Response body of the user RV detail, reduced to its status and its comment block. The comment
 * classes are Serializable so a single comment, its like state and its image list can travel as
 * Intent extras. Entry i of rvCommentList, rvCommentImages and likeStatus belong to the same
 * comment.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * v2 user RV detail; its comment block (TCommentListBean) is shared by the manufacturer RV detail.
 */
@Data
public class QueryUserFangCheDetailsBean extends BaseError {
    private String status;
    private WoyouRvInformationBean woyouRvInformation;

    @Data
    public static class WoyouRvInformationBean {
        /**
         * Lombok names the getter of this field getTCommentList, the name the comment screens
         * call.
         */
        private TCommentListBean tCommentList;

        /** Comments with their images (one list per comment) and the reader's like state. */
        @Data
        public static class TCommentListBean implements Serializable {
            private List<RvCommentListBean> rvCommentList;
            private List<List<RvCommentImagesBean>> rvCommentImages;
            private List<LikeStatusBean> likeStatus;

            @Data
            public static class RvCommentListBean implements Serializable {
                private int id;
                private int fromUid;
                private String nickname;
                private String thumbImg;
                private String content;
                private String createTime;
                private int likeNum;
                private int replyNum;
            }

            @Data
            public static class RvCommentImagesBean implements Serializable {
                private int commentId;
                private String commentImage;
            }

            @Data
            public static class LikeStatusBean implements Serializable {
                private int status;
            }
        }
    }
}
