/*
 * Declares an empty final class with no fields or methods, so no other class can extend it.
 */
package com.evdafen.wowo.mvp.MyF.activity.myCar;

public  final class CarMarker {
}
