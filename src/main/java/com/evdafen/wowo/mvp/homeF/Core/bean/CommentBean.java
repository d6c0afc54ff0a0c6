/*
 * Lombok data holder carrying the new comment's id and its content.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 发表评论的返回
 */
@Data
public class CommentBean implements Serializable {
    private Integer commentId;
    private String content;
}
