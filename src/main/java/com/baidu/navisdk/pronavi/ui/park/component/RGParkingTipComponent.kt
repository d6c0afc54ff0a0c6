/*
 * Answers parking-tip API requests for the navigation UI. Code 10001 builds fixed sample
 * ParkingTipShowData and passes it to handleTestShowData on what mContext.c returns for
 * NormalParkingViewModel, code 10002 calls hideParkingTip on that same lookup, and all other codes
 * go to the base class. buildParkingTipData assembles the sample from hard-coded element and board
 * data, while the companion's createDefaultTipList gives a separate one-board default list.
 * Message handling lets the base run but always reports the message as not handled.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo
import com.baidu.navisdk.pronavi.data.ParkingTipShowData
import com.baidu.navisdk.pronavi.data.vm.NormalParkingViewModel
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGParkingTipComponent: RGUiComponent<UiContext>{

    constructor(context: UiContext): super(context) {
        val parkingTipVM = context.c(ParkingTipViewModel::class.java)
    }

    override fun getName(): String = "RGParkingTipComponent"

    //构造一个Mock数据
    private fun buildParkingTipData(enable: Boolean): ParkingTipShowData {
        // Destination parking info is filled with fixed codes through its setters; only the enable
        // flag passed in changes from call to call.
        val data1 = DestParkingInfoData()
        val showData = ParkingTipShowData()
        val endParkId = 10
        val VISIBLE_EXIST = 1 //顶部文案是否显示，1显示
        val VISIBLE_OTHER_ITEM = 1 //除顶部文案外都隐藏
        data1.b(endParkId) //终点S开头ID
        data1.c(VISIBLE_EXIST) //顶部文案是否显示
        data1.d(20) //顶部文案背景色
        data1.f(VISIBLE_OTHER_ITEM) //其他文案是否可见
        data1.e(3) //条目背景色
        showData.destParkingInfoData = data1
        // The 10001 path always passes true here, while equalsEndNode and strongRec below are
        // fixed at true and false.
        showData.enable = enable
        showData.equalsEndNode = true
        showData.strongRec = false
        //构建一个其他终点B，接口下行的数据
        val parkingItemsOther: MutableList<DestRecElementData?> = ArrayList()
        var elementDataItem = DestRecElementData(13, "终点可停车", "summary") // 图标
        elementDataItem = DestRecElementData(12, "空%s/900", "270") //剩余车位数
        elementDataItem = DestRecElementData(14, "共360车位", "") //停车位总数
        elementDataItem = DestRecElementData(10, "排队90分", "") //排队时间
        elementDataItem = DestRecElementData(9, "排队30分", "") //排队时间
        elementDataItem = DestRecElementData(8, "路侧停车位", "") // 文案
        elementDataItem = DestRecElementData(18, "排队90分", "") //排队时间
        elementDataItem = DestRecElementData(19, "排队90分", "") //排队时间
        elementDataItem = DestRecElementData(17, "共", "3600") //停车位总数
        elementDataItem = DestRecElementData(20, "共%s", "360") //充电枪总数
        elementDataItem = DestRecElementData(20, "空%s%", "25") //可用电池总数
        elementDataItem = DestRecElementData(20, "空%s/30", "27") //快充300 剩余车的总数
        elementDataItem = DestRecElementData(20, "空%s/300", "270") //慢充300 剩余车的总数
        elementDataItem = DestRecElementData(20, "%s/3000", "270") //维护中车位总数
        elementDataItem = DestRecElementData(20, "%s/3000", "2700") //维护中车位总数
        elementDataItem = DestRecElementData(21, "更多", "99+") //更多
        showData.parkingItemsOther = parkingItemsOther

        //构建一个其他终点B，接口下行的数据
        val parkingItems: MutableList<DestRecBoardData?> = ArrayList()
        // The board list gets exactly one board with colour code 1 and three elements, two of
        // which use the two-argument DestRecElementData constructor.
        val itemData1 = DestRecBoardData()
        itemData1.boardColor = 1 // 背景色
        itemData1.panelElementList.add(DestRecElementData(13, "终点可停车")) // 图标
        itemData1.panelElementList.add(DestRecElementData(22, "排队20分", "0")) //排队时间
        itemData1.panelElementList.add(DestRecElementData(21, "共2000车位")) //停车位总数
        parkingItems.add(itemData1)
        showData.parkingItems = parkingItems
        return showData
    }

    //处理API点返回的数据
    override fun onApiRequest(api: ApiRequest): ApiResult? {
        // Dispatch on the code from api.f(); codes 10001 and 10002 are consumed and return null,
        // so the caller gets no ApiResult for them.
        when (api.f()) {
            10001 -> {
                //mock数据
                val viewModel = mContext.c(NormalParkingViewModel::class.java)
                // The safe call makes this do nothing when the lookup returns null.
                viewModel?.handleTestShowData(buildParkingTipData(true))
                return null
            }
            10002 -> {
                val parkingVM = mContext.c(NormalParkingViewModel::class.java)
                parkingVM?.hideParkingTip()
                return null
            }
            else -> {}
        }
        // Any other code passes through the empty else branch and returns whatever the base
        // implementation gives.
        return super.onApiRequest(api)
    }

    override fun handleMessage(msg: Message): Boolean {
        // The base handler runs for its effects, but its Boolean is dropped, so every message is
        // reported as not handled.
        super.handleMessage(msg)
        return false
    }

    companion object{
        /** 创建默认tipList  */
        fun createDefaultTipList(): ArrayList<DestRecBoardData> {
            // Each call builds new objects: one board with colour 0x01, a jump of type 3 to
            // jump_dest_rec_list, and four elements.
            val data1 = DestRecBoardData()
            data1.boardColor = 0x01
            data1.jumpInfo = DestRecJumpInfo(3, "jump_dest_rec_list")
            data1.panelElementList.addAll(
                listOf(
                    DestRecElementData(13, "下高速充电", ""),
                    DestRecElementData(25, "排队90分", ""),
                    DestRecElementData(26, "%s/1", "已满"),
                    DestRecElementData(27, "下高速", "9999km")
                )
            )
            // Returned as a mutable ArrayList holding that single board, so callers can append
            // more.
            val resultData: ArrayList<DestRecBoardData> = arrayListOf(data1)
            return resultData
        }

    }


}
