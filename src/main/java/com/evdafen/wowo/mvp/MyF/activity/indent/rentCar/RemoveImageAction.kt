/*
 * Removes the image at the held index from a copy of the trade's list, then writes back a new
 * trade value.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class RemoveImageAction(
    private val viewModel: TradeDataViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val list = (viewModel.data.value.imageList ?: emptyList()).toMutableList()
        list.removeAt(index)
        viewModel.data.value = viewModel.data.value.copy(imageList = list)
    }
}
