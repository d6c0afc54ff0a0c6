/*
 * Empty model class with no fields or methods.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

public class shopsHomeModel {
}
