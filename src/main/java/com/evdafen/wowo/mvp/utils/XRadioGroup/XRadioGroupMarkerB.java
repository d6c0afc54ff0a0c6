/*
 * An empty final class that declares no members.
 */
package com.evdafen.wowo.mvp.utils.XRadioGroup;

public final class XRadioGroupMarkerB {
}
