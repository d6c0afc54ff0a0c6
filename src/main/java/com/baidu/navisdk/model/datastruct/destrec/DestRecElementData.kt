/*
 * Holds a generic display element, such as a board item or bottom fragment, built from a DestItems
 * proto. The factory decodes text, subtitle and jump info, then returns null when the tag text is
 * null or empty. So every element it returns has non-empty text, and pattern is taken from
 * textType.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.DestItems
import kotlin.jvm.JvmField

/**
 * @Description: 元素通用结构体(如会话板元素、老会话板底部拼接元素)
 */
class DestRecElementData(
    @JvmField val pattern: Int,  //样式类型
    @JvmField val text: String,
    @JvmField val summaryText: String? = null, //会话板副标题
    @JvmField val jumpInfo: DestRecJumpInfo? = null //跳转信息

) {
    override fun toString(): String {
        // jumpInfo is left out of this string.
        return "DestRecElementData(summaryText='$summaryText', text='$text', pattern=$pattern)"
    }

    companion object DestRecElementDataFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: DestItems?): DestRecElementData? {
            if (data == null) {
                return null
            }

            val text = data.tagText?.toStringUtf8()
            val summaryText = data.summaryText?.toStringUtf8()
            val jumpInfo = DestRecJumpInfoFactory.fromProto(data.jumpInfo)
            // Text is checked after jump info is built, so an empty item still parses its jump
            // info before being rejected.
            if (text.isNullOrEmpty()) {
                return null
            }

            return DestRecElementData(data.textType, text, summaryText, jumpInfo)
        }
    }
}
