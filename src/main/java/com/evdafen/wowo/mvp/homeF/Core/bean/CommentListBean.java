/*
 * Serializable Lombok data holder for one comment with its author, images and like state, plus
 * nested replies that each carry their own like state and author, and the name and id of the user
 * they answer.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 评论（含回复列表）
 */
@Data
public class CommentListBean implements Serializable {
    private Integer commentId;
    private Integer siteId;
    private String content;
    private String createTime;
    private int countLike;
    /**
     * A wrapper Boolean, so it stays null until a value is set; Lombok names its accessors
     * getIsLike and setIsLike.
     */
    private Boolean isLike;
    private List<String> images;
    private VOUserInfo userInfo;
    private List<ReplyListBean> replyList;

    @Data
    public static class ReplyListBean implements Serializable {
        private Integer id;
        private Integer commentId;
        private String content;
        private String createTime;
        private String toUserName;
        private Integer toUserId;
        private int countLike;
        private Boolean isLike;
        private VOUserInfo userInfo;
    }
}
