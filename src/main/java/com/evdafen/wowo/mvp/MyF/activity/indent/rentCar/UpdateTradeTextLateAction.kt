/*
 * Writes edited text into the trade's changePlaceToPlat field, replacing the trade value with a
 * copy.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class UpdateTradeTextLateAction(private val viewModel: TradeDataViewModel) : (String) -> Unit {
    override fun invoke(newValue: String) {
        viewModel.data.value = viewModel.data.value.copy(changePlaceToPlat = newValue)
    }
}
