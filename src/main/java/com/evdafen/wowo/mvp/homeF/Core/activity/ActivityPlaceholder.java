/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

public final class ActivityPlaceholder {
}
