/*
 * A shared singleton no-argument callback that does nothing, used as a placeholder click handler.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {}
}
