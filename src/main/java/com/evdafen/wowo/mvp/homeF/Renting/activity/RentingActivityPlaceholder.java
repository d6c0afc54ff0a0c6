/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

public final class RentingActivityPlaceholder {}
