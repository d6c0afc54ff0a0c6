/*
 * Empty data holder with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Activity.bean;

public class ActivityBean {
}
