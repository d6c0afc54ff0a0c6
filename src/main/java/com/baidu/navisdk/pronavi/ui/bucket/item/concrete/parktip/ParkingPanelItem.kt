/*
 * Shows a fixed-size parking tip view whose visibility follows
 * ParkingTipViewModel.tipShowLiveData. The init block copies the current LiveData value into
 * isParkingVisible, and observeData registers visibilityObserver so later changes go through
 * onParkVisibilityChanged. Each time the item becomes visible, the view is bound to
 * lastParkingInfo and action 2010 is sent to RGBucketGroupComponent. getVisibility returns GONE
 * while the virtual human panel is enabled; otherwise it follows the cached flag.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView2
import com.baidu.navisdk.util.common.NavLogger

class ParkingPanelItem(
    uiContext: UiContext,
    data: BucketItemConfig,
    owner: LifecycleOwner
) : BucketItem(uiContext, data, owner) {

    private var parkTopView: ParkingTipView2? = null
    /**
     * Looked up once at construction; if it is null, the flag never becomes true and the item
     * stays GONE.
     */
    private var parkViewModel: ParkingTipViewModel? = ParkingTipViewModel::class.java.let { uiContext.getViewModel(it) }
    private var isParkingVisible = false
    /**
     * Kept as one instance so that stopObservingData removes the same observer that observeData
     * registered.
     */
    private val visibilityObserver = Observer<Boolean> { visible ->
        onParkVisibilityChanged(this, visible)
    }

    init {
        // Seeds the flag so getVisibility is correct before the observer first fires; a null value
        // leaves it false.
        parkViewModel?.tipShowLiveData?.value?.let { isParkingVisible = it }
    }

    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)
        if (visible == View.VISIBLE) {
            // Rebinds on every switch to VISIBLE, so the view shows the view model's latest
            // lastParkingInfo and not a value captured earlier.
            parkTopView?.bindDestRecord(parkViewModel?.lastParkingInfo)
            notifyBucketGroupChanged()
        }
    }

    override fun onCreateView(
        parentView: ViewGroup,
        orientation: Int,
        context: Context,
        isLandScreen: Boolean
    ): View {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.e(TAG, "onCreateView: $orientation, $isLandScreen")
        }
        // The ParkingTipView2 instance is reused across calls; only its child view is rebuilt, for
        // example after an orientation change.
        parkTopView = parkTopView ?: ParkingTipView2(uiContext)
        val view = parkTopView!!.onCreateView(
            context,
            parentView,
            orientation,
            isLandScreen
        )
        // The size comes from "parking" dimensions only; orientation and isLandScreen are not
        // used.
        view.layoutParams = createLayoutParams(orientation, isLandScreen)
        return view
    }

    override fun getSuppressedStates(): Array<String>? {
        return arrayOf(
            "BrowseMap",
            "EnlargeRoadmap",
            "Voice",
            "NearbySearch",
            "DynamicLayer",
            "ArriveDest"
        )
    }

    override fun observeData() {
        // Nothing is registered when owner is null.
        owner?.let {
            parkViewModel?.tipShowLiveData?.observe(it, visibilityObserver)
        }
    }

    override fun stopObservingData() {
        parkViewModel?.tipShowLiveData?.removeObserver(visibilityObserver)
    }

    private fun createLayoutParams(
        orientation: Int,
        isLandScreen: Boolean
    ): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            uiContext.getDimenAdapter().getDimen("parking", R.dimen.navi_dimens_120dp),
            uiContext.getDimenAdapter().getDimen("parking", R.dimen.navi_dimens_80dp)
        )
    }

    private fun notifyBucketGroupChanged() {
        uiContext.getComponentApi()
            .target("RGBucketGroupComponent")
            .action(2010)
            .send()
    }

    /**
     * superData is ignored; the virtual human check runs first and overrides the parking flag.
     */
    override fun getVisibility(superData: Int): Int {
        val jVisible = uiContext.getViewModel(
            VirtualHumanPanelViewModel::class.java
        )?.enabledLiveData?.value == true
        if (jVisible) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.e(getLogTag(), "getVisibility: isShowJPanelView")
            }
            return View.GONE
        }

        return if (isParkingVisible) View.VISIBLE else View.GONE
    }

    override fun setPanelShown(show: Boolean) {
        super.setPanelShown(show)
        // Passes the shown state on to the view's styling.
        parkTopView?.refreshStyle(show)

    }

    companion object {
        private const val TAG = "RGNEChargePanelItem"


        private fun onParkVisibilityChanged(panel: ParkingPanelItem, visible: Boolean?) {
            // A null value counts as hidden.
            panel.isParkingVisible = visible == true
            // refreshVisible re-runs getVisibility with the new flag before the view is rebound.
            panel.refreshVisible()
            if (panel.isParkingVisible) {
                panel.parkTopView?.bindDestRecord(panel.parkViewModel?.lastParkingInfo)
                panel.notifyBucketGroupChanged()
            }
        }
    }



}
