/*
 * Forwards each clicked trade to the host activity's handleTradeItemClick, as a function-typed
 * value.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class TradeListItemClickHandler(
    private val activity: IndentRentingDetailsActivityKt
) : (WalletOrderRvrentTrade) -> Unit {
    override fun invoke(trade: WalletOrderRvrentTrade) {
        activity.handleTradeItemClick(trade)
    }
}
