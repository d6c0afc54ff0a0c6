/*
 * Tracks the current speed, VDR speed, limit values and the tunnel-VDR and engine-display flags in
 * one mutable SpeedData, and republishes that object to observers after each effective change.
 * Every setter compares against the stored value first, so repeating an equal input publishes
 * nothing. While tunnel VDR mode is on, updateSpeed ignores regular readings and updateVdrSpeed
 * drives the current speed instead. Turning the mode on does not copy an already stored VDR speed
 * into the current speed; that happens only on the next updateVdrSpeed.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.SpeedData
import com.baidu.navisdk.util.common.DemoUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * ⼦描述：限速及Vdr对应的速度逻辑
 */
class SpeedViewModel : StoreData() {

    companion object {
        private const val TAG = "RGSpeedVM"
    }

    /**
     * This is the single state object that every setter writes into. getState hands it out
     * directly, so changes made through that reference publish nothing.
     */
    private val state = SpeedData()
    private val liveState = ObservableData<SpeedData>()

    private fun publish() {
        liveState.value = state
    }

    fun updateSpeed(speed: Double) {
        if (speed < 0) {
            return
        }
        // The raw speed goes through DemoUtil.convertSpeed and is then truncated by toInt; for
        // example, a converted 59.9 becomes 59.
        val curSpeed = DemoUtil.convertSpeed(speed).toInt()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateCurSpeed --> isTunnelVdrMode = ${state.isTunnelVdrMode()}, speed = $curSpeed, lastSpeed= ${state.getCurSpeed()}"
            )
        }
        // In tunnel VDR mode the current speed comes from updateVdrSpeed, so regular readings are
        // dropped here after logging.
        if (state.isTunnelVdrMode()) {
            return
        }
        if (state.getCurSpeed() != curSpeed) {
            state.setCurSpeed(curSpeed)
            publish()
        }
    }

    fun setSpeed(speed: Int) {
        if (state.getCurSuperLimitSpeed() != speed) {
            state.setCurSuperLimitSpeed(speed)
            publish()
        }
    }

    fun getSpeed(): Int {
        return state.getCurSpeed()
    }

    fun getState(): SpeedData {
        return state
    }

    fun getLiveState(): LiveData<SpeedData> {
        return liveState
    }

    // 进⼊vdr模式
    fun setTunnelVdrMode(tunnelVdrMode: Boolean) {
        if (state.isTunnelVdrMode() != tunnelVdrMode) {
            state.setTunnelVdrMode(tunnelVdrMode)
            publish()
        }
    }

    fun reset() {
        state.reset()
        publish()
    }

    fun setVdrState(vdrState: Int) {
        if (state.getCurLimitSpeed() != vdrState) {
            state.setCurLimitSpeed(vdrState)
            publish()
        }
    }

    fun setVdrEnabled(isVdr: Boolean) {
        if (state.isShowSpeedByEngine() != isVdr) {
            state.setShowSpeedByEngine(isVdr)
            publish()
        }
    }

    fun updateVdrSpeed(vdrSpeed: Float) {
        if (vdrSpeed < 0) {
            return
        }
        val curVdrSpeed = DemoUtil.convertSpeed(vdrSpeed).toInt()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateCurVdrSpeed --> isTunnelVdrMode = ${state.isTunnelVdrMode()}, vdrSpeed = $curVdrSpeed, lastVdrSpeed = ${state.getCurVdrSpeed()}, lastSpeed= ${state.getCurSpeed()}"
            )
        }
        val isVdrSpeedChanged = state.getCurVdrSpeed() != curVdrSpeed
        if (isVdrSpeedChanged) {
            state.setCurVdrSpeed(curVdrSpeed)
        }
        // This publishes at most once. Example: stored VDR and current speed are both 40, and
        // input 50 arrives in tunnel mode; both become 50 and one publish follows.
        if (state.isTunnelVdrMode() && state.getCurSpeed() != curVdrSpeed) {
            // 隧道vdr模式下，车速使用Vdr速度
            state.setCurSpeed(curVdrSpeed)
            publish()
        } else if (isVdrSpeedChanged) {
            // 更新 Vdr 速度
            publish()
        }
    }
}
