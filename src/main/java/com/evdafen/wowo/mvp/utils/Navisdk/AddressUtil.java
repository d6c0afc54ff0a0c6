package com.evdafen.wowo.mvp.utils.Navisdk;

/**
 * Coordinate conversions (Baidu, Mars, earth) under the name the navigation chooser imports.
 */
public class AddressUtil extends com.evdafen.wowo.utils.AddressUtil {
}
