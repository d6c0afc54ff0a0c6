package com.evdafen.wowo.aWoI.utils;

/**
 * Holds no members and defines no behaviour, so nothing here can be called or relied on yet.
 */
public class HttpUtils {
}
