/*
 * Declares an empty final class with no members or behavior.
 */
package com.evdafen.wowo.mvp.aTxt;

public final class TxtPlaceholderB {
}
