// Stand-in for Baidu Map SDK's BaiduMapAppNotSupportNaviException: no Baidu Map app can take the navigation.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {
    public BaiduMapAppNotSupportNaviException(String msg) { super(msg); }
}
