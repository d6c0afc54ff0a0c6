/*
 * Merges several navigation data streams into one decision on whether to show the road name.
 * observeSources registers store live data on showRoadNameEvent. The green-light, tunnel,
 * text-state and highway handlers each call onShow or onHide on a single RoadNameManager, using
 * codes 4, 3, 2 and 5, and road-name text is forwarded to the same manager. The manager's
 * roadNameLiveData is also a source, and computeShowRoadName turns it into the show/hide Boolean.
 * That result is combined with the user setting from roadVisible and the notify-panel flag set
 * through setUserShowRoadName.
 */
package com.baidu.navisdk.pronavi.data.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.MediatorLiveEvent
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.RoadNameHighwayData
import com.baidu.navisdk.pronavi.data.RoadNameSuffixData
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.model.PronaviStateStore
import com.baidu.navisdk.pronavi.data.model.PronaviStateStore.PronaviState
import com.baidu.navisdk.pronavi.data.model.RoadNameStore
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadNameData
import com.baidu.navisdk.pronavi.data.vm.roadname.TunnelRoadNameData
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameManager
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameManager.RoadNameShowData
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.DeviceUtils3
import com.baidu.navisdk.util.common.NavLogger

class CurRoadNameViewModel : BaseViewModel2() {
    companion object {
        private const val TAG = "RGCurRoadNameVM"
        private const val ROAD_NAME_NO_ROAD = "无名路"
        private const val ROAD_NAME_CUR_ROAD = "当前道路"
        private const val ROAD_NAME_NO_NET_ROAD = "无数据道路"

        private const val TUNNEL_NEAR = "即将出隧道"
        private const val TUNNEL_WAIT_DISTANCE = "距隧道出口"
    }

    /**
     * One manager per view model. Every update method and roadNameLiveData() use this instance, so
     * the live data callers get is the one the curShowData source watches.
     */
    private val roadNameLogic: RoadNameManager by lazy {
        RoadNameManager()
    }

    fun getCurRoadName(): String {
        return roadNameLogic.getCurrentRoadName()
    }

    /**
     * Resolved on first access and then cached. It throws if the UI context or its RoadNameStore
     * is missing at that moment, so read it only once the context holds the store.
     */
    private val dataModel: RoadNameStore by lazy {
        uiContext()!!.getStore(RoadNameStore::class.java)!!
    }

    /**
     * Bound once to the store's roadLevel, so all callers share one object. The first call needs
     * the same precondition as dataModel.
     */
    private val lazyRoadNameIndexLiveData: ObservableData<Int> by lazy {
        dataModel.roadLevel
    }

    fun roadNameIndexLiveData(): ObservableData<Int> {
        return lazyRoadNameIndexLiveData
    }

    fun roadNameLiveData(): MutableLiveData<RoadNameManager.RoadNameShowData?> {
        return roadNameLogic.roadNameLiveData
    }

    val showRoadNameEvent = MediatorLiveEvent<Boolean>("isShowRoadName")

    /**
     * Each getStore lookup is null-checked, so a missing store or field skips that source instead
     * of failing.
     */
    override fun observeSources() {
        uiContext()?.apply {
            getStore(AceDataModel::class.java)?.run {
                // 绿灯倒计时文字播报
                textLiveData?.let {
                    showRoadNameEvent.addSource(it) { list ->
                        upDateGreenSubText(list)
                    }
                }
            }

            getStore(RoadNameStore::class.java)?.run {
                tunnel?.let {
                    // 隧道是否在文字显示
                    showRoadNameEvent.addSource(it) { data ->
                        updateTunnelRoadName(data)
                    }
                }
            }

            getStore(RoadNameStore::class.java)?.run {
                roadName?.let {
                    showRoadNameEvent.addSource(it) { text ->
                        updateRoadName(text)
                    }
                }
            }

            getStore(RoadNameStore::class.java)?.run {
                roadInfo?.let {
                    showRoadNameEvent.addSource(it) { data ->
                        updateRoadNameTextState(data)
                    }
                }
            }

            // dataSource is read inside the callback, so each state change pairs with the highway
            // data current at that moment.
            getStore(PronaviStateStore::class.java)?.let { store ->
                showRoadNameEvent.addSource(store.stateLive) { data ->
                    updateHighwayState(data, store.dataSource)
                }
            }

            getStore(RoadNameStore::class.java)?.run {
                roadVisible?.let {
                    showRoadNameEvent.addSource(it) { data ->
                        if (NavLogger.PRO_NAV.isEnabled()) {
                            NavLogger.PRO_NAV.e(TAG, "isShowRoadName4UserSetting: $data")
                        }
                        // The flag is read only in computeShowRoadName, so existing show data is
                        // refreshed to re-run it. If no show data exists yet, the new flag takes
                        // effect on the next emission.
                        showRoadNameByUserSetting = data
                        getRoadNameLogicHolder().roadNameLiveData.getValue()?.let { _ ->
                            getRoadNameLogicHolder().updateLiveData()
                        }
                    }
                }
            }

            // Every show-data change becomes the visibility Boolean returned by
            // computeShowRoadName. Null data yields false.
            showRoadNameEvent.addSource(
                "curShowData", getRoadNameLogicHolder().roadNameLiveData, false
            ) { data ->
                computeShowRoadName(data)
            }

            // Reports the inverse of userShowRoadName. setUserShowRoadName calls notifyChanged
            // after changing it.
            showRoadNameEvent.addSource("showNotifyPanel") { !userShowRoadName }
        }
    }

    private fun getRoadNameLogicHolder(): RoadNameManager = roadNameLogic

    private var userShowRoadName = false
    /**
     * Null is ignored, and an unchanged value does not notify, so repeated calls with the same
     * value raise no extra event.
     */
    fun setUserShowRoadName(show: Boolean?) {
        show?.let {
            if (userShowRoadName != show) {
                userShowRoadName = show
                showRoadNameEvent.notifyChanged()
            }
        }
    }

    /**
     * Defaults to shown until roadVisible delivers a value. It is read only in
     * computeShowRoadName.
     */
    private var showRoadNameByUserSetting = true

    /**
     * The three constants, null and empty all count as having no real name. computeShowRoadName
     * applies this only to primary data.
     */
    private fun isPlaceholderRoadName(text: String?): Boolean {
        return when (text) {
            ROAD_NAME_CUR_ROAD,
            ROAD_NAME_NO_ROAD,
            ROAD_NAME_NO_NET_ROAD,
            null, "" -> true

            else -> false
        }
    }

    private fun updateRoadName(text: String?) {
        var name = text
        // Null or empty input falls back to a resource string, so the manager never receives an
        // empty name.
        if (name.isNullOrEmpty()) {
            name = ViewUtils.getString(R.string.nsdk_string_rg_sg_cur_road_word)
        }
        getRoadNameLogicHolder().updateRoadName(name)
    }

    private fun updateRoadNameTextState(data: RoadNameData) {
        // Any state other than -1 or 0 shows code 2 with the whole RoadNameData. For example,
        // state 1 shows and state 0 hides.
        if (data.state != -1 && data.state != 0) {
            getRoadNameLogicHolder().onShow(2, null, null, false, data)
        } else {
            getRoadNameLogicHolder().onHide(2)
        }
    }

    private fun updateHighwayState(
        state: PronaviState,
        data: RoadNameHighwayData?
    ) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "updateRoadNameHighwayState-->state:$state, data:$data")
        }
        // Shown only when the state is ENTER and the data is non-null with content. Every other
        // case, including ENTER with empty data, hides code 5.
        if (state == PronaviState.ENTER && data != null && data.hasContent()) {
            val colorId = R.color.nsdk_color_road_name_highway
            getRoadNameLogicHolder().onShow(
                5,
                data.roadName,
                data.toSuffixData(colorId),
                true,
                null
            )
        } else {
            getRoadNameLogicHolder().onHide(5)
        }
    }

    /**
     * 处理隧道提示
     */
    private fun updateTunnelRoadName(tunnel: TunnelRoadNameData) {
        val context = uiContext()
        // For naviType 2 or 3 the method returns before touching code 3, so the last tunnel state
        // set stays as it is.
        if (context?.naviType == 3 || context?.naviType == 2) {
            return
        }

        if (!tunnel.visible) {
            getRoadNameLogicHolder().onHide(3)
        } else {
            getRoadNameLogicHolder().onShow(
                3,
                null,
                null,
                false,
                buildTunnelText(tunnel.distance)
            )
        }
    }

    /**
     * 拼接导航文案
     */
    private fun buildTunnelText(distance: Int): SpannableStringBuilder {
        val infoBuilder = SpannableStringBuilder()
        // A cloud value of zero or less falls back to 100. With that default, distance 80 gives
        // TUNNEL_NEAR and distance 150 gives the countdown text.
        val realNearDistance =
            if (CloudConfigManager.getInstance().config.tunnelNearDistance > 0) CloudConfigManager.getInstance().config.tunnelNearDistance
            else 100

        // Negative distances also land here because realNearDistance is always positive, so the
        // formatting below only sees larger values.
        if (distance <= realNearDistance) {
            //即将出隧道
            val showText = SpannableString(TUNNEL_NEAR)
            showText.setSpan(
                AbsoluteSizeSpan(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_17dp)),
                0, showText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            showText.setSpan(
                ForegroundColorSpan(ViewUtils.getColor(R.color.nsdk_color_road_name_tunnel)),
                0, showText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            infoBuilder.append(showText)
        } else {
            //距隧道出口
            run {
                val showText = SpannableString(TUNNEL_WAIT_DISTANCE)
                showText.setSpan(
                    AbsoluteSizeSpan(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_17dp)),
                    0, showText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                showText.setSpan(
                    ForegroundColorSpan(
                        ViewUtils.getColor(
                            R.color.bnav_cur_roadname_text_color
                        )
                    ),
                    0, showText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                infoBuilder.append(showText)
            }
            var distanceText: String
            // The kilometre branch rounds the remainder to the nearest 100 m. For 1460, m=460,
            // 4.6+0.5 truncates to 5, giving "1.5公里". For 1040, the remainder rounds to 0, giving
            // "1公里".
            if (distance >= 1000) {
                var km = distance / 1000
                val m = distance % 1000
                var mRound = (m / 100.0f + 0.5f).toInt() * 100
                // Carry when the remainder rounds up to a full kilometre. For 1960, 9.6+0.5 gives
                // 10, so mRound is 1000 and the text becomes "2公里".
                if (mRound == 1000) {
                    km++
                    mRound = 0
                }
                distanceText =
                    if (mRound > 0) {
                        "$km.${mRound / 100}公里"
                    } else {
                        "$km" + "公里"
                    }
            } else {
                // Below 1000 m, multiples of 50 print unchanged (300 gives "300米"). Any other
                // value rounds up to the next 50 (320 gives 350).
                if (distance % 50 == 0) {
                    distanceText = "$distance" + "米"
                } else {
                    val roundDistance = (distance / 50 + 1) * 50
                    distanceText =
                        if (roundDistance == 1000) {
                            "1" + "公里"
                        } else {
                            "$roundDistance" + "米"
                        }
                }
            }
            // The distance uses the tunnel colour, while the prefix uses the road-name text
            // colour. Both use the 17dp size.
            val showText = SpannableString(distanceText)
            showText.setSpan(
                AbsoluteSizeSpan(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_17dp)),
                0, showText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            showText.setSpan(
                ForegroundColorSpan(ViewUtils.getColor(R.color.nsdk_color_road_name_tunnel)),
                0, showText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            infoBuilder.append(showText)
        }

        return infoBuilder
    }

    /**
     * 绿灯倒计时文字播报
     */
    private fun upDateGreenSubText(
        textList: ArrayList<CharSequence>
    ) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "upDateGreenSubText: textList = $textList")
        }
        // An empty list hides code 4. A non-empty list shows the current road name with the texts
        // as a suffix.
        if (textList.size > 0) {
            val indicationOf8ShowText = ArrayList<CharSequence>()
            for (text in textList) {
                // Texts longer than four characters are cut to three plus "...", so no entry
                // exceeds six characters. A four-character text is kept whole.
                if (text.length > 4) {
                    indicationOf8ShowText.add(text.subSequence(0, 3).toString() + "...")
                } else {
                    indicationOf8ShowText.add(text)
                }
            }
            // Display time comes from the per-device-type cloud config and defaults to 3 s. For
            // example, seconds 5 gives 5000 ms.
            val config = CloudConfigManager.getInstance().greenLightTextConfigs[DeviceUtils3.getDeviceType()]
            val timer = (config?.seconds ?: 3) * 1000
            val tail = RoadNameSuffixData(
                indicationOf8ShowText, timer, R.color.bnav_rg_road_name_greed_light
            )
            getRoadNameLogicHolder().onShow(
                4,
                getRoadNameLogicHolder().getCurrentRoadName(),
                tail,
                true
            )
        } else {
            getRoadNameLogicHolder().onHide(4)
        }
    }

    private fun computeShowRoadName(
        data: RoadNameShowData?
    ): Boolean {
        data ?: return false

        // false 表示不显示，true 表示显示
        return when (data.type) {
            // Code 2, used for text-state data, is always shown regardless of the user setting.
            2 -> {
                true
            }

            // Code 3, used for tunnel text, follows only the user setting.
            3 -> showRoadNameByUserSetting
            else -> {
                // 没获取到道路名时不显示
                if (!showRoadNameByUserSetting
                    || (data.isPrimary && isPlaceholderRoadName(data.roadName))
                ) {
                    false
                } else {
                    true
                }
            }
        }
    }

}
