/*
 * Forwards this service's lifecycle and route-guidance message 4524 to
 * AppFramework.sendBoundServiceMsg, but only while the cloud switch navi_use_local_hd_service is
 * true. onCreate sends code 0 and onDestroy sends code 1. Each 4524 message reads the
 * high-precision array from JNIGuidanceControl and forwards it with code 2. When the switch is
 * false, every path only logs.
 */
package com.baidu.navisdk.pronavi.logic.service.hd

import android.os.Message
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

/**
 * 高精服务
 */
class RGHDService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String {
        return "HDService"
    }

    /**
     * Only 4524 is listed, which matches the single branch in handleRouteGuideMsg.
     */
    override fun getMsgIds(): IntArray {
        return intArrayOf(
            4524
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The switch is read again on every call instead of being cached, and it defaults to false
        // when the key is absent.
        if (CloudConfig.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            AppFramework.sendBoundServiceMsg(0, null)
        } else {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "onCreate: this mobile phone does not support this service!"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (CloudConfig.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            AppFramework.sendBoundServiceMsg(1, null)
        } else {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "onDestroy: this mobile phone does not support this service!"
                )
            }
        }
    }

    override fun handleRouteGuideMsg(msg: Message) {
        when (msg.what) {
            4524 -> {
                // The same switch is checked again for each message, so turning it off stops
                // forwarding from the next message on.
                if (CloudConfig.getInstance().getBoolean("navi_use_local_hd_service", false)) {
                    val highPrecisionDataArray =
                        JNIGuidanceControl.getInstance().highPrecisionDataArray
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.log(
                            TAG,
                            "handleRouteGuideMsg: highPrecisionDataArray = ${highPrecisionDataArray?.size},\n$highPrecisionDataArray"
                        )
                    }
                    // Null and empty arrays are both dropped after logging, so code 2 is only sent
                    // with at least one element.
                    if (highPrecisionDataArray != null && highPrecisionDataArray.isNotEmpty()) {
                        AppFramework.sendBoundServiceMsg(
                            2,
                            highPrecisionDataArray
                        )
                    }
                } else {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.log(
                            TAG,
                            "handleRouteGuideMsg: this mobile phone does not support this service!"
                        )
                    }
                }
            }
        }
    }

}
