/*
 * Holds time, deadline and space strings with optional user info and items, plus a helper turning
 * a timestamp string into a Date.
 */
package com.evdafen.wowo.mvp.MyF.bean.vip

import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

data class mVipBean(
    var vipTime:String = "",
    var remoteDeadline:String = "",
    var space:String = "",
    var userInfo:VOUserInfo? = null,
    var items:List<ItemsBean>? = null
){
    /**
     * Any parse exception is printed and swallowed, so a string lacking the time part returns the
     * current time instead.
     */
    fun getVipData(timeStr:String):Date{
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            // Falls back to the current time when parsing yields nothing
            val parsed: Date? = format.parse(timeStr)
            if (parsed != null) {
                date = parsed
            }
            println("转换后的时间对象: $date")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }
}
