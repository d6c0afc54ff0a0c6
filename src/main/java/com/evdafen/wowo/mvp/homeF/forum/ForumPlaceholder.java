/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.evdafen.wowo.mvp.homeF.forum;

public final class ForumPlaceholder {
}
