/*
 * Lombok data holder for a page of site questions. Each question carries its answer count, a
 * follow flag, the asker and a list of answers, and each answer has its own like state.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 场地问答（问大家）：问题分页，每个问题带前几条回答
 */
@Data
public class CommentWenDaBean implements Serializable {
    private int total;
    private List<ItemsBean> items;

    @Data
    public static class ItemsBean implements Serializable {
        private Integer questionId;
        private String content;
        private String createTime;
        private int countAnswer;
        private boolean isAttention;
        private VOUserInfo userInfo;
        private List<AnswerListBean> answerList;

        /**
         * For a primitive boolean field named isAttention, Lombok names the accessors
         * isAttention() and setAttention(). These methods add the isIsAttention and setIsAttention
         * forms beside them.
         */
        public boolean isIsAttention() { return isAttention; }
        public void setIsAttention(boolean isAttention) { this.isAttention = isAttention; }

        @Data
        public static class AnswerListBean implements Serializable {
            private Integer answerId;
            private String content;
            private String createTime;
            private int countLike;
            private boolean isLike;
            private VOUserInfo userInfo;

            /**
             * Same pairing as for isAttention: adds isIsLike and setIsLike beside Lombok's
             * isLike() and setLike().
             */
            public boolean isIsLike() { return isLike; }
            public void setIsLike(boolean isLike) { this.isLike = isLike; }
        }
    }
}
