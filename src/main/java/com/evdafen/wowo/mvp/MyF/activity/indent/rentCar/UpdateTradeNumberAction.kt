/*
 * Parses text into the trade's location count, ignoring negatives: "abc" sets 0, and "-3" leaves
 * it unchanged.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class UpdateTradeNumberAction(private val viewModel: TradeDataViewModel) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val offset = newValue.toIntOrNull() ?: 0
        if (offset >= 0) {
            viewModel.data.value = viewModel.data.value.copy(locationCountInt = offset)
        }
    }
}
