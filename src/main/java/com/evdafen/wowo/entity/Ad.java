/*
 * Carries an ad's image and redirect URLs, readable only through Lombok-generated getters.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * A v1 advertising entry.
 */
@Getter
public class Ad {
    private String image_url;
    private String redirect_url;
}
