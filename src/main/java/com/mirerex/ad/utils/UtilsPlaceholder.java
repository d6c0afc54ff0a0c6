package com.mirerex.ad.utils;

/**
 * 工具类占位符
 */
public final class UtilsPlaceholder
{
}
