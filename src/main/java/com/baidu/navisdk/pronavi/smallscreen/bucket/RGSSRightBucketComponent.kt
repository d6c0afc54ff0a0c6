/*
 * Right-side small-screen bucket (side 1). It finds its bucket view in the parent layout and
 * otherwise relies entirely on the base component for loading items and lifecycle handling.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV

class RGSSRightBucketComponent(uiContext: UiContext): RGSSBaseBucketComponent<UiContext>(uiContext, 1) {
    /**
     * 加载Bucket View
     *
     * @param type
     * @param view 父容器
     * @return 创建成功了View
     */
    override fun onContentViewCreate(type: Int, view: View?): View? {
        // A null parent yields a warning and a null result, and bucket stays unassigned.
        if (view != null) {
            bucket = view.findViewById(R.id.nsdk_ss_rg_right_bucket)
            return bucket
        }
        if (PRO_NAV.isWarnEnabled()) PRO_NAV.warn(mTag, "onContentViewCreate: parentModuleContentView is null ")
        return null
    }


    override fun getComponentName(): String {
        return "RGSSRightBucketComponent"
    }


}
