/*
 * A no-argument callback that does nothing, for places needing a handler.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
