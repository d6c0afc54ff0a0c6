/*
 * Read-only holder of a comment's text, creation time and author id, name and icon.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * A comment on a v1 campsite or help post.
 */
@Getter
public class Comment {
    private String comment;
    private String created_at;
    private String user_id;
    private String user_name;
    private String icon;
}
