/*
 * Holds one map post: id, title, address, coordinates, type and image address, all read-only
 * strings.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * An event/help post of the v1 home map (activity/get_all_type).
 */
@Getter
public class Woyou {
    private String id;
    private String title;
    private String address;
    private String latitude;
    private String longitude;
    private String type;
    private String image_url;
}
