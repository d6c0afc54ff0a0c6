/*
 * Read-only holder of a user's profile, location, distance and contact fields, all as strings;
 * follow_status is the only one with a setter, so follow state can change on an object already
 * built.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A user as the v1 api sends it (with follow state and distance).
 */
@Getter
public class User {
    private String id;
    private String name;
    private String icon;
    private String unique_token;
    private String latitude;
    private String longitude;
    private String last_login_date;
    @Setter
    private String follow_status;
    private String dis;
    private String address;
    private String description;
    private String phone_number;
    private String email;
    private String is_share;
}
