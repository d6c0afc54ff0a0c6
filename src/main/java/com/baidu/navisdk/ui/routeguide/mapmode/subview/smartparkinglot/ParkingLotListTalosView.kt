/*
 * Shows a Talos-rendered parking lot list panel over the route guidance map. In landscape it is a
 * side column; otherwise it is a bottom sheet half the screen tall. show() builds the Talos
 * container on first use, attaches it into the parking list layout, starts observing parking
 * recommendation data and slides the panel in. hide() stops observing, pauses the container and
 * slides it out, then sets it GONE. While visible, each successful data event is forwarded as a
 * refresh event, and selected uids and day/night changes are sent as named Talos events; lifecycle
 * calls go to both the container and its ListenerRegistry.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.ParkDataModel
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecEvent
import com.baidu.navisdk.pronavi.talos.ListenerRegistry
import com.baidu.navisdk.pronavi.ui.base.BaseUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.utils.AnimationUtils2
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * 小区域停车场页面（平/竖屏）
 */
class ParkingLotListTalosView(
    private val uiContext: UiContext,
    private val lifecycleOwner: LifecycleOwner,
    viewGroup: ViewGroup?
) : BaseUiComponent(
    uiContext, viewGroup
), View.OnClickListener {

    /**
     * TalosView header Layout
     */
    private var rootView : ViewGroup? = null
    /**
     * TalosView
     */
    private var contentView : BMTalosRootContainer? = null

    /**
     * Holds the style last given to the Talos page, so updateDayNightStyle sends an event only on
     * a real change. createTalosView resets it from ViewUtils.
     */
    private var isDayStyle : Boolean = true
    override fun onClick(v: View?) {}


    /**
     * Only successful events that carry data are forwarded, and only while the panel is visible.
     * The payload itself is not passed on: updateData just tells the page to refresh.
     */
    private val observer = Observer<ParkRecEvent?> { event ->
        if (event != null && event.isSuccess() && event.getData() != null) {
            if (isVisibility()) {
                updateData()
            }
        }
    }

    /**
     * Called from show() and undone in hide(), so updates arrive only between those calls. Binding
     * to lifecycleOwner also lets LiveData drop the observer when that owner is destroyed.
     */
    private fun observeParkingData(){
        uiContext.getModel(ParkDataModel::class.java)?.parkRecLiveData?.observe(lifecycleOwner,observer)
    }

    private fun removeParkingObserver() {
        uiContext.getModel(ParkDataModel::class.java)?.parkRecLiveData?.removeObserver(observer)
    }

    /**
     * Given to the container builder in createTalosView. Every callback is empty, so container
     * state changes trigger nothing here.
     */
    class ParkingStateListener : Container.StateListener {
        override fun onCreate(params: Any?) {
        }

        override fun onResume(params: Any?) {
        }

        override fun onPause(params: Any?) {
        }

        override fun onDestroy(params: Any?) {
        }
    }


    /**
     * 绑定talos view
     */
    fun attachTalosView(uid: String?) {
        // The layout is looked up on each attach because onOrientationChanged clears rootView, and
        // show() re-attaches only when rootView is null.
        rootView = containerView.findViewById<ViewGroup>(R.id.navi_rg_parking_list_layout)
        // 吞掉容器上的点击
        rootView?.setOnClickListener { }
        // 获取talos视图，不存在就新建一个
        if (contentView == null) {
            // The container is created once and reused across re-attachments, so the uid in its
            // creation bundle is the first one. Later uids reach the page only through
            // sendAnchorItemEvent.
            contentView = createTalosView(uid)
        }
        contentView?.setOnClickListener(this)
        // 先从原父布局中移除
        val viewParent = contentView?.parent
        // A View can have only one parent. Adding the reused container to the new layout while it
        // still sits in the old one would throw IllegalStateException.
        viewParent?.let {
            it as ViewGroup
            it.removeView(contentView)
        }
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootView?.addView(contentView, params)
        updateLayoutParams()
    }


    /**
     * 横竖屏布局
     */
    private fun updateLayoutParams() {
        val root = rootView ?: return
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // 2 is Android's Configuration.ORIENTATION_LANDSCAPE. For example, with a screen width of
        // 2000 and a right margin of 100, the width becomes 2000 - 100 * 2 = 1800.
        if (orientation == 2) {
            val leftMargin = RouteGuideUtils.getLandscapeLeftMargin(false, uiContext.getContext())
            val rightMargin = RouteGuideUtils.getLandscapeRightMargin(false, uiContext.getContext())
            params.width = RouteGuideUtils.getScreenWidth() - rightMargin * 2
            params.leftMargin = leftMargin + MapModeSubviewManager.getInstance().getLeftOffset()
            params.rightMargin = rightMargin
            params.topMargin = RouteGuideUtils.getLandscapeTopMargin()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Not landscape: full width with no margins, and half the screen height, e.g. 1000 on
            // a 2000-tall screen.
            params.height = MapLayoutUtil.getScreenHeight() / 2
        }
        // Reassigning layoutParams makes the view request a new layout pass, so the margins apply
        // right away.
        rootView!!.layoutParams = params
    }

    /**
     * Resumes the container and its listener registry, then resends the uid so the page re-anchors
     * on it. A null uid sends no anchor event.
     */
    fun onResume(uid: String?) {
        super.onResume()
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"onResume-> uid= $uid")
        contentView?.onResume(uiContext.getActivity(), null)
        contentView?.eventListener?.let {
            (it as ListenerRegistry).resume()
        }
        sendAnchorItemEvent(uid)
    }

    /**
     * Pauses the container and listener registry in the same way as onResume, but sends no anchor
     * event.
     */
    override fun onPause() {
        super.onPause()
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"onPause->")
        contentView?.onPause(null)
        contentView?.eventListener?.let {
            (it as ListenerRegistry).pause()
        }
    }

    /**
     * Only the listener registry is torn down here; the container itself gets no lifecycle call.
     */
    fun onDestroy() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"onDestroy->")
        contentView?.eventListener?.let {
            (it as ListenerRegistry).destroy()
        }
    }

    /**
     * Sends a payload-free refresh event. This does nothing if the container was never created.
     */
    fun updateData() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"updateData-> isVisibility= ${isVisibility()}")
        contentView?.sendEvent("rgps_data_update", null)
    }

    override fun hide() {
        super.hide()
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(
            TAG,
            "hide + $rootView parent = ${rootView?.parent}, mContentTalosView=$contentView"
        )
        // The observer is removed before the slide-out starts, so no data refresh reaches the page
        // while it animates away.
        removeParkingObserver()
        contentView?.onPause(null)
        // If either view is null, nothing animates and visibility is left unchanged.
        if (rootView != null && contentView != null) {
            val animation = AnimationUtils2.createAnimation(
                AnimationUtils2.AnimType.ANIM_DOWN_OUT, 0, 300
            ).apply {
                // fillAfter keeps the panel at its slid-out position for the 300 ms animation's
                // end, until hideTalosView sets it GONE.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        hideTalosView()
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
            contentView!!.apply {
                // 先清除上次的动画
                clearAnimation()
                startAnimation(animation)
            }
        }
    }


    /**
     * Runs from the hide animation's end callback. Clearing the animation drops the fillAfter
     * transform so a later show() starts clean.
     */
    private fun hideTalosView() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(
            TAG,
            "onHide + $contentView, mRootView = $rootView"
        )
        val talosView = contentView
        if (talosView != null && rootView != null) {
            talosView.clearAnimation()
            rootView!!.visibility = View.GONE
            contentView!!.visibility = View.GONE
        }
    }

    override fun show(bundle: Bundle?): Boolean {
        super.show(bundle)
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"show bundle=${bundle}, $rootView parent = ${rootView?.parent}")
        uiContext.getComponentCenter().target("RGUgcGroupComponent")
            .withEvent(10003).send()
        AsrManager.getInstance().executeCommand(1)
        // The uid is null when show() is called from onOrientationChanged, and then no anchor
        // event is sent.
        val uid = bundle?.getString("uid")
        // The container is attached only the first time, or after an orientation change has
        // cleared rootView.
        if (rootView == null) {
            attachTalosView(uid)
        }
        contentView?.onResume(uiContext.getActivity(), null)
        observeParkingData()

        rootView?.visibility = View.VISIBLE
        contentView?.apply {
            // 先清除上次的动画
            clearAnimation()
            visibility = View.VISIBLE
        }
        // Runs again even right after attachTalosView, so an already-attached view also picks up
        // the current orientation's margins.
        updateLayoutParams()

        // 列表加载仓体和隐藏仓体是上下滑动效果
        val animation =
            AnimationUtils2.createAnimation(AnimationUtils2.AnimType.ANIM_DOWN_IN, 0, 300)
        // contentView is non-null here because rootView is only set inside attachTalosView, which
        // creates the container whenever it is missing.
        contentView!!.startAnimation(animation)

        // 添加一个锚点的Item事件
        LiteWorker.submit(object : LiteTask("") {
            // The anchor event is sent from a LiteWorker task instead of inline within show().
            public override fun run() {
                sendAnchorItemEvent(uid)
            }
        })
        return true
    }

    /**
     * Wraps the uid in a one-entry map, so uid "123" becomes {uid=123}. A null uid sends nothing.
     */
    fun sendAnchorItemEvent(uid:String?){
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG,"sendAnchorItemEvent --> id:$uid")
        uid?.let {
            val map = HashMap<String, String>().apply {
                put("uid", uid)
            }
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.print(
                    TAG,
                    "sendAnchorItemEvent-> data=$map, mContentTalosView=$contentView"
                )
            }
            contentView?.sendEvent("rgps_click_map_park_space", map)
        }
    }

    /**
     * Clearing rootView forces the next show() to look up the layout again and move the existing
     * container into it. If the panel is hidden, nothing is re-attached until it is shown again.
     */
    fun onOrientationChanged(newConfig: ViewGroup?, orientation: Int) {
        super.handleOrientationChanged(newConfig, orientation)
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(
            TAG,
            "ori change + $rootView parent = ${rootView?.parent}"
        )
        rootView = null
        if (isVisibility()) {
            show(null)
        }
    }

    /**
     * The style goes to the page as an Int, 1 for day and 0 for night. The creation bundle carries
     * the same value as the string "1" or "0".
     */
    override fun updateDayNightStyle(isDay: Boolean) {
        super.updateDayNightStyle(isDay)
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(
            TAG,
            "updateStyle day:$isDay, mIsCurDayStyle:$isDayStyle"
        )
        if (isDayStyle == isDay) {
            return
        }
        isDayStyle = isDay
        val data = HashMap<String, Any>().apply {
            put("style", if (isDay) 1 else 0)
        }
        contentView?.sendEvent("com_onDayNightChange", data)

    }

    /**
     * Builds the container for the named Talos package and module with keepLoading off. The
     * initial bundle holds the page type, the day/night flag and the optional uid. The event
     * listener is a ListenerRegistry whose callback is uiContext; the lifecycle methods cast it
     * back to ListenerRegistry.
     */
    private fun createTalosView(uid: String?): BMTalosRootContainer {
        val params = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(ParkingStateListener())
            .build()
        isDayStyle = ViewUtils.isDayStyle()
        val bundle = Bundle().apply {
            putString("industry_page", "inLine")
            putString("industry_type", "parking")
            putString("dayNightStyle", (if (isDayStyle) 1 else 0).toString())
            uid?.let { putString("uid", it) }
        }
        if (NavLogger.TALOS.isEnabled()) NavLogger.TALOS.print(
            TAG,
            "createTalosView mIsCurDayStyle:$isDayStyle, bundle:$bundle"
        )
        val talosView =
            TalosManager.getTalosContainerViewManager().createTalosContainer(
                uiContext.getActivity(),
                params,
                bundle
            ) as BMTalosRootContainer
        talosView.eventListener = ListenerRegistry.Builder()
            .setInterfaceName("")
            .setCallback(uiContext)
            .build() as BMTalosRootContainer.OnEventListener
        return talosView
    }


    companion object {
        private const val TAG = "RGMMParkingLotListTalosView"
    }

}
