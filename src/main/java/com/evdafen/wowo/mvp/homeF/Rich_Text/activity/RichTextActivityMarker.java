/*
 * Declares an empty final class with no members or behavior.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.activity;

public final class RichTextActivityMarker {
}
