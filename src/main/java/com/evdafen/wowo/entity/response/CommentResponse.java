/*
 * Adds the list of Comment items to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Comment;

import java.util.List;

import lombok.Getter;

/**
 * Reply of the v1 comment lists.
 */
@Getter
public class CommentResponse extends Response {
    private List<Comment> comment;
}
