/*
 * Forwards a no-argument callback to the view model's clickRight, passing the held Context.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context

class ClickRightAction(
    private val viewModel: TradeDataViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.clickRight(context)
    }
}
