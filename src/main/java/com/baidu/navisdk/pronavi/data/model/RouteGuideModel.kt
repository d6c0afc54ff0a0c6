/*
 * Turns engine bundles into panel state and publishes it. Each update mutates the single shared
 * RGGuidePanelData in guideStyles or the RouteStateData in guideInfo, then hands that same
 * instance to postData. Many methods post once at the end, so several edits reach observers
 * together. Others only mutate (updateFirstGuideData, updateGuideExtraData, updateRoadName,
 * resetGuideState, setters called with postNow false) and depend on a later post. Turn icon names
 * resolve to resource ids only after initTurnIconIds has run.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.ui.routeguide.model.FastWayExitModel
import com.baidu.navisdk.util.common.NavLogger
import kotlin.LazyThreadSafetyMode

/**
 * @Description
 * 路线诱导数据模型
 */
class RouteGuideModel : StoreData() {

    companion object {
        private const val TAG = "RGRouteGuideM"
    }

    /**
     * 各种诱导样式数据
     */
    private val guideStyles = RGGuidePanelData()
    /**
     * Always posted with the guideStyles instance, never a copy made here, so observers get the
     * object that later updates keep mutating.
     */
    private val guideStylesData = ObservableData<RGGuidePanelData>()

    /**
     * 是否显示前方即将下高架（顺行）
     */
    private val exitMainRoadData: ObservableData<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ObservableData()
    }

    private val exitMainRoadLiveData: ObservableData<Int> by lazy(LazyThreadSafetyMode.NONE) {
        exitMainRoadData
    }

    /**
     * 快速出口数据
     */
    private val fastWayExitModelHolder: FastWayExitModel by lazy(LazyThreadSafetyMode.NONE) {
        FastWayExitModel()
    }

    private val fastWayExitData = ObservableData<FastWayExitModel>()

    /**
     * 导航状态数据
     */
    val guideInfo: RouteStateData by lazy(LazyThreadSafetyMode.NONE) {
        RouteStateData()
    }
    private val guideInfoData = ObservableData<RouteStateData>()
    /**
     * The same object as guideInfoData, exposed under the read-only LiveData type, so holders of
     * getGuideInfoLiveData can observe it but cannot set values through it.
     */
    private val guideInfoLiveData: LiveData<RouteStateData> = guideInfoData

    /**
     * 业务导航状态
     */
    val guidePanelModeData: ObservableData<Int> by lazy {
        ObservableData()
    }

    /**
     * 转向图标映射关系
     */
    private var turnIconIds: HashMap<String, Int>? = null

    private fun getFastWayExitModel() = fastWayExitModelHolder

    private fun postGuideStyles() {
        postData(guideStylesData, guideStyles)
    }

    private fun postGuideInfo() {
        postData(guideInfoData, guideInfo)
    }

    fun onGuideReset() {
        resetGuideState()
    }

    fun getGuideInfoLiveData() = guideInfoLiveData

    fun getGuideStyles() = guideStyles

    fun getGuideStylesData(): LiveData<RGGuidePanelData> = guideStylesData

    /**
     * Pairs names and ids by position. For example, names ["a","b"] with ids [10,20] give a→10 and
     * b→20. gTurnIconID needs at least as many entries as gTurnIconName, or indexing throws. Each
     * call replaces the whole map.
     */
    fun initTurnIconIds(gTurnIconID: IntArray) {
        turnIconIds =
            HashMap(RouteGuideParams.gTurnIconName.size, 1f).apply {
                for (index in RouteGuideParams.gTurnIconName.indices) {
                    this[RouteGuideParams.gTurnIconName[index]] = gTurnIconID[index]
                }
            }
    }

    /**
     * Passed as a function reference into the normal guide data updates. Yields 0 for a null name,
     * an unknown name, or an uninitialised map.
     */
    private fun getTurnIconRes(string: String?): Int {
        var id = 0
        if (turnIconIds != null && string != null && turnIconIds?.containsKey(string) == true) {
            id = turnIconIds!![string] ?: 0
        }
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e("RGRouteGuideM", "getTurnIconRes() in=$string, id=$id")
        }
        return id
    }

    /**
     * 刷新内容
     */
    fun refreshGuideStyles() {
        postGuideStyles()
    }

    /**
     * 第一个诱导数据
     */
    fun updateFirstGuideData(bundle: Bundle) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(TAG, "updateFirstGuideData: $bundle")
        val resid = bundle.getInt("resid", 0)
        val matchMode = bundle.getInt("match_mode", 0)
        // The match mode is stored before the check because isFirstGuideMatchModeEnabled reads it.
        // If resid is 0 and the mode is not enabled, the first guide is left as it was. Nothing is
        // posted here.
        guideStyles.setFirstGuideMatchMode(matchMode)
        //直接使用bundle中数据
        if (resid > 0 || guideStyles.isFirstGuideMatchModeEnabled()) {
            guideStyles.getNormalGuideData().updateFirstGuide(bundle, ::getTurnIconRes)
        }
    }

    /**
     * 重置诱导状态
     */
    fun resetGuideState() {
        // Going through updateExitMainRoadGuide(0) also resets exitMainRoadData to 0. Without it,
        // a broad type equal to the one seen before the reset would look unchanged, and
        // EXIT_MAIN_ROAD would not be entered again. Nothing is posted.
        guideStyles.reset()
        //主辅路数据清空
        updateExitMainRoadGuide(0)
        guideInfo.reset()
    }

    /**
     * 高速入口信息
     */
    fun updateHighwayEntryData(bundle: Bundle?) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "updateHighwayEntryData: $bundle")
        }
        // Only mutates; the entry data reaches observers on the next guide-style post.
        guideStyles.getHighwayGuideData().updateEntryData(bundle)
    }

    /**
     * 更新额外的诱导属性
     */
    fun updateGuideExtraData(bundle: Bundle) {
        guideStyles.getNormalGuideData().updateExtraData(bundle, ::getTurnIconRes)
    }

    /**
     * 更新普通诱导数据
     */
    fun updateNormalGuideData(bundle: Bundle?) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "updateNormalGuideData: $bundle")
        }
        if (bundle == null) {
            return
        }
        // Clears the car-logo-free flag without posting guideInfo; observers see it only on a
        // later guide-info post.
        setIsCarLogoFree(false, false)
        //更新诱导数据
        guideStyles.updateRouteGuideModel(bundle, turnIconIds)
        guideStyles.getNormalGuideData().updateGuideData(bundle, ::getTurnIconRes)
        val broadType = bundle.getInt("broad_type", 0)
        updateExitMainRoadGuide(broadType)
        // A missing key clears the highway road name instead of keeping the previous one.
        if (bundle.containsKey("cur_road_name")) {
            guideStyles.getHighwayGuideData().setRoadName(bundle.getString("cur_road_name"))
        } else {
            guideStyles.getHighwayGuideData().setRoadName(null as String?)
        }
        postGuideStyles()
    }

    /**
     * 更新高速数据
     */
    fun updateHighwayGuideData(code: Int, bundle: Bundle?) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "updateHighwayGuideData: $bundle, $code")
        }
        setIsCarLogoFree(false, false)
        // For 4146 or 4147, highway data is refreshed first and then decides the mode. If it
        // should show, HIGHWAY is entered and the exit-main-road state is forced to 0, so
        // EXIT_MAIN_ROAD is left. Any other code, such as 4148, drops all highway data and leaves
        // HIGHWAY mode.
        when (code) {
            //[4146]自车脱离进入高速
            //[4147]自车已进入高速
            4146, 4147 -> {
                guideStyles.getHighwayGuideData().updateGuideData(bundle)
                if (guideStyles.getHighwayGuideData().isShowHighwayGuide()) {
                    guideStyles.enterGuideModel(GuideType.HIGHWAY)
                    updateExitMainRoadGuide(0)
                } else {
                    guideStyles.exitGuideModel(GuideType.HIGHWAY)
                }
            }
            else -> {
                guideStyles.getHighwayGuideData().reset()
                guideStyles.exitGuideModel(GuideType.HIGHWAY)
            }
        }
        postGuideStyles()
    }

    /**
     * 更新快速出口元素
     */
    fun updateFastWayExitModel(bundle: Bundle?) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(
            TAG,
            "updateFastWayExitModel: $bundle"
        )
        getFastWayExitModel().update(bundle)

        // Posts the same holder instance that update just mutated.
        postData(fastWayExitData, getFastWayExitModel())
    }

    /**
     * 重置高速数据
     */
    fun resetHighwayGuide(post: Boolean) {
        guideStyles.getHighwayGuideData().reset()
        guideStyles.exitGuideModel(GuideType.HIGHWAY)
        if (post) {
            postGuideStyles()
        }
    }

    /**
     * 通过隐藏道路名称设置显示状态控制
     */
    fun updateGuideVisibility(visibility: Int) {
        // A value of 1 wipes the guide state and enters HIDE_GUIDE without posting. Any other
        // value leaves HIDE_GUIDE and posts.
        if (visibility == 1) {
            resetGuideState()
            guideStyles.enterGuideModel(GuideType.HIDE_GUIDE)
        } else {
            guideStyles.exitGuideModel(GuideType.HIDE_GUIDE)
            postGuideStyles()
        }
    }

    /**
     * 更新业务诱导态
     */
    fun updateGuidePanelMode(guideMode: Int) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "updateGuidePanelMode: $guideMode")
        }
        // A missing value counts as 1. So a first call with 1 sets nothing, and observers get no
        // value until a different mode arrives; a first call with 2 sets 2.
        val oldMode = guidePanelModeData.value ?: 1
        if (oldMode != guideMode) {
            guidePanelModeData.value = guideMode
        }
    }

    fun resetFastWayExitModel(post: Boolean) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(TAG, "resetFastWayExitModel: ")
        getFastWayExitModel().reset()
        if (post) {
            postData(fastWayExitData, getFastWayExitModel())
        }
    }

    /**
     * 处理vdr状态改变
     */
    fun handleVdrStateChange(vdrState: Int, msg: String?) {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(TAG, "handleVdrStateChange: $vdrState, $msg")
        }
        // State 4 is ignored entirely: there is no car-logo refresh and no post.
        if (vdrState == 4) {
            return
        }
        guideStyles.getNormalGuideData()
            .refreshCarLogoFree(true) //VDR切换状态  刷新车标的自由状态
        // -1 through 2 leave both VDR modes and clear the fuzzy message. 3 switches to low
        // precision. 5 stores msg (null becomes an empty string) and switches to fuzzy. Any other
        // value, such as 6, changes no mode but still posts.
        when (vdrState) {
            -1, 0, 1, 2 -> {
                guideStyles.exitGuideModel(GuideType.VDR_FUZZY)
                guideStyles.exitGuideModel(GuideType.VDR_LOW_PRECISION)
                guideStyles.getFuzzyGuideData().setFuzzyMsg("")
            }
            3 -> {
                guideStyles.exitGuideModel(GuideType.VDR_FUZZY)
                guideStyles.enterGuideModel(GuideType.VDR_LOW_PRECISION)
            }
            5 -> {
                guideStyles.getFuzzyGuideData().setFuzzyMsg(msg ?: "")
                guideStyles.exitGuideModel(GuideType.VDR_LOW_PRECISION)
                guideStyles.enterGuideModel(GuideType.VDR_FUZZY)
            }

        }
        // 向上发送消息，改变底板数据
        postGuideStyles()
    }

    /**
     * 设置车标是否自由状态
     */
    fun setIsCarLogoFree(yawing: Boolean, postNow: Boolean) {
        // Like the yawing and route-fail setters below, it writes only on change. With postNow
        // false the flag is stored but not announced. Here postNow has no default, unlike in those
        // setters.
        if (guideInfo.isCarLogoFree != yawing) {
            guideInfo.isCarLogoFree = yawing
            if (postNow) {
                postGuideInfo()
            }
        }
    }

    /**
     * 设置当前是否偏航状态
     */
    fun setIsYawing(yawing: Boolean, postNow: Boolean = true) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(TAG, "setIsYawing = $yawing")
        if (guideInfo.isYawing != yawing) {
            guideInfo.isYawing = yawing
            if (postNow) {
                postGuideInfo()
            }
        }
    }

    /**
     * 设置当前是否预偏航状态
     */
    fun setIsPreYawing(yawing: Boolean, postNow: Boolean = true) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(
            TAG,
            "setIsPreYawing = $yawing, $postNow"
        )
        if (guideInfo.isPreYawing != yawing) {
            guideInfo.isPreYawing = yawing
            if (postNow) {
                postGuideInfo()
            }
        }
    }

    /**
     * 设置当前是否虚拟yawing
     */
    fun setIsFakeYawing(yawing: Boolean, postNow: Boolean = true) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(
            TAG,
            "setIsFakeYawing = $yawing, $postNow"
        )
        if (guideInfo.isFakeYawing != yawing) {
            guideInfo.isFakeYawing = yawing
            if (postNow) {
                postGuideInfo()
            }
        }
    }

    /**
     * 设置算路失败
     */
    fun setIsCalcRouteFail(routeFail: Boolean, postNow: Boolean = true) {
        if (NavLogger.PRO_NAV.d()) NavLogger.PRO_NAV.e(
            TAG,
            "setIsCalcRouteFail = $routeFail"
        )
        if (guideInfo.isCalcRouteFail != routeFail) {
            guideInfo.isCalcRouteFail = routeFail
            if (postNow) {
                postGuideInfo()
            }
        }
    }

    /**
     * 更新主辅路数据
     */
    fun updateExitMainRoadGuide(broadType: Int) {
        // A missing value counts as 0. For example, 0→2 stores 2 and enters EXIT_MAIN_ROAD; 2→3
        // stores 3 but the model is already entered; 3→0 leaves it. It never posts, so callers
        // must post guideStyles themselves.
        val oldValue = exitMainRoadData.value ?: 0
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateIsShowExitMainRoadGuide:$oldValue -> $broadType, "
            )
        }
        if (broadType != oldValue) {
            exitMainRoadData.value = broadType
            val guideType = GuideType.EXIT_MAIN_ROAD
            if (broadType == 0) {
                if (guideStyles.containsGuideModel(guideType)) {
                    guideStyles.exitGuideModel(guideType)
                }
            } else {
                if (!guideStyles.containsGuideModel(guideType)) {
                    guideStyles.enterGuideModel(guideType)
                }
            }
        }
    }

    /**
     * 获取某种诱导类型是否可用
     */
    fun isGuideStyleEnabled(guideStyle: GuideType): Boolean {
        // This only reports whether the style is among the active guide models.
        return guideStyles.containsGuideModel(guideStyle)
    }

    /**
     * 更新道路名称
     */
    fun updateRoadName(bundle: Bundle?) {
        // With road_name present, both normal and highway names take its value, which may be null.
        // Otherwise only the highway name is cleared and the normal name is kept. Nothing is
        // posted.
        if (bundle != null && bundle.containsKey("road_name")) {
            val roadName = bundle.getString("road_name")
            guideStyles.getNormalGuideData().setRoadName(roadName)
            guideStyles.getHighwayGuideData().setRoadName(roadName)
        } else {
            guideStyles.getHighwayGuideData().setRoadName(null as String?)
        }
    }
}
