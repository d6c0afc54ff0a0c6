/*
 * Builds a conversation board model from a RectBoard proto. Scalar fields are copied first, then
 * each destination item goes through the element factory and is appended to panelElementList.
 * Items that the factory rejects are dropped, so the list can be shorter than destItemsCount.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.RectBoard

/**
 * @Description: 会话板
 */
class DestRecBoardData {
    val panelElementList: ArrayList<DestRecElementData> = arrayListOf()
    var boardColor: Int = 0
    var recUid: String? = null
    var jumpInfo: DestRecJumpInfo? = null
    /**
     * Filled by the factory but left out of toString.
     */
    var boardStatistic: Int = 0

    override fun toString(): String {
        return "DestRecBoardData(panelElementList=$panelElementList, boardColor=$boardColor, recUid=$recUid, jumpInfo=$jumpInfo)"
    }

    companion object DestRecBoardDataFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: RectBoard?): DestRecBoardData? {
            if (data == null) {
                return null
            }

            val rectBoard = DestRecBoardData()
            rectBoard.apply {
                boardColor = data.boardColor
                // Decoded as UTF-8, and null when the proto gives no bytes.
                recUid = data.recUid?.toStringUtf8()
                jumpInfo = DestRecJumpInfoFactory.fromProto(data.jumpInfo)
                boardStatistic = data.boardStatistic
            }

            for (i in 0 until data.destItemsCount) {
                // A null result, such as an item with empty tag text, is skipped rather than
                // added.
                DestRecElementDataFactory.fromProto(data.getDestItems(i))?.run {
                    rectBoard.panelElementList.add(this)
                }
            }

            return rectBoard
        }
    }
}
