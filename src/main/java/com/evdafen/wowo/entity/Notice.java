/*
 * Read-only holder of a notice's strings, plus the sender as a User and the related Campsite.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * A v1 notice: type, text, sender and the campsite it is about.
 */
@Getter
public class Notice {
    private String type;
    private String message;
    private String created_at;
    private String icon;
    private User user;
    private Campsite campsite;
}
