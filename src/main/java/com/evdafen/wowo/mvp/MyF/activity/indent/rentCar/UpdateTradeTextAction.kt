/*
 * Writes edited text into the trade's productCarName by copying the current trade value.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class UpdateTradeTextAction(private val viewModel: TradeDataViewModel) : (String) -> Unit {
    override fun invoke(newValue: String) {
        viewModel.data.value = viewModel.data.value.copy(productCarName = newValue)
    }
}
