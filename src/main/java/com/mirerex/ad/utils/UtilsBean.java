/*
 * Holds one string constant, the key "conf_appId", named BeanResult.
 */
package com.mirerex.ad.utils;

public class UtilsBean {
    public static final String BeanResult = "conf_appId";
}
