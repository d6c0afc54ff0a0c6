/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.share;

public class shareUtils {

}
