/*
 * Manages a secondary map held in one SecondMap2DController, which is created lazily and attached
 * to a container view on show or resume, then detached and released on hide, remove or destroy.
 * Each lifecycle callback first sends the controller a mode change with a portrait flag, where any
 * orientation other than landscape counts as portrait. It then either shows or hides the container
 * at once, or builds a ValueAnimator that grows or shrinks the container's height and adds it to
 * the caller's animator list without starting it. Creation, pause and release run under one lock,
 * and the duration last taken from AnimParams is reused for later map-state animations.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.baidu.navisdk.pronavi.hd.HdMapShadowConfig
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.map.SecondMap2DController
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * Every method skips its controller calls when mapView is null, so callbacks arriving before
 * creation or after removal do nothing to the map.
 */
internal class HdMapHelper(private val context: LogicContext) : MapHelper {

    companion object {
        private const val TAG = "HdMapHelper"
        /**
         * Used until createAnimator overwrites animDuration with an AnimParams time; the same
         * field later feeds animator durations and animateMapState.
         */
        private const val DEFAULT_ANIMATION_DURATION = 1300
    }

    /**
     * A value of -1 or lower means createAndAddHDMap leaves the controller's rate untouched; only
     * values above -1 are passed on.
     */
    private val mapFps = -1// 地图动画帧率
    private val nativeFps = -1 // 核心渲染帧率
    private var mapView: SecondMap2DController? = null
    /**
     * Passed to animateMapState and onOrientationChange, and replaced on every createAnimator
     * call, so a later non-animated show reuses the last animated duration.
     */
    private var animDuration = DEFAULT_ANIMATION_DURATION

    /**
     * Guards creation, pause and release of mapView so the controller is not released while it is
     * being created or paused.
     */
    private val lock = Object()

    /**
     * Detaches the controller's view from whatever parent holds it before releasing the
     * controller, then clears mapView so the next createAndAddHDMap builds a fresh one.
     */
    override fun destroy() {
        super.destroy()
        synchronized(lock) {
            mapView?.let {
                val liteView = it.getView()
                (liteView.parent as? ViewGroup)?.removeView(liteView)
                it.release()
            }
            mapView = null
        }
    }

    /**
     * Ensures the map exists in the container before notifying the mode change. With animation
     * requested and a non-negative time, the grow animator is queued and the method returns.
     * Without animation, the corner shadow is applied at once. If animation is requested but anim
     * is null or its time is negative, neither branch runs and the map is shown immediately by
     * updateMapVisibility.
     */
    override fun onShow(params: SwitchParams) {
        super.onShow(params)
        params.container?.let {
            createAndAddHDMap(params.orientation, it.container, it)
        }

        mapView?.onMapModeChanged(
            0,
            2,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation) {
            if (params.anim != null && params.anim.time >= 0) {
                // 动画
                val animator = createAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    params.anim,
                    true
                )
                animator?.let {
                    params.anim.animators.add(it)
                }
                // Returning skips updateMapVisibility; the animator's start callback makes the
                // container visible and starts the map animation instead.
                return
            }
        } else {
            setRadiusShadow(
                isPortrait = params.orientation != Configuration.ORIENTATION_LANDSCAPE,
                isAnimation = false,
                radiusParams = params.container?.radiusParams
            )
        }
        updateMapVisibility(
            mapState = params.state,
            orientation = params.orientation,
            containerRem = params.container,
            isVisible = true
        )
    }

    /**
     * Only notifies the controller and creates nothing, so it has no effect if no controller
     * exists yet.
     */
    override fun onPrepareShow(params: SwitchParams) {
        super.onPrepareShow(params)

        mapView?.onMapModeChanged(
            3,
            0,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
    }

    /**
     * Unlike onShow there is no fall-through: when animation is not possible, the container is
     * hidden and the map removed immediately.
     */
    override fun onPrepareHide(params: SwitchParams) {
        super.onPrepareHide(params)

        mapView?.onMapModeChanged(
            2,
            3,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation && params.anim != null && params.anim.time >= 0) {
            // 动画
            val animator = createAnimator(
                params.state,
                params.orientation,
                params.container,
                params.anim,
                false
            )
            animator?.let {
                params.anim.animators.add(it)
            }
        } else {
            updateMapVisibility(
                mapState = params.state,
                orientation = params.orientation,
                containerRem = params.container,
                isVisible = false
            )
        }
    }

    /**
     * Same hide logic as onPrepareHide with a different mode pair; once a shrink animation ends
     * and removes the map, later height updates find no view and do nothing.
     */
    override fun onHide(params: SwitchParams) {
        super.onHide(params)

        mapView?.onMapModeChanged(
            2,
            0,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation && params.anim != null && params.anim.time >= 0) {
            // 动画
            val animator = createAnimator(
                params.state,
                params.orientation,
                params.container,
                params.anim,
                false
            )
            animator?.let {
                params.anim.animators.add(it)
            }
        } else {
            updateMapVisibility(
                mapState = params.state,
                orientation = params.orientation,
                containerRem = params.container,
                isVisible = false
            )
        }
    }

    /**
     * Mirrors onShow step for step, differing only in the mode pair sent to the controller, so the
     * same null-anim fall-through to an immediate show applies.
     */
    override fun onResume(params: SwitchParams) {
        super.onResume(params)
        params.container?.let {
            createAndAddHDMap(params.orientation, it.container, it)
        }

        mapView?.onMapModeChanged(
            3,
            2,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
        if (params.hasAnimation) {
            if (params.anim != null && params.anim.time >= 0) {
                // 动画
                val mapAnim = createAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    params.anim,
                    true
                )
                mapAnim?.let {
                    params.anim.animators.add(it)
                }
                return
            }
        } else {
            setRadiusShadow(
                isPortrait = params.orientation != Configuration.ORIENTATION_LANDSCAPE,
                isAnimation = false,
                radiusParams = params.container?.radiusParams
            )
        }
        updateMapVisibility(
            mapState = params.state,
            orientation = params.orientation,
            containerRem = params.container,
            isVisible = true
        )
    }

    /**
     * Only notifies the controller; the container's visibility and the map view are left as they
     * are.
     */
    override fun onDismiss(params: SwitchParams) {
        super.onDismiss(params)

        mapView?.onMapModeChanged(
            0,
            3,
            params.orientation != Configuration.ORIENTATION_LANDSCAPE
        )
    }

    /**
     * Pausing under the lock keeps it from interleaving with creation or release; it is a no-op
     * when no controller exists.
     */
    override fun pause() {
        super.pause()
        synchronized(lock) {
            mapView?.pause()
        }
    }

    /**
     * Hides the controller's map rather than the container, whose visibility stays under the show
     * and hide paths.
     */
    override fun setHDMapShown(isShow: Boolean) {
        super.setHDMapShown(isShow)
        mapView?.setHidden(!isShow)
    }

    /**
     * Not part of MapHelper; it forwards to the controller and does nothing when no map has been
     * created.
     */
    fun setMapEnabled(enabled: Boolean) {
        mapView?.setEnabled(enabled)
    }

    /**
     * With container sizes, the shadow is refreshed and the controller is resized to the
     * container's width and height over animDuration. Without them, only the orientation is
     * forwarded.
     */
    override fun onMapStateChanged(
        orientation: Int,
        mapState: MapState,
        containerRem: ContainerParams?,
        windowRem: Bundle?
    ) {
        super.onMapStateChanged(orientation, mapState, containerRem, windowRem)
        if (containerRem != null) {
            setRadiusShadow(
                isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE,
                isAnimation = true,
                radiusParams = containerRem.radiusParams
            )
            mapView?.onOrientationChange(
                newOrientation = orientation,
                width = containerRem.width,
                height = containerRem.height,
                animationDuration = animDuration
            )
        } else {
            mapView?.setMapState(orientation)
        }
    }

    /**
     * Picks the radius for the current orientation: a positive radius installs a shadow config,
     * and zero or negative clears it. For example, portrait with portRadius 12 sets a radius-12
     * config, while portrait with portRadius 0 clears the shadow. The landscape config gets an
     * extra true argument. isAnimation is only logged.
     */
    private fun setRadiusShadow(
        isPortrait: Boolean,
        isAnimation: Boolean,
        radiusParams: D2MapRadiusParams?
    ) {
        if (NavLogger.PRO_NAV.isEnable()) {
            NavLogger.PRO_NAV.log(TAG, "setHDMapRadiusShadow: $isPortrait, $radiusParams， $isAnimation")
        }
        // Returning when either the radius params or the controller is missing leaves any earlier
        // shadow in place.
        radiusParams ?: return
        mapView ?: return

        if (isPortrait) {
            if (radiusParams.portRadius > 0) {
                mapView?.setShadowConfig(HdMapShadowConfig(radiusParams.portRadius))
            } else {
                mapView?.clearRadiusShadow()
            }
        } else {
            if (radiusParams.landPortRadius > 0) {
                mapView?.setShadowConfig(
                    HdMapShadowConfig(
                        radiusParams.landPortRadius, true
                    )
                )
            } else {
                mapView?.clearRadiusShadow()
            }
        }
    }


    /**
     * The first argument is used as the orientation, as onShow and onResume pass
     * params.orientation. With no controller, one is created, given a view sized to the container
     * and initialised. The view is then requested again for the current size, orientation and
     * fullscreen flag, and moved into mapViewContainer at index 0, beneath the container's other
     * children, if it sits elsewhere.
     */
    override fun createAndAddHDMap(
        containerId: Int,
        mapViewContainer: ViewGroup,
        container: ContainerParams
    ) {
        super.createAndAddHDMap(containerId, mapViewContainer, container)

        if (NavLogger.PRO_NAV.isEnable()) {
            NavLogger.PRO_NAV.log(TAG, "createAndAddHDMap --> orientation = $containerId")
            NavLogger.PRO_NAV.log(TAG, "createAndAddHDMap --> mapFps = $mapFps, nativeFps = $nativeFps")
        }
        synchronized(lock) {
            // initMap runs once per controller, right after its first createView.
            mapView ?: kotlin.run {
                mapView = SecondMap2DController()
                mapView?.createView(
                    context = context.applicationContext,
                    mapWidth = container.width,
                    mapHeight = container.height,
                    orientation = containerId,
                    mapFullscreen = context.isMapFullscreen()
                )
                mapView?.initMap()

            }
            // Runs on every call, so the view follows the latest width, height and orientation; a
            // null view skips attaching and the layout request.
            mapView?.let { map ->
                var orientationView = map.createView(
                    context = context.applicationContext,
                    mapWidth = container.width,
                    mapHeight = container.height,
                    orientation = containerId,
                    mapFullscreen = context.isMapFullscreen()
                )
                if (mapFps > -1) {
                    map.setMapFps(mapFps)
                }
                if (nativeFps > -1) {
                    map.setNativeFps(nativeFps)
                }

                if (NavLogger.PRO_NAV.isEnable()) {
                    NavLogger.PRO_NAV.log(TAG, "createAndAddHDMap --> view = $orientationView, view.parent = ${orientationView?.parent}, mapViewContainer = $mapViewContainer")
                }
                orientationView?.let {
                    // Comparing parents avoids removing and re-adding a view that is already in
                    // place.
                    if (it.parent != mapViewContainer) {
                        // 这里需要显示移除地图并显示添加
                        val parent = it.parent
                        // An Android view can have only one parent, so it must leave the old one
                        // before addView.
                        if (parent is ViewGroup) {
                            parent.removeView(it)
                        }
                        mapViewContainer.addView(it, 0, ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT))
                    }

                    LiteWorker.post(object :LiteTask<Boolean>("createAndAddMap-requestLayout"){
                        override fun run() {
                            it.requestLayout()
                        }
                    })
                }
            }

        }
    }

    override fun removeMap(orientation: Int) {
        super.removeMap(orientation)
        synchronized(lock) {
            mapView?.let {
                val liteView = it.getView()
                (liteView.parent as? ViewGroup)?.removeView(liteView)
                it.release()
            }
            mapView = null
        }
    }

    /**
     * The non-animated counterpart to the animator callbacks. Hiding sets the container GONE and
     * tears down the map. Showing sets it VISIBLE and asks the controller to show and animate over
     * animDuration. A null container leaves visibility alone, but removal or showing still
     * happens.
     */
    private fun updateMapVisibility(
        mapState: MapState,
        orientation: Int,
        containerRem: ContainerParams?,
        isVisible: Boolean
    ) {
        val container = containerRem?.container
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        container?.visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
        if (!isVisible) {
            removeMap(orientation)
        } else {
            mapView?.setShowRect(2, isPortrait)
            mapView?.animateMapState(2, animDuration, isPortrait)
        }
    }

    /**
     * Builds a decelerating height animator without starting it, running from 0 to
     * container.height when toHeight and back to 0 otherwise; it returns null without a container.
     * For example, height 600 and time 300 with toHeight gives values 0 to 600 over 300 ms, each
     * applied through changeHDMapViewHeight.
     */
    private fun createAnimator(
        mapState: MapState,
        orientation: Int,
        container: ContainerParams?,
        animParams: AnimParams,
        toHeight: Boolean
    ): Animator? {
        if (container == null) return null
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        val radiusParams = container.radiusParams
        // Stored before building, so later onMapStateChanged and updateMapVisibility calls use the
        // same duration.
        animDuration = animParams.time

        val animator = if (toHeight) {
            ValueAnimator.ofInt(0, container.height)
        } else {
            ValueAnimator.ofInt(container.height, 0)
        }
        animator.duration = animParams.time.toLong()
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            changeHDMapViewHeight(valueAnimator.animatedValue as Int, isPortrait)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Shrink end hides the container, sets height 0 once more and releases the map.
                // Grow end fixes the final height and applies the shadow, which onShow and
                // onResume skip when animating.
                if (!toHeight) {
                    container.container.visibility = GONE
                    changeHDMapViewHeight(0, isPortrait)
                    removeMap(orientation)
                } else {
                    container.container.visibility = VISIBLE
                    changeHDMapViewHeight(container.height, isPortrait)
                    setRadiusShadow(
                        isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE,
                        isAnimation = false,
                        radiusParams = radiusParams
                    )
                }
            }

            // Only the grow direction acts at start: the container must be visible before its
            // height rises from 0, and the map is told to show over the animator's own duration.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (toHeight) {
                    container.container.visibility = VISIBLE

                    mapView?.setShowRect(2, isPortrait)
                    mapView?.animateMapState(
                        2,
                        animParams.time,
                        isPortrait
                    )
                }
            }
        })
        return animator
    }

    /**
     * Resizes the parent of the map view, not the view itself, through its layout params, which
     * are cast to FrameLayout.LayoutParams, so that parent must sit in a FrameLayout. Layout is
     * requested only when the height actually changes, so repeated frames with the same value do
     * no work.
     */
    private fun changeHDMapViewHeight(size: Int, isPortrait: Boolean) {
        mapView?.getView()?.let {
            if (it.parent is ViewGroup) {
                val lp = (it.parent as ViewGroup).layoutParams as FrameLayout.LayoutParams
                if (NavLogger.PRO_NAV.isEnable()) {
                    NavLogger.PRO_NAV.log(TAG, "changeHDMapViewHeight --> size = $size, lp.height = ${lp.height}")
                }
                if (isPortrait) {
                    if (lp.height != size) {
                        lp.height = size
                        val parent = it.parent
                        if (parent is ViewGroup) {
                            parent.requestLayout()
                        }
                    }
                } else {
                    if (lp.height != size) {
                        lp.height = size

                        val parent = it.parent
                        if (parent is ViewGroup) {
                            parent.requestLayout()
                        }
                    }
                }
            }

        }

    }
}
