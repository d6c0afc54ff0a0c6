/*
 * Works out the map scale bar's pixel length and distance label from the map controller's current
 * zoom, and keeps an integer curModel. Both live in one mutable ScaleLevelLogoShowModel, which
 * each change publishes through updateLiveData on the same liveData. updateScale has to be called
 * again after the zoom changes for the bar to stay current.
 */
package com.baidu.navisdk.pronavi.vm.view

import androidx.lifecycle.MutableLiveData

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.nplatform.comapi.map.ScaleUtils

class ScaleLevelLogoViewModel : BaseViewModel2() {

    companion object {
        const val TAG = "RGScaleLevelLogoViewVM"
    }

    /**
     * This one instance is changed in place and published on every update, and is never replaced.
     */
    private val model = ScaleLevelLogoShowModel()
    private val liveData = MutableLiveData<ScaleLevelLogoShowModel>()

    private fun notifyModelChanged() {
        updateLiveData(liveData, model)
    }

    /**
     * Publishes only when the value differs, so repeated calls with the same value do not notify
     * observers.
     */
    fun setCurModel(curModel: Int) {
        if (curModel != model.getCurModel()) {
            model.setCurModel(curModel)
            notifyModelChanged()
        }
    }

    /**
     * Works like setCurModel but does nothing unless the route guide state machine is in
     * NearbySearch.
     */
    fun setCurModelNearby(curModel: Int) {
        if (RouteGuideFSM.getInstance()
                .isEqualCurrentState("NearbySearch") && curModel != model.getCurModel()
        ) {
            model.setCurModel(curModel)
            notifyModelChanged()
        }
    }

    fun updateScale() {
        val mapWidth = BNMapController.getInstance().getScreenWidth()
        var iLevel = BNMapController.getInstance().getZoomLevel()
        val fPixel = BNMapController.getInstance().getZoomUnitsInMeter()
        var iDistance: Int = ScaleUtils.getScaleDistance(iLevel)
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "updateScale: updateScale dis= $iDistance level: $iLevel + $fPixel")
        }
        // Rounds up, e.g. 500 / 3.0 = 166.67 becomes 167.
        var iPxLen = Math.ceil((iDistance / fPixel).toDouble()).toInt()

        // Step the level up until the scale bar fits within half the map width
        while (iPxLen > mapWidth / 2 && iLevel >= 4 && iLevel <= 21) {
            // Each pass takes the next level's distance and works out the length again, until it
            // is at most half the width or the level leaves 4..21.
            iDistance = ScaleUtils.getScaleDistance(++iLevel)
            iPxLen = Math.ceil((iDistance / fPixel).toDouble()).toInt()
        }

        model.setPxLen(iPxLen)

        // Integer division truncates kilometres, so 2500 shows as 2 plus the kilometre string.
        val scaleText =
            if (iDistance >= 1000) "${iDistance / 1000}${JarUtils.getResources().getString(R.string.nsdk_string_rg_kilometer)}"
            else "$iDistance${JarUtils.getResources().getString(R.string.nsdk_string_rg_meter)}"

        model.setScale(scaleText)
        notifyModelChanged()
    }

    class ScaleLevelLogoShowModel {
        /**
         * -1 lets any other first value pass the change check in setCurModel.
         */
        private var curModel: Int = -1
        private var pxLen = -1
        private var scale: String? = null
        private var scaleUnit: String? = null

        fun getCurModel(): Int {
            return curModel
        }

        fun setCurModel(curModel: Int) {
            this.curModel = curModel
        }

        fun setPxLen(pxLen: Int) {
            this.pxLen = pxLen
        }

        fun setScale(scale: String?) {
            this.scale = scale
        }

        override fun toString() =
            "RGScaleLevelLogoShowModel(curModel=$curModel, pxLen=$pxLen, scale=$scale, scaleUnit=$scaleUnit)"
    }
}
