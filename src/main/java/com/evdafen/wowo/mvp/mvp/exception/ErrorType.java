/*
 * Integer result codes: 0 is success, -1 and -2 drive the re-login and toast branches of
 * ExceptionEngine, and 1000 to 1004 label client-side failures.
 */
package com.evdafen.wowo.mvp.mvp.exception;

public interface ErrorType {
    /*正常返回*/
    public static int SUCCESS = 0;
    /*登录失效*/
    public static int 登录失败 = -1;
    /*普通错误提示 跟message一样*/
    public static int 普通错误 = -2;

    /**
     * 未知错误
     */
    public static int UNKONW = 1000;
    /**
     * 解析错误
     */
    public static int PARSE_ERROR = 1001;

    /**
     * 网络错误
     */
    public static int NETWORK_ERROR = 1002;

    /**
     * 协议出错
     */
    public static int HTTP_ERROR = 1003;

    /**
     * bean为空
     */
    public static int EMPTY_BEAN = 1004;
}
