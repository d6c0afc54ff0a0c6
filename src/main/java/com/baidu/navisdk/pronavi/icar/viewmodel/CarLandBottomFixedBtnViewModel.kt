/*
 * Drives the fixed bottom button row of the landscape car layout. init builds the button list once
 * and pairs each id with its click logic. Voice mode, full-view and multi-route streams are then
 * attached as sources of the list LiveData. Their handlers change the matching item's icon in
 * place and publish that item through selectedItemLiveData instead of emitting a new list. Clicks
 * go through onClickItem, which can block the refresh button before handing off to the item's
 * ButtonLogic.
 */
package com.baidu.navisdk.pronavi.icar.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.pronavi.model.OaidResult
import com.baidu.navisdk.pageframe.ui.PageContext
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.base.ProNaviContext
import com.baidu.navisdk.pronavi.data.model.NaviStateViewModel
import com.baidu.navisdk.pronavi.data.model.VoiceModeViewModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStore
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic.SettingBtnLogic
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.FixedBtnItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.MultiRouteBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.NaviBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RefreshBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.VoiceBtnLogic
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger

class CarLandBottomFixedBtnViewModel : BaseViewModel2() {
    companion object {
        private const val ITEM_ID_VOICE = 4
        private const val TAG = "RGICarLandBottomFixedBtnVM"

        /**
         * Reads the route guide manager's page context, not this view model's uiContext, so it can
         * work as a static helper. Returns false when that context or its MultiRouteStore is
         * missing.
         */
        fun isMultiRouteOn(): Boolean {
            RouteGuideManager.getInstance().uiContext?.getStoreData(MultiRouteStore::class.java)?.let {
                return it.isMultiRouteEnabled()
            }
            return false
        }
    }

    /**
     * Button ids paired with their click logic, in display order. Filled once by initItems and
     * searched by id on every click.
     */
    private val originItems by  lazy {
        ArrayList<ItemOriginData>(5)
    }

    /**
     * Holds the displayed list and also acts as the mediator the state sources attach to. The list
     * object is set once and afterwards only mutated in place.
     */
    private val listLiveDataSource by lazy {
        ListenableMediatorLiveData<ArrayList<FixedBtnItem>>()
    }

    /**
     * Carries the one item whose icon just changed, so observers can redraw a single button.
     */
    private val selectedItemMutable by lazy {
        ObservableData<FixedBtnItem>()
    }

    val btnListLiveData: LiveData<ArrayList<FixedBtnItem>> by lazy {
        listLiveDataSource
    }

    val selectedItemLiveData: LiveData<FixedBtnItem> by lazy {
        selectedItemMutable
    }

    override fun init() {
        super.init()
        // Must run before the sources are added, because the handlers search
        // listLiveDataSource.value and do nothing while it is null.
        initItems()

        val pageContext = uiContext as? PageContext
        // Without a PageContext the list is still built, but it never reacts to state changes.
        pageContext ?: return
        pageContext.getStoreData(VoiceModeViewModel::class.java)?.let {
            it.getVoiceModeSetting()?.let { mediator ->
                listLiveDataSource.addSource(mediator) { value ->
                    onVoiceModeChanged(value)
                }
            }
        }

        pageContext.getStoreData(NaviStateViewModel::class.java)?.let {
            it.getFullViewLiveData()?.let { mediator ->
                listLiveDataSource.addSource(mediator) {
                    // The emitted value is ignored; refreshFullItem rereads the full-view and
                    // multi-route state itself.
                    onFullViewStateChanged()
                }
            }
        }

        pageContext.getStoreData(MultiRouteStore::class.java)?.let {
            it.getMultiRouteStateData()?.let { mediator ->
                listLiveDataSource.addSource(mediator) {
                    onFeatureChanged()
                }
            }
        }

    }

    /**
     * Ids 0 to 2 are always added, while 3 and 4 are added only when the route or voice button is
     * not hidden, so the row has three to five items. Each FixedBtnItem gets its current icon and
     * a default icon of 0.
     */
    private fun initItems() {
        originItems.add(ItemOriginData(0, SettingBtnLogic()))
        originItems.add(ItemOriginData(1, NaviBtnLogic()))
        originItems.add(ItemOriginData(2, RefreshBtnLogic()))
        if (!MapLayoutUtil.isRouteHidden()) {
            originItems.add(ItemOriginData(3, MultiRouteBtnLogic(true)))
        }
        if (!MapLayoutUtil.isVoiceHidden()) {
            originItems.add(ItemOriginData(4, VoiceBtnLogic()))
        }
        val list = ArrayList<FixedBtnItem>(5)
        for (item in originItems) {
            list.add(
                FixedBtnItem(
                    item.itemId, resolveIconRes(
                        item.itemId
                    ), resolveDefaultIcon(
                        item.itemId
                    )
                )
            )
        }
        listLiveDataSource.value = list
    }

    private fun resolveDefaultIcon(itemId: Int): Int {
        return 0
    }

    /**
     * Id 0 and any unknown id fall through to the setting icon. Ids 1 and 4 depend on live state.
     */
    private fun resolveIconRes(itemId: Int): Int {
        return when (itemId) {
            1 -> getFullViewIcon()
            2 -> R.drawable.nsdk_drawable_common_ic_avoid_traffic_refresh
            3 -> {
                R.drawable.bnav_ic_ugc_report_new
            }
            ITEM_ID_VOICE -> {
                getVoiceModeIcon(getVoiceMode2())
            }
            else -> {
                R.drawable.bnav_rg_ic_setting
            }
        }
    }

    /**
     * Modes 2 and 3 have their own icons; any other mode, for example 0 or 1, gets the voice-open
     * icon.
     */
    private fun getVoiceModeIcon(mode: Int): Int {
        return when (mode) {
            2 -> {
                R.drawable.nsdk_drawable_rg_cp_voice_quiet_red
            }
            3 -> {
                R.drawable.nsdk_drawable_rg_cp_voice_warning_off
            }
            else -> {
                R.drawable.nsdk_drawable_rg_cp_voice_open_off
            }
        }
    }

    fun onClickItem(id: Int, view: View) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnable) {
            logger.log(TAG, "onClickItem: $id ")
        }

        if (isInterceptClickEvent(id)) {
            if (logger.isEnable) {
                logger.log(TAG, "isInterceptClickEvent: $id")
            }
            return
        }

        // An id missing from originItems, such as that of a hidden button, or a null uiContext
        // makes the click a no-op. The third onClick argument is always null.
        originItems.find { it.itemId == id }?.let {
            uiContext?.let { context ->
                it.btnLogic.onClick(context, view, null)
            }
        }
    }

    /**
     * Only id 2, the refresh button, can be blocked. The checks run in order and the first true
     * one wins, so with refresh disabled the online check is never reached. The forbid-refresh
     * branch returns true without logging.
     */
    private fun isInterceptClickEvent(id: Int): Boolean {
        val logger = NavLogger.PRO_NAV
        return when (id) {
            2 -> {
                when {
                    !FunctionConfig.FUNC_REFRESH.isEnable -> {
                        if (logger.isEnable) {
                            logger.log(TAG, "isInterceptClickEvent refresh: not isEnable")
                        }
                        true
                    }
                    !BNRoutePlaner.getInstance().isCurDriveRouteOnline -> {
                        if (logger.isEnable) {
                            logger.log(TAG, "isInterceptClickEvent refresh: not isCurDriveRouteOnline")
                        }
                        true
                    }
                    RouteGuideManager.getInstance().isTrajectoryRestoreGuide -> {
                        if (logger.isEnable) {
                            logger.log(TAG, "isInterceptClickEvent refresh: isTrajectoryRestoreGuide")
                        }
                        true
                    }
                    uiContext is ProNaviContext && (uiContext as ProNaviContext).isForbidRefresh -> {
                        true
                    }
                    // Also blocks when OaidResult reports the route invalid or guidance has any
                    // via point.
                    !OaidResult.getInstance().isRouteValid || JNIGuidanceControl.getInstance().getViaCnt() != 0 -> {
                        if (logger.isEnable) {
                            logger.log(TAG, "isInterceptClickEvent refresh: viaCnt > 0")
                        }
                        true
                    }
                    else -> false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Exit-full-view state comes first. Otherwise the result is -100 when multi-route is on and
     * the full-view-mode drawable when it is off.
     */
    private fun getFullViewIcon(): Int {
        return if (NaviBtnLogic.isFullViewExit()) {
            R.drawable.nsdk_drawable_common_ic_fullview_exit
        } else {
            if (isMultiRouteOn()) {
                -100
            } else {
                R.drawable.nsdk_drawable_common_ic_fullview_mode
            }
        }
    }

    /**
     * Prefers the page store's voice setting. Falls back to the global voice mode when the
     * context, store, LiveData or value is null.
     */
    private fun getVoiceMode2() = (uiContext as? UiContext)?.getStoreData(VoiceModeViewModel::class.java)?.getVoiceModeSetting()?.value
        ?: BNCommSettingManager.getInstance().voiceMode

    private fun onVoiceModeChanged(value: Int) {
        updateNaviPlayItem(value)
    }

    private fun onFeatureChanged() {
        refreshFullItem()
    }

    private fun onFullViewStateChanged() {
        refreshFullItem()
    }

    /**
     * Finds item 1, replaces its icon in place and republishes that same object through
     * selectedItemMutable. The list LiveData is not set again, so list observers see the new icon
     * only when they read the list again.
     */
    private fun refreshFullItem() {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnable) {
            logger.log(TAG, "updateFullItem")
        }
        listLiveDataSource.value?.find { it.id == 1 }?.let {
            it.iconRes = getFullViewIcon()
            selectedItemMutable.value = it
        }
    }

    /**
     * Uses the emitted mode directly. When the voice button is hidden there is no item 4, so
     * nothing is published.
     */
    private fun updateNaviPlayItem(value: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnable) {
            logger.log(TAG, "updateNaviPlayItem: $value")
        }
        listLiveDataSource.value?.find { it.id == 4 }?.let {
            it.iconRes = getVoiceModeIcon(value)
            selectedItemMutable.value = it
        }
    }

    /**
     * Returns the same list object the LiveData holds, so in-place icon changes show through it;
     * null before init.
     */
    fun getCurrentItems(): ArrayList<FixedBtnItem>? {
        return listLiveDataSource.value
    }

    /**
     * Pairs a button id with its click handler; equality and hashing cover both fields.
     */
    class ItemOriginData(val itemId: Int, val btnLogic: ButtonLogic) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemOriginData) return false

            if (itemId != other.itemId) return false
            if (btnLogic != other.btnLogic) return false

            return true
        }

        override fun hashCode(): Int {
            var result = itemId.hashCode()
            // For itemId 2 the result is 31 * 2 = 62 plus the logic's hash code.
            result = 31 * result + btnLogic.hashCode()
            return result
        }

        override fun toString(): String {
            return "ItemOriginData(id=$itemId, btnLogic=$btnLogic)"
        }
    }
}
