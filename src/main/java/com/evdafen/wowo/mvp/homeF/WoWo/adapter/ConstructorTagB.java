/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

public final class ConstructorTagB {
}
