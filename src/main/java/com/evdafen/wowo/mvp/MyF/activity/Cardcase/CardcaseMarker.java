/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.MyF.activity.Cardcase;

public final class CardcaseMarker {
}
