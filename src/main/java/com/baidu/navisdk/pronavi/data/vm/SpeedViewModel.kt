/*
 * Turns SpeedData samples from the page's SpeedModel into a display model and publishes it through
 * speedLiveData. A single SpeedShowModel instance is updated in place on each sample and then set
 * again, so observers always receive the same object. Separately, the logger
 * MultiConditionLiveData is fed a condition keyed ROUTEGUIDE_PANEL, computed from
 * RouteGuideServiceVm's status.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.MultiConditionLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.SpeedData
import com.baidu.navisdk.pronavi.data.model.SpeedModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 *   @desc 车速
 *
 */
open class SpeedViewModel : BaseViewModel2() {
    val speedLiveData = MediatorLiveData<SpeedShowModel>()
    private val speedModel = SpeedShowModel()

    val logger: MultiConditionLiveData by lazy { MultiConditionLiveData(TAG) }
    fun getSpeedShowLiveData(): LiveData<SpeedShowModel> = speedLiveData

    fun getLoggerLiveData(): LiveData<Boolean> = logger

    override fun attachSources() {
        // 注册vm之间的数据关系。
        bindSources()
    }

    private fun bindSources() {
        pageHost?.let {
            it.getStoreData(SpeedModel::class.java)?.let {
                speedLiveData.addSource(it.liveState, {
                    this.handleSpeed(it)
                })
            }
            it.getViewModel(RouteGuideServiceVm::class.java)?.let {
                // The condition is true for every status except 2.
                logger.addSource(ROUTEGUIDE_PANEL, it.statusData, {
                    isNotSpeed2D(it)
                })
            }
        }
    }

    private fun isNotSpeed2D(it: Int?): Boolean {
        // A null status also counts as true.
        return it == null || it != 2
    }

    open fun handleSpeed(data: SpeedData?) {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled) {
            navLogger.log(TAG, "handleSpeed: $data")
        }
        // A null sample is ignored and the previous display values stay published.
        if (data != null) {
            // 1.更新数据
            speedModel.run {
                // When the engine says speed should not be shown, the text becomes "--" while the
                // flags below still use the numbers.
                speedContent = if (data.isShowSpeedByEngine) {
                    data.curSpeed.toString()
                } else {
                    "--"
                }
                // speedLimit receives the current speed, and overLimitValue receives the limit.
                speedLimit = data.curSpeed
                // 是否超速
                overLimitValue = data.curLimitSpeed
                // A limit of zero or less never counts as overspeed. Example: limit 60 in tunnel
                // VDR mode with VDR speed 65 is over; outside that mode, speed 65 is over only if
                // isShowSpeedByEngine is true.
                isOverSpeed = (data.curLimitSpeed > 0) && if (data.isTunnelVdrMode) {
                    data.curVdrSpeed > data.curLimitSpeed
                } else {
                    data.isShowSpeedByEngine && (data.curSpeed > data.curLimitSpeed)
                }
                // 是否超出超限速
                isSuperOverSpeed = isOverSpeed && if (data.isTunnelVdrMode) {
                    data.curVdrSpeed > data.curSuperLimitSpeed
                } else {
                    data.isShowSpeedByEngine && (data.curSpeed > data.curSuperLimitSpeed)
                }
                // 车机使用单独的速度文字尺寸
                speedTextSize = if (MapLayoutUtil.isICar()) {
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_text_size)
                } else {
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
                }
            }
            // 2.更新view
            setLiveDataValue(speedLiveData, speedModel)
        }
    }

    companion object {
        private const val TAG = "RGSpeedViewVM"
        private const val ROUTEGUIDE_PANEL = "3DGuidePanel"
    }

    /**
     * 展示的数据model
     */
    class SpeedShowModel(val speedUnit: String = "km/h") {

        var speedContent: String = "0"

        var isSuperOverSpeed: Boolean = false  // 超出超限速

        var isOverSpeed: Boolean = false            // 是否超速

        /**
         * Starts at the standard size; handleSpeed overwrites it per sample.
         */
        var speedTextSize: Int = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)

        var speedLimit: Int = 0

        var overLimitValue: Int = -1

        /**
         * reset runs here, so a new instance starts with the same values that reset restores.
         */
        init {
            reset()
        }

        /**
         * Only these four fields are restored; isSuperOverSpeed, speedTextSize and speedUnit keep
         * their current values.
         */
        fun reset() {
            speedContent = "0"
            isOverSpeed = false
            speedLimit = 0
            overLimitValue = -1
        }

        override fun toString(): String {
            return "RGSpeedViewShowModel{" +
                    "speedUnit:" + speedUnit +
                    ",speedContent:" + speedContent +
                    ",isOverSpeed:" + isOverSpeed +
                    ",isSuperOverSpeed:" + isSuperOverSpeed + "}"
        }
    }
}
