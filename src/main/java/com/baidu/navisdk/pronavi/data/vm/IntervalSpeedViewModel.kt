/*
 * Turns interval speed-camera data from the page's IntervalSpeedModel into display state for the
 * UI. The state LiveData is built lazily by mapping the model's LiveData through handleSpeedData,
 * which either fills the single shared IntervalSpeedState through updateState or resets it, and
 * returns that same instance every time. The visibility flag is also read lazily from the model,
 * and falls back to an empty ObservableData when the page or model is absent. Both lazies call
 * getPage() on first access, so the getters should be used only once a page is available; a null
 * state result is cached and never retried.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedModel
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.NavLogger

open class IntervalSpeedViewModel : BaseViewModel2() {




    /**
     * One mutable state object serves every emission; handleSpeedData mutates it in place and
     * returns it, so observers always receive the same reference rather than a snapshot.
     */
    private val state = IntervalSpeedState()


    // 延迟初始化数据
    private val intervalSpeedLiveData: MutableLiveData<IntervalSpeedState>? by lazy(LazyThreadSafetyMode.NONE) {
        // If there is no page yet the lazy caches null, and getStateData() keeps returning null
        // for the life of this view model.
        val page = getPage() ?: return@lazy null
        val model = page.getModel(IntervalSpeedModel::class.java) ?: return@lazy null
        // Transformations.map returns a MediatorLiveData, a MutableLiveData subclass, which makes
        // this cast hold; handleSpeedData runs for each model emission only while the result has
        // an active observer.
        Transformations.map(model.intervalSpeedLiveData, ::handleSpeedData) as MutableLiveData<IntervalSpeedState>
    }

    // 延迟初始化订阅
    private val flagLiveData: LiveData<Boolean> by lazy {
        var flagData: LiveData<Boolean>? = null
        val page = getPage()
        if (page != null) {
            val model = page.getModel(IntervalSpeedModel::class.java)
            if (model != null) {
                flagData = model.speedVisibleLiveData
            }
        }
        // The fallback ObservableData is never fed here, so UI observers of getFlagData() receive
        // no value when the model is missing.
        flagData ?: ObservableData()
    }

    override fun onAttach() {
        super.onAttach()
        //不做业务处理
    }
    /**
     * 获取状态数据（UI层订阅）
     */
    fun getStateData(): LiveData<IntervalSpeedState>? = getMutableStateData()


    /**
     * 获取 flag 数据（UI层订阅）
     */
    fun getFlagData(): LiveData<Boolean> = flagLiveData

    /**
     * 获取可变状态数据（内部使用）
     */
    private fun getMutableStateData(): MutableLiveData<IntervalSpeedState>? = intervalSpeedLiveData

    /**
     * 更新状态
     */
    open fun updateState(input: IntervalSpeedData) {
        // An alias of the shared state, not a copy, so every setter below changes the object
        // observers already hold.
        val newState = state
        newState.setLimitSpeed(input.cameraLimitSpeed)
        newState.setAverageSpeed(input.cameraAverageSpeed)
        val remainDistResponsive = DistanceFormatter.formatDistanceString(input.cameraRemainDist)
        newState.setRemainDist(remainDistResponsive)
        val dist=input.cameraRemainDist
        // The label follows the raw distance: 999 gives "剩余米" and 1000 gives "剩余公里", while the
        // number text comes separately from DistanceFormatter.
        newState.setRemainDistUnit(if (dist > 999) "剩余公里" else "剩余米")
        newState.setRemainDistColor(R.color.nsdk_interval_avge_speed_color)
        newState.setRemainDistUnitColor(R.color.nsdk_interval_avge_speed_second_color)
        // The comparison is strict, so an average equal to the limit (80 vs 80) is not over speed.
        newState.setOverSpeed(input.cameraAverageSpeed > input.cameraLimitSpeed)
        // The colours depend on the flag set on the line above, so these two steps must stay in
        // this order.
        if (newState.isOverSpeed()) {
            newState.setAverageSpeedColor(R.color.nsdk_interval_avge_over_speed_color)
            newState.setAverageSpeedUnitColor(R.color.nsdk_interval_avge_over_speed_color)
        } else {
            newState.setAverageSpeedColor(R.color.nsdk_interval_avge_speed_color)
            newState.setAverageSpeedUnitColor(R.color.nsdk_interval_avge_speed_second_color)
        }
        // Each update replaces the default "平均时速" label with "平均车速"; reset() does not restore it.
        newState.setAverageSpeedUnit("平均车速")
    }

    private fun handleSpeedData(data: IntervalSpeedData?): IntervalSpeedState {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGIntervalSpeedViewVM", "handleIntervalSpeedData: $data")
        }
        // Null data and an inactive camera are handled the same way, both clearing the state.
        if (data?.isCameraActive == true) {
            updateState(data)
        } else {
            // Only limit, distance and average are cleared; labels, colours and the over-speed
            // flag keep their last values.
            state.reset()
        }
        // LiveData does not drop equal values, so observers are notified on every model emission
        // even though the reference never changes.
        return state
    }



    /**
     * 区间测速状态数据模型
     */
    class IntervalSpeedState {

        private var averageSpeed = 0

        private var remainDist = ""

        private var remainDistUnit ="剩余公里"

        private var limitSpeed = 0


        @ColorRes
        private var remainDistColor = R.color.nsdk_cl_text_b_mm

        private var overSpeed = false

        /**
         * Copies the resource id at construction; later changes to remainDistColor do not affect
         * this field.
         */
        @ColorRes
        private var remainDistUnitColor = remainDistColor

        private var averageSpeedUnit ="平均时速"

        @ColorRes
        private var averageSpeedUnitColor = R.color.nsdk_cl_link_a

        /**
         * Starts as the same id as averageSpeedUnitColor, but updateState sets the two separately.
         */
        @ColorRes
        private var averageSpeedColor = averageSpeedUnitColor

        /**
         * There is no setter, so this label is always "限速".
         */
        private var limitSpeedUnit = "限速"

        fun getAverageSpeed(): Int {
            return this.averageSpeed
        }
        fun getRemainDist(): String {
            return this.remainDist
        }
        fun getRemainDistUnit(): String {
            return this.remainDistUnit
        }
        fun getLimitSpeed(): Int {
            return this.limitSpeed
        }
        fun getRemainDistColor(): Int {
            return this.remainDistColor
        }
        fun isOverSpeed(): Boolean {
            return this.overSpeed
        }
        fun getRemainDistUnitColor(): Int {
            return this.remainDistUnitColor
        }
        fun getAverageSpeedUnit(): String {
            return this.averageSpeedUnit
        }
        fun getAverageSpeedUnitColor(): Int {
            return this.averageSpeedUnitColor
        }
        fun getAverageSpeedColor(): Int {
            return this.averageSpeedColor
        }
        fun getLimitSpeedUnit(): String {
            return this.limitSpeedUnit
        }

        fun setAverageSpeed(averageSpeed: Int) {
            this.averageSpeed = averageSpeed
        }
        fun setRemainDist(remainDist: String) {
            this.remainDist = remainDist
        }
        fun setRemainDistUnit(remainDistUnit: String) {
            this.remainDistUnit = remainDistUnit
        }
        fun setLimitSpeed(limitSpeed: Int) {
            this.limitSpeed = limitSpeed
        }
        fun setRemainDistColor(remainDistColor: Int) {
            this.remainDistColor = remainDistColor
        }
        fun setOverSpeed(overSpeed: Boolean) {
            this.overSpeed = overSpeed
        }
        fun setRemainDistUnitColor(remainDistUnitColor: Int) {
            this.remainDistUnitColor = remainDistUnitColor
        }
        fun setAverageSpeedUnit(averageSpeedUnit: String) {
            this.averageSpeedUnit = averageSpeedUnit
        }
        fun setAverageSpeedUnitColor(averageSpeedUnitColor: Int) {
            this.averageSpeedUnitColor = averageSpeedUnitColor
        }
        fun setAverageSpeedColor(averageSpeedColor: Int) {
            this.averageSpeedColor = averageSpeedColor
        }

        /**
         * Colours and the over-speed flag are left out of this text.
         */
        override fun toString(): String {
            return "RGIntervalSpeedViewModel(limitSpeed=${limitSpeed}, limitSpeedUnit='${limitSpeedUnit}', remainDist=${remainDist}, remainDistUnit='${remainDistUnit}', averageSpeed=${averageSpeed}, averageSpeedUnit='${averageSpeedUnit}')"
        }

        /**
         * 重置所有数据为默认值
         */
        fun reset() {
            // Only these three fields are cleared; all others keep their values.
            limitSpeed = 0
            remainDist = ""
            averageSpeed = 0
        }
    }

    companion object IntervalSpeedDefaults {
    }
}
