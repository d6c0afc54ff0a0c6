/*
 * An empty final class with no members, fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

public final class StrategyMarker {
}
