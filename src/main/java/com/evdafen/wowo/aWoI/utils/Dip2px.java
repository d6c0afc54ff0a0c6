package com.evdafen.wowo.aWoI.utils;

/**
 * dp to pixel conversion under the name the nest-world map imports.
 */
public class Dip2px extends com.evdafen.wowo.utils.Dip2px {
}
