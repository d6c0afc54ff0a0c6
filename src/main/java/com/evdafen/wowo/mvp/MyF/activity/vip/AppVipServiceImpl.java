/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip;

public class AppVipServiceImpl {
}
