/*
 * Holds one wallet trade record tied to a rental order as a Serializable data class with amounts,
 * refund, status codes, third-party trade details, salesman and photo list.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import java.io.Serializable

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments
 * and filled in field by field. Only refundAmount starts at 0 instead of null. As a data class,
 * its equals, hashCode and copy cover all these properties, and imageList is compared by list
 * contents.
 */
data class WalletOrderRvrentTrade(

        var id: Int? = null,

        var userId: Int? = null,

        /**
         * 订单ID
         */
        var orderId: Int? = null,
        /**
         * 订单编号
         */
        var orderSn: String? = null,
        /**
         * 支付方式
         */
        var paymentName: String? = null,
        /**
         * 总金额
         */
        var amount: Int? = null,

        var amount_y: String? = null,
        /**
         * 本平台收取的租车费用
         */
        var rentActualAmount: Int? = null,
        /**
         * 本平台收取的服务费
         */
        var serviceFee: Int? = null,
        /**
         * 已退回的金额
         */
        var refundAmount: Int? = 0,
        /**
         * 交易类型
         */
        var payType: Byte? = null,
        /**
         * 支付状态
         */
        var payStatus: Byte? = null,
        /**
         * 本平台支付的金额
         */
        var localPayAmount: Int? = null,
        /**
         * 第三方渠道支付的金额
         */
        var thirdpartyPayAmount: Int? = null,
        /**
         * 第三方渠道交易号
         */
        var thirdpartyTradeNo: String? = null,

        //待退还成功的时间
        var returnDate: String? = null,
        //租用的天数
        var rentDays: Int? = null,
        //业务员名字
        var salesman: String? = null,
        //业务员用户Id
        var salesmanUserId: Int? = null,
        //备注
        var remark: String? = null,
        //钱包交易照片
        var imageList: List<String>? = null

): Serializable
