/*
 * Shows a list of parking recommendation boards while NormalParkingViewModel.parkingNaviLiveData
 * is true. The observer updates isPanelVisible and refreshes visibility. When the panel becomes
 * shown, it fills the boards, notifies RGBucketGroupComponent and plays the broadcast text once.
 * Taps on a board or an element go to handleParkAction, which picks an action from the jump type
 * and records a statistic with an action code. getVisibility also hides the panel while the
 * virtual human panel is enabled, while yawing, or before a route calculation has succeeded. The
 * statSent and hasPlayedTts flags limit the exposure statistic and the TTS to once per item
 * instance.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.comapi.tts.TtsText
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo
import com.baidu.navisdk.model.datastruct.destrec.ParkSpot
import com.baidu.navisdk.pronavi.data.ParkingTipShowData
import com.baidu.navisdk.pronavi.data.model.ParkDataModel
import com.baidu.navisdk.pronavi.data.vm.NormalParkingViewModel
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardView
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView
import com.baidu.navisdk.pronavi.util.MapDimenUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideDataModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class ParkingTipItem(
    uiContext: UiContext,
    data: BucketItemConfig,
    owner: LifecycleOwner
) : BucketItem(uiContext, data, owner) {

    private var parkTipView: ParkingTipView? = null
    private var isPanelVisible = false
    /**
     * Guards the exposure statistic (code "0") so it is sent only once per instance.
     */
    private var statSent = false
    /**
     * Guards broadcast playback so it happens at most once per instance.
     */
    private var hasPlayedTts = false
    private val visibilityObserver = Observer<Boolean> { visible ->
        onPanelVisibilityChanged(this, visible)
    }
    private var parkDataViewModel: NormalParkingViewModel? = NormalParkingViewModel::class.java.let { uiContext.getViewModel(it) }
    /**
     * Source of the recommended spots that openParkRecord searches by uid.
     */
    private var parkRecordViewModel: ParkDataModel? = uiContext.getDataModel(ParkDataModel::class.java)

    override fun onCreateView(
        parentView: ViewGroup,
        orientation: Int,
        context: Context,
        isLandScreen: Boolean
    ): View {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.e(TAG, "onCreateView: $orientation, $isLandScreen")
        }
        // The listener is attached only when the view is first created. A board tap uses the
        // board's jumpInfo; an element tap uses the element's jumpInfo with its board's recUid.
        parkTipView = parkTipView ?: ParkingTipView("parking").apply {
            setListener(object : ParkingBoardView.BoardListener {
                override fun onBoardSelected(board: DestRecBoardData?) {
                    handleParkAction(board?.jumpInfo, board?.recUid)
                }

                override fun onElementSelected(
                    element: DestRecElementData?,
                    board: DestRecBoardData?
                ) {
                    handleParkAction(element?.jumpInfo, board?.recUid)
                }

            })
        }
        val view = parkTipView!!.createView(uiContext)
        view.layoutParams = createLayoutParams()
        return view
    }

    private fun handleParkAction(jumpInfo: DestRecJumpInfo?, uid: String?) {
        // Returns without recording a statistic if jumpInfo is null or its content is empty.
        if(jumpInfo == null) return
        if(jumpInfo.content.isNullOrEmpty()) return

        // Type 1 passes content as "url" to a fragment through event 15 (code "1"). Type 2 opens
        // content as a link (code "2"). Type 3 treats content as a command. Any other type does
        // nothing.
        when (jumpInfo.type) {
            1 -> {
                val bundle = Bundle().apply {
                    putString("url", jumpInfo.content)
                }
                AppFramework.notifyEvent(
                    15,
                    RGICarFragmentAdapterComponent.create(bundle)
                )
                UserOpStatistics.getInstance()
                    .addOp("38.0.22.1629", uiContext?.getStatSource() ?: "", getFirstDestId(), "1")
            }

            2 -> {
                AppFramework.openLink(jumpInfo.content)
                UserOpStatistics.getInstance()
                    .addOp("38.0.22.1629", uiContext?.getStatSource() ?: "", getFirstDestId(), "2")
            }

            3 -> {
                // Command "change_dest" records code "4", and "jump_dest_rec_list" records code
                // "3". Any other content does nothing and records no statistic.
                when (jumpInfo.content) {
                    "change_dest" -> {
                        openParkRecord(uid)
                        UserOpStatistics.getInstance()
                            .addOp("38.0.22.1629", uiContext?.getStatSource() ?: "", getFirstDestId(), "4")
                    }

                    "jump_dest_rec_list" -> {
                        enterDynamicLayer()
                        UserOpStatistics.getInstance()
                            .addOp("38.0.22.1629", uiContext?.getStatSource() ?: "", getFirstDestId(), "3")
                    }
                }
            }
        }
    }


    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)
        if (visible == View.VISIBLE) {
            refreshParkList()
            notifyBucketGroupChanged()
        }
    }

    /**
     * Does nothing if uid is empty, if the record list is missing, or if no spot has a matching
     * uid. Otherwise it enters the dynamic layer focused on the first matching spot.
     */
    private fun openParkRecord(uid: String?) {
        if (uid.isNullOrEmpty()) return
        var target: ParkSpot? = null
        for (info in (parkRecordViewModel?.parkRecLiveData?.value?.parkRecData?.allRecPoiList
            ?: return)) {
            if (info.uid == uid) {
                target = info
                break
            }
        }
        if (target == null) {
            return
        }
        val bundle = Bundle()
        bundle.putInt("key_type_show_views", 10)
        bundle.putBoolean("key_type_need_auto_exit", true)
        bundle.putInt("key_auto_exit_time", 10000)
        bundle.putString("dest_rec_park_uid", target.uid)
        // Before the dynamic layer state is entered, the enlarged road view is hidden and the FSM
        // is informed, and browse map is exited if it is the top state.
        if (RouteGuideDataModel.getInstance().isEnlargeShowing()) {
            RouteGuideManager.getInstance().hideEnlargeView()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
        }
        if ("BrowseMap" == RouteGuideFSM.getInstance().topState) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
    }

    private fun enterDynamicLayer() {
        // Does nothing without show data; the destination uid passed on may still be null.
        val showData = parkDataViewModel?.showData ?: return
        val bundle = Bundle()
        bundle.putString("uid", showData.destParkingInfoData?.uid)
        bundle.putInt("key_type_show_views", 9)
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
    }

    /**
     * The width follows the panel width resource and the height wraps the board list.
     */
    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            uiContext.getDimenAdapter().getDimen(
                "parking",
                MapDimenUtil.DimenSelector.getPanelWidthRes()
            ),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Unlike ParkingPanelItem, this list does not include "EnlargeRoadmap".
     */
    override fun getSuppressedStates(): Array<String> {
        return arrayOf(
            "BrowseMap",
            "Voice",
            "NearbySearch",
            "DynamicLayer",
            "ArriveDest"
        )
    }

    override fun observeData() {
        owner?.let {
            parkDataViewModel?.parkingNaviLiveData?.observe(it, visibilityObserver)
        }
    }

    override fun stopObservingData() {
        parkDataViewModel?.parkingNaviLiveData?.removeObserver(visibilityObserver)
    }

    companion object {
        private const val TAG = "RGNEChargePanelItem"

        private fun onPanelVisibilityChanged(item: ParkingTipItem, visible: Boolean?) {
            // A null value counts as hidden; only a true value triggers the refresh, the notify
            // and the TTS.
            item.isPanelVisible = visible == true
            item.refreshVisible()
            if (item.isPanelVisible) {
                item.refreshParkList()
                item.notifyBucketGroupChanged()
                item.playParkTts(item.parkDataViewModel?.showData)
            }
        }
    }

    private fun refreshParkList() {
        // Missing show data yields an empty list, which clears the boards.
        parkTipView?.showBoards(parkDataViewModel?.showData?.parkingItems ?: emptyList())
        if (!statSent) {
            statSent = true
            UserOpStatistics.getInstance().addOp(
                "38.0.22.1629",
                uiContext?.getStatSource() ?: "",
                getFirstDestId(),
                "0"
            )
        }

    }

    /**
     * hasPlayedTts is set once data is non-null, even when broadcastContent is null or empty. So
     * if the first data has no text and a later one has text, the later text is never played.
     */
    private fun playParkTts(data: ParkingTipShowData?) {
        if (hasPlayedTts) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.e("BNNormalParkingTipPanel", "play: hasPlayTTS")
            }
            return
        }
        data?.let {
            hasPlayedTts = true
            val text = data.broadcastContent
            if (text != null && text.isNotEmpty()) {
                TTSPlayerControl.playTTS(TtsText.TtsTextBuilder(text).setForcePlay(false).build())
            }
        }
    }

    private fun notifyBucketGroupChanged() {
        uiContext.getComponentApi()
            .target("RGBucketGroupComponent")
            .action(2010)
            .send()
    }

    /**
     * The checks run in order and the first match returns GONE; superData is ignored.
     */
    override fun getVisibility(superData: Int): Int {
        val jVisible = uiContext.getViewModel(
            VirtualHumanPanelViewModel::class.java
        )?.enabledLiveData?.value == true
        if (jVisible) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.e(getLogTag(), "getVisibility: isShowJPanelView")
            }
            return View.GONE
        }
        if (RouteGuideModel.getInstance().isYawing()) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.e(getLogTag(), "visibility: isYawing")
            }
            return View.GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.e(getLogTag(), "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }
        return if (isPanelVisible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the first parking item's boardStatistic as a string, for example 5 gives "5". With no
     * data or no items it gives "0".
     */
    private fun getFirstDestId(): String {
        var firstStatistic = 0
        val showData = parkDataViewModel?.showData
        if (showData != null && showData.parkingItems.isNotEmpty()) {
            firstStatistic = showData.parkingItems[0].boardStatistic
        }
        return firstStatistic.toString()
    }
}
