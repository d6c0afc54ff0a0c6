/*
 * An empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

public final class YuebanActivityPlaceholder {

}
