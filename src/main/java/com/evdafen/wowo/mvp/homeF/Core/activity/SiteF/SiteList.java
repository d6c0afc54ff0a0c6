/*
 * Declares an empty SiteList class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

public class SiteList {
}
