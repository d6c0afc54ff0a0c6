/*
 * One item record with prices, month count and sale and deleted flags; every field has a default,
 * so no-argument construction works.
 */
package com.evdafen.wowo.mvp.MyF.bean.vip

data class ItemsBean(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var description: String = "",
    var currentPrice: Int = 0,
    var marketPrice: Int = 0,
    var monthNumber: Int = 0,
    var isSale: Boolean = false,
    var weight: Int = 0,
    var updateTime: String = "",
    var createTime: String = "",
    var isDeleted: Boolean = false
)
