/*
 * Derives the visibility of the multi-map view by merging three live sources: the map type state,
 * the fixed-button expand state and the voice (ASR) state. Each source re-checks the orientation,
 * split and expand conditions and pushes only changed values into visibilityData. bindSources must
 * run first, because it looks up the multi-map state service and registers those sources; until
 * then, state switches, type updates and split toggles do nothing. Public switch calls forward to
 * that service and record a user-operation statistic. Container offset and height come from the
 * injected panel metrics when present, otherwise from screen size and dimension resources.
 */
package com.baidu.navisdk.pronavi.data.vm

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.jmode.asr.AsrState
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.MultiMapController
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.multimap.interface_.PanelMetrics
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.widget.expandlayout.BNExpandConstraintLayout
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 多地图状态VM：
 * - 对外暴露：visibility、typeState、flag
 * - 内部聚合：按横竖屏/分屏/展开/语音状态评估并更新 visibility
 * - 提供地图容器尺寸计算：computeMapOffset/computeMapHeight
 */
class MultiMapStateVM : BaseViewModel2() {

    /**
     * Set in bindSources; while null, every forwarding call is a no-op and updateCurrentState
     * returns false.
     */
    private var stateService: MultiMapController? = null
    // 面板高度提供者，设置后优先用于计算地图容器尺寸
    private var heightProvider: PanelMetrics? = null
    /**
     * Last type passed to updateMapType; a value of 2 lets the split check run even while the
     * button area is OPEN, in onExpandStateChanged and onAsrStateChanged.
     */
    private var mapType: Int = 1

    /**
     * Lazy and non-null asserted: the first read throws if context or the MapStateViewModel store
     * entry is missing, so read it only after the page context is attached.
     */
    private val typeStateData: ObservableData<MapStateViewModel.TypeState> by lazy {
        context!!.getStoreData(MapStateViewModel::class.java)!!.typeStateLiveData
    }

    /**
     * Exposes the shared store's flag live data, with the same context precondition as
     * typeStateData.
     */
    val modelFlagData: ObservableData<Boolean> by lazy {
        context!!.getStoreData(MapStateViewModel::class.java)!!.flagLiveData
    }

    /**
     * Created empty here; this class adds no sources to it, so it emits only what callers post or
     * wire in.
     */
    val flagData: ListenableMediatorLiveData<Boolean> by lazy {
        ListenableMediatorLiveData<Boolean>()
    }

    fun getTypeState(): ObservableData<MapStateViewModel.TypeState> = typeStateData

    /**
     * Registers the three visibility sources; a missing view model or null live data is skipped,
     * leaving that input unobserved.
     */
    override fun bindSources() {
        super.bindSources()
        val pageContext = context
        // A missing service yields null; a registered service of another type would throw on the
        // cast.
        stateService = pageContext?.getService("RGMultiMapStateService") as RGMultiMapStateService?
        pageContext?.getStoreData(MapStateViewModel::class.java)?.let { mapState ->
            mapState.typeStateLiveData?.let { typeLive ->
                visibilityData.addSource(typeLive) { onTypeStateChanged(it) }
            }
        }
        pageContext?.getVMData(FixedBtnViewModel::class.java)?.let { fixed ->
            fixed.expandState?.let { expandLive ->
                visibilityData.addSource(expandLive) { onExpandStateChanged(it) }
            }
        }
        pageContext?.getVMData(VirtualHumanPanelViewModel::class.java)?.let { panel ->
            panel.asrState?.let { asrLive ->
                visibilityData.addSource(asrLive) { onAsrStateChanged(it) }
            }
        }
    }

    /** 设置面板高度提供者 */
    fun initDefault(heightProvider: PanelMetrics?) {
        // Passing null drops the provider, so both compute methods fall back to screen metrics.
        this.heightProvider = heightProvider
    }

    /** 是否进入分屏并操作 */
    fun setSplitMode(split: Boolean) {
        stateService?.onSplitModeChanged(split)
    }

    /** 当前是否为分屏状态 */
    fun isSplitMode(): Boolean {
        // With no type state yet, the state counts as INVALID, so this returns false.
        val state = typeStateData.value?.state ?: MapState.INVALID
        return state == MapState.SPLIT
    }

    fun resetMultiMap() {
        stateService?.onSizeChanged()
    }

    /** 当前是否为3D或分屏状态 */
    fun isThreeDOrSplit(): Boolean {
        val state = typeStateData.value?.state ?: MapState.INVALID
        return state == MapState.D3 || state == MapState.SPLIT
    }
    /** 切换地图状态 */
    fun updateCurrentState(state: MapState, triggerByAnim: Boolean = false): Boolean {
        if (NavLogger.PRO_NAV.isDebug()) {
            NavLogger.PRO_NAV.e("RGMultiMapStateViewVM", "updateCurrentState: state = " + state)
        }
        // Returns the service result, or false when no service is bound; the statistic below is
        // recorded either way.
        val ret = stateService?.onApiCall(state) ?: false
        UserOpStatistics.getInstance().add(
            "11.0.7.1598",
            context?.sceneType.toString() + "",
            RGMultiMapStateService.transModel(state),
            if (triggerByAnim) "1" else "0"
        )
        return ret
    }

    /** 关闭3D地图，切换为2D地图 */
    fun onClose3DMapClicked(from: Int) {
        if (NavLogger.PRO_NAV.isDebug()) {
            NavLogger.PRO_NAV.e("RGMultiMapStateViewVM", "onClickClose3DMap: $from")
        }
        // The switch result is ignored here, unlike in updateCurrentState.
        stateService?.onApiCall(MapState.D2)
        UserOpStatistics.getInstance().add(
            "11.0.1.1600",
            "$from"
        )
    }

    fun updateMapType(type: Int, containerParam: ContainerParams?, hasAnim: Boolean = true) {
        // Stored before forwarding, so later visibility checks see the new type even when no
        // service is bound.
        mapType = type
        stateService?.updateMapType(type, containerParam, hasAnim)
    }

    /**
     * Forwards type, state, container and animation target unchanged; unlike updateMapType, it
     * stores nothing locally.
     */
    fun dispatchTypeState(type: Int, state: MapStateViewModel.TypeState, containerParam: ContainerParams?, dest: AnimParams?) {
        stateService?.switchState(type, state, containerParam, dest)
    }


    /** 计算地图容器 offset */
    fun computeMapOffset(isSplit: Boolean): Int {
        // The provider wins when set. Without it, split mode uses a third of the screen width,
        // e.g. 1080 px wide gives (1080 * 0.33).toInt() = 356. Otherwise the result is screen
        // height minus the landscape ETA bar height minus the sum of the top offset and half the
        // 3D speed view size, halved with integer division.
        return if (heightProvider != null) {
            heightProvider!!.getPanelWidth(isSplit)
        } else {
            if (isSplit) {
                (MapLayoutUtil.getScreenWidth() * 0.33).toInt()
            } else {
                MapLayoutUtil.getScreenHeight() - JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land) - (MapLayoutUtil
                    .getTopOffset(context?.activity) + JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) / 2)
            }
        }
    }

    /** 计算地图容器 height */
    fun computeMapHeight(isSplit: Boolean): Int {
        // The split fallback adds the portrait ETA bar height to the same width-based value, e.g.
        // 356 plus the bar height; the non-split fallback matches computeMapOffset.
        return if (heightProvider != null) {
            heightProvider!!.getPanelBottomOffset(isSplit)
        } else {
            if (isSplit) {
                (MapLayoutUtil.getScreenWidth() * 0.33).toInt() + JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
            } else {
                MapLayoutUtil.getScreenHeight() - JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land) - (MapLayoutUtil
                    .getTopOffset(context?.activity) + JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) / 2)
            }
        }
    }

    // region internal evaluation

    val visibilityData: ListenableMediatorLiveData<Int> by lazy {
        // Sources are added in bindSources; the three handlers write to it only through
        // updateVisibility.
        ListenableMediatorLiveData<Int>()
    }

    private fun updateVisibility(newValue: Int) {
        // Elvis binds tighter than !=, so a null value compares as GONE. An initial GONE result
        // leaves the value null and emits nothing, while any real change is set and observed.
        if (visibilityData.value ?: View.GONE != newValue) visibilityData.value = newValue
    }

    private fun onTypeStateChanged(typeState: MapStateViewModel.TypeState) {
        // - 地图类型状态变化
        var vis = View.GONE
        // Landscape always yields GONE; in portrait only SPLIT can give VISIBLE, and an unset
        // expand state counts as CLOSE. mapType is not consulted here.
        val isLandscape = context?.isLandscape == true
        if (!isLandscape) {
            if (typeState.state == MapState.SPLIT) {
                var expand: BNExpandConstraintLayout.State? =
                    context?.getVMData(FixedBtnViewModel::class.java)?.expandState?.value
                if (null == expand) {
                    expand = BNExpandConstraintLayout.State.CLOSE
                }
                // - 竖屏分屏：
                //   * 按钮区收起时 VISIBLE，否则 GONE
                // - 横屏：
                //   * vis==GONE
                vis = if (expand == BNExpandConstraintLayout.State.CLOSE) View.VISIBLE else View.GONE
            }
        }
        updateVisibility(vis)
    }

    private fun onExpandStateChanged(newValue: BNExpandConstraintLayout.State?) {
        // - 展开/关闭态变化
        var vis = View.GONE
        // Unlike onTypeStateChanged, the split check runs when the new value is not OPEN (null
        // included) or when mapType is 2, and it reads the current type state.
        val isLandscape2 = context?.isLandscape == true
        if (!isLandscape2) {
            // - 未展开或地图类型为2时，再根据分屏状态判断
            if (newValue != BNExpandConstraintLayout.State.OPEN || mapType == 2) {
                // - 判断当前状态为分屏
                val typeState: MapStateViewModel.TypeState? = typeStateData.value
                val mapState: MapState = typeState?.state ?: MapState.INVALID
                // - 纵屏
                //   * vis==VISIBLE  如果 状态==分屏
                //   * vis==GONE     如果 状态==非分屏
                vis = if (mapState == MapState.SPLIT) View.VISIBLE else View.GONE
            }
        }
        updateVisibility(vis)
    }

    private fun onAsrStateChanged(newValue: AsrState?) {
        // - 语音态变化
        var vis = View.GONE
        // An unset expand state is treated as CLOSE, which passes the not-OPEN check below.
        var expandState =
            context?.getVMData(FixedBtnViewModel::class.java)?.expandState?.value
        if (null == expandState) {
            expandState = BNExpandConstraintLayout.State.CLOSE
        }
        // While voice recognition is active or its notification shows, visibility is GONE whatever
        // the orientation or split state.
        if (newValue == AsrState.IN_ASR || newValue == AsrState.SHOW_NOTIFICATION
        ) {
            vis = View.GONE
        }else{
            val isLandscape3 = context?.isLandscape == true
            if (!isLandscape3) {
                // Same rule as onExpandStateChanged, but it uses the expand state read above
                // instead of an incoming value.
                if (expandState != BNExpandConstraintLayout.State.OPEN || mapType == 2) {
                    val typeState: MapStateViewModel.TypeState? = typeStateData.value
                    val mapState: MapState = typeState?.state ?: MapState.INVALID
                    vis = if (mapState == MapState.SPLIT) View.VISIBLE else View.GONE
                }
            }
        }

        // Goes through updateVisibility, so repeating the current value emits nothing.
        updateVisibility(vis)
    }

    companion object {

    }
    // endregion
}
