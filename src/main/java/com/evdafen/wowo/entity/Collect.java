/*
 * Read-only holder of a collected site's id, type and city as strings.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;

/**
 * A collected campsite on the v1 my page.
 */
@Getter
public class Collect {
    private String id;
    private String type;
    private String city;
}
