/*
 * Holds app-wide string constants: a fallback server base URL and a watermark label.
 */
package com.evdafen.wowo.mvvm.core;

public class SystemConst {

    /*服务器未设置情况默认使用值*/
    public static final String DEFAULT_SERVER = "http://192.168.2.4:8080/app/";

    /*水印名称*/
    public static final String WATERMARK_NAME = "(示例公司拥有图片版权)";
}
