/*
 * Holds one flag telling whether the enlarged junction map is shown. The setter and the getter
 * both synchronize on a private lock, so a value written on one thread is seen by readers on
 * another.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.util.common.NavLogger

/**
 * 放大路口图
 */
class EnlargeMapViewModel : BaseViewModel2() {
    companion object {
        private const val TAG = "RGEnlargeMapVM"
    }

    private var enlargeRoadMapShown = false

    private val lock = Any()

    fun setEnlargeRoadMapShown(isShow: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "setIsShowEnlargeRoadMap: $isShow")
        }

        synchronized(lock) {
            enlargeRoadMapShown = isShow
        }
    }

    fun isEnlargeRoadMapShown(): Boolean {
        synchronized(lock) {
            return enlargeRoadMapShown
        }
    }
}
