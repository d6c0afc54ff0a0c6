/*
 * Flattens a DestDrivingRecInfo proto into one model for the search recommendation UI. The factory
 * walks the tabs in order, marks the first converted tab selected, and collects recommended
 * parking spots up to a cap across all tabs, plus every tab's POI list without a cap. It then
 * converts the bubble text, both board lists, the broadcast text and the transhipment data. A null
 * proto gives null.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.DestDrivingRecInfo
import com.baidu.navisdk.model.datastruct.RecPoi

/**
 * @Description: 搜索推荐列表结构体
 */
class DestRecDrivingData {
    /**
     * True only when the proto's sceneType is 1.
     */
    var isStrongRec = false //是否是强推荐

    //================= 多tab =================
    private val tabDataList = arrayListOf<DestRecTabData>()

    //================= 气泡话术 =================
    var recParkingText: String? = ""

    //================= 详情卡推荐点 =================
    //全部推荐点
    val allRecPoiList = arrayListOf<ParkSpot>()

    //poi列表
    val poiList = arrayListOf<RecPoi>()

    //================= 顶部会话板 =================
    val panelElementList = arrayListOf<DestRecElementData>() //会话板底部
    /**
     * Filled from rectBoardItems, while panelElementList comes from boardItems. Both drop entries
     * that their factories return as null.
     */
    val boardList = arrayListOf<DestRecBoardData>() //会话板对象

    //================= 播报 =================
    var broadcastContent: String? = null //播报信息，tts语音内容

    //================= 车船衔接 =================
    private var tranShipData: DestRecTransHipData? = null
    /**
     * Null whenever the proto had no transhipment info.
     */
    val transhipFirstPoi: RecPoi?
        get() = tranShipData?.firstPoi

    val transhipSecondPoi: RecPoi?
        get() = tranShipData?.secondPoi

    fun setSceneType(sceneType: Int){

    }

    override fun toString(): String {
        return "DestRecDrivingData(isStrongRec=$isStrongRec, tabDataList=$tabDataList, recParkingText=$recParkingText, allRecPoiList=$allRecPoiList, boardList=$boardList, panelElementList=$panelElementList, broadcastContent=$broadcastContent, tranShipData=$tranShipData)"
    }

    companion object DestRecDrivingDataFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: DestDrivingRecInfo?, maxSize: Int): DestRecDrivingData? {
            if (data == null) {
                return null
            }

            val rec = DestRecDrivingData()
            // Any sceneType other than 1 counts as a weak recommendation.
            rec.isStrongRec = data.sceneType == 1
            rec.setSceneType(data.sceneType)
            var selected = false
            // Counts recommended spots added so far across all tabs, not per tab.
            var curTabSize = 0
            for (tabIndex in 0 until data.tabPoiInfoCount) {
                // Tabs for which DestRecTabData.fromProto returns null are skipped and never
                // selected.
                DestRecTabData.fromProto(data.getTabPoiInfo(tabIndex), tabIndex, null)?.run {
                    rec.tabDataList.add(this)

                    if(!selected){
                        this.isSelected = true
                        selected = true
                    }

                    for (parkIndex in 0 until this.parkSpotList.size) {
                        val parkSpot = this.parkSpotList[parkIndex]
                        val isRec = parkSpot?.recFlag == 1
                        // maxSize of -1 means no cap, and 0 adds nothing. Example: maxSize 2, tab
                        // 0 has three spots with recFlag 1 and tab 1 has one. The first two from
                        // tab 0 are added, and the rest, including tab 1's, are skipped. Spots
                        // without recFlag 1 never count toward the cap.
                        if (maxSize == -1 || curTabSize < maxSize) {
                            if (isRec) {
                                curTabSize++
                                rec.allRecPoiList.add(parkSpot)
                            }
                        }
                    }
                    // The cap does not apply here, and each tab's full recPoiList is appended.
                    rec.poiList.addAll(this.recPoiList)
                }
            }

            rec.recParkingText = data.recParkingText?.toStringUtf8()

            for (i in 0 until data.boardItemsCount) {
                DestRecElementDataFactory.fromProto(data.getBoardItems(i))?.run {
                    rec.panelElementList.add(this)
                }
            }

            for (i in 0 until data.rectBoardItemsCount) {
                DestRecBoardDataFactory.fromProto(data.getRectBoardItems(i))?.run {
                    rec.boardList.add(this)
                }
            }

            rec.broadcastContent = data.broadcastContent?.toStringUtf8()

            rec.tranShipData = DestRecTransHipDataFactory.fromProto(data.transhipInfo)

            return rec
        }
    }
}
