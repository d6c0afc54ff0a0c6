/*
 * Hosts one of two views, a 2D speed view or a map sub view, inside a FrameLayout that serves as
 * this bucket item's view, and keeps it in step with navigation state. The init block observes
 * AceDataModel state and icon data and RouteGuideServiceVm status. Each of these feeds
 * setShowStatus, which records mShowStatus, swaps the attached child through refreshContent and
 * toggles hasIntervalCamera, the flag computeVisibility uses to hide the item. Traffic light data
 * goes to the map sub view, and speed text is pushed into whichever child matches mShowStatus when
 * the item becomes visible or the orientation changes.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.SpeedData
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.model.SpeedViewModel2D
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.TrafficLightViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.speed.SpeedView2D
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubView
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

open class SpeedBucketItem(
    uiContext: UiContext,
    data: BucketItemConfig,
    owner: LifecycleOwner,
) : BucketItem(uiContext, data, owner) {

    /**
     * Runtime simple class name, so subclasses log under their own name.
     */
    val tag: String = this::class.java.simpleName

    /**
     * Null until createView runs; the attach helpers use safe calls, so status changes before then
     * only record mShowStatus, and createView attaches the matching child.
     */
    private var container: ViewGroup? = null

    /**
     * Created on first use and then reused, so each status switch re-attaches the same instance.
     */
    private val speedViewLazy = lazy { SpeedView2D(uiContext) }

    private val mapSubViewLazy = lazy { MapSubView(uiContext) }

    private val guideVmLazy = lazy { uiContext.getViewModel(TrafficLightViewModel::class.java) }

    /**
     * Pushes every traffic light update into the map sub view, even while the speed view is
     * attached.
     */
    private val infoObserver =
        Observer<TrafficLightViewModel.TrafficLightModel> {
            updateMapInfo(it)
        }

    /**
     * Page size from AceDataModel icon data; it stays 0 until the first icon update, and
     * refreshContent skips the size call while either side is 0.
     */
    private var pageWidth = 0

    private var pageHeight = 0

    /**
     * Inline with a lambda so the message string is built only when the log channel is enabled.
     */
    private inline fun logd(message: () -> String) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(tag, message())
        }
    }

    private inline fun logAce(message: () -> String) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.log(tag, message())
        }
    }

    /**
     * Makes the container's single child match mShowStatus; for SHOW_STATUS_NONE the current child
     * is left in place.
     */
    private fun refreshContent() {
        if (mShowStatus == SHOW_STATUS_MAP) {
            attachMapSubView()
            if (pageWidth != 0 && pageHeight != 0) {
                getMapSubView().setSizeChange(pageWidth, pageHeight)
            }
        } else if (mShowStatus == SHOW_STATUS_SPEED) {
            attachSpeedView()
        }
    }

    private fun sendUbcEvent() {
        uiContext.getComponentApi().target("RGBucketGroupComponent").func(1018).call()
    }

    private fun getGuideVm() = guideVmLazy.value

    /**
     * Cleared by setShowStatus(false, …); computeVisibility returns GONE while this is false, so
     * it works as the show switch for the item.
     */
    private var hasIntervalCamera = true

    /**
     * Built once on the first attach, so the size read then is kept for all later attaches.
     */
    private val sizeParamsLazy = lazy {
        val size = getSpeedViewSize()
        ViewGroup.MarginLayoutParams(size, size)
    }

    private val boundsParamsLazy = lazy {
        ViewGroup.MarginLayoutParams(getSpeedViewWidth(), getSpeedViewHeight())
    }

    private fun getBoundsParams() = boundsParamsLazy.value

    open fun getSpeedView(): SpeedView2D = speedViewLazy.value

    /**
     * Skips refreshVisible only when showing and already visible; any hide, or a show while not
     * visible, recomputes visibility.
     */
    private fun updateIntervalCamera(hasIntervalCamera: Boolean) {
        this.hasIntervalCamera = hasIntervalCamera
        if (hasIntervalCamera && isVisible()) {
            return
        }
        refreshVisible()
    }

    open fun updateSpeedText() {
        if (!isVisible()) {
            return
        }
        // Limit and over-speed come from SpeedViewModel2D state: curSpeed 72 and curLimitSpeed 60
        // give isOverSpeedWithQuit true, while without state the limit stays 0 and the flag stays
        // false.
        var speedData: SpeedData? = null
        var speedViewModel: SpeedViewModel? = null
        val speedViewModel2D = uiContext?.getModel(SpeedViewModel2D::class.java)
        if (uiContext != null) {
            speedViewModel = uiContext.getViewModel(SpeedViewModel::class.java)
        }
        if (speedViewModel2D != null) {
            speedData = speedViewModel2D.state
        }
        var curLimitSpeed = 0
        var isOverSpeedWithQuit = false
        if (speedData != null) {
            curLimitSpeed = speedData.curLimitSpeed
            isOverSpeedWithQuit = speedData.curSpeed > speedData.curLimitSpeed
        }
        // Empty text is used while the speed live data has no value yet.
        var speedContent = ""
        if (speedViewModel?.speedShowLiveData?.value != null) speedContent = speedViewModel.speedShowLiveData.value!!.speedContent

        val textSize = getTextSize(speedViewModel)
        logd { "speed is $speedContent, overSpeed is $curLimitSpeed, mShowStatus is $mShowStatus" }
        // Only the child matching mShowStatus is updated; the map sub view also gets the page size
        // and the numeric limit.
        when(mShowStatus) {
            SHOW_STATUS_SPEED -> {
                getSpeedView().setCurSpeed(speedContent, isOverSpeedWithQuit, textSize)
            }
            SHOW_STATUS_MAP -> {
                getMapSubView().setCurSpeed(speedContent, pageWidth, pageHeight, curLimitSpeed)
            }
            SHOW_STATUS_NONE -> return
        }
    }

    override fun getItemSpacing(orientation: Int, windowSize: Int): Int {
        // Orientation value 2 gets no spacing; any other value gets 5dp.
        return if (orientation != 2) JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
        else 0
    }

    open fun getTextSize(speedViewModel: SpeedViewModel?): Int {
        return speedViewModel?.speedShowLiveData?.value?.speedTextSize
            ?: JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
    }

    override fun createView(
        parentView: ViewGroup,
        orientation: Int,
        context: Context,
        animate: Boolean
    ): View {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container takes the size of whichever
        // child is attached.
        container = FrameLayout(context).also { frameLayout ->
            frameLayout.layoutParams = FrameLayout.LayoutParams(-2, -2)
        }
        // Seeds the map sub view with the model's current traffic light value, so it is filled
        // before its first display.
        updateMapInfo(getGuideVm()?.model)
        refreshContent()
        return container!!
    }

    /**
     * Checks run in order, and the first one that matches returns GONE; if none match, the item
     * shows only while one of the named components is showing.
     */
    override fun computeVisibility(orientation: Int): Int {
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            logd { "visibility: not hasCalcRouteOk" }
            return View.GONE
        }
        if (RouteGuideModel.getInstance().isYawing()) {
            logd { "visibility: isYawing" }
            return View.GONE
        }
        if (get3DSpeedViewMode() == 2) {
            logd { "visibility: is show 3D speed view" }
            return View.GONE
        }
        if (!hasIntervalCamera) {
            logd { "visibility: hasIntervalCamera" }
            return View.GONE
        }
        if (uiContext?.getViewModel(MultiRouteTabVM::class.java)?.routeSearchingSource?.value == true) {
            logd { "visibility: is show multi route tab" }
            return View.GONE
        }
        if (BNRouteGuider.getInstance().getIsCrossRoadGreenWave()) {
            logd { "visibility: is in CrossRoadGreenWave" }
            return View.GONE
        }
        return if (uiContext.isAnyComponentShowing("SimpleGuide", "EnlargeRoadmap", "Voice")) View.VISIBLE
        else View.GONE
    }

    /**
     * Defaults to 1 when the view model or its status is missing; 2 is the mode that hides this
     * item, both here and in the statusData observer.
     */
    private fun get3DSpeedViewMode() = (uiContext.getViewModel(RouteGuideServiceVm::class.java)?.status ?: 1)

    override fun observeModeData() {
        super.observeModeData()

        // Traffic light updates are observed only when a lifecycle owner exists.
        if (lifecycleOwner != null) {
            getGuideVm()?.trafficLightLiveData?.observe(lifecycleOwner!!, infoObserver)
        }
    }

    private fun updateMapInfo(updateTextInfo: TrafficLightViewModel.TrafficLightModel?) {
        if (updateTextInfo != null) {
            getMapSubView().setMapInfo(updateTextInfo.lightNum, updateTextInfo.status)
        }
    }

    private fun setShowStatus(show: Boolean, showStatus: Int) {
        // mShowStatus is set before refreshContent so that the right child is attached; the show
        // flag then goes to updateIntervalCamera to show or hide the item.
        this.mShowStatus = showStatus
        if (show) {
            refreshContent()
            updateIntervalCamera(true)
        } else {
            updateIntervalCamera(false)
        }
    }

    /**
     * Width and height size the map sub view, while getSpeedViewSize gives the side of the square
     * speed view.
     */
    open fun getSpeedViewWidth() = if (uiContext.isICar()) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_speed_bg_width)
    } else {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_green_speed_width)
    }

    open fun getSpeedViewHeight() = if (uiContext.isICar()) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_speed_bg_height)
    } else {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_195dp)
    }

    private fun getSizeParams() = sizeParamsLazy.value

    open fun getSpeedViewSize() = if (uiContext.isICar()) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_view_size)
    } else {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_2d_speed_view_size)
    }
    /**
     * Declared above init, so it is initialized before the observers are registered; below init,
     * its initializer would run afterwards and reset any status set during registration.
     */
    private var mShowStatus = SHOW_STATUS_NONE

    companion object {
        private const val SHOW_STATUS_NONE = 0

        private const val SHOW_STATUS_SPEED = 1

        private const val SHOW_STATUS_MAP = 2
    }

    init {
        // Registered at construction, before createView, so status can arrive while container is
        // still null.
        uiContext.getModel(AceDataModel::class.java)?.stateLiveData?.observe(this.lifecycleOwner!!) {
            logAce { "status livedata apply $it" }
            if (it == null) return@observe
            // Hidden state clears the status to NONE and hides the item; speed state selects the
            // speed view; map-only state is left to the icon observer; any other state hides.
            if (it.isHidden()) setShowStatus(false, SHOW_STATUS_NONE)
            else if (it.isShowSpeed() || it.isShowMap()) {
                if (it.isShowSpeed()) setShowStatus(true, SHOW_STATUS_SPEED)
            } else setShowStatus(false, SHOW_STATUS_NONE)
        }
        uiContext.getModel(AceDataModel::class.java)?.iconLiveData?.observe(this.lifecycleOwner!!) {
            logAce { "speed livedata apply ${it?.pageWidth} + ${it?.pageHeight}" }
            if (it == null) return@observe
            // Page size is stored even when hidden, so a later map display uses it.
            setPageWidth(it.pageWidth)
            setPageHeight(it.pageHeight)
            if (uiContext.getModel(AceDataModel::class.java)?.stateLiveData?.value?.isHidden() == true) return@observe
            // Every icon update that is not hidden sets the status to MAP; the item shows only
            // when the state also says map, otherwise it is hidden with status MAP.
            setShowStatus(
                uiContext.getModel(AceDataModel::class.java)?.stateLiveData?.value?.isShowMap() == true,
                SHOW_STATUS_MAP
            )
        }
        uiContext.getViewModel(RouteGuideServiceVm::class.java)?.statusData?.observe(owner) {
            logAce { "switch map mode, map mode = $it, show status = $mShowStatus" }
            if (mShowStatus != SHOW_STATUS_NONE) {
                // Map mode 2 hides the item but keeps its status, and any other mode shows it
                // again; nothing happens while the status is NONE.
                setShowStatus(it != 2, mShowStatus)
            }
        }
    }

    fun setPageWidth(pageWidth: Int) {
        this.pageWidth = pageWidth
    }

    fun setPageHeight(pageHeight: Int) {
        this.pageHeight = pageHeight
    }

    private fun attachSpeedView() {
        // Removing first keeps one child and detaches the reused view, since addView rejects a
        // child that already has a parent.
        container?.removeAllViews()
        container?.addView(getSpeedView(), getSizeParams())
    }

    private fun attachMapSubView() {
        container?.removeAllViews()
        container?.addView(getMapSubView(), getBoundsParams())
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the status at NONE, later statusData callbacks no longer show or hide the item.
        mShowStatus = SHOW_STATUS_NONE
    }

    override fun onOrientationChangePre(orientation: Int) {
        super.onOrientationChangePre(orientation)
        // Only the speed view needs its animation stopped and its text re-pushed when the
        // orientation changes.
        if (mShowStatus == SHOW_STATUS_SPEED) {
            getSpeedView().stopAnimation()
            updateSpeedText()
        }
    }

    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)
        // The text is refreshed on becoming visible because updateSpeedText returns early while
        // the item is hidden.
        if (visible == View.VISIBLE) {
            sendUbcEvent()
            updateSpeedText()
        }
    }

    fun getHasIntervalCamera() = hasIntervalCamera

    open fun getMapSubView(): MapSubView = mapSubViewLazy.value
}
