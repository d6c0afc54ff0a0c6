/*
 * Publishes two observable tip states for the pro-navigation UI: a Bluetooth tip model and yellow
 * tip data, both fed from BlueToothTipStore sources looked up through uiContext(). onInit routes
 * the store's tipState through handleBlueToothTip into blueToothTipLiveData. It passes the store's
 * yellowTip straight into yellowTipLiveData and adds the local flagLiveData as a trigger that
 * replays the current yellow tip. Observers get read-only LiveData; other writes come only through
 * setFlag and resetYellowTipData.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.BlueToothTipStore
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

class YellowTipViewModel : BaseViewModel2() {

    override fun onInit() {
        super.onInit()

        // If uiContext() or the store is null at this point, the source is not attached, and
        // nothing later in this class adds it, so that stream stays fed only by other writers.
        val page = uiContext()
        page?.getStore(BlueToothTipStore::class.java)?.tipState?.let { data ->
            blueToothTipLiveData.addSource(data, ::onBlueToothTipChanged)
        }

        val page2 = uiContext()
        page2?.getStore(BlueToothTipStore::class.java)?.yellowTip?.let { data ->
            yellowTipLiveData.addSource(data, ::onYellowTipChanged)
        }

        // This source is added regardless of the context, so setFlag works even when the store
        // sources were not attached.
        yellowTipLiveData.addSource(
            flagLiveData,
            ::onBlueToothFlagChanged
        )
    }

    /**
     * A mutable holder whose equals and hashCode cover all three fields. handleBlueToothTip
     * mutates the instance already held by the LiveData and then reassigns it, so observers
     * receive the same object each time.
     */
    class BlueToothTipShowM(
        private var isShow: Boolean,
        private var type: Int,
        private var showTip: String?
    ) {

        fun getShowTip(): String? {
            return showTip
        }

        fun getType(): Int {
            return type
        }

        fun isShow(): Boolean {
            return isShow
        }

        fun setShow(show: Boolean) {
            isShow = show
        }

        fun setType(ty: Int) {
            type = ty
        }

        fun setShowTip(showTip: String?) {
            this.showTip = showTip
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlueToothTipShowM) return false

            if (isShow != other.isShow) return false
            if (type != other.type) return false
            if (showTip != other.showTip) return false

            return true
        }

        /**
         * Example: isShow true, type 1, showTip null gives 1, then 31*1+1 = 32, then 31*32+0 =
         * 992.
         */
        override fun hashCode(): Int {
            var result = if (isShow) 1 else 0
            result = 31 * result + type
            result = 31 * result + (showTip?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BlueToothTipShowM(isShow=$isShow, type=$type, showTip=$showTip)"
        }
    }

    private val blueToothTipLiveData by lazy { MediatorLiveData<BlueToothTipShowM>() }

    fun observeBlueToothTip(): LiveData<BlueToothTipShowM> = blueToothTipLiveData

    /**
     * Each lazy source resolves the store once, on first access; if the context is missing then,
     * the getter keeps returning null afterwards.
     */
    private val blueToothFlagSource: ObservableData<Boolean>? by lazy {
        uiContext()?.getStore(BlueToothTipStore::class.java)?.tipEnabled
    }
    private val lockFlagSource: ObservableData<Boolean>? by lazy {
        uiContext()?.getStore(BlueToothTipStore::class.java)?.tipShowing
    }
    private val typeSource: ObservableData<Int>? by lazy {
        uiContext()?.getStore(BlueToothTipStore::class.java)?.tipIndex
    }

    fun getBlueToothFlagSource() = blueToothFlagSource
    fun getLockFlagSource() = lockFlagSource
    fun getTypeSource() = typeSource

    private val yellowTipLiveData by lazy { MediatorLiveData<YellowTipData>() }

    fun observeYellowTip(): LiveData<YellowTipData> = yellowTipLiveData

    fun resetYellowTipData() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "resetYellowTipData")
        }
        // After clearing, onBlueToothFlagChanged has nothing to replay until the store's yellowTip
        // emits again.
        yellowTipLiveData.value = null
    }

    private val flagLiveData by lazy { MediatorLiveData<Boolean>() }
    /**
     * True makes the current yellow tip be re-posted; false is stored but triggers nothing.
     */
    fun setFlag(hidden: Boolean) {
        flagLiveData.value = hidden
    }

    companion object {
        private const val TAG = "RGCommonVM"
    }

    private fun onBlueToothTipChanged(tipState: BlueToothTipStore.BlueToothTipState?) {
        handleBlueToothTip(tipState)
    }

    private fun onYellowTipChanged(tipDataState: YellowTipData?) {
        yellowTipLiveData.value = tipDataState
    }

    /**
     * Re-posting the current value lets observers re-check whether to show the yellow tip;
     * postValue queues it for the main thread, and a null value is not re-posted.
     */
    private fun onBlueToothFlagChanged(hidden: Boolean) {
        if (hidden) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "手车互联操作型面板隐藏，检查是否需要显示poi状态黄条面板")
            }
            if (yellowTipLiveData.value != null) {
                yellowTipLiveData.postValue(yellowTipLiveData.value)
            }
        }
    }

    private fun handleBlueToothTip(tipState: BlueToothTipStore.BlueToothTipState?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "handleBlueToothTip: $tipState")
        }

        @Suppress("UsePropertyAccessSyntax")
        fun updateValue(data: BlueToothTipStore.BlueToothTipState?) {
            // Reusing the current instance means the tip text carries over between updates; the
            // first emission starts from hidden, type 0 and null text.
            val blueToothTip = blueToothTipLiveData.value ?: BlueToothTipShowM(false, 0, null)
            if (data == null) {
                // A null state only hides the tip; the stored type and text are kept.
                blueToothTip.setShow(false)
            } else {
                blueToothTip.setShow(data.isShowTip)
                blueToothTip.setType(data.type)
                // Text is set only for a shown tip of type 1; for other types the previous text
                // stays, so going from type 1 to type 2 keeps the type-1 text.
                if (blueToothTip.isShow() && blueToothTip.getType() == 1) {
                    blueToothTip.setShowTip("途径隧道，建议开启蓝牙体验增强定位")
                }
            }

            // Reassigning notifies observers even though it is the same object they saw before.
            blueToothTipLiveData.value = blueToothTip
        }

        updateValue(tipState)
    }
}
