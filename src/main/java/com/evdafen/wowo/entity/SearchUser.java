/*
 * Holds a found user's fields as strings; follow_status alone has a setter, so it can change after
 * the search.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A user of the v1 search results.
 */
@Getter
public class SearchUser {
    private String id;
    private String name;
    private String icon;
    private String unique_token;
    private String last_login_date;
    @Setter
    private String follow_status;
}
