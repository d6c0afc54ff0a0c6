/*
 * Keeps an activity, a host callback and two dialogs, and releases all of them when the host
 * stops. Within this class, the private onDestroy is reached only through the companion's
 * onHostStop. onDestroy clears the callback, dismisses both dialogs and then drops the activity
 * reference.
 */
package com.baidu.navisdk.module.ar

import android.app.Activity
import com.baidu.navisdk.ui.widget.BNCommonProgressDialog
import com.baidu.navisdk.util.common.NavLogger

/**
 * AR 导航入口帮助类
 */
class ArNaviEntranceHelper {
    private var callback: ArNaviHostCallback? = null
    private var activity: Activity? = null

    private var progressDialog: BNCommonProgressDialog? = null

    private var arDialog: ArDialog? = null

    companion object{

        fun onHostStop(helper: ArNaviEntranceHelper){
            helper.onDestroy()
        }

    }


    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            // If the activity is finishing, the progress dialog is left showing and stays
            // referenced. It is dismissed only when the activity is null or not finishing.
            if (!(activity?.isFinishing == true)) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    private fun onDestroy() {
        if (NavLogger.PRO_NAV.canLog()) {
            NavLogger.PRO_NAV.log(
                "BNARNaviEntrance",
                "onDestroy "
            )
        }
        callback = null
        dismissProgressDialog()
        dismissArDialog()
        // The activity is cleared last because dismissProgressDialog reads it to check
        // isFinishing.
        activity = null
    }

    private fun dismissArDialog() {
        if (arDialog != null && arDialog!!.isShowing()) {
            arDialog?.dismiss()
            arDialog = null
        }
    }

    interface ArNaviHostCallback
}
