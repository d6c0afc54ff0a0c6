/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

public final class EmptyUpdataActivityHolder {
}
