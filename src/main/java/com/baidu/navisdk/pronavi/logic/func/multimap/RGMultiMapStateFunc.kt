/*
 * Switches the navigation map between the D2, D3 and SPLIT display states by driving a 3D-map
 * helper and an HD-map helper together, with an optional timed animation. switchMode stores the
 * orientation and container, then picks one of six transitions from the target state and the
 * stored current state. Each transition cancels any running animation, notifies both helpers and
 * starts a new AnimatorSet. mapState is updated only after the transition runs. While in SPLIT, a
 * map surface listener re-runs refreshMap on every size change, and switching to D2 or D3 removes
 * it.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import com.baidu.baidunavis.maplayer.MapLayerManager
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.D3MapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.HdMapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.platform.comapi.map.MapViewSurfaceListener

class RGMultiMapStateFunc<C : LogicContext>(context: C) : RGBaseLogicFunc<C>(context) {

    /**
     * Null until the first switchMode; every reader except update3DMap treats null as D2.
     */
    private val mapState = ObservableData<MapState>()

    private val mapHelper = HdMapHelper(context)

    private val d3Helper = D3MapHelper(context)

    /**
     * Starts from the controller's orientation and is overwritten by switchMode and updateLevel;
     * it is the first argument of every helper refresh.
     */
    private var zoomLevel = RouteGuideController2.getInstance().getOrientation()

    /**
     * Container from the last switchMode or updateLevel call; may be null and is passed to the
     * helpers unchanged.
     */
    private var extraParams: ContainerParams? = null

    /**
     * The only set that cancelAnimation can stop; it is replaced on each animated transition.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * Lazy, so one listener is built on first entry into SPLIT and the same instance is
     * re-registered on later entries.
     */
    private val surfaceListener = lazy {
        MapViewSurfaceListener { width, height ->
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(tag, "onSurfaceChanged --> $width:$height")
            }
            refreshMap()
        }
    }

    fun setMapVisible(status: Boolean) {
        // Visibility is the inverse of frozen: hiding the map freezes the HD map.
        mapHelper.setHDMapFrozen(!status)
    }

    override fun onReset() {
        super.onReset()

        // Leaving D3 or SPLIT through a normal switch gives both helpers their matching exit call;
        // cancelAnimation then stops the animation that this switch may have started.
        if (mapState.value == MapState.D3 || mapState.value == MapState.SPLIT) {
            switchMode(SwitchParams(MapState.D2, null, zoomLevel))
        }
        cancelAnimation()
        d3Helper.reset(zoomLevel)
        mapHelper.removeMap(zoomLevel)
    }

    override fun onShow() {
        super.onShow()
        mapHelper.pause()
    }

    override fun onHide() {
        super.onHide()
        mapHelper.destroy()
    }

    fun refreshMap() {
        // refreshMap is also called from the surface listener, so it uses the stored orientation
        // and container rather than fresh arguments.
        d3Helper.refreshMap(zoomLevel, mapState.value ?: MapState.D2, extraParams)
        mapHelper.onMapStateChange(zoomLevel, mapState.value ?: MapState.D2, extraParams)
    }

    fun switchMode(params: SwitchParams) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "switch: $params, " + " mapState:" + mapState.value)
        }

        zoomLevel = params.orientation
        extraParams = params.container
        // Any other MapState value runs no transition but is still stored below.
        when (params.state) {
            MapState.D2 -> switchToD2(params)
            MapState.D3 -> switchToD3(params)
            MapState.SPLIT -> switchToSplit(params)
            else -> {

            }
        }

        // Assigned after dispatch so the switchTo methods compare against the previous state.
        // Switching to the current state, for example D3 to D3, hits their else branch and changes
        // only the surface listener.
        mapState.value = params.state
    }

    private fun switchToD2(params: SwitchParams) {
        clearSurfaceListener()
        // For example, D3 to D2 runs applyD3Transition, and SPLIT to D2 runs applySplitTransition.
        when (mapState.value ?: MapState.D2) {
            MapState.D3 -> applyD3Transition(params)
            MapState.SPLIT -> applySplitTransition(params)
            else -> {

            }
        }
    }

    private fun switchToD3(params: SwitchParams) {
        clearSurfaceListener()
        when (mapState.value ?: MapState.D2) {
            MapState.D2 -> applyD2Transition(params)
            MapState.SPLIT -> applySplitReset(params)
            else -> {

            }
        }
    }

    private fun switchToSplit(params: SwitchParams) {
        // Registered before the transition, so size changes during the animation already refresh
        // the map.
        setSurfaceListener()
        when (mapState.value ?: MapState.D2) {
            MapState.D2 -> applyD2Reset(params)
            MapState.D3 -> applyD3Reset(params)
            else -> {
            }
        }
    }

    private fun setSurfaceListener() {
        val ctrl = MapLayerManager.getInstance().getMapController()
        ctrl?.setMapViewSurfaceListener(getSurfaceListener())
    }

    private fun cancelAnimation() {
        // On Android, cancel() still notifies the set's listeners, including onAnimationEnd,
        // before they are removed here. Clearing child and update listeners stops the old
        // ValueAnimator from reaching onAnimationUpdate again.
        currentAnimator?.let {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(tag, "cancelAnim --> ")
            }
            if (it.isRunning) {
                it.cancel()
            }
            it.removeAllListeners()
            it.childAnimations.forEach {
                it.removeAllListeners()
                if (it is ValueAnimator) {
                    it.removeAllUpdateListeners()
                }
            }
        }
        currentAnimator = null
    }

    private fun getSurfaceListener(): MapViewSurfaceListener {
        return surfaceListener.value
    }

    private fun clearSurfaceListener() {
        val ctrl = MapLayerManager.getInstance().getMapController()
        ctrl?.setMapViewSurfaceListener(null)
    }

    // D2 -> D3
    private fun applyD2Transition(params: SwitchParams) {
        // Every transition follows the same order: cancel, tell the 3D helper, tell the HD helper,
        // then animate. This means the previous set's callbacks are detached before the helpers
        // start the new change.
        cancelAnimation()
        d3Helper.onD2ToD3(params)
        mapHelper.onDismiss(params)
        startAnimation(params)
    }

    // D2 -> SPLIT
    private fun applyD2Reset(params: SwitchParams) {
        cancelAnimation()
        d3Helper.onD2ToSplit(params)
        mapHelper.onResume(params)
        startAnimation(params)
    }

    // D3 -> D2
    private fun applyD3Transition(params: SwitchParams) {
        cancelAnimation()
        d3Helper.onD3ToD2(params)
        mapHelper.onPrepareShow(params)
        startAnimation(params)
    }

    // D3 -> SPLIT
    private fun applyD3Reset(params: SwitchParams) {
        cancelAnimation()
        d3Helper.onD3ToSplit(params)
        mapHelper.onShow(params)
        startAnimation(params)
    }

    // SPLIT -> D2
    private fun applySplitTransition(params: SwitchParams) {
        cancelAnimation()
        d3Helper.onSplitToD2(params)
        mapHelper.onPrepareHide(params)
        startAnimation(params)
    }

    // SPLIT -> D3
    private fun applySplitReset(params: SwitchParams) {
        cancelAnimation()
        d3Helper.onSplitToD3(params)
        mapHelper.onHide(params)
        startAnimation(params)
    }

    fun preload3DMapRes(type: Int, params: Bundle?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "preload3DMapHdRes: $params, $type")
        }
        d3Helper.preloadRes(type, params)
    }

    fun update3DMap(d3MapType: D3MapType, type: Int, params: Bundle?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                tag,
                "update3DMap mapState:" + mapState.value + ", " + "d3MapType: " + d3MapType + ",  $params, $type"
            )
        }
        // Only an explicit D2 returns early; a null state passes through and reaches the helper as
        // null.
        if (mapState.value == MapState.D2) {
            return
        }
        // Only LANE updates are forwarded; other types are dropped.
        when(d3MapType) {
            D3MapType.LANE -> {
                d3Helper.update3DMap(mapState.value, d3MapType, type, params)
            }
            else -> {

            }
        }
    }

    /**
     * With disableAnim true (the default), both helpers get the new level at once. With false, the
     * values are only stored and the running animation is cancelled, and the helpers are not
     * called.
     */
    fun updateLevel(level: Int, container: ContainerParams? = null, extra: Bundle? = null, disableAnim: Boolean = true) {
        zoomLevel = level
        extraParams = container
        cancelAnimation()
        if (disableAnim) {
            d3Helper.onMapStateChanged(level, mapState.value ?: MapState.D2, container, extra)
            mapHelper.onMapStateChanged(level, mapState.value ?: MapState.D2, container, extra)
        }
    }

    fun setVisible(status: Boolean, extras: Bundle? = null) {
        d3Helper.setVisible(status)
        mapHelper.setHDMapShown(status)
    }

    private fun startAnimation(params: SwitchParams) {
        // No AnimParams or a negative time means no animation, though the helpers have already
        // been notified. A time of 0 still builds and starts a set.
        params.anim?.let { anim ->
            if (anim.time >= 0) {
                val updateAnim =
                    ValueAnimator.ofFloat(0f, 100f).apply {
                        duration = anim.time
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { onAnimationUpdate(anim, this@RGMultiMapStateFunc, params, it) }
                    }
                // Added to the caller's animators list, so the set plays the updater together with
                // the animators supplied there.
                anim.animators += updateAnim

                currentAnimator = AnimatorSet().apply {
                    playTogether(anim.animators)
                    // The set's duration is applied to every child, overriding the durations the
                    // caller gave them.
                    duration = anim.time
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (NavLogger.PRO_NAV.isLoggable()) {
                                NavLogger.PRO_NAV.e(
                                    tag, "startAnim onAnimationEnd from"
                                )
                            }
                            // The first argument is mapState as read when the callback fires, and
                            // the second is the transition's target.
                            anim.listener?.onAnimEnd(mapState.value ?: MapState.D2, params.state)
                        }

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            if (NavLogger.PRO_NAV.isLoggable()) {
                                NavLogger.PRO_NAV.e(
                                    tag, "startAnim onAnimationStart"
                                )
                            }
                            anim.listener?.onAnimStart(mapState.value ?: MapState.D2, params.state)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            if (NavLogger.PRO_NAV.isLoggable()) {
                                NavLogger.PRO_NAV.e(
                                    tag, "startAnim onAnimationCancel"
                                )
                            }
                        }
                    })
                }
                currentAnimator?.start()
            }
        }
    }

    private fun onAnimationUpdate(
        anim: AnimParams,
        func: RGMultiMapStateFunc<C>,
        params: SwitchParams,
        animator: ValueAnimator,
    ) {
        // animatedValue is typed Any; only a Float is forwarded as progress.
        val f = animator.animatedValue
        if (f is Float) {
            anim.listener?.onAnimUpdate(func.mapState.value ?: MapState.D2, params.state, f)
        }
    }

    override fun getFuncName(): String {
        return "RGMultiMapStateFunc"
    }
}
