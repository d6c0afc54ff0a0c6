/*
 * Hosts the route-guidance page and picks its logic and UI frames by vehicle. A new-energy model
 * wins; otherwise vehicle type 3 gives a truck frame, 2 gives a motorcycle frame, and any other
 * value gives a car frame. Each UI context also receives the page's logic frame. Events, bundles,
 * observable updates and foreground/background changes go to the current UI frame, which is the
 * first stacked frame or else the main frame. From onStart until onDestroy, a "com_page_api"
 * handler sends DynamicUiManager actions into callApi.
 */
package com.baidu.navisdk.pronavi.page

import android.os.Bundle
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.base.NaviObservable
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.dynamicui.DynamicUiManager
import com.baidu.navisdk.module.pronavi.model.ProNaviModel
import com.baidu.navisdk.pageframe.store.LogicModelStore
import com.baidu.navisdk.pageframe.store.ModelStore
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.car.CarContext
import com.baidu.navisdk.pronavi.car.logic.RGCarLogicFrame
import com.baidu.navisdk.pronavi.car.ui.RGCarUiFrame
import com.baidu.navisdk.pronavi.logic.ProNaviLogic
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.motor.MotorContext
import com.baidu.navisdk.pronavi.motor.logic.RGMotorLogicFrame
import com.baidu.navisdk.pronavi.motor.ui.RGMotorUiFrame
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.newenergy.logic.RGNewEnergyLogicFrame
import com.baidu.navisdk.pronavi.newenergy.ui.RGNewEnergyUiFrame
import com.baidu.navisdk.pronavi.smallscreen.flipdevice.RGSmallScreenCarUiFrame
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame
import com.baidu.navisdk.pronavi.state.RGUiStateFrame
import com.baidu.navisdk.pronavi.truck.TruckContext
import com.baidu.navisdk.pronavi.truck.logic.RGTruckLogicFrame
import com.baidu.navisdk.pronavi.truck.ui.RGTruckUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.NavLogger

open class RGDefaultPage : AbsBNPage<RGUiStateFrame<*>, RGBaseLogicFrame>(), RGPage {

    /**
     * Read by both frame factories. When it is null, the new-energy check is false and the vehicle
     * type falls back to 1, so car frames are built.
     */
    @JvmField
    protected var model: ProNaviModel? = null
    @JvmField
    protected var subView: RouteGuideSubView? = null
    /**
     * Handed both to each UI context and to the UI frame constructor itself.
     */
    @JvmField
    protected var container: FrameLayout? = null

    /**
     * Drops the event silently when there is no current frame or the frame has no context.
     */
    override fun dispatchEvent(event: String) {
        getCurrentUiFrame()?.getContext()?.onMapAction(event)
    }

    @Override
    override fun createLogicFrame(): RGBaseLogicFrame {
        // Comparing with true turns a null model or a null result into false, so the page is not
        // treated as new-energy.
        val isNewEnergyCar = (model?.isNewEnergy() == true)
        val isProNaviMode = MapLayoutUtil.isProNaviMode()
        // Example: a null model gives 1, which no branch below matches, so the else branch builds
        // RGCarLogicFrame.
        val vehicleType = model?.getVehicleType() ?: 1
        return if (isNewEnergyCar) {
            // Each branch builds a fresh DataCenter and LogicModelStore. getActivity()!! throws if
            // there is no activity at this point.
            RGNewEnergyLogicFrame(
                ProNaviLogic(
                    getActivity()!!,
                    DataCenter.create(),
                    LogicModelStore(),
                    isProNaviMode,
                    model,
                )
            )
        } else {
            // 3: truck, 2: motorcycle, anything else: car
            when (vehicleType) {
                3 -> RGTruckLogicFrame(
                    ProNaviLogic(
                        getActivity()!!,
                        DataCenter.create(),
                        LogicModelStore(),
                        isProNaviMode,
                        model,
                    )
                )

                2 -> RGMotorLogicFrame(
                    ProNaviLogic(
                        getActivity()!!,
                        DataCenter.create(),
                        LogicModelStore(),
                        isProNaviMode,
                        model,
                    )
                )

                else -> RGCarLogicFrame(
                    ProNaviLogic(
                        getActivity()!!,
                        DataCenter.create(),
                        LogicModelStore(),
                        isProNaviMode,
                        model,
                    )
                )
            }
        }
    }

    open fun refreshUiState() {
        getCurrentUiFrame()?.refreshState()
    }

    @Override
    override fun createUiFrame(): RGUiStateFrame<*> {
        val isNewEnergyCar = (model?.isNewEnergy() == true)
        val vehicleType = model?.getVehicleType() ?: 1
        // New-energy takes precedence over vehicle type: a new-energy model reporting type 3 still
        // gets RGNewEnergyUiFrame, matching the choice made in createLogicFrame.
        return (if (isNewEnergyCar) {
            // The context receives getLogicFrame(), which ties the UI frame to the page's logic
            // frame.
            RGNewEnergyUiFrame(
                NewEnergyContext(
                    getActivity()!!,
                    DataCenter.create(),
                    model,
                    subView,
                    ModelStore(),
                    container,
                    getLogicFrame(),
                )
                , container,
            )
        } else {
            // 3: truck, 2: motorcycle, anything else: car
            when (vehicleType) {
                3 -> RGTruckUiFrame(
                    TruckContext(
                        getActivity()!!,
                        DataCenter.create(),
                        model,
                        subView,
                        ModelStore(),
                        container,
                        getLogicFrame(),
                    ), container
                )

                2 -> RGMotorUiFrame(
                    MotorContext(
                        getActivity()!!,
                        DataCenter.create(),
                        model,
                        subView,
                        ModelStore(),
                        container,
                        getLogicFrame(),
                    ), container
                )

                else -> RGCarUiFrame(
                    CarContext(
                        getActivity()!!,
                        DataCenter.create(),
                        model,
                        subView,
                        ModelStore(),
                        container,
                        getLogicFrame(),
                    ), container
                )
            }
        }).also {
            // initFrame runs on whichever frame was chosen, before it is returned.
            it.initFrame()
        }
    }

    open fun dispatchBundle(bundle: Bundle?) {
        getCurrentUiFrame()?.handleBundle(bundle)
    }

    /**
     * Yields null when the page frame is not a UiContext. callApi then returns null without
     * invoking anything.
     */
    open fun getUiFrame(): UiContext? {
        return getPageFrame() as? UiContext
    }

    open fun getLogicFrame2(): LogicContext? {
        return getLogicFrameHandle() as? LogicContext
    }

    fun callApi(apiUri: String): ApiResult? {
        return getUiFrame()?.invokeApi(apiUri)
    }

    fun showDefaultScreenUi() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("RGDefaultPage", "showDefaultScreenUi: ")
        }
        switchMainUiFrame()
    }

    fun getCurrentUiFrame(): RGUiFrame<*>? {
        // The frame stack's first entry wins over the main frame. showFlipOuterScreenUiFrame
        // pushes at index 0, which is the position firstOrNull reads here.
        return getFrameStack().firstOrNull() as? RGUiFrame<*> ?: (getMainFrame() as? RGUiFrame<*>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onStart, so the handler stops calling into this page.
        DynamicUiManager.getInstance().unregister("com_page_api")
    }

    @Override
    override fun onBackground() {
        // The current frame is told first, then TipTool's foreground flag is cleared; onForeground
        // mirrors this with true.
        getCurrentUiFrame()?.onPageBackground()
        TipTool.setIsForeground(false)
    }

    @Override
    override fun onForeground() {
        getCurrentUiFrame()?.onPageForeground()
        TipTool.setIsForeground(true)
    }

    @Override
    override fun onStart() {
        super.onStart()
        // The action's key is used as the API URI. Whatever callApi returns, including null,
        // becomes the handler's result.
        DynamicUiManager.getInstance().register("com_page_api") {
            callApi(it.actionData.key)
        }
    }

    @Override
    override fun update(source: NaviObservable?, what: Int, arg1: Int, obj: Any?) {
        // Observable updates reach only the current frame; with no frame they are ignored.
        getCurrentUiFrame()?.update(source, what, arg1, obj)
    }

    /**
     * Unlike createUiFrame, this calls initModules rather than initFrame, and the bundle goes into
     * the frame constructor rather than through handleBundle.
     */
    private fun createSmallScreenFrame(bundle: Bundle?): RGUiStateFrame<*> {
        return (RGSmallScreenCarUiFrame(
            SmallScreenUiFrame(
                getActivity()!!,
                DataCenter.create(),
                model,
                subView,
                ModelStore(),
                container,
                getLogicFrame()
            ), container, bundle
        ).also {
            it.initModules()
        })
    }

    @JvmOverloads
    fun showFlipOuterScreenUiFrame(bundle: Bundle? = null) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("RGDefaultPage", "showFlipOuterScreenUiFrame: $bundle")
        }
        // Every call builds a new small-screen frame and pushes it, so repeated calls each add
        // one.
        pushUiFrame(0, createSmallScreenFrame(bundle))
    }

    private companion object {

    }
}
