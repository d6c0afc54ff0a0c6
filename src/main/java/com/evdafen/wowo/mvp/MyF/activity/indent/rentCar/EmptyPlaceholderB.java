/*
 * Declares an empty final class that has no fields or methods.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

public final class EmptyPlaceholderB {
}
