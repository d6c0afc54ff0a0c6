/*
 * Binds one trade to a click callback so it can be invoked without arguments.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class TradeItemClick(
    private val onItemClick: (WalletOrderRvrentTrade) -> Unit,
    private val trade: WalletOrderRvrentTrade
) : () -> Unit {
    override fun invoke() {
        onItemClick(trade)
    }
}
