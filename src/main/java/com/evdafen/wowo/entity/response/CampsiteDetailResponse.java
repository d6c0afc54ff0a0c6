/*
 * Adds a campsite's fields as strings and its owning User to the common status fields.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.User;

import lombok.Getter;

/**
 * A campsite as edited in the v1 edit screen.
 */
@Getter
public class CampsiteDetailResponse extends Response {
    private String id;
    private String name;
    private String type;
    private String address;
    private String city;
    private String description;
    private String latitude;
    private String longitude;
    private String k_code;
    /**
     * The is_has_ and is_can_ facility flags are strings, not booleans, so readers compare their
     * text rather than test them.
     */
    private String is_has_electric;
    private String is_has_water;
    private String is_has_toilet;
    private String is_has_markets;
    private String is_can_park;
    private String is_can_tent;
    private String is_can_trailer;
    private String is_can_cooking;
    private String is_can_fishing;
    private String is_can_swimming;
    private User user;
}
