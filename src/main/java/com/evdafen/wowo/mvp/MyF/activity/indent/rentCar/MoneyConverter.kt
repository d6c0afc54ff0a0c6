package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import java.util.Locale

/**
 * Amounts are held in cents (分) and shown in yuan with two decimals.
 */
class MoneyConverter {

    /**
     * 将分转换为元（字符串类型）
     * @param cents 分（Long类型）
     * @return 元（String类型，保留两位小数）
     */
    fun convertToYuan(cents: Long): String {
        // 将分转换为 Double 元
        val yuanDouble = cents / 100.0

        // 保留两位小数
        return String.format("%.2f", yuanDouble)
    }

    /**
     * 将分转换为元（Double类型）
     * @param cents 分
     * @return 元（Double类型，保留两位小数）
     */
    fun convertToYuanDouble(cents: Int): Double {
        // Rounds through text, so 12345 gives 123.45 and 5 gives 0.05.
        return String.format(Locale.US, "%.2f", cents / 100.0).toDouble()
    }

    /**
     * 安全转换（处理可能的异常）
     * @param centsStr 分（字符串类型）
     * @return 元（字符串类型）
     */
    fun safeConvert(centsStr: String): String {
        // Text that is not a whole number, such as "12.5", gives "0.00" instead of throwing. A
        // valid input such as "-250" gives "-2.50".
        return try {
            val cents = centsStr.toLong()
            convertToYuan(cents)
        } catch (e: NumberFormatException) {
            "0.00"
        }
    }
}
