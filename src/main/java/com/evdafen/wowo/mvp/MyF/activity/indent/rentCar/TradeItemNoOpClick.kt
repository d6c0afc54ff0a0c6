/*
 * Trade click handler that ignores the trade and does nothing.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

object TradeItemNoOpClick : (WalletOrderRvrentTrade) -> Unit {
    override fun invoke(trade: WalletOrderRvrentTrade) {
    }
}
