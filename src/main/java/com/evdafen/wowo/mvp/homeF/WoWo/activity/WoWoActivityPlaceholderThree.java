/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

public final class WoWoActivityPlaceholderThree {
}
