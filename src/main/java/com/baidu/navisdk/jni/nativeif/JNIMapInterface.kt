/*
 * Wraps a native map rendering engine. Most public methods check the engine address passed to the
 * constructor; when it is 0 they return a fixed fallback (false, -1, 0, 0f, 18f, -1f, null or
 * nothing) and do not call the matching private external function, which takes that address as its
 * first argument. The only Kotlin-side state is the car logo offset point and its bounding region.
 * These are cached between calls so setCarLogoOffsetRegion and setCarLogoOffsetXY can reuse
 * whichever half they are not given. All three car logo entry points end in setCarLogoOffset,
 * which updates the cache and hands it to innerSetCarLogoOffset; there the region is normalized
 * against the point and packed into a Bundle for the engine.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import com.baidu.navisdk.util.common.NavLogger

/**
 * The constructor takes the native engine address and hands it to the base class, which exposes it
 * as jniEngineAddr. While that address is 0, every gated call returns its fallback without
 * reaching native code, so an instance can exist before the engine does.
 */
class JNIMapInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {
    /**
     * Last point given to setCarLogoOffset. It is null until the first call with a non-null point;
     * after that it is updated in place with set(), so the same PointF object is kept for the life
     * of the instance.
     */
    private var mCarLogoOffset: PointF? = null
    /**
     * Bounding region for the car logo offset. innerSetCarLogoOffset rewrites its sides in place
     * whenever the engine address is non-zero, so it then holds the normalized region actually
     * sent to the engine, not the raw input.
     */
    private var mCarLogoOffsetRegion: Rect? = null
    /**
     * Sentinel meaning a region side is unset. setCarLogoOffsetXY never shifts a side that holds
     * it, and innerSetCarLogoOffset replaces it with the point's coordinate. A caller-supplied
     * side of exactly 100000 is therefore treated as unset too.
     */
    private val invalidValue = 100000

    /**
     * Copies the point and region into the cached fields and forwards them. A null point returns
     * false and leaves the cache untouched. A null region resets every cached side to
     * invalidValue, so after normalization the engine receives a zero-size region at the point
     * itself. The cache is updated before the engine address is checked, so values set while no
     * engine exists are still returned by the getters and reused by later calls.
     */
    fun setCarLogoOffset(offsetXY: PointF?, offsetRegion: Rect?): Boolean {
        val logger = NavLogger.MAP
        if (logger.isEnabled()) {
            logger.e("setCarLogoOffset: " + offsetRegion + "," + offsetXY)
        }
        if (offsetXY == null) {
            return false
        }
        // Allocated once and then reused. PointF.set copies the coordinates, so later changes to
        // the caller's PointF do not reach the cache.
        if (mCarLogoOffset == null) {
            mCarLogoOffset = PointF()
        }
        mCarLogoOffset?.set(offsetXY)
        // Created only so there is an object to copy into; both branches below overwrite all four
        // sides right away.
        if (mCarLogoOffsetRegion == null) {
            mCarLogoOffsetRegion = Rect(invalidValue, invalidValue, invalidValue, invalidValue)
        }
        if (offsetRegion != null) {
            mCarLogoOffsetRegion?.set(offsetRegion)
        } else {
            mCarLogoOffsetRegion?.set(invalidValue, invalidValue, invalidValue, invalidValue)
        }
        // Passes the cached objects themselves, not copies, so the normalization done in
        // innerSetCarLogoOffset is written back into mCarLogoOffsetRegion and is visible through
        // curCarLogoOffsetRegion.
        return innerSetCarLogoOffset(mCarLogoOffset, mCarLogoOffsetRegion)
    }

    /**
     * Keeps the cached point and replaces only the region. If no point has been cached yet,
     * mCarLogoOffset is null: the call returns false and the new region is not stored.
     */
    fun setCarLogoOffsetRegion(offsetRegion: Rect?): Boolean {
        val logger = NavLogger.MAP
        if (logger.isEnabled()) {
            logger.e("setCarLogoOffsetRegion: $offsetRegion")
        }
        return setCarLogoOffset(mCarLogoOffset, offsetRegion)
    }

    /**
     * Replaces the point. When isNeedRegion is true, the cached region is carried along and
     * shifted sideways by the change in x, so it keeps its position relative to the logo. When
     * isNeedRegion is false, a null region is passed on; this resets the cached region and
     * collapses it onto the new point.
     */
    fun setCarLogoOffsetXY(offsetXY: PointF?, isNeedRegion: Boolean = false): Boolean {
        val logger = NavLogger.MAP
        if (logger.isEnabled()) {
            logger.e("setCarLogoOffsetXY: $offsetXY, $isNeedRegion")
        }
        var region: Rect? = null
        if (isNeedRegion) {
            region = mCarLogoOffsetRegion
        }
        // The shift needs both the old and the new point. On the first call mCarLogoOffset is
        // null, so the cached region, if any, passes through unshifted. The top and bottom sides
        // are never shifted.
        if (isNeedRegion && offsetXY != null && region != null && mCarLogoOffset != null) {
            // Example: cached x 50.0 and new x 70.6 give 20.6, truncated to 20. Left 10 becomes 30
            // and right 100 becomes 120, while a side at invalidValue stays as it is. Because
            // region is the cached Rect itself, the shift changes mCarLogoOffsetRegion directly. A
            // difference below one pixel truncates to 0 and causes no shift.
            val idffX = (offsetXY.x - mCarLogoOffset!!.x).toInt()
            if (logger.isEnabled()) {
                logger.e("setCarLogoOffsetXY diffX: $idffX")
            }
            if (idffX != 0) {
                if (region.left != invalidValue) {
                    region.left = region.left + idffX
                }
                if (region.right != invalidValue) {
                    region.right = region.right + idffX
                }
            }
        }
        // setCarLogoOffset then copies region into mCarLogoOffsetRegion. When region is that same
        // object, the copy leaves it unchanged.
        return setCarLogoOffset(offsetXY, region)
    }

    /**
     * Normalizes the region against the point, then sends both to the engine in a Bundle. Returns
     * false without touching the region when the engine address is 0 or the point is null;
     * otherwise it returns the native result unchanged.
     */
    private fun innerSetCarLogoOffset(offsetXY: PointF?, offsetRegion: Rect?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        if (offsetXY == null) {
            return false
        }
        // Normalization runs in two passes. The first pass unsets any side that lies on the wrong
        // side of the point. It keeps the rule left <= x <= right and bottom <= y <= top, so top
        // is expected to be numerically at or above bottom. The second pass replaces every unset
        // side with the point's coordinate, truncated toward zero.
        if (offsetRegion != null) {
            // Example: point (50.7, 80) and region left 60, right 100, top 200, bottom 30. Left 60
            // is greater than 50.7, so it is unset; right, top and bottom pass. The second pass
            // sets left to 50, giving left 50, right 100, top 200, bottom 30.
            if (offsetRegion.left != invalidValue.toInt() && offsetRegion.left > offsetXY.x) {
                offsetRegion.left = invalidValue.toInt()
            }
            if (offsetRegion.right != invalidValue.toInt() && offsetRegion.right < offsetXY.x) {
                offsetRegion.right = invalidValue.toInt()
            }
            if (offsetRegion.top != invalidValue.toInt() && offsetRegion.top < offsetXY.y) {
                offsetRegion.top = invalidValue.toInt()
            }
            if (offsetRegion.bottom != invalidValue.toInt() && offsetRegion.bottom > offsetXY.y) {
                offsetRegion.bottom = invalidValue.toInt()
            }
            // The second pass must follow the first, because the first may have just unset a side.
            // In the other order those sides would reach the Bundle still holding 100000.
            if (offsetRegion.left == invalidValue.toInt()) {
                offsetRegion.left = offsetXY.x.toInt()
            }
            if (offsetRegion.right == invalidValue.toInt()) {
                offsetRegion.right = offsetXY.x.toInt()
            }
            if (offsetRegion.top == invalidValue.toInt()) {
                offsetRegion.top = offsetXY.y.toInt()
            }
            if (offsetRegion.bottom == invalidValue.toInt()) {
                offsetRegion.bottom = offsetXY.y.toInt()
            }
        }
        // Keys put into the Bundle: xoffset and yoffset as floats. The four sides are added as
        // ints only when a region exists, so without a region the Bundle holds only the point.
        val bundle = Bundle()
        bundle.putFloat("xoffset", offsetXY.x)
        bundle.putFloat("yoffset", offsetXY.y)
        if (offsetRegion != null) {
            bundle.putInt("left", offsetRegion.left)
            bundle.putInt("right", offsetRegion.right)
            bundle.putInt("top", offsetRegion.top)
            bundle.putInt("bottom", offsetRegion.bottom)
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e("innerSetCarLogoOffset: $bundle")
        }
        // This resolves to the private external overload, not the public setCarLogoOffset, because
        // its first argument is the Long engine address.
        return setCarLogoOffset(jniEngineAddr, bundle)
    }

    /**
     * Returns the live cached PointF, not a copy. Changing it changes the point that
     * setCarLogoOffsetRegion will reuse and the base from which setCarLogoOffsetXY computes its
     * shift.
     */
    val curCarLogoOffsetXY: PointF?
        get() = mCarLogoOffset

    /**
     * Also returns the live object. After an update sent with a non-zero engine address it holds
     * the normalized sides, and setCarLogoOffsetXY shifts this same Rect.
     */
    val curCarLogoOffsetRegion: Rect?
        get() = mCarLogoOffsetRegion

    /**
     * addr is forwarded unchanged after the engine address. Nothing happens when the engine
     * address is 0; getDpiScale reads the value back with the same pair of addresses.
     */
    fun setDpiScale(addr: Long, scale: Float) {
        if (jniEngineAddr == 0L) {
            return
        }
        setDpiScale(jniEngineAddr, addr, scale)
    }

    /**
     * type, width and height are passed through without checks; false means either no engine or a
     * native failure, and the return value does not tell these apart.
     */
    fun initMiniRenderEngine(type: Int, width: Int, height: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return initMiniRenderEngine(jniEngineAddr, type, width, height)
    }

    /**
     * -1 is the fallback when there is no engine; any other value comes straight from native code.
     */
    fun glDrawMinimap(): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return glDrawMinimap(jniEngineAddr)
    }

    /**
     * Results come back through the outX and outY arrays. When the engine address is 0 the arrays
     * are left untouched and false is returned, so callers should check the Boolean before reading
     * them.
     */
    fun getGeoPosByScreenPos(inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getGeoPosByScreenPos(jniEngineAddr, inX, inY, outX, outY)
    }

    /**
     * Same out-array convention and false fallback as getGeoPosByScreenPos, with input and output
     * in the opposite roles.
     */
    fun getScreenPosByGeoPos(inX: Int, inY: Int, outX: IntArray?, outY: IntArray?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getScreenPosByGeoPos(jniEngineAddr, inX, inY, outX, outY)
    }

    /**
     * bmp is typed Any? and handed to native code as it is; width, height and gap are not checked
     * on this side.
     */
    fun getScreenShot(width: Int, height: Int, gap: Int, bmp: Any?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getScreenShot(jniEngineAddr, width, height, gap, bmp)
    }

    /**
     * The nullable Bundle is widened to Any? to fit the external signature; no keys are checked
     * here.
     */
    fun setMapStatus(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapStatus(jniEngineAddr, bundle)
    }

    /**
     * Fire-and-forget: the native call returns nothing, so there is no way to tell whether it had
     * an effect.
     */
    fun setCompassVisible(show: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setCompassVisible(jniEngineAddr, show)
    }

    /**
     * Coordinates are Long all the way through. No ordering between left and right, or between top
     * and bottom, is enforced before the call.
     */
    fun setMapShowScreenRect(left: Long, top: Long, right: Long, bottom: Long) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMapShowScreenRect(jniEngineAddr, left, top, right, bottom)
    }

    /**
     * False covers both a missing engine and a native refusal.
     */
    fun moveTo(toX: Int, toY: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return moveTo(jniEngineAddr, toX, toY)
    }

    /**
     * fZoom is forwarded without range checks; zoomIn and zoomOut below take no step argument.
     */
    fun zoom(fZoom: Float): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return zoom(jniEngineAddr, fZoom)
    }

    fun zoomIn(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return zoomIn(jniEngineAddr)
    }

    fun zoomOut(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return zoomOut(jniEngineAddr)
    }

    /**
     * Returns 0 rather than false or -1 when there is no engine. Arguments are forwarded by
     * position, so scale, angle, centerX, centerY, offsetX and offsetY arrive in the native
     * parameters declared as panelHeight, panelWidth, can, sintheta, costheta and ssj.
     */
    fun mapProc(
        imessage: Int, lwparam: Int, lparam: Int,
        scale: Int, angle: Int, centerX: Double, centerY: Double, offsetX: Double, offsetY: Double
    ): Int {
        if (jniEngineAddr == 0L) {
            return 0
        }
        return mapProc(
            jniEngineAddr, imessage, lwparam, lparam, scale, angle, centerX,
            centerY, offsetX, offsetY
        )
    }

    fun setNightMode(isNightMode: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setNightMode(jniEngineAddr, isNightMode)
    }

    /**
     * Returns -1 without an engine; any other value is the native Int result.
     */
    fun set2DCarLogo(type: Int): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return set2DCarLogo(jniEngineAddr, type)
    }

    /**
     * Both flags are passed unchanged; the call returns nothing.
     */
    fun showTrafficMap(bShow: Boolean, bUseLock: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        showTrafficMap(jniEngineAddr, bShow, bUseLock)
    }

    fun setEndNodeIconVisible(visible: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setEndNodeIconVisible(jniEngineAddr, visible)
    }

    fun setEndNodeNameVisible(visible: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setEndNodeNameVisible(jniEngineAddr, visible)
    }

    /**
     * bundle is typed Any? and passed straight through, as is isEndStatus. The Boolean is the
     * native result, and false also stands for a missing engine.
     */
    fun getMapStatus(bundle: Any?, isEndStatus: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getMapStatus(jniEngineAddr, bundle, isEndStatus)
    }

    /**
     * The fallback is -1f, so a negative return may mean that no engine exists.
     */
    fun getZoomToBound(bundle: Any?, width: Float, height: Float): Float {
        if (jniEngineAddr == 0L) {
            return -1f
        }
        return getZoomToBound(jniEngineAddr, bundle, width, height)
    }

    /**
     * Falls back to 18f rather than a negative marker, so from the return value alone a missing
     * engine looks the same as a real level of 18. getCruiseDefaultLevel uses the same fallback.
     */
    fun getZoomLevel(): Float {
        if (jniEngineAddr == 0L) {
            return 18f
        }
        return getZoomLevel(jniEngineAddr)
    }

    fun getCruiseDefaultLevel(): Float {
        if (jniEngineAddr == 0L) {
            return 18f
        }
        return getCruiseDefaultLevel(jniEngineAddr)
    }

    fun setAutoLevelEnable(enable: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setAutoLevelEnable(jniEngineAddr, enable)
    }

    /**
     * Unlike the level getters above, this falls back to -1f.
     */
    fun getCruiseDefaultOverLooking(): Float {
        if (jniEngineAddr == 0L) {
            return -1f
        }
        return getCruiseDefaultOverLooking(jniEngineAddr)
    }

    /**
     * Calls the native getCockpitData and discards its Boolean result, so callers cannot learn
     * whether the Bundle was filled. Without an engine the Bundle is left exactly as passed in.
     */
    fun getCameraAndLightData(bundle: Bundle) {
        if (jniEngineAddr == 0L) {
            return
        }
        getCockpitData(jniEngineAddr, bundle)
    }

    /**
     * Also falls back to -1f.
     */
    fun getOverLooking(): Float {
        if (jniEngineAddr == 0L) {
            return -1f
        }
        return getOverLooking(jniEngineAddr)
    }

    /**
     * fLevel is forwarded without range checks.
     */
    fun setLevel(fLevel: Float): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setLevel(jniEngineAddr, fLevel)
    }

    fun move(fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return move(jniEngineAddr, fromX, fromY, toX, toY)
    }

    /**
     * Both coordinates are Ints, passed to native parameters declared as x and y.
     */
    fun locate(longitude: Int, latitude: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return locate(jniEngineAddr, longitude, latitude)
    }

    fun saveScreenToBuffer(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return saveScreenToBuffer(jniEngineAddr)
    }

    /**
     * baseMapAddr is a second native handle passed after the engine address; exitCarPlayMode takes
     * only the engine address.
     */
    fun enterCarPlayMode(baseMapAddr: Long) {
        if (jniEngineAddr == 0L) {
            return
        }
        enterCarPlayMode(jniEngineAddr, baseMapAddr)
    }

    /**
     * null is the fallback when there is no engine; the external is also declared to return
     * String?, so null can come from native code too.
     */
    fun scrPtToGeoPoint(scrx: Int, scry: Int): String? {
        if (jniEngineAddr == 0L) {
            return null
        }
        return scrPtToGeoPoint(jniEngineAddr, scrx, scry)
    }

    fun exitCarPlayMode() {
        if (jniEngineAddr == 0L) {
            return
        }
        exitCarPlayMode(jniEngineAddr)
    }

    /**
     * baseMapAddr is forwarded the same way as in enterCarPlayMode.
     */
    fun checkMapViewCameraAvailable(baseMapAddr: Long): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return checkMapViewCameraAvailable(jniEngineAddr, baseMapAddr)
    }

    fun setScreenState(screenState: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setScreenState(jniEngineAddr, screenState)
    }

    fun getScreenShotImage(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return getScreenShotImage(jniEngineAddr, bundle)
    }

    /**
     * createMiniMapControl and destroyMiniMapControl are both skipped silently when the engine
     * address is 0.
     */
    fun createMiniMapControl() {
        if (jniEngineAddr == 0L) {
            return
        }
        createMiniMapControl(jniEngineAddr)
    }

    fun destroyMiniMapControl() {
        if (jniEngineAddr == 0L) {
            return
        }
        destroyMiniMapControl(jniEngineAddr)
    }

    /**
     * Returns nothing and is skipped without an engine.
     */
    fun awakeDrawWaitEvent() {
        if (jniEngineAddr == 0L) {
            return
        }
        awakeDrawWaitEvent(jniEngineAddr)
    }

    fun setLabelBreathing(routeId: Int, isBreathing: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setLabelBreathing(jniEngineAddr, routeId, isBreathing)
    }

    /**
     * The Bundle may be null and is passed on as it is.
     */
    fun setRealGraphInfo(bundle: Bundle?) {
        if (jniEngineAddr == 0L) {
            return
        }
        setRealGraphInfo(jniEngineAddr, bundle)
    }

    fun setMap2DLook(isShow: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMap2DLook(jniEngineAddr, isShow)
    }

    fun setMapForceSwitchStrategy(isShow: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapForceSwitchStrategy(jniEngineAddr, isShow)
    }

    /**
     * The Bundle is forwarded into a native parameter typed Any?.
     */
    fun zoomToFullView(bundle: Bundle?) {
        if (jniEngineAddr == 0L) {
            return
        }
        zoomToFullView(jniEngineAddr, bundle)
    }

    fun zoomToSlightNaviFullView(bundleParam: Bundle?, flag: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        zoomToSlightNaviFullView(jniEngineAddr, bundleParam, flag)
    }

    fun setSimpleModeGuide(isSimpleMode: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setSimpleModeGuide(jniEngineAddr, isSimpleMode)
    }

    fun setStrategyVisible(isSpeedyNavi: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setStrategyVisible(jniEngineAddr, isSpeedyNavi)
    }

    fun setSlightModeZoomToFullView() {
        if (jniEngineAddr == 0L) {
            return
        }
        setSlightModeZoomToFullView(jniEngineAddr)
    }

    /**
     * Takes no arguments beyond the engine address.
     */
    fun setNaviCarPos(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setNaviCarPos(jniEngineAddr)
    }

    fun setNaviMapMode(mapMode: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setNaviMapMode(jniEngineAddr, mapMode)
    }

    fun setSlightScreenStatus(type: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setSlightScreenStatus(jniEngineAddr, type)
    }

    fun setLimitFrame(fps: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setLimitFrame(jniEngineAddr, fps)
    }

    fun setRedLineRender(render: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setRedLineRender(jniEngineAddr, render)
    }

    /**
     * The list and its nullable elements are forwarded unchanged, together with delay; nothing is
     * copied or filtered here.
     */
    fun setUIViewBound(viewBounds: ArrayList<Bundle?>?, delay: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setUIViewBound(jniEngineAddr, viewBounds, delay)
    }

    fun setCarLogoVisible(visible: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setCarLogoVisible(jniEngineAddr, visible)
    }

    /**
     * A non-null Bundle is required here, even though the native parameter accepts null.
     */
    fun setPageStateToMap(bundle: Bundle) {
        if (jniEngineAddr == 0L) {
            return
        }
        setPageStateToMap(jniEngineAddr, bundle)
    }

    fun setHdDataToMap(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setHdDataToMap(jniEngineAddr, bundle)
    }

    fun allViewSerialAnimation(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return allViewSerialAnimation(jniEngineAddr)
    }

    fun stopAllAnimation(): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return stopAllAnimation(jniEngineAddr)
    }

    fun preNextRouteDetail(bPre: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return preNextRouteDetail(jniEngineAddr, bPre)
    }

    fun setRouteDetailIndex(index: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setRouteDetailIndex(jniEngineAddr, index)
    }

    /**
     * 重置路径回看
     */
    fun resetRouteDetailIndex(bAnimation: Boolean): Boolean {
        // bAnimation is forwarded unchanged; false also stands for a missing engine.
        if (jniEngineAddr == 0L) {
            return false
        }
        return resetRouteDetailIndex(jniEngineAddr, bAnimation)
    }

    /**
     * Returns nothing. setMapFuncInfoMapClass below has the same shape but returns the native
     * Boolean.
     */
    fun setMapFuncInfo(mapElementType: Int, mapElementAttr: Bundle?) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMapFuncInfo(jniEngineAddr, mapElementType, mapElementAttr)
    }

    /**
     * Width and height are forwarded without checks.
     */
    fun setMinimapWinSize(iWidth: Int, iHeight: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMinimapWinSize(jniEngineAddr, iWidth, iHeight)
    }

    /**
     * All five sizes are forwarded in the order given, with no checks.
     */
    fun setDynamicWindowShowSize(
        iVWidth: Int, iVHeight: Int, iHWidth: Int,
        iHHeight: Int, iLaneHeight: Int
    ) {
        if (jniEngineAddr == 0L) {
            return
        }
        setDynamicWindowShowSize(
            jniEngineAddr, iVWidth, iVHeight, iHWidth,
            iHHeight, iLaneHeight
        )
    }

    /**
     * A list with non-null elements is accepted where the external declares List<Bundle?>. Kotlin
     * allows this because List is covariant.
     */
    fun set3DCarToMap(bitmapList: List<Bundle>?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return set3DCarToMap(jniEngineAddr, bitmapList)
    }

    /**
     * 是否需要过渡动画
     */
    fun setAnimationGlobalSwitch(ifNeedAnimation: Boolean): Boolean {
        // ifNeedAnimation is forwarded as is.
        if (jniEngineAddr == 0L) {
            return false
        }
        return setAnimationGlobalSwitch(jniEngineAddr, ifNeedAnimation)
    }

    fun setOpenOneMapMode(isOpen: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setOpenOneMapMode(jniEngineAddr, isOpen)
    }

    /**
     * Returns -1 without an engine; any other value is the native Int result.
     */
    fun setShowOneMap(isShow: Boolean): Int {
        if (jniEngineAddr == 0L) {
            return -1
        }
        return setShowOneMap(jniEngineAddr, isShow)
    }

    fun setPreRoutePlanStatus(bPreRoutePlanStatus: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setPreRoutePlanStatus(jniEngineAddr, bPreRoutePlanStatus)
    }

    fun setPreFinishStatus(preFinish: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setPreFinishStatus(jniEngineAddr, preFinish)
    }

    fun onPause() {
        if (jniEngineAddr == 0L) {
            return
        }
        onPause(jniEngineAddr)
    }

    fun onResume() {
        if (jniEngineAddr == 0L) {
            return
        }
        onResume(jniEngineAddr)
    }

    /**
     * Falls back to 0f, unlike the other float getters; addr is the same extra handle taken by
     * setDpiScale.
     */
    fun getDpiScale(addr: Long): Float {
        if (jniEngineAddr == 0L) {
            return 0f
        }
        return getDpiScale(jniEngineAddr, addr)
    }

    /**
     * Both paths may be null and are forwarded unchecked; false also stands for a missing engine.
     */
    fun set3DCarLogoToMap(filePath: String?, mtlFile: String?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return set3DCarLogoToMap(jniEngineAddr, filePath, mtlFile)
    }

    fun setDIYDataToMap(type: Int, filePath: String?, configFileName: String?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setDIYDataToMap(jniEngineAddr, type, filePath, configFileName)
    }

    fun notifyOrientation(isPortrait: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        notifyOrientation(jniEngineAddr, isPortrait)
    }

    /**
     * The native call returns an Int status. Only 0 counts as success, so every other value,
     * positive or negative, gives false. imageLen is sent separately and is not checked against
     * imageBytes.size here.
     */
    fun setCarImageToMap(
        imageWidth: Int, imageHeight: Int, imageBits: Int,
        imageBytes: ByteArray?, imageLen: Int
    ): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return if (setCarImageToMap(
                jniEngineAddr, imageWidth, imageHeight, imageBits,
                imageBytes, imageLen
            ) == 0
        ) true else false
    }

    /**
     * layerType and itemId are forwarded unchanged; showLayer, updateLayer and clearLayer below
     * take the same layerType.
     */
    fun focusItem(layerType: Int, itemId: Int, bFocus: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return focusItem(jniEngineAddr, layerType, itemId, bFocus)
    }

    fun showLayer(layerType: Int, show: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return showLayer(jniEngineAddr, layerType, show)
    }

    fun updateLayer(layerType: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return updateLayer(jniEngineAddr, layerType)
    }

    fun clearLayer(layerType: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return clearLayer(jniEngineAddr, layerType)
    }

    /**
     * keys is forwarded into the native parameter declared as switchs; a null array is passed
     * through.
     */
    fun setDynamicLayerShowKeys(keys: IntArray?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setDynamicLayerShowKeys(jniEngineAddr, keys)
    }

    fun setHighLightRoute(type: Int, routeIdx: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        setHighLightRoute(jniEngineAddr, type, routeIdx)
    }

    fun setMapClickInfo(bClicked: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapClickInfo(jniEngineAddr, bClicked)
    }

    /**
     * The four arguments follow the engine address in the order given.
     */
    fun setMapFuncInfoPartRouteZoom(
        isShow: Boolean, version: Int,
        routeIdx: Int, avoidRouteSegIdx: Int
    ): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapFuncInfoPartRouteZoom(
            jniEngineAddr, isShow, version, routeIdx,
            avoidRouteSegIdx
        )
    }

    fun setQuitMossPartZoom(quit: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setQuitMossPartZoom(jniEngineAddr, quit)
    }

    fun setMapFuncInfoFastRoute(
        bShow: Boolean, iIndex: Int,
        iStartShapeIndex: Int, iEndShapeIndex: Int
    ): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapFuncInfoFastRoute(
            jniEngineAddr, bShow, iIndex, iStartShapeIndex,
            iEndShapeIndex
        )
    }

    fun setMapFuncInfoMapClass(mapClassType: Int, mapElementAttr: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapFuncInfoMapClass(
            jniEngineAddr, mapClassType, mapElementAttr
        )
    }

    /**
     * The array and flag are forwarded as is; setMapFuncTruckUgcInfo below has the same shape.
     */
    fun setMapFuncTruckLimitInfo(truckUgcArray: IntArray?, isShow: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapFuncTruckLimitInfo(jniEngineAddr, truckUgcArray, isShow)
    }

    fun setMapFuncTruckUgcInfo(truckUgcArray: IntArray?, isShow: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapFuncTruckUgcInfo(jniEngineAddr, truckUgcArray, isShow)
    }

    fun setBarrageInfo(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setBarrageInfo(jniEngineAddr, bundle)
    }

    fun setTLCruiseMode(mode: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setTLCruiseMode(jniEngineAddr, mode)
    }

    fun setInterruptOverviewAutoZoom(interrupt: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setInterruptOverviewAutoZoom(jniEngineAddr, interrupt)
    }

    /**
     * Both strings may be null and are forwarded unchecked.
     */
    fun setMapJamClickInfo(
        bClicked: Boolean, jamIndex: Int, jamVer: Int,
        eventId: String?, routeMd5: String?
    ): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapJamClickInfo(
            jniEngineAddr, bClicked, jamIndex, jamVer,
            eventId, routeMd5
        )
    }

    /**
     * lightId may be null; iid is forwarded as is.
     */
    fun setMapTrafficLightClickInfo(bClicked: Boolean, lightId: String?, iid: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapTrafficLightClickInfo(jniEngineAddr, bClicked, lightId, iid)
    }

    fun setMapJamClickInfoToMap(bundle: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setMapJamClickInfoToMap(jniEngineAddr, bundle)
    }

    fun setRouteSearchStatus(isHasNearbySearchResult: Boolean): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setRouteSearchStatus(jniEngineAddr, isHasNearbySearchResult)
    }

    /**
     * The dynamic window calls are keyed by type. Only init reports a result; draw, change and
     * shutDown return nothing.
     */
    fun dynamicWindowInit(type: Int, params: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return dynamicWindowInit(jniEngineAddr, type, params)
    }

    fun dynamicWindowDraw(type: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        dynamicWindowDraw(jniEngineAddr, type)
    }

    fun dynamicWindowChange(type: Int, width: Int, height: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        dynamicWindowChange(jniEngineAddr, type, width, height)
    }

    fun dynamicWindowShutDown(type: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        dynamicWindowShutDown(jniEngineAddr, type)
    }

    /**
     * bIsMinimap is forwarded unchanged; nothing else happens on this side.
     */
    fun resetGLHandleWhenCreateOrDestroyContext(bIsMinimap: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        resetGLHandleWhenCreateOrDestroyContext(jniEngineAddr, bIsMinimap)
    }

    fun setDynamicEffects(show: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setDynamicEffects(jniEngineAddr, show)
    }

    /**
     * bundle is typed Any? to match the external; the Boolean is the native result.
     */
    fun zoomToBound(bundle: Any?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return zoomToBound(jniEngineAddr, bundle)
    }

    fun setScreenShow(bundleParams: Bundle?): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setScreenShow(jniEngineAddr, bundleParams)
    }

    /**
     * Longitude and latitude are Longs, while size and inScale are Ints; all are forwarded in
     * order without checks.
     */
    fun setScreenShotParam(
        type: Int, width: Int, height: Int,
        longtitude: Long, latitude: Long, inScale: Int
    ): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setScreenShotParam(
            jniEngineAddr, type, width, height, longtitude, latitude,
            inScale
        )
    }

    fun setICarScreenMode(screenMode: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setICarScreenMode(jniEngineAddr, screenMode)
    }

    fun setACEParkViewMode(viewMode: Int): Boolean {
        if (jniEngineAddr == 0L) {
            return false
        }
        return setACEParkViewMode(jniEngineAddr, viewMode)
    }

    fun setMapPoiScene(isShow: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMapPoiScene(jniEngineAddr, isShow)
    }

    fun setMapIndicatorMonitorMode(mode: Int) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMapIndicatorMonitorMode(jniEngineAddr, mode)
    }

    /**
     * The BySid variants identify items by string ids; the variants without BySid take LongArray
     * ids plus an IntArray rIds. In every one, type lands in the native parameter declared as
     * dsIdx.
     */
    fun focusMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        if (jniEngineAddr == 0L) {
            return
        }
        focusMGDatasetBySid(jniEngineAddr, key, type, ids)
    }

    fun reduceMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        if (jniEngineAddr == 0L) {
            return
        }
        reduceMGDatasetBySid(jniEngineAddr, key, type, ids)
    }

    /**
     * minLevel and maxLevel are forwarded as given; no ordering between them is enforced.
     */
    fun zoomMGDatasetBySid(
        key: Int, type: Int, ids: Array<String?>?, extraTypes: IntArray?,
        minLevel: Int, maxLevel: Int
    ) {
        if (jniEngineAddr == 0L) {
            return
        }
        zoomMGDatasetBySid(
            jniEngineAddr, key, type, ids, extraTypes, minLevel,
            maxLevel
        )
    }

    fun showMGDatasetBySid(key: Int, type: Int, ids: Array<String?>?) {
        if (jniEngineAddr == 0L) {
            return
        }
        showMGDatasetBySid(jniEngineAddr, key, type, ids)
    }

    /**
     * ids and rIds are forwarded without any check on their lengths.
     */
    fun focusMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) {
            return
        }
        focusMGDataset(jniEngineAddr, key, type, ids, rIds)
    }

    fun reduceMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) {
            return
        }
        reduceMGDataset(jniEngineAddr, key, type, ids, rIds)
    }

    fun zoomMGDataset(
        key: Int, type: Int, ids: LongArray?, extraTypes: IntArray?,
        minLevel: Int, maxLevel: Int
    ) {
        if (jniEngineAddr == 0L) {
            return
        }
        zoomMGDataset(jniEngineAddr, key, type, ids, extraTypes, minLevel, maxLevel)
    }

    fun showMGDataset(key: Int, type: Int, ids: LongArray?, rIds: IntArray?) {
        if (jniEngineAddr == 0L) {
            return
        }
        showMGDataset(jniEngineAddr, key, type, ids, rIds)
    }

    /**
     * key is passed into the native parameter declared as dsIdx, so here the dataset index comes
     * from key, not from a separate type argument.
     */
    fun setMGDataset(key: Int, dataset: ArrayList<Bundle?>?) {
        if (jniEngineAddr == 0L) {
            return
        }
        setMGDataset(jniEngineAddr, key, dataset)
    }

    /**
     * Private externals. Each takes the engine address first, as controlAddr, and is reached only
     * through the wrappers above, which return early when that address is 0.
     */
    private external fun allViewSerialAnimation(controlAddr: Long): Boolean
    private external fun awakeDrawWaitEvent(controlAddr: Long)
    private external fun checkMapViewCameraAvailable(
        controlAddr: Long,
        baseMapAddr: Long
    ): Boolean

    private external fun clearLayer(controlAddr: Long, layerType: Int): Boolean
    private external fun createMiniMapControl(controlAddr: Long)
    private external fun destroyMiniMapControl(controlAddr: Long)
    private external fun dynamicWindowChange(
        controlAddr: Long, type: Int, width: Int,
        height: Int
    )

    private external fun dynamicWindowDraw(controlAddr: Long, type: Int)
    private external fun dynamicWindowInit(controlAddr: Long, type: Int, params: Bundle?): Boolean
    private external fun dynamicWindowShutDown(controlAddr: Long, type: Int)
    private external fun enterCarPlayMode(controlAddr: Long, baseMapAddr: Long)
    private external fun exitCarPlayMode(controlAddr: Long)
    private external fun focusItem(
        controlAddr: Long, layerType: Int, itemId: Int,
        bFocus: Boolean
    ): Boolean

    private external fun focusMGDataset(
        controlAddr: Long, key: Int, dsIdx: Int,
        ids: LongArray?, rIds: IntArray?
    )

    private external fun focusMGDatasetBySid(
        controlAddr: Long, key: Int, dsIdx: Int,
        sids: Array<String?>?
    )

    /**
     * Reached through getCameraAndLightData, which ignores this Boolean.
     */
    private external fun getCockpitData(controlAddr: Long, bundle: Bundle): Boolean
    private external fun getCruiseDefaultLevel(controlAddr: Long): Float
    private external fun getCruiseDefaultOverLooking(controlAddr: Long): Float
    private external fun getDpiScale(controlAddr: Long, addr: Long): Float
    private external fun getGeoPosByScreenPos(
        controlAddr: Long, inX: Int, inY: Int,
        outX: IntArray?, outY: IntArray?
    ): Boolean

    private external fun getMapStatus(controlAddr: Long, bundle: Any?, isEndStatus: Boolean): Boolean
    private external fun getOverLooking(controlAddr: Long): Float
    private external fun getScreenPosByGeoPos(
        controlAddr: Long, inX: Int, inY: Int,
        outX: IntArray?, outY: IntArray?
    ): Boolean

    private external fun getScreenShot(
        controlAddr: Long, width: Int, height: Int,
        gap: Int, bmp: Any?
    ): Boolean

    private external fun getScreenShotImage(controlAddr: Long, bundle: Bundle?): Boolean
    private external fun getZoomLevel(controlAddr: Long): Float
    private external fun getZoomToBound(controlAddr: Long, bundle: Any?, width: Float, height: Float): Float
    private external fun glDrawMinimap(controlAddr: Long): Int
    private external fun initMiniRenderEngine(controlAddr: Long, type: Int, width: Int, height: Int): Boolean
    private external fun locate(controlAddr: Long, x: Int, y: Int): Boolean
    /**
     * The declared names here differ from the wrapper's argument names; values are matched by
     * position only.
     */
    private external fun mapProc(
        controlAddr: Long, imessage: Int, lwParam: Int,
        lParam: Int, panelHeight: Int, panelWidth: Int, can: Double, sintheta: Double,
        costheta: Double, ssj: Double
    ): Int

    private external fun move(controlAddr: Long, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean
    private external fun moveTo(controlAddr: Long, toX: Int, toY: Int): Boolean
    private external fun notifyOrientation(controlAddr: Long, isPortrait: Boolean)
    private external fun onPause(controlAddr: Long)
    private external fun onResume(controlAddr: Long)
    private external fun preNextRouteDetail(controlAddr: Long, bPre: Boolean): Boolean
    private external fun reduceMGDataset(
        controlAddr: Long, key: Int, dsIdx: Int,
        ids: LongArray?, rIds: IntArray?
    )

    private external fun reduceMGDatasetBySid(
        controlAddr: Long, key: Int, dsIdx: Int,
        sids: Array<String?>?
    )

    private external fun resetGLHandleWhenCreateOrDestroyContext(controlAddr: Long, bIsMinimap: Boolean)
    private external fun resetRouteDetailIndex(controlAddr: Long, bAnimation: Boolean): Boolean
    private external fun saveScreenToBuffer(controlAddr: Long): Boolean
    private external fun scrPtToGeoPoint(controlAddr: Long, scrx: Int, scry: Int): String?
    private external fun set2DCarLogo(controlAddr: Long, type: Int): Int
    private external fun set3DCarLogoToMap(
        controlAddr: Long, filePath: String?,
        mtlFile: String?
    ): Boolean

    private external fun set3DCarToMap(controlAddr: Long, bitmapList: List<Bundle?>?): Boolean
    private external fun setACEParkViewMode(controlAddr: Long, viewMode: Int): Boolean
    private external fun setAnimationGlobalSwitch(controlAddr: Long, ifNeedAnimation: Boolean): Boolean
    private external fun setAutoLevelEnable(controlAddr: Long, enable: Boolean)
    private external fun setBarrageInfo(controlAddr: Long, bundle: Bundle?): Boolean
    private external fun setCarImageToMap(
        controlAddr: Long, imageWidth: Int, imageHeight: Int,
        imageBits: Int, imageBytes: ByteArray?, imageLen: Int
    ): Int

    /**
     * Overload called by innerSetCarLogoOffset with the normalized Bundle.
     */
    private external fun setCarLogoOffset(controlAddr: Long, bundle: Bundle?): Boolean
    private external fun setCarLogoVisible(controlAddr: Long, visible: Boolean): Boolean
    private external fun setCompassVisible(controlAddr: Long, show: Boolean)
    private external fun setDIYDataToMap(
        controlAddr: Long, type: Int, filePath: String?,
        configFileName: String?
    ): Boolean

    private external fun setDpiScale(controlAddr: Long, addr: Long, scale: Float)
    private external fun setDynamicEffects(controlAddr: Long, show: Boolean)
    private external fun setDynamicLayerShowKeys(controlAddr: Long, switchs: IntArray?): Boolean
    private external fun setDynamicWindowShowSize(
        controlAddr: Long, iVWidth: Int, iVHeight: Int,
        iHWidth: Int, iHHeight: Int, iLaneHeight: Int
    )

    private external fun setEndNodeIconVisible(controlAddr: Long, visible: Boolean)
    private external fun setEndNodeNameVisible(controlAddr: Long, visible: Boolean): Boolean
    private external fun setHdDataToMap(controlAddr: Long, bundle: Bundle?): Boolean
    private external fun setHighLightRoute(controlAddr: Long, type: Int, routeIdx: Int)
    private external fun setICarScreenMode(controlAddr: Long, screenMode: Int): Boolean
    private external fun setInterruptOverviewAutoZoom(controlAddr: Long, interrupt: Boolean): Boolean
    private external fun setLabelBreathing(controlAddr: Long, routeId: Int, isBreathing: Boolean)
    private external fun setLevel(controlAddr: Long, fLevel: Float): Boolean
    private external fun setLimitFrame(controlAddr: Long, fps: Int): Boolean
    private external fun setMGDataset(controlAddr: Long, dsIdx: Int, dataset: ArrayList<Bundle?>?)
    private external fun setMap2DLook(controlAddr: Long, isShow: Boolean)
    private external fun setMapClickInfo(controlAddr: Long, bClicked: Boolean): Boolean
    private external fun setMapForceSwitchStrategy(controlAddr: Long, isShow: Boolean): Boolean
    private external fun setMapFuncInfo(controlAddr: Long, mapElementType: Int, mapElementAttr: Bundle?)
    private external fun setMapFuncInfoFastRoute(
        controlAddr: Long, bShow: Boolean, iIndex: Int,
        iStartShapeIndex: Int, iEndShapeIndex: Int
    ): Boolean

    private external fun setMapFuncInfoMapClass(
        controlAddr: Long, mapClassType: Int,
        mapElementAttr: Bundle?
    ): Boolean

    private external fun setMapFuncInfoPartRouteZoom(
        controlAddr: Long, isShow: Boolean, version: Int,
        routeIdx: Int, avoidRouteSegIdx: Int
    ): Boolean

    private external fun setMapFuncTruckLimitInfo(
        controlAddr: Long, truckUgcArray: IntArray?,
        isShow: Boolean
    ): Boolean

    private external fun setMapFuncTruckUgcInfo(
        controlAddr: Long, truckUgcArray: IntArray?,
        isShow: Boolean
    ): Boolean

    private external fun setMapIndicatorMonitorMode(controlAddr: Long, mode: Int)
    private external fun setMapJamClickInfo(
        controlAddr: Long, bClicked: Boolean, jamIndex: Int,
        jamVer: Int, eventId: String?, routeMd5: String?
    ): Boolean

    private external fun setMapJamClickInfoToMap(controlAddr: Long, bundle: Bundle?): Boolean
    private external fun setMapPoiScene(controlAddr: Long, isShow: Boolean)
    private external fun setMapShowScreenRect(controlAddr: Long, left: Long, top: Long, right: Long, bottom: Long)
    private external fun setMapStatus(controlAddr: Long, bundle: Any?): Boolean
    private external fun setMapTrafficLightClickInfo(
        controlAddr: Long, bClicked: Boolean, lightId: String?,
        iid: Int
    ): Boolean

    private external fun setMinimapWinSize(controlAddr: Long, iWidth: Int, iHeight: Int): Boolean
    private external fun setNaviCarPos(controlAddr: Long): Boolean
    private external fun setNaviMapMode(controlAddr: Long, mapMode: Int): Boolean
    private external fun setNightMode(controlAddr: Long, isNightMode: Boolean): Boolean
    private external fun setOpenOneMapMode(controlAddr: Long, isOpen: Boolean)
    private external fun setPageStateToMap(controlAddr: Long, bundle: Bundle?)
    private external fun setPreFinishStatus(controlAddr: Long, preFinish: Boolean): Boolean
    private external fun setPreRoutePlanStatus(controlAddr: Long, bPreRoutePlanStatus: Boolean): Boolean
    private external fun setQuitMossPartZoom(controlAddr: Long, quit: Boolean): Boolean
    private external fun setRealGraphInfo(controlAddr: Long, bundle: Bundle?)
    private external fun setRedLineRender(controlAddr: Long, render: Boolean): Boolean
    private external fun setRouteDetailIndex(controlAddr: Long, index: Int): Boolean
    private external fun setRouteSearchStatus(controlAddr: Long, isHasNearbySearchResult: Boolean): Boolean
    private external fun setScreenShotParam(
        controlAddr: Long, type: Int, width: Int,
        height: Int, longtitude: Long, latitude: Long, inScale: Int
    ): Boolean

    private external fun setScreenShow(controlAddr: Long, bundleParams: Bundle?): Boolean
    private external fun setScreenState(controlAddr: Long, screenState: Int): Boolean
    private external fun setShowOneMap(controlAddr: Long, isShow: Boolean): Int
    private external fun setSimpleModeGuide(controlAddr: Long, isSimpleMode: Boolean): Boolean
    private external fun setSlightModeZoomToFullView(controlAddr: Long)
    private external fun setSlightScreenStatus(controlAddr: Long, type: Int): Boolean
    private external fun setStrategyVisible(controlAddr: Long, isSpeedyNavi: Boolean)
    private external fun setTLCruiseMode(controlAddr: Long, screenMode: Int): Boolean
    private external fun setUIViewBound(controlAddr: Long, bounds: ArrayList<Bundle?>?, delay: Int): Boolean
    private external fun showLayer(controlAddr: Long, layerType: Int, show: Boolean): Boolean
    private external fun showMGDataset(
        controlAddr: Long, key: Int, dsIdx: Int,
        ids: LongArray?, rIds: IntArray?
    )

    private external fun showMGDatasetBySid(
        controlAddr: Long, key: Int, dsIdx: Int,
        sids: Array<String?>?
    )

    private external fun showTrafficMap(controlAddr: Long, bShow: Boolean, bUseLock: Boolean)
    private external fun stopAllAnimation(controlAddr: Long): Boolean
    private external fun updateLayer(controlAddr: Long, layerType: Int): Boolean
    private external fun zoom(controlAddr: Long, fZoom: Float): Boolean
    private external fun zoomIn(controlAddr: Long): Boolean
    private external fun zoomMGDataset(
        controlAddr: Long, key: Int, dsIdx: Int, ids: LongArray?,
        extraTypes: IntArray?, minLevel: Int, maxLevel: Int
    )

    private external fun zoomMGDatasetBySid(
        controlAddr: Long, key: Int, dsIdx: Int, sids: Array<String?>?,
        extraTypes: IntArray?, minLevel: Int, maxLevel: Int
    )

    private external fun zoomOut(controlAddr: Long): Boolean
    private external fun zoomToBound(controlAddr: Long, bundle: Any?): Boolean
    private external fun zoomToFullView(controlAddr: Long, bundle: Any?)
    private external fun zoomToSlightNaviFullView(controlAddr: Long, bundleParam: Bundle?, flag: Boolean)
    /**
     * Public and without an engine address, so these two can be called directly and do not go
     * through the zero-address check used everywhere else.
     */
    external fun setDIYImageToMap(imageArray: List<Bundle?>?, index: IntArray?): Boolean
    external fun setMapFuncInfoMapStrategy(mapStrategyType: Int, mapElementAttr: Bundle?): Boolean
}
