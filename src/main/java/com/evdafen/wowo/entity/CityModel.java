/*
 * Holds one city's name, sort key and coordinates as strings, each with a getter and a setter.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A city row of the bundled city database for the v1 city lists.
 */
@Getter
public class CityModel {
    @Setter
    private String cityName;
    @Setter
    private String nameSort;
    @Setter
    private String latitude;
    @Setter
    private String longitude;
}
