/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

public final class AdapterMarker {
}
