/*
 * Holds shared location constants: the coordinate-system names given to location client options,
 * and a public, mutable array of five float weights.
 */
package com.evdafen.wowo.service;

/**
 * 项目中用到的方法
 *
 */
public class Utils {

    /**
     * 向LBS服务端发起定位请求时，可设置返回结果的坐标系，在此次定位请求内有效。
     * 支持的坐标系：
     */
    /** 国测局加密经纬度坐标 */
    public static final String CoorType_GCJ02="gcj02";
    /** 百度加密经纬度坐标 */
    public static final String CoorType_BD09LL="bd09ll";
    /** 百度加密墨卡托坐标 */
    public static final String CoorType_BD09MC="bd09";

    public static float[] EARTH_WEIGHT = {0.1f,0.2f, 0.4f, 0.6f, 0.8f};    //推算计算权重

}
