/*
 * String status values the server can send, such as "OK" and "UNAUTH", with the token-error
 * message text, alongside the same 1000 to 1004 integer codes declared in ErrorType.
 */
package com.evdafen.wowo.mvp.mvp.exception;

public interface MyErrorType {
    /**
     * 正常返回
     */
    public static String SUCCESS = "OK";
    public static String RESTS = "";
    /**
     * 登录失效的状态码
     */
    public static String UNAUTH = "UNAUTH";
    /**
     * 登录失效的错误信息
     */
    public static String UNAUTH_MSG = "令牌错误！";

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
