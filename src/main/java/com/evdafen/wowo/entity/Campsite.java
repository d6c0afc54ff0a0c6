/*
 * Carries a campsite's fields as strings, including coordinates, score and comment count, through
 * Lombok getters with no setters declared.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * A campsite/wowo of the v1 api (snake_case keys).
 */
@Getter
public class Campsite {
    private String id;
    private String name;
    private String type;
    private String image_url;
    private String latitude;
    private String longitude;
    private String user_name;
    private String address;
    private String score;
    private String comment_count;
}
