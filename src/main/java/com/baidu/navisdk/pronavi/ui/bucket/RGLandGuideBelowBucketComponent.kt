/*
 * Manages the button bucket below the landscape guide panel. onContentViewCreate finds the bucket
 * view only for position type 2, and execute dispatches API requests by id, either refreshing
 * visibility or returning the lane-line subview. onConfigurationChanged rebuilds the bucket in
 * landscape and tears it down otherwise. A layout listener is attached on show and detached on
 * configuration change and destroy.
 */
package com.baidu.navisdk.pronavi.ui.bucket

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdScreenCallback
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LaneLineItem
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.NavLogger

// ============================== 横屏 ==============================

/**
 * desc   : 横屏诱导面板下方的按钮图层
 */
open class RGLandGuideBelowBucketComponent(context: UiContext) :
        RGBaseBucketComponent<UiContext>(
                context,
                2,
                false
        ), HdScreenCallback {

    /**
     * Both listener helpers return without acting while this is null.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null


    private fun addLayoutListener() {
        // Removing first stops repeated shows from registering the same listener twice.
        removeLayoutListener()
        if (mContentView == null || layoutChangeListener == null) {
            return
        }
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "addBucketLayoutListener: ")
        mContentView.addOnLayoutChangeListener(layoutChangeListener)
    }
    
    private fun getSubview(): MapModeSubview? {
        // The lane-line item is looked up by id 111, the same id refreshBtnVisible handles.
        val laneLineItemIndex = 111
        val laneLineItem = getBucketItem(laneLineItemIndex, LaneLineItem::class.java)
        // Null when the bucket holds no LaneLineItem under that id.
        return laneLineItem?.subView
    }

    private fun removeLayoutListener() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "removeBucketLayoutListener: ")
        if (mContentView == null || layoutChangeListener == null) {
            return
        }
        mContentView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onBucketShow() {
        super.onBucketShow()
        addLayoutListener()
    }

    override fun onBucketHide() {
        super.onBucketHide()
    }

    override fun refreshAllVisible() {
        // Returns early when there are no items, so the base refresh never runs on an empty item
        // array.
        if (mItemArray == null || mItemArray.size() == 0) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "refreshAllVisible: item is null")
            return
        }
        super.refreshAllVisible()
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "execute: $api")
        // Without a bucket view, every request is ignored and null is returned.
        if (mBucket == null) {
            return null
        }
        when (api.getApiId()) {
            1005 -> refreshAllVisible()
            1017 -> refreshBtnVisible(api)
            // Only this id produces a result, and its data is the lane-line subview, which may be
            // null.
            122661 -> return ApiResult.create().setData(getSubview())
            else -> {}
        }
        return null
    }

    public override fun onContentViewCreate(type: Int, parentModuleContentView: View?): View? {
        // Only position type 2 gets a view, matching isPositionExcluded; type 1, for example,
        // returns null even with a valid parent.
        if (parentModuleContentView == null || type != 2) {
            if (NavLogger.PRO_NAV.isWarnEnabled()) {
                NavLogger.PRO_NAV.printWarn(mTag, "onContentViewCreate: parentModuleContentView is null ")
            }
            return null
        }
        // Null if the layout lacks this id; execute then ignores all requests.
        mBucket = parentModuleContentView.findViewById<View>(R.id.nsdk_rg_land_guide_below_bucket) as BNViewPriorityBucket?
        return mBucket
    }

    override fun destroy() {
        // The listener is detached before the base destroy runs.
        removeLayoutListener()
        super.destroy()
    }
    
    override fun isPositionExcluded(type: Int): Boolean {
        return type != 2
    }

    /**
     * 刷新按钮的显隐藏
     */
    private fun refreshBtnVisible(request: ApiRequest) {
        // paramA carries the button id, and only id 111 (lane line) triggers a refresh.
        val buttonId = request.getInt("paramA")
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "refreshBtnVisible: " + RouteGuideUtils.getButtonName(buttonId))
        when (buttonId) {
            111 -> {
                val laneLineItem = getBucketItem(buttonId, LaneLineItem::class.java)
                laneLineItem?.refreshVisible()
            }
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        mOrientation = newConfig.orientation
        removeLayoutListener()
        // An unchanged content view in landscape keeps the existing bucket and returns here, after
        // the listener removal above.
        if (mLastContentView != null && mContentView != null && mLastContentView.hashCode() == mContentView.hashCode() && mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "onConfigurationChanged if:$mContentView")
            return
        } else {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "onConfigurationChanged else:$mContentView")
        }

        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.printDebug(mTag, "onConfigurationChanged: $mOrientation")
        // Landscape rebuilds and shows the bucket. Any other orientation destroys it and clears
        // mBucket, so execute returns null until a landscape view exists again.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            initBucketView()
            showBucketView()
        } else {
            destroy()
            mBucket = null
        }
    }

    override fun getComponentName(): String {
        return "RGLandGuideBelowBucketComponent"
    }
}
