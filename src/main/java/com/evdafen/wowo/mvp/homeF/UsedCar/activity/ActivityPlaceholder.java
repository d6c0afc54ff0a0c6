/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

public final class ActivityPlaceholder {
}
