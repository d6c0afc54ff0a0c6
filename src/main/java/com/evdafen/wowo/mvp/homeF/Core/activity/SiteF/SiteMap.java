/*
 * Declares an empty class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

public class SiteMap {

}
