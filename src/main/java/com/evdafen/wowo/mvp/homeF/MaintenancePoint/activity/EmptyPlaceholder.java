/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

public final class EmptyPlaceholder {}
