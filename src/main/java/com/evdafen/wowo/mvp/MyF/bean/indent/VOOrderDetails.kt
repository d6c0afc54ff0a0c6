/*
 * Gathers an order's details, a VOSite and a wallet shop order into one mutable holder; every part
 * is nullable and defaults to null, so an instance can be built empty and filled in later.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite

/**
 * As a data class, equals and copy work over these three properties, using each property's own
 * equals.
 */
data class VOOrderDetails(
    var orderDetails: OrderDetailsBean? = null,
    var voSite: VOSite? = null,
    var walletOrderShop: WalletOrderShop? = null
) {
    /**
     * Flat wallet order record: amounts and prices are whole Ints, type and status fields are Byte
     * codes with no meaning fixed here, and times stay unparsed Strings.
     */
    data class WalletOrderShop(
        var id: Int? = null,
        var orderSn: String? = null,
        var userId: Int? = null,
        var walletId: Int? = null,
        var actualAmount: Int? = null,
        var payType: Byte? = null,
        var localPayAmount: Int? = null,
        var thirdpartyPayAmount: Int? = null,
        var thirdpartyTradeNo: String? = null,
        var goodsId: Int? = null,
        var goodsType: Byte? = null,
        var goodsName: String? = null,
        var goodsImage: String? = null,
        var goodsCurrentPrice: Int? = null,
        var goodsMarketPrice: Int? = null,
        var goodsDevice: String? = null,
        var effectiveTime: Int? = null,
        var num: Int? = null,
        var orderStatus: Byte? = null,
        var payStatus: Byte? = null,
        var remark: String? = null,
        var updateTime: String? = null,
        var createTime: String? = null,
        var isDeleted: Boolean? = null
    )
}
