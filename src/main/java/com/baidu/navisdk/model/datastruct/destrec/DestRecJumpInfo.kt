/*
 * Wraps a JumpInfo proto as a type plus UTF-8 content. The factory maps a null message to null,
 * and as a data class it compares by both fields.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.JumpInfo

data class DestRecJumpInfo(
    val type: Int,
    val content: String?
) {
    companion object DestRecJumpInfoFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: JumpInfo?): DestRecJumpInfo? {
            if (data == null) {
                return null
            }

            return DestRecJumpInfo(data.jumpType, data.jumpContent?.toStringUtf8())
        }
    }
}
