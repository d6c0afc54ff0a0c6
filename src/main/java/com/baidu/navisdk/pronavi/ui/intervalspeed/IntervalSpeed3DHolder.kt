/*
 * Holds the views of a 3D interval-speed panel showing remaining distance, average speed and speed
 * limit, and hands them to an IntervalSpeedController that draws the background and status.
 * createView inflates a portrait or landscape layout, binds the child views and creates a new
 * controller. updateData writes text and colours from an IntervalSpeedState. The enabled flag
 * decides whether show starts the controller's display or only draws its background. destroy
 * releases the controller and clears the context.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.ui.routeguide.mapmode.subview.IntervalSpeedController
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

internal class IntervalSpeed3DHolder {

    //region UI

    private var context: Context? = null

    /**
     * Root of the inflated layout. It stays null until createView runs, and every child view and
     * the controller stay null with it.
     */
    private var rootView: View? = null

    private var remainDisView: TextView? = null
    private var remainDisDescView: TextView? = null

    private var averageSpeedView: TextView? = null
    private var averageSpeedDescView: TextView? = null

    private var speedPanel: IntervalSpeedController? = null

    //剩余距离
    private var remainDisContainer: View? = null

    //平均速度
    private var averageSpeedContainer: View? = null

    private var limitSpeedView: TextView? = null
    private var limitSpeedDescView: TextView? = null

    private var speedLimitContainer: View? = null

    private var bgView: RGMMIntervalSpeedBgView? = null

    private var dividerView: View? = null

    //endregion

    private var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Starts true. Changing it only affects the controller through setEnabled and later calls to
     * show.
     */
    private var enabled = true

    init {
        // rootView is still null at construction, so this call binds nothing; binding really
        // happens in createView.
        bindViews()
    }


    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Disabling detaches the listener, clears status and redraws the background, but only
        // while the root is visible. Enabling just sets the flag, which takes effect on the next
        // show.
        if (!enabled) {
            speedPanel?.setIntervalSpeedListener(null)
            speedPanel?.clearStatus()
            if (rootView?.visibility == View.VISIBLE) {
                speedPanel?.drawIntervalSpeedBg(1)
            }
        }
    }

    /**
     * 显示区间测速
     */
    fun show(): Boolean {
        (rootView)?.setVisibility(View.VISIBLE)
        // While disabled, the root becomes visible but only the background is drawn. Both paths
        // return true.
        if (!enabled) {
            speedPanel?.setIntervalSpeedListener(null)
            speedPanel?.clearStatus()
            speedPanel?.drawIntervalSpeedBg(1)
            return true
        }
        speedPanel?.run {
            // Removing the listener here drops any listener set earlier, so setListener has to be
            // called after show to receive callbacks again.
            setIntervalSpeedListener(null)
            clearStatus()
            showIntervalSpeed(1)
        }
        speedPanel?.run {
            setIntervalSpeedListener(null)
            clearStatus()
            showIntervalSpeed(1)
        }
        return true
    }

    /**
     * 初始化
     */
    fun createView(context: Context, viewGroup: ViewGroup, orientation: Int): View {
        // context and orientation are stored first because bindViews passes the context to the
        // controller and uses the orientation for its width.
        this.context = context
        this.orientation = orientation
        // The view is inflated without being attached, so the caller must add the returned view to
        // its parent.
        rootView = ViewUtils.inflate(context, getLayoutId(orientation), viewGroup, false)
        bindViews()
        return rootView!!
    }

    /**
     * 根据手机方向获取布局
     */
    private fun getLayoutId(orientation: Int): Int {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(
                TAG,
                "get layoutId when orientation = $orientation"
            )
        }
        // Every value other than landscape, including an undefined orientation, selects the
        // portrait layout.
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.bnav_rg_interval_speed_3d_land_layout
        } else R.layout.bnav_rg_interval_speed_3d_layout
    }

    /**
     * 销毁view
     */
    fun destroy() {
        // Releases and drops the controller. rootView and the child view fields keep their
        // references.
        speedPanel?.run {
            release()
            speedPanel = null
        }
        this.context = null
    }

    /**
     * 更新数据
     */
    fun updateData(intervalSpeedData: IntervalSpeedViewModel.IntervalSpeedState) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(
                TAG,
                "updateIntervalSpeed:$intervalSpeedData "
            )
        }
        //平均速度
        averageSpeedView?.run {
            // Average speed and remaining distance take their colours from the state, while the
            // limit texts always use fixed colour resources.
            this.text = intervalSpeedData.averageSpeed.toString()
            ViewUtils.setTextColor(this, intervalSpeedData.averageSpeedColor)
        }
        averageSpeedDescView?.run {
            this.text = intervalSpeedData.averageSpeedUnit
            ViewUtils.setTextColor(this, intervalSpeedData.averageSpeedUnitColor)
        }
        limitSpeedView?.run {
            this.text = intervalSpeedData.limitSpeed.toString()
            ViewUtils.setTextColor(this, R.color.nsdk_interval_avge_speed_color)
        }
        limitSpeedDescView?.run {
            this.text = intervalSpeedData.limitSpeedUnit.toString()
            ViewUtils.setTextColor(this, R.color.nsdk_interval_avge_speed_second_color)
        }
        remainDisView?.run {
            this.text = intervalSpeedData.remainDist
            ViewUtils.setTextColor(this, intervalSpeedData.remainDistColor)
        }
        remainDisDescView?.run {
            this.text = intervalSpeedData.remainDistUnit
            ViewUtils.setTextColor(this, intervalSpeedData.remainDistUnitColor)
        }
    }

    /**
     * 设置回调监听
     */
    fun setListener(listener: IntervalSpeedController.IntervalSpeedListener?) {
        speedPanel?.run {
            setIntervalSpeedListener(listener)
            clearStatus()
            // Uses the orientation stored by the last createView, or portrait if createView never
            // ran.
            setIntervalSpeedScreenOrientation(orientation)
        }
    }

    /**
     * 夜间模式适配
     */
    fun setNightMode(isNightMode: Boolean){
        bgView?.setDayNightMode(isNightMode)
    }

    /**
     * 隐藏引擎区间测速
     */
    fun hide(){
        // Clears status and removes the panel from layout; the listener and the enabled flag are
        // left as they are.
        speedPanel?.clearStatus()
        rootView?.visibility = View.GONE
    }

    /**
     * 根据手机方向获取背景高度资源
     */
    private fun getBgHeightRes(orientation: Int): Int {
        // Gives the dimension read in bindViews and passed to setRealWidth.
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.dimen.nsdk_rg_new_interval_speed_3d_bg_height_land
        } else {
            R.dimen.nsdk_rg_new_interval_speed_3d_bg_height
        }
    }

    /**
     * 绑定控件View
     */
    private fun bindViews(){
        // Does nothing before a root exists. Each call creates a fresh controller and initialises
        // it with the background, the three containers, the root and the divider.
        rootView?.let {
            bgView = it.findViewById(R.id.container_bg)
            bgView?.setBgRes(
                R.drawable.bnav_interval_3d_bg,
                R.drawable.bnav_interval_3d_bg_land)
            bgView?.setIsSupportNightMode(true)
            remainDisContainer = it.findViewById(R.id.bnav_remain_dis_container)
            averageSpeedContainer = it.findViewById(R.id.bnav_speed_average_container)
            remainDisView = it.findViewById(R.id.bnav_remain_dis_tv)
            remainDisDescView = it.findViewById(R.id.bnav_remain_dis_desc)
            averageSpeedView = it.findViewById(R.id.bnav_interval_average_speed_tv)
            averageSpeedDescView = it.findViewById(R.id.bnav_interval_average_speed_desc)
            limitSpeedView = it.findViewById(R.id.bnav_interval_limit_speed_tv)
            limitSpeedDescView = it.findViewById(R.id.bnav_interval_limit_speed_desc)
            speedLimitContainer = it.findViewById(R.id.bnav_speed_limit_container)
            dividerView = it.findViewById(R.id.bnav_interval_divider)

            speedPanel = IntervalSpeedController()
            speedPanel?.init(
                context,
                bgView,
                speedLimitContainer,
                averageSpeedContainer,
                remainDisContainer,
                rootView,
                dividerView
            )
            // context is non-null here on the createView path, since it is assigned before
            // bindViews; the !! would throw if a root existed without a context.
            speedPanel?.setRealWidth(context!!.resources.getDimensionPixelOffset(getBgHeightRes(orientation)))
        }
    }

    companion object{
        private const val TAG = "IntervalSpeed3DHolder"
    }
}
