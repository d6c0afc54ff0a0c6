/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

public final class ApkFileLocator {
}
