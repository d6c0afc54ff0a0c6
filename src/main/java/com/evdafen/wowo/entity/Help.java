/*
 * Read-only holder of a help post: its own fields as strings, with the author as a User and its
 * images and comments as lists of Image and Comment.
 */
package com.evdafen.wowo.entity;

import java.util.List;

import lombok.Getter;

/**
 * A v1 help post with its author, images and comments.
 */
@Getter
public class Help {
    private String id;
    private String user_id;
    private String title;
    private String description;
    private String address;
    private String latitude;
    private String longitude;
    private String phone;
    private String attribute;
    private String created_at;
    private String follow_status;
    private User user;
    private List<Image> images;
    private List<Comment> comment;
}
