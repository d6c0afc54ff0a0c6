/*
 * Declares an empty type with no fields or methods.
 */
package com.evdafen.wowo.mvp.NotifyF.bean;

public class PlaceholderBean {
}
