/*
 * Builds the guide panel state from two sources and publishes it through one MediatorLiveData:
 * turn-by-turn panel data from RouteGuideModel and enlarge-map data from RGEnlargeMapViewModel.
 * handleGuideData rebuilds guideState from the guiding status and the current GuideType, handing
 * each type to one update helper. handleSpeedInfo fills speedState while the enlarge view is shown
 * and publishes that instead. The isUsingIntervalSpeed flag ties the two paths together: while it
 * is true, guide updates still rebuild guideState but are not posted. When the enlarge view
 * closes, the latest guideState is posted again. Both state objects are single instances changed
 * in place, so observers get the same object on every post.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModelPro
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class GuideViewModel : BaseViewModel2() {

    companion object

    /**
     * 是否正在展示放大图，此时不响应通用的onChanged方法
     */
    private var isUsingIntervalSpeed = false

    /**
     * Single output for both sources; observers read it through getGuideLiveData as plain
     * LiveData.
     */
    private val guideLiveData = MediatorLiveData<GuideUiState>()

    /**
     * Holds the last normal panel, which handleSpeedInfo posts again when the enlarge view closes.
     */
    private val guideState = GuideUiState()

    /**
     * Posted only while the enlarge view is shown.
     */
    private val speedState = GuideUiState()

    override fun onAttach(pageContext: UiContext?) {
        super.onAttach(pageContext)
        val context = getPageContext()
        // If the page has no RouteGuideModel component, no source is added and the panel never
        // gets guide updates. The same holds for the enlarge source below.
        context?.getComponent(RouteGuideModel::class.java)?.let { viewModel ->
            guideLiveData.addSource(viewModel.guidePanelLiveData) { guideData ->
                handleGuideData(guideData, guideData.currentGuideModel)
            }
        }
        context?.getComponent(RGEnlargeMapViewModel::class.java)?.let { viewModel ->
            guideLiveData.addSource(viewModel.showModelLiveData) { showModel ->
                handleSpeedInfo(showModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getGuideLiveData(): LiveData<GuideUiState> {
        return guideLiveData
    }

    /**
     * Checks run in a fixed order and the first match wins. First, guiding is not active and the
     * route is not in the not-started state, which shows loading. Second, highway and tunnel
     * guiding are both active, which also shows loading. Third, a no-data road gets fixed text.
     * Otherwise the GuideType picks the helper. Null data skips the rebuild, but the current
     * guideState is still posted unless the enlarge view is active. Types with no branch keep the
     * reset defaults.
     */
    private fun handleGuideData(guideData: RGGuidePanelData?, guideModelType: GuideType?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGJGuideViewVM", "handleGuideData: $guideData")
        }
        guideData?.let {
            // Resetting first keeps values from an earlier guide type from leaking into this one.
            // For example, a nextRoad set by a fuzzy update would otherwise stay on a normal
            // panel.
            guideState.reset()

            val routeModel = RouteGuideModelPro.getInstance()
            if (!RouteGuideManager.getInstance().isGuiding
                && !routeModel.isNotStarted
            ) {
                guideState.isLoading = true
            } else if (routeModel.isHighwayGuiding
                && routeModel.isTunnelGuiding
            ) {
                guideState.isLoading = true
            } else if (routeModel.isOnNoDataRoad) {
                guideState.gotoContent = "当前行驶在"
                guideState.distContent = "无数据道路上"
                // Uses 20dp and no bold, replacing the 36dp bold default set by reset.
                guideState.distContentSize = JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.navi_dimens_20dp)
                guideState.isBold4DistContent = false
            } else {
                when (guideModelType) {
                    GuideType.FUZZY -> {
                        updateFuzzyGuide(it)
                    }
                    GuideType.HIGHWAY -> {
                        updateHighwayGuide(it)
                    }
                    GuideType.NORMAL -> {
                        updateNormalGuide(it)
                    }
                    GuideType.HIDE_GUIDE -> {
                        guideState.isShowGuidePanel = false
                    }
                    GuideType.VDR_FUZZY -> {
                        updateVdrFuzzyGuide(it)
                    }
                    GuideType.VDR_LOW_PRECISION -> {
                        updateVdrLowPrecisionGuide(it)
                    }
                    else -> {

                    }
                }
            }

            // Runs after the branch choice, so loading always ends with the loading icon at 30dp
            // instead of the default icon size from reset.
            if (guideState.isLoading) {
                guideState.turnIcon =
                    ViewUtils.getDrawable(R.drawable.bnav_j_icon_guide_loading)
                guideState.turnIconSize = JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.navi_dimens_30dp)
            }
        }
        // While the enlarge view is shown, speedState stays on screen; the rebuilt guideState
        // waits until handleSpeedInfo posts it.
        if (!isUsingIntervalSpeed) {
            postState(guideLiveData, guideState)
        }
    }

    /**
     * Fills the turn icon and distance for ordinary guidance. The distance text comes from
     * getGuideText for the turn type, split into a value and a unit by RouteGuideModelPro. The
     * road name falls back to the no-name string and is used here only for the destination
     * comparison.
     */
    private fun updateNormalGuide(it: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGJGuideViewVM", "handleDefaultGuideInfo: ${it.getNormalGuideData()}")
        }
        val normalGuide = it.getNormalGuideData()
        val guideActionRes = normalGuide.turnIconRes
        val guideAction = normalGuide.turnType
        var mNextRoadName = normalGuide.roadName

        if (mNextRoadName.isNullOrEmpty()) {
            mNextRoadName = JarUtils.getResources()
                .getString(R.string.nsdk_string_navi_no_name_road)
        }

        // A resource id of 0, or the no-turn-icon flag, falls back to the go-straight drawable.
        if (guideActionRes != 0 && !normalGuide.isNoTurnIcon) {
            //设置转向箭头资源图片
            guideState.turnIcon = ViewUtils.getDrawable(guideActionRes)
        } else {
            //设置转向图片为行进图片
            guideState.turnIcon =
                ViewUtils.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)
        }

        val mArrivePassCrossCount = normalGuide.isArrived
        val m = RouteGuideModelPro.getInstance()
        val guideText = m.getGuideText(guideAction)
        val distanceValue = m.getDistanceValue(guideText)
        var distanceUnit = m.getDistanceUnit(guideText)

        // If either part is null, distContent and distUnit keep the null values from reset. When
        // arrived, the text becomes 现在 and distanceUnit is cleared, so the destination check below
        // yields an empty unit.
        if (distanceValue != null && distanceUnit != null) {
            if (!mArrivePassCrossCount) {
                guideState.distContent = distanceValue
                guideState.distUnit = distanceUnit
            } else {
                guideState.distContent = "现在"
                guideState.distUnit = ""
                distanceUnit = null
            }
        }

        // For the 目的地 road name, the unit stays only when both parts exist. For example, value 200
        // with unit 米 (not arrived) keeps 米, while the arrived case gives an empty string.
        if ("目的地" == mNextRoadName) {
            guideState.distUnit = if (distanceValue != null && distanceUnit != null) {
                distanceUnit
            } else {
                ""
            }
        }
    }

    /**
     * Shows the 请行驶到 prompt with the fuzzy road name at 20dp; the distance fields stay null.
     */
    private fun updateFuzzyGuide(it: RGGuidePanelData) {
        guideState.gotoContent = "请行驶到"
        guideState.nextRoad = it.getFuzzyGuideData().getRoadName()
        guideState.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp)
    }

    /**
     * Always uses the go-straight icon and takes the distance from the highway turn text. If
     * getRoadName(4) is null or empty, the unit is used as it is. Otherwise the unit 米 becomes 米后,
     * and any other unit stays unchanged.
     */
    private fun updateHighwayGuide(it: RGGuidePanelData) {
        //设置转向图片为行进图片
        guideState.turnIcon = ViewUtils.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)

        val highwayGuide = it.getHighwayGuideData()
        val strTurnText = highwayGuide.getTurnText()
        val m = RouteGuideModelPro.getInstance()
        val distanceDesValue = m.getDistanceValue(strTurnText)
        var distanceDesUnit = m.getDistanceUnit(strTurnText)
        val nextRoadName = highwayGuide.getRoadName(4)
        if (nextRoadName != null && !nextRoadName.isEmpty()) {

        } else {
            guideState.distContent = distanceDesValue
            guideState.distUnit = distanceDesUnit
            return
        }
        guideState.distContent = distanceDesValue
        if ("米" == distanceDesUnit) {
            distanceDesUnit += "后"
        }
        guideState.distUnit = distanceDesUnit
    }

    /**
     * Same layout as the fuzzy case, but it uses the VDR road name and 18dp sizes for both the
     * prompt and the road text.
     */
    private fun updateVdrFuzzyGuide(it: RGGuidePanelData) {
        guideState.gotoContent = "请行驶到"
        guideState.gotoContentSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
        guideState.nextRoad = it.getFuzzyGuideData().getVdrRoadName()
        guideState.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
    }

    /**
     * Builds a 往 road 方向 line with all text at 18dp and enlargeSize at 6dp; no distance is set.
     */
    private fun updateVdrLowPrecisionGuide(it: RGGuidePanelData) {
        guideState.turnIcon =
            ViewUtils.getDrawable(R.drawable.nsdk_drawable_rg_ic_turn_along)

        guideState.gotoContent = "往"
        guideState.gotoContentSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)

        // The highway road name wins only when the panel contains a highway model and that name is
        // non-null; otherwise the normal road name is used.
        if (it.containsGuideModel(GuideType.HIGHWAY)) {
            val nextHighwayRoadNam = it.getHighwayGuideData().getRoadName(4)
            guideState.nextRoad = nextHighwayRoadNam ?: it.getNormalGuideData().getRoadName()
        } else {
            guideState.nextRoad = it.getNormalGuideData().getRoadName()
        }
        guideState.nextRoadSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)

        guideState.enlargeSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp)

        guideState.directionContent = "方向"
        guideState.directionContentSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
    }

    /**
     * The flag is true only for a non-null show model whose isShowEnlarge is true. In that case,
     * the progress, icon and distance are copied into a freshly reset speedState and posted. Any
     * other case posts guideState, bringing back the last normal panel.
     */
    private fun handleSpeedInfo(showModel: RGEnlargeMapViewModel.EnlargeMapShowModel?) {
        isUsingIntervalSpeed = (showModel?.isShowEnlarge() ?: false)
        if (isUsingIntervalSpeed) {
            if (showModel != null) {
                speedState.reset()
                speedState.isShowEnlarge = true
                speedState.enlargeProgress = showModel.getProgress()
                speedState.turnIcon = showModel.getTurnIcon()
                speedState.distContent = showModel.getDistanceContent()
                speedState.distUnit = showModel.getDistanceUnitContent()
                // Units longer than 8 characters shrink to 16dp. For example, a 9-character unit
                // drops to 16dp, while an 8-character unit keeps the 20dp default from reset.
                if ((speedState.distUnit?.length ?: 0) > 8) {
                    speedState.distUnitSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp)
                }
                postState(guideLiveData, speedState)
            } else {
                //重置为普通导航面板
                postState(guideLiveData, guideState)
            }
        } else {
            //重置为普通导航面板
            postState(guideLiveData, guideState)
        }
    }

    /**
     * Mutable view state shared between posts. Until reset is called, its size fields are 0 rather
     * than resource dimensions.
     */
    class GuideUiState {
        var isShowGuidePanel: Boolean = true                                           // 是否展示导航面板

        var isLoading: Boolean = false                                                 // 是否展示定位中

        var turnIcon: Drawable? = null                                                 // 转向图标
        var turnIconSize: Int = 0                                                      // 转向图标大小

        var distContent: String? = null                                                // 转向距离
        var isBold4DistContent: Boolean = true                                         // 转向距离内容加粗
        var distContentSize: Int? = 0                                                  // 转向距离大小
        var distUnit: String? = null                                                   // 转向距离单位
        var distUnitSize: Int? = 0                                                     // 转向距离单位大小

        var gotoContent: String? = null                                                // 请前往文字
        var gotoContentSize: Int? = 0                                                  //请前往文字大小

        var directionContent: String? = null                                           // 方向文字
        var directionContentSize: Int? = 0                                             // 方向文字大小

        var nextRoad: String? = null                                                   // 下一道路名
        var nextRoadSize: Int? = 0                                                     // 下一道路名大小

        var isShowEnlarge: Boolean = false                                             //是否展示放大视图
        var enlargeProgress: Int = 0                                                   //放大视图进度
        var enlargeSize: Int = 0                                                       //放大视图大小

        /**
         * Sets every field back to its default, reading the sizes from JarUtils resources, so that
         * resource source must be ready when this is called.
         */
        fun reset() {
            val resources = JarUtils.getResources()
            isShowGuidePanel = true
            isLoading = false
            distUnit = null
            turnIcon = null
            turnIconSize = resources.getDimensionPixelSize(R.dimen.bnav_j_guide_turn_icon_size)
            directionContent = null
            gotoContent = null
            distContent = null
            nextRoad = null
            distContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_36dp)
            distUnitSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            gotoContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            directionContentSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            nextRoadSize = resources.getDimensionPixelSize(R.dimen.navi_dimens_20dp)
            enlargeSize = 0
            isBold4DistContent = true
            isShowEnlarge = false
            enlargeProgress = 0
        }

        override fun toString(): String {
            return "RGJGuideViewModel(isShowGuidePanel=$isShowGuidePanel, isLoading=$isLoading, turnIcon=$turnIcon, distContent=$distContent, isBold4DistContent=$isBold4DistContent, distContentSize=$distContentSize, distUnit=$distUnit, distUnitSize=$distUnitSize, gotoContent=$gotoContent, gotoContentSize=$gotoContentSize, directionContent=$directionContent, directionContentSize=$directionContentSize, nextRoad=$nextRoad, nextRoadSize=$nextRoadSize, isShowEnlarge=$isShowEnlarge, enlargeProgress=$enlargeProgress)"
        }

    }
}
