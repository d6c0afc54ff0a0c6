/*
 * Exposes a navigation engine's native functions to Kotlin through pairs of members with the same
 * name: a public wrapper that takes only the call's own arguments, and an external function that
 * takes the engine address as an extra leading Long. Each wrapper reads jniEngineAddr, inherited
 * from JniInterface, and returns a fixed fallback such as false, null, 0, -1, -1F or 16 when that
 * address is zero. Otherwise it forwards its arguments, in order, to the native twin. Results come
 * back as return values or through caller-supplied Bundle, ArrayList and primitive arrays, which
 * the wrappers pass through without creating, clearing or checking them. The class holds no state
 * beyond the inherited address, and it enforces no order between calls.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.Rect
import android.os.Bundle

import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoModel
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.nplatform.comapi.basestruct.GeoPoint

import java.util.ArrayList

/**
 * The constructor only hands the address to JniInterface. The wrappers read jniEngineAddr on every
 * call rather than caching it, so each call checks the zero guard again against whatever the
 * property holds at that moment.
 */
class JNIGuidanceInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {

    /**
     * The empty deprecation message gives callers a compiler warning with no replacement hint. The
     * wrapper is still guarded and still forwards to its deprecated native twin.
     */
    @Deprecated("")
    fun setAvoidRouteMapStatus(status: Int): Boolean {
        // A zero address is treated as "no engine". Returning before the native call means a zero
        // handle never reaches the native side through this wrapper. Callers get false, which
        // looks the same as a native false.
        if (this.jniEngineAddr == 0L) {
            return false
        }
        // This call resolves to the external overload because of its extra leading Long, not back
        // to this wrapper. If a native signature ever matched a wrapper's parameter list, the call
        // would recurse instead of reaching native code.
        return setAvoidRouteMapStatus(this.jniEngineAddr, status)
    }

    /**
     * Returns false both when there is no engine and when the native side reports false. A caller
     * that needs to tell the two apart must check the address itself.
     */
    fun getAvoidInfo(unRouteIdx: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getAvoidInfo(this.jniEngineAddr, unRouteIdx)
    }

    /**
     * The null fallback lets callers treat "no engine" like "no tips". A non-null string comes
     * only from the native side.
     */
    fun getAvoidTips(unRouteIdx: Int): String? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getAvoidTips(this.jniEngineAddr, unRouteIdx)
    }

    /**
     * The fallback of -1 sits outside valid zero-based indices. bNeedTransfer lands in the native
     * parameter named isMapHasRoute because arguments bind by position, not by name.
     */
    fun getOffsetRouteIndex(unID: Int, bNeedTransfer: Boolean): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return getOffsetRouteIndex(this.jniEngineAddr, unID, bNeedTransfer)
    }

    /**
     * The wrapper's type argument is handed unchanged to the native parameter declared as
     * unRouteIdx. The value's meaning is decided on the native side, not by either name.
     */
    fun switch2AlternativeRoute(type: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return switch2AlternativeRoute(this.jniEngineAddr, type)
    }

    /**
     * The viaPoint Bundle goes to native untouched. With no engine it stays exactly as the caller
     * passed it, so callers should check the Boolean before reading it.
     */
    fun getViaPoint(index: Int, viaPoint: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getViaPoint(this.jniEngineAddr, index, viaPoint)
    }

    /**
     * The fallback of 0 makes a loop such as for (i in 0 until getViaCnt()) getViaPoint(i, b) run
     * zero times when there is no engine, instead of calling getViaPoint with indices native code
     * never issued.
     */
    fun getViaCnt(): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getViaCnt(this.jniEngineAddr)
    }

    /**
     * The list is not cleared here. Entries already in it survive both the no-engine path and,
     * unless native code clears it, a native call, so reuse a list only after emptying it.
     */
    fun getChargeStationBubbles(routeIndex: Int, list: ArrayList<Bundle>?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getChargeStationBubbles(this.jniEngineAddr, routeIndex, list)
    }

    /**
     * csUid and data are forwarded as they are, nulls included. Only the Boolean shows whether
     * data was filled.
     */
    fun getChargeStationById(routeIndex: Int, csUid: String?, data: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getChargeStationById(this.jniEngineAddr, routeIndex, csUid, data)
    }

    /**
     * Returns 0, not -1, without an engine, so "no engine" and "no charge stations" read the same
     * to a caller.
     */
    fun getChargeStationCount(routeIndex: Int): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getChargeStationCount(this.jniEngineAddr, routeIndex)
    }

    /**
     * Returns Unit, so a caller cannot tell a skipped call from a native call that added nothing.
     * The size of routeRects is the only signal.
     */
    fun getRouteBoundRect(routeRects: ArrayList<Bundle>?) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        getRouteBoundRect(this.jniEngineAddr, routeRects)
    }

    /**
     * The bundle is passed through untouched. On false, treat its contents as unchanged from what
     * the caller supplied.
     */
    fun getNaviRouteBound(bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getNaviRouteBound(this.jniEngineAddr, bundle)
    }

    /**
     * Deprecated with no replacement hint. The no-engine result of 0 differs from the -1 that
     * calcOtherRoute and calcOtherRouteNew use.
     */
    @Deprecated("")
    fun cancelFormOtherRoute(): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return cancelFormOtherRoute(this.jniEngineAddr)
    }

    /**
     * This method and its pause and stop siblings below share one contract: false without an
     * engine, otherwise the native Boolean. Only the native side decides which transitions are
     * accepted.
     */
    fun resumeRouteGuide(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return resumeRouteGuide(this.jniEngineAddr)
    }

    /**
     * The no-engine false matches resumeRouteGuide and pauseRouteGuide, so a caller stopping
     * guidance on shutdown sees false rather than an exception once the address is zero.
     */
    fun stopRouteGuide(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return stopRouteGuide(this.jniEngineAddr)
    }

    /**
     * Same guard and fallback as resumeRouteGuide. A pause issued with no engine is simply
     * dropped.
     */
    fun pauseRouteGuide(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return pauseRouteGuide(this.jniEngineAddr)
    }

    /**
     * The value is a Long and comes back as 0L without an engine. It is the same width that
     * setVoiceMode takes as diyMode, so a value can be read here and written back without
     * narrowing.
     */
    fun getVoiceModeValue(voiceMode: Int): Long {
        if (this.jniEngineAddr == 0L) {
            return 0L
        }
        return getVoiceModeValue(this.jniEngineAddr, voiceMode)
    }

    /**
     * Unit return, so a call with no engine is dropped silently. voiceMode is passed as the native
     * id argument and diyMode as mode.
     */
    fun setVoiceMode(voiceMode: Int, diyMode: Long) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setVoiceMode(this.jniEngineAddr, voiceMode, diyMode)
    }

    /**
     * The fallback of 0 means any loop over voice-mode bits does nothing when no engine is
     * attached.
     */
    fun getVoiceModeBitCount(): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getVoiceModeBitCount(this.jniEngineAddr)
    }

    /**
     * A silent no-op without an engine. bOpen is forwarded as the native isOpen.
     */
    fun setRouteSpec(bOpen: Boolean) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setRouteSpec(this.jniEngineAddr, bOpen)
    }

    /**
     * netmode is forwarded unchanged as calcNetMode. No range check happens on this side.
     */
    fun setCalcRouteNetMode(netmode: Int) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setCalcRouteNetMode(this.jniEngineAddr, netmode)
    }

    /**
     * Takes no arguments beyond the address. Returns false either when there is no engine or when
     * native code rejects the call.
     */
    fun setStartVDRFailed(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setStartVDRFailed(this.jniEngineAddr)
    }

    /**
     * The RoutePlanNode list is passed by reference to native code. The wrapper neither copies nor
     * validates it, so null or empty lists reach the native side as they are.
     */
    fun setDestsPosNav(arry: ArrayList<RoutePlanNode>?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setDestsPosNav(this.jniEngineAddr, arry)
    }

    /**
     * false without an engine, otherwise whatever native reports for clearing the future route.
     */
    fun clearFutureRoute(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return clearFutureRoute(this.jniEngineAddr)
    }

    /**
     * The fallback of -1L sits outside any real distance, so 0 from here can only come from the
     * native side.
     */
    fun getCurrentRouteDrvieDistance(): Long {
        if (this.jniEngineAddr == 0L) {
            return -1L
        }
        return getCurrentRouteDrvieDistance(this.jniEngineAddr)
    }

    /**
     * Silent when there is no engine. enable is forwarded as the native on flag.
     */
    fun setHUDEnabled(enable: Boolean) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setHUDEnabled(this.jniEngineAddr, enable)
    }

    /**
     * null is the no-engine result. A non-null stamp comes only from the native side.
     */
    fun getTruckSDKYawStamp(): String? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getTruckSDKYawStamp(this.jniEngineAddr)
    }

    /**
     * vehicle is passed into the native parameter named mode. Only position ties the two together.
     */
    fun setTripMode(vehicle: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setTripMode(this.jniEngineAddr, vehicle)
    }

    /**
     * null when there is no engine. roadType is forwarded as the native type.
     */
    fun getTunnelDataForVdr(roadType: Int): String? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getTunnelDataForVdr(this.jniEngineAddr, roadType)
    }

    /**
     * Seven arguments are forwarded strictly by position. from, entry and subTypeBybaseline fill
     * the native slots declared as lCalcRouteIndex, lVehicle and lSrcBaseLine, so reorder both
     * signatures together or values land in the wrong slots.
     */
    fun calcSpecPoiRouteInfo(
        array: ArrayList<RoutePlanNode>?,
        unPreference: Int,
        from: Int,
        entry: Int,
        subTypeBybaseline: Int,
        clMapUrlParams: String?,
        data: Bundle?
    ): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        // The argument order here must mirror the external declaration exactly. The data Bundle is
        // last and receives whatever native code writes.
        return calcSpecPoiRouteInfo(
            this.jniEngineAddr,
            array,
            unPreference,
            from,
            entry,
            subTypeBybaseline,
            clMapUrlParams,
            data
        )
    }

    /**
     * poiList is handed over unmodified. Native may append to it, and without an engine it is left
     * alone.
     */
    fun getDataMiningPoiArray(poiList: ArrayList<Bundle>?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getDataMiningPoiArray(this.jniEngineAddr, poiList)
    }

    /**
     * bduss is forwarded as clBduss, null included. The Boolean reports only whether native
     * accepted the request.
     */
    fun triggerDataMiningPoiReq(bduss: String?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return triggerDataMiningPoiReq(this.jniEngineAddr, bduss)
    }

    /**
     * -1 marks "no engine". Other values are native results that this wrapper does not interpret.
     */
    fun calcOtherRoute(routeCnt: Int, isOtherRoute: Int): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return calcOtherRoute(this.jniEngineAddr, routeCnt, isOtherRoute)
    }

    /**
     * false without an engine, otherwise the native result of clearing the route buffer.
     */
    fun clearRouteBuffer(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return clearRouteBuffer(this.jniEngineAddr)
    }

    /**
     * The literal 0 widens to Long because of the declared return type. 0 is therefore also what a
     * caller sees when the engine is missing.
     */
    fun getCurRoutePlanInstanceID(): Long {
        return if (jniEngineAddr == 0L) 0 else getCurRoutePlanInstanceID(jniEngineAddr)
    }

    /**
     * uniqueId becomes the native id argument. bundleOut is passed through for native code to use.
     */
    fun getAttentionResult(uniqueId: Int, bundleOut: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else getAttentionResult(
            jniEngineAddr,
            uniqueId,
            bundleOut
        )
    }

    /**
     * Despite its is-prefix this returns a String?, with null when there is no engine, so callers
     * cannot treat it as a Boolean.
     */
    fun isRouteGuideCloud(): String? {
        return if (jniEngineAddr == 0L) null else isRouteGuideCloud(jniEngineAddr)
    }

    /**
     * -1 on no engine keeps it apart from route index 0.
     */
    fun getSelectRouteIdx(): Int {
        return if (jniEngineAddr == 0L) -1 else getSelectRouteIdx(jniEngineAddr)
    }

    /**
     * The single-line guard returns Unit. type is passed into the native parameter named
     * isVertical.
     */
    fun zoomToFullView(type: Int) {
        if (jniEngineAddr == 0L)return
        zoomToFullView(jniEngineAddr, type)
    }

    /**
     * level is forwarded as mapLevel. false means either no engine or a native refusal.
     */
    fun setUserMapScale(level: Int): Boolean {
        return if (jniEngineAddr == 0L) false else setUserMapScale(jniEngineAddr, level)
    }

    /**
     * The return type is inferred as String? from the null branch and the native String?.
     * getETAInCarPage on the next line follows the same shape, with etaTime passed as
     * remainTimeInSec.
     */
    fun getDistanceInCarPage(distance: Int)=if(jniEngineAddr==0L) null else getDistanceInCarPage(jniEngineAddr,distance)
    fun getETAInCarPage(etaTime:Int)=if(jniEngineAddr==0L)null else getETAInCarPage(jniEngineAddr,etaTime)
    /**
     * This line and the two below share one inferred contract: Boolean, false without an engine,
     * and the sensor Bundle passed through unchanged.
     */
    fun setAcceleration(bundle: Bundle?) = if(jniEngineAddr==0L)false else setAcceleration(jniEngineAddr,bundle)
    fun setMagnetism(bundle: Bundle?) = if(jniEngineAddr==0L)false else setMagnetism(jniEngineAddr,bundle)
    fun setUncalMagnetism(bundle: Bundle?) = if(jniEngineAddr==0L)false else setUncalMagnetism(jniEngineAddr,bundle)
    /**
     * The six doubles must keep this order, acceleration x, y, z then heading, pitch, roll,
     * because the native declaration binds them by position. The no-engine path is silent.
     */
    fun updateSensor(accx:Double,accy:Double,accz:Double,heading:Double,pitch:Double,roll:Double){if(jniEngineAddr==0L)return
        updateSensor(jniEngineAddr,accx,accy,accz,heading,pitch,roll)
    }

    /**
     * A null nmea string is forwarded as is. Nothing is parsed on this side.
     */
    fun updateNmea(nmea: String?){if(jniEngineAddr==0L)return
        updateNmea(jniEngineAddr,nmea)
    }

    /**
     * An inferred Boolean. b becomes the native isStart flag.
     */
    fun setViewSegmentStatus(b: Boolean)=if(jniEngineAddr==0L)false else setViewSegmentStatus(jniEngineAddr,b)
    /**
     * clbduss and bNormal are forwarded in order. The result is false without an engine.
     */
    fun updateSpecVoiceText(clbduss: String?, bNormal: Boolean) = if(jniEngineAddr==0L)false else updateSpecVoiceText(jniEngineAddr,clbduss,bNormal)
    /**
     * The pbData Bundle travels through unchanged for native code to fill or read.
     */
    fun getRawPBStream(data: Bundle?) = if(jniEngineAddr==0L)false else getRawPBStream(jniEngineAddr,data)
    /**
     * This line and stopDrivingCar below return an inferred Boolean, with false when there is no
     * engine.
     */
    fun startDrivingCar()=if(jniEngineAddr==0L)false else startDrivingCar(jniEngineAddr)
    fun stopDrivingCar()=if(jniEngineAddr==0L)false else stopDrivingCar(jniEngineAddr)
    /**
     * The closing brace sits on the next line, but this is still a Unit no-op when the address is
     * zero. speed goes to the native lSpeed.
     */
    fun setRouteDemoSpeed(speed: Int){if(jniEngineAddr==0L)return
    setRouteDemoSpeed(jniEngineAddr,speed)}
    /**
     * An inferred Boolean that only triggers the native side. false without an engine.
     */
    fun manualPlaySound() =if(jniEngineAddr==0L)false else manualPlaySound(jniEngineAddr)
    /**
     * The data Bundle is passed through. The return type is inferred as Boolean.
     */
    fun getMapVehiclePos(data: Bundle?)=if(jniEngineAddr==0L)false else getMapVehiclePos(jniEngineAddr,data)
    /**
     * An inferred Boolean. unRouteIdx is forwarded unchanged.
     */
    fun selectRoute(unRouteIdx: Int) = if(jniEngineAddr==0L)false else selectRoute(jniEngineAddr,unRouteIdx)
    /**
     * The -1 fallback matches selectRouteWithMrsl, so both selection-by-key calls share one
     * no-engine value.
     */
    fun selectRouteWithMd5(md5: String?): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return selectRouteWithMd5(this.jniEngineAddr, md5)
    }
    /**
     * Returns 0 without an engine, while getValidRouteCnt returns -1. Code that switches between
     * the two counts must handle both sentinels.
     */
    fun getRouteCnt(): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getRouteCnt(this.jniEngineAddr)
    }
    /**
     * The external with the same name is public, so a caller can also pass an address straight to
     * it. Only this wrapper applies the zero check.
     */
    fun setTracfficLightSwitch(data: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else setTracfficLightSwitch(jniEngineAddr, data)
    }

    /**
     * false when there is no engine, otherwise the native answer.
     */
    fun getIsCrossRoadGreenWave(): Boolean {
        return if (jniEngineAddr == 0L) false else getIsCrossRoadGreenWave(jniEngineAddr)
    }

    /**
     * The bundle is passed through untouched. Read it only after a true result.
     */
    fun getRoadConditionAndJamInfo(bundle: Bundle?):Boolean {
        return if (jniEngineAddr == 0L) false else getRoadConditionAndJamInfo(jniEngineAddr,bundle)
    }

    /**
     * Same pattern as getRoadConditionAndJamInfo: false without an engine, with the bundle left as
     * supplied.
     */
    fun getRemainRouteInfo(bundle: Bundle?):Boolean {
        return if (jniEngineAddr == 0L) false else getRemainRouteInfo(jniEngineAddr,bundle)
    }

    /**
     * The IntArray is forwarded for native code to use. Its length is never checked here.
     */
    fun getDestsRemained(remianed: IntArray?): Boolean {
        return if (jniEngineAddr == 0L) false else getDestsRemained(jniEngineAddr, remianed)
    }

    /**
     * Returns 0, not -1, without an engine. The Bundle is forwarded as the native ioRouteInfo.
     */
    fun getRouteInfo(unRouteIdx: Int, bundle: Bundle?): Int {
        return if (jniEngineAddr == 0L) 0 else getRouteInfo(jniEngineAddr, unRouteIdx, bundle)
    }

    /**
     * -1F cannot be a real speed, so callers can tell a missing engine apart from standing still
     * at 0F.
     */
    fun getCurAdjustedGPSSpeed(): Float {
        return if (jniEngineAddr == 0L) -1F else getCurAdjustedGPSSpeed(jniEngineAddr)
    }
    /**
     * -1F marks "no engine", so real progress values, whatever their range, never collide with it.
     */
    fun getCarProgress(): Float {
        return if (jniEngineAddr == 0L) -1F else getCarProgress(jniEngineAddr)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getViaListRemainInfo(bundle: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else getViaListRemainInfo(jniEngineAddr, bundle)
    }
    /**
     * cityId fills the native cityCode slot and timeStamp is forwarded as a string unchanged.
     */
    fun updateCloudTrafficInfo(cityId: Int, timeStamp: String?): Boolean {
        return if (jniEngineAddr == 0L) false else updateCloudTrafficInfo(
            jniEngineAddr,
            cityId,
            timeStamp
        )
    }
    /**
     * data is passed through for native code. false when there is no engine.
     */
    fun getCurRoadName(data: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else getCurRoadName(jniEngineAddr, data)
    }
    /**
     * Unlike the Bundle-filling getters, this one returns a new list reference from native code,
     * or null with no engine.
     */
    fun getRoadCondition(): List<Bundle>? {
        return if (jniEngineAddr == 0L) null else getRoadCondition(jniEngineAddr)
    }
    /**
     * The bundle is forwarded to the native outData parameter. false without an engine.
     */
    fun getConcernRoadData(bundle: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else getConcernRoadData(jniEngineAddr, bundle)
    }
    /**
     * Returns a native-built list, or null when there is no engine.
     */
    fun getCityPavementUgc(): List<Bundle>? {
        return if (jniEngineAddr == 0L) null else getCityPavementUgc(jniEngineAddr)
    }
    /**
     * nId is forwarded as the native markId. bundle is passed through.
     */
    fun getUgcInfoById(nId: Long, bundle: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) false else getUgcInfoById(jniEngineAddr, nId, bundle)
    }
    /**
     * carsType is forwarded into the native parameter named mapEntryType. data receives the
     * result.
     */
    fun getRoutePlanResultMapProtoBuf(data: Bundle?, carsType: Int): Boolean {
        return if (jniEngineAddr == 0L) false else getRoutePlanResultMapProtoBuf(
            jniEngineAddr,
            data,
            carsType
        )
    }

    /**
     * Twelve values are forwarded by position. The native declaration names them differently, for
     * example bearing as orientation and accuracy as vacc, so any reordering must be made in both
     * lists together.
     */
    fun triggerGPSDataChange(
        longtitude: Int, latitude: Int, speed: Float,
        bearing: Float, accuracy: Float, altitude: Float,
        satellitesNum: Int, wifiFlag: Int, time: Long,
        coordinateType: Int, gpsType: Int, jsonData: String?
    ): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else triggerGPSDataChange(
            jniEngineAddr, longtitude, latitude, speed,
            bearing, accuracy, altitude,
            satellitesNum, wifiFlag, time,
            coordinateType, gpsType, jsonData
        )

    }

    /**
     * Same order as triggerGPSDataChange minus the last three values, coordinateType, gpsType and
     * jsonData, which this variant does not carry.
     */
    fun triggerGPSDataChangeGCJ(
        longtitude: Int, latitude: Int, speed: Float,
        bearing: Float, accuracy: Float, altitude: Float,
        satellitesNum: Int, wifiFlag: Int, time: Long
    ): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else triggerGPSDataChangeGCJ(
            jniEngineAddr, longtitude, latitude, speed,
            bearing, accuracy, altitude,
            satellitesNum, wifiFlag, time
        )
    }

    /**
     * Note that altitude comes third here, while triggerGPSDataChange takes it after bearing and
     * accuracy. Callers moving between the two must reorder their arguments.
     */
    fun triggerStartLocationData(longtitude: Int, latitude: Int, altitude: Float,
                                 speed: Float, bearing: Float, accuracy: Float,
                                 locType: Int, isIndoor: Int, time: Long, jsonStr:String?): Boolean {
        return if(jniEngineAddr==0L)false else triggerStartLocationData(jniEngineAddr,longtitude, latitude, altitude,
            speed, bearing, accuracy,
            locType,isIndoor,time,jsonStr)
    }

    /**
     * Mirrors triggerStartLocationData argument for argument, and calls the GCJ native instead.
     */
    fun triggerStartLocationDataGCJ(longtitude: Int, latitude: Int,
                                    altitude: Float,
                                    speed: Float, bearing: Float, accuracy: Float,
                                    locType: Int, isIndoor: Int,
                                    time: Long, jsonStr: String?): Boolean {
        return if(jniEngineAddr==0L)false else triggerStartLocationDataGCJ(jniEngineAddr,longtitude, latitude, altitude,
            speed, bearing, accuracy,
            locType,isIndoor,time,jsonStr)
    }

    /**
     * The condition is inverted compared with its neighbours, but the outcome is the same: native
     * runs only for a non-zero address, otherwise false.
     */
    fun triggerStartSensorData(x: Float, y: Float, z: Float): Boolean {
        return if (jniEngineAddr != 0L) {
            triggerStartSensorData(
                jniEngineAddr,
                x, y, z
            )
        } else {
            false
        }
    }

    /**
     * fPressureValue is forwarded as is. false when there is no engine.
     */
    fun triggerPressureChange(fPressureValue:Float): Boolean {
        return if(jniEngineAddr == 0L) {
            false
        }else{
            triggerPressureChange(jniEngineAddr,fPressureValue)
        }
    }

    /**
     * Same shape as triggerStartSensorData with an extra sensorType, which is passed as the native
     * sensor_type.
     */
    fun triggerRecordSensorData(x: Float, y: Float, z: Float, sensorType: Int): Boolean {
        return if(jniEngineAddr == 0L) {
            false
        }else{
            triggerRecordSensorData(jniEngineAddr,x,y,z,sensorType)
        }
    }

    /**
     * locMod is forwarded as locateMode. false means no engine or a native refusal.
     */
    fun setLocateMode(locMod: Int): Boolean {
        return if(jniEngineAddr == 0L) {
            false
        }else{
            setLocateMode(jniEngineAddr,locMod)
        }
    }

    /**
     * Returns 0 when there is no engine, so 0 is ambiguous to callers.
     */
    fun getLocateMode(): Int {
        return if(jniEngineAddr == 0L) {
            0
        }else{
            getLocateMode(jniEngineAddr)
        }
    }

    /**
     * A silent no-op when the address is zero. eGPSStatus is forwarded unchanged.
     */
    fun triggerGPSStatus(eGPSStatus:Int){
        if(jniEngineAddr == 0L)
            return
        triggerGPSStatus(jniEngineAddr,eGPSStatus)
    }

    /**
     * The no-engine result is 16 rather than 0 or -1, and setStartPosNavComeFrom uses the same
     * value. Callers comparing against 0 will not read a missing engine as success.
     */
    fun setStartPosNav(start: RoutePlanNode?): Int {
        return if (jniEngineAddr == 0L) 16 else setStartPosNav(jniEngineAddr, start)
    }

    /**
     * data is passed through. false without an engine.
     */
    fun getHUDData(data: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else {
            getHUDData(jniEngineAddr, data)
        }
    }

    /**
     * Delegates to the two-argument overload with mustCopyData = false. That overload performs the
     * zero check, so this one needs none of its own.
     */
    fun getMatchResultForVDR(bundle: Bundle?): Int {
        return getMatchResultForVDR(bundle, false)
    }

    /**
     * The bundle is forwarded untouched. false when there is no engine.
     */
    fun setCruiseSetting(bundle: Bundle?): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else {
            setCruiseSetting(jniEngineAddr, bundle)
        }
    }

    /**
     * Unit return. With no engine the download setting is not applied and nothing reports it.
     */
    fun enableExpandmapDownload(bOpen: Boolean) {
        if (jniEngineAddr == 0L) {
            return
        }
        enableExpandmapDownload(jniEngineAddr, bOpen)
    }


    /**
     * null both without an engine and when native code returns no image. imgPath and flag are
     * forwarded as they are.
     */
    fun getRasterExpandMapImage(imgPath: String?, flag: Int): ByteArray? {
        return if (jniEngineAddr == 0L) {
            null
        } else getRasterExpandMapImage(
            jniEngineAddr,
            imgPath, flag
        )
    }


    /**
     * Both strings go to native code in order. null is the no-engine result.
     */
    fun getRoutePlanSessionIDAndMrsl(clSessionID: String?, strMrsl:String?):String?{
        return if(jniEngineAddr==0L) null else getRoutePlanSessionIDAndMrsl(jniEngineAddr,clSessionID,strMrsl)
    }

    /**
     * Returns 0 without an engine. The bundle is passed through.
     */
    fun getRouteSessionIDAndMrsl(bundle:Bundle?):Int {
        return if(jniEngineAddr==0L) 0 else getRouteSessionIDAndMrsl(jniEngineAddr,bundle)
    }

    /**
     * null when there is no engine.
     */
    fun getNextTurnPoint():String? {
        return if(jniEngineAddr==0L) null else getNextTurnPoint(jniEngineAddr)
    }

    /**
     * null when there is no engine, otherwise the native text.
     */
    fun getRoadEventText():String? {
        return if(jniEngineAddr==0L) null else getRoadEventText(jniEngineAddr)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getEndPageReportResult(bundle:Bundle?):Boolean {
        return if(jniEngineAddr==0L) {
            false
        }else getEndPageReportResult(jniEngineAddr,bundle)
    }

    /**
     * taskId, isUseSpecVoice and sampleRate map in order onto specialVoiceUrl, caseEngineStyle and
     * nRate in the native declaration.
     */
    fun setSpecVoiceTaskIdWithSampleRate(taskId: String?, isUseSpecVoice: Boolean, sampleRate: Int):Boolean {
        return if(jniEngineAddr==0L) {
            false
        }else setSpecVoiceTaskIdWithSampleRate(jniEngineAddr,taskId,isUseSpecVoice,sampleRate)
    }

    /**
     * The Bundle parameter is non-null here and in the native declaration, so a null cannot be
     * passed in.
     */
    fun getSmartHighwayData(data:Bundle):Boolean {
        return if(jniEngineAddr==0L) {
            false
        }else getSmartHighwayData(jniEngineAddr,data)
    }

    /**
     * isBackground is an Int, not a Boolean. It is forwarded unchanged as the native bg.
     */
    fun setIsChangeBackground(isBackground:Int){
        if(jniEngineAddr==0L) return
        setIsChangeBackground(jniEngineAddr,isBackground)
    }

    /**
     * The start node, destination list, enComFrom and outBundle are forwarded in order. false
     * without an engine.
     */
    fun meetingPreloadRoute(start: RoutePlanNode?, array: ArrayList<RoutePlanNode>?, enComFrom:Int,outBundle:Bundle?):Boolean {
        return if(jniEngineAddr==0L) {
            false
        }else meetingPreloadRoute(jniEngineAddr,start,array,enComFrom,outBundle)
    }

    /**
     * The bundle must be non-null here, while the native parameter accepts null.
     */
    fun getLLMParamData(isBase:Boolean,bundle:Bundle):Boolean {
        return if(jniEngineAddr==0L) {
            false
        }else getLLMParamData(jniEngineAddr,isBase,bundle)
    }

    /**
     * The external of the same name is public, so it can be called directly with an address and no
     * zero check.
     */
    fun getLeftRoadEventForYaw():List<Bundle>? {
        return if(jniEngineAddr==0L) {
            null
        }else getLeftRoadEventForYaw(jniEngineAddr)
    }

    /**
     * null when there is no engine.
     */
    fun getLastGuideBroadcast():String? {
        return if(jniEngineAddr==0L) {
            null
        }else getLastGuideBroadcast(jniEngineAddr)
    }

    /**
     * Returns 0 when there is no engine.
     */
    fun getNewEnergyType():Int {
        return if(jniEngineAddr==0L) {
            0
        }else getNewEnergyType(jniEngineAddr)
    }

    /**
     * type is forwarded unchanged. false without an engine.
     */
    fun setHUDRouteGuideType(type: Int):Boolean {
        return if(jniEngineAddr==0L) false else setHUDRouteGuideType(jniEngineAddr,type)
    }

    /**
     * false is returned both when there is no engine and when native reports the route offline.
     */
    fun isCurDriveRouteOnline():Boolean {
        return if(jniEngineAddr==0L) false else isCurDriveRouteOnline(jniEngineAddr)
    }

    /**
     * data is passed through.
     */
    fun getDirectBoardInfo(data:Bundle?):Boolean {
        return if(jniEngineAddr==0L) false else getDirectBoardInfo(jniEngineAddr,data)
    }

    /**
     * 0.0 is the no-engine result, which is also a valid angle.
     */
    fun getCarRotateAngle():Double {
        return if(jniEngineAddr==0L) 0.0 else getCarRotateAngle(jniEngineAddr)
    }

    /**
     * false without an engine, otherwise the native answer.
     */
    fun isCurScreenDark():Boolean {
        return if(jniEngineAddr==0L) false else isCurScreenDark(jniEngineAddr)
    }

    /**
     * null when there is no engine.
     */
    fun getNearestGPVoice():String? {
        return if(jniEngineAddr==0L) null else getNearestGPVoice(jniEngineAddr)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getVehicleInfo(bundle:Bundle?):Boolean {
        return if(jniEngineAddr==0L) false else getVehicleInfo(jniEngineAddr,bundle)
    }

    /**
     * The if/else with return has the same effect as the plain guard used elsewhere. Each speak
     * setter below follows it.
     */
    fun setStraightSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setStraightSpeak(jniEngineAddr,bOpen)
    }

    fun setStraightDirectSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setStraightDirectSpeak(jniEngineAddr,bOpen)
    }

    /**
     * type is forwarded unchanged. The call is silently skipped without an engine.
     */
    fun setInCarLaneGuide(type:Int) {
        if(jniEngineAddr==0L) return else setInCarLaneGuide(jniEngineAddr,type)
    }

    /**
     * Same pattern as setInCarLaneGuide.
     */
    fun setExitCarLaneGuide(type:Int) {
        if(jniEngineAddr==0L) return else setExitCarLaneGuide(jniEngineAddr,type)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setOverspeedSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setOverspeedSpeak(jniEngineAddr,bOpen)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setElecCameraSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setElecCameraSpeak(jniEngineAddr,bOpen)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setOtherCameraSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setOtherCameraSpeak(jniEngineAddr,bOpen)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setSaftyDriveSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setSaftyDriveSpeak(jniEngineAddr,bOpen)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setRoadConditionSpeak(bOpen:Boolean) {
        if(jniEngineAddr==0L) return else setRoadConditionSpeak(jniEngineAddr,bOpen)
    }

    /**
     * Despite its b-prefixed name, bOpen is an Int, and it is forwarded as an Int. Unlike the
     * speak setters above, this one returns a Boolean.
     */
    fun setNaviCalcResultSpeak(bOpen:Int):Boolean {
        return if(jniEngineAddr==0L) false else setNaviCalcResultSpeak(jniEngineAddr,bOpen)
    }

    /**
     * null when there is no engine.
     */
    fun getABTestData():String? {
        return if(jniEngineAddr==0L) null else getABTestData(jniEngineAddr)
    }

    /**
     * The GeoPoint start and list are forwarded unchanged. false without an engine.
     */
    fun isExistLocalRPData(start:GeoPoint?,array:ArrayList<GeoPoint>?):Boolean {
        return if(jniEngineAddr==0L) false else isExistLocalRPData(jniEngineAddr,start,array)
    }

    /**
     * The inferred return is Long, with 0L without an engine. uidCodecEncode below returns
     * String?, with null without an engine.
     */
    fun uidCodecDecode(code:String?) = if(jniEngineAddr==0L) 0L else uidCodecDecode(jniEngineAddr,code)

    fun uidCodecEncode(code:Long) = if(jniEngineAddr==0L) null else uidCodecEncode(jniEngineAddr,code)

    /**
     * vehicle becomes the native option argument. doAnim becomes animation.
     */
    fun setRouteAnimation(vehicle:Int,doAnim:Boolean):Boolean {
        return if(jniEngineAddr==0L) false else setRouteAnimation(jniEngineAddr,vehicle,doAnim)
    }

    /**
     * outX and outY are forwarded for native code to use. Their lengths are not checked.
     */
    fun getCarPoint(outX:IntArray?,outY:IntArray?) = if(jniEngineAddr==0L) false else getCarPoint(jniEngineAddr,outX,outY)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun setGravity(bundle:Bundle?) = if(jniEngineAddr==0L) false else setGravity(jniEngineAddr,bundle)

    /**
     * This line and stopRouteCruise below return an inferred Boolean, false when there is no
     * engine.
     */
    fun startRouteCruise() = if(jniEngineAddr==0L) false else startRouteCruise(jniEngineAddr)

    fun stopRouteCruise() = if(jniEngineAddr==0L) false else stopRouteCruise(jniEngineAddr)

    /**
     * A silent no-op when the address is zero.
     */
    fun setMapLoggerOpen(isOpen:Boolean){if(jniEngineAddr==0L)return
        setMapLoggerOpen(jniEngineAddr,isOpen)
    }

    /**
     * An inferred Boolean. false when there is no engine.
     */
    fun setTTSPlayEnd() = if(jniEngineAddr==0L) false else setTTSPlayEnd(jniEngineAddr)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getGuideEndReportResult(bundle:Bundle?) = if(jniEngineAddr==0L) false else getGuideEndReportResult(jniEngineAddr,bundle)

    /**
     * A silent no-op when the address is zero. roadLoc is forwarded as startLocStr.
     */
    fun setStartPosLocInfo(roadLoc:String?){if(jniEngineAddr==0L)return
        setStartPosLocInfo(jniEngineAddr,roadLoc)
    }

    /**
     * Six values go to native in order. null when there is no engine.
     */
    fun calcRouteUrlForWisdomTravel(start:RoutePlanNode?,end:ArrayList<RoutePlanNode>?,carPA:String?,carNum:String?,preference:Int,timestamp:Long):String? {
        return if(jniEngineAddr==0L) null else calcRouteUrlForWisdomTravel(jniEngineAddr,start,end,carPA,carNum,preference,timestamp)
    }

    /**
     * pblength is forwarded into the native parameter named enumVehicle. Only position ties the
     * two together.
     */
    fun getRouteInfoForWisdomTravel(pbdata:Bundle?,pblength:Int):ArrayList<Bundle>? {
        return if(jniEngineAddr==0L) null else getRouteInfoForWisdomTravel(jniEngineAddr,pbdata,pblength)
    }

    /**
     * An inferred Boolean. b becomes the native a.
     */
    fun setIsMMPlus(b:Boolean) = if(jniEngineAddr==0L) false else setIsMMPlus(jniEngineAddr,b)

    /**
     * addDist and status map onto shouldAddDistance and nextMinDistance by position.
     */
    fun setRasterExpandMapInfoStatus(addDist:Int,status:Int) = if(jniEngineAddr==0L) false else setRasterExpandMapInfoStatus(jniEngineAddr,addDist,status)

    /**
     * data is passed through. false without an engine.
     */
    fun getRasterExpandMapInfo(data:Bundle?) = if(jniEngineAddr==0L) false else getRasterExpandMapInfo(jniEngineAddr,data)

    /**
     * Same pattern as getRasterExpandMapInfo.
     */
    fun getVectorExpandMapInfo(data:Bundle?) = if(jniEngineAddr==0L) false else getVectorExpandMapInfo(jniEngineAddr,data)

    /**
     * data is passed through. false without an engine.
     */
    fun getHdMapData(data:Bundle?) = if(jniEngineAddr==0L) false else getHdMapData(jniEngineAddr,data)

    /**
     * Both doubles are forwarded in order. false without an engine.
     */
    fun triggerSensorAngle(fTrueHeading:Double,fHeadingAccuracy:Double) = if(jniEngineAddr==0L) false else triggerSensorAngle(jniEngineAddr,fTrueHeading,fHeadingAccuracy)

    /**
     * The semicolon puts guard and call on one line. With no engine nothing is spoken or set.
     */
    fun setSpeedCameraSpeak(bOpen:Boolean){if(jniEngineAddr==0L)return;setSpeedCameraSpeak(jniEngineAddr,bOpen)}

    /**
     * The positive check, != 0L, gives the same outcome as the usual early return.
     */
    fun setFullViewState(b:Boolean){if(jniEngineAddr!=0L)setFullViewState(jniEngineAddr,b)}

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getDestRecommendPoi(bundle:Bundle?) = if(jniEngineAddr==0L) false else getDestRecommendPoi(jniEngineAddr,bundle)

    /**
     * Both values are forwarded. false without an engine.
     */
    fun isBuildRouteReady(bWholeData:Boolean,mrslstr:String?)=if(jniEngineAddr==0L) false else isBuildRouteReady(jniEngineAddr,bWholeData,mrslstr)

    /**
     * The -1 fallback matches selectRouteWithMd5.
     */
    fun selectRouteWithMrsl(mrsl:String?)=if(jniEngineAddr==0L) -1 else selectRouteWithMrsl(jniEngineAddr,mrsl)

    fun getAssistRemainDist(bundle:Bundle?)=if(jniEngineAddr==0L) false else getAssistRemainDist(jniEngineAddr,bundle)

    /**
     * -1 when there is no engine, keeping it apart from a real count of 0.
     */
    fun getCurrentRouteGPCnt() =if(jniEngineAddr==0L) -1 else getCurrentRouteGPCnt(jniEngineAddr)

    /**
     * -1 when there is no engine, while getRouteCnt returns 0 for the same case.
     */
    fun getValidRouteCnt() =if(jniEngineAddr==0L) -1 else getValidRouteCnt(jniEngineAddr)

    /**
     * reqType, action and bundle are forwarded in order. false without an engine.
     */
    fun setInfoInUniform(reqType:Int,action:Int,bundle:Bundle?)=if(jniEngineAddr==0L) false else setInfoInUniform(jniEngineAddr,reqType,action,bundle)

    /**
     * type, subType and bundle fill the native slots declared as iRouteIndex, type and resList, by
     * position.
     */
    fun getRouteInfoInUniform(type:Int,subType:Int,bundle:Bundle?)=if(jniEngineAddr==0L) false else getRouteInfoInUniform(jniEngineAddr,type,subType,bundle)

    /**
     * type is forwarded unchanged. false without an engine.
     */
    fun activeTriggerRoadConditionUpdate(type:Int)=if(jniEngineAddr==0L) false else activeTriggerRoadConditionUpdate(jniEngineAddr,type)

    /**
     * pstLabelDis is handed over as an array reference. Its length is not checked here.
     */
    fun setFuncConfigParams(isCloseInstant:Boolean,pstLabelDis:IntArray?,lastMile:Int)=if(jniEngineAddr==0L) false else setFuncConfigParams(jniEngineAddr,isCloseInstant,pstLabelDis,lastMile)

    /**
     * An inferred String?. null when there is no engine.
     */
    fun getXDRoadInfo() = if(jniEngineAddr==0L) null else getXDRoadInfo(jniEngineAddr)

    /**
     * null both when there is no engine and when native returns no data.
     */
    fun getHighPrecisionDataArray():ByteArray?{
        return if(jniEngineAddr==0L) null else getHighPrecisionDataArray(jniEngineAddr)
    }

    /**
     * The native version returns an Int that this wrapper discards, so callers get no status back.
     */
    fun setSupportHighPrecision(versionCode:String) {if (jniEngineAddr == 0L)return; setSupportHighPrecision(jniEngineAddr,versionCode);}

    /**
     * -1 when there is no engine. nodeList is passed through.
     */
    fun getRouteNodeIsPassList(nodeList:ArrayList<Bundle>?) = if(jniEngineAddr == 0L) -1 else getRouteNodeIsPassList(jniEngineAddr,nodeList)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getFirstRouteGuideInfo(bundle:Bundle?) = if(jniEngineAddr == 0L) false else getFirstRouteGuideInfo(jniEngineAddr,bundle)

    /**
     * A silent no-op when the address is zero.
     */
    fun enableRoadCondition(bOpen:Boolean) {if (jniEngineAddr == 0L)return; enableRoadCondition(jniEngineAddr, bOpen);}

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getCommuteNotifyInfo(bundle:Bundle?) = if(jniEngineAddr == 0L) false else getCommuteNotifyInfo(jniEngineAddr,bundle)

    /**
     * A silent no-op when the address is zero. No key is involved, unlike
     * resetUrlAddrConfigParams.
     */
    fun resetAllUrlAddrConfigParams() {if (jniEngineAddr == 0L)return; resetAllUrlAddrConfigParams(jniEngineAddr);}

    /**
     * false both when there is no engine and when native reports no browse status.
     */
    fun isBrowseStatus() = if(jniEngineAddr == 0L) false else isBrowseStatus(jniEngineAddr)

    /**
     * show and type are forwarded in order. false without an engine.
     */
    fun setExpandMapStatics(show:Boolean,type:Int) = if(jniEngineAddr == 0L) false else setExpandMapStatics(jniEngineAddr,show,type)

    /**
     * The four IntArrays are forwarded in this order. Their lengths are not compared here.
     */
    fun setMultiRoutePlanUserSetting(isForceSwitch: IntArray?, netModeArray: IntArray?, vehicleArray: IntArray?, truckSDKYawModes: IntArray?)=if(jniEngineAddr == 0L) false else setMultiRoutePlanUserSetting(jniEngineAddr,isForceSwitch,netModeArray,vehicleArray,truckSDKYawModes)

    /**
     * The list is passed through. false without an engine.
     */
    fun getSubscribeListData(list:ArrayList<Bundle>?) = if (jniEngineAddr == 0L)false else getSubscribeListData(jniEngineAddr,list)

    /**
     * The native version returns an Int that is dropped here. id is a non-null String.
     */
    fun setServiceSubscribedInfo(id:String,isSubscribed:Boolean) {
        if(jniEngineAddr == 0L) return
        setServiceSubscribedInfo(jniEngineAddr,id,isSubscribed)
    }

    /**
     * Bundle is non-null in both signatures.
     */
    fun getNeSdeLineChargeStationInfo(data:Bundle) = if(jniEngineAddr == 0L) false else getNeSdeLineChargeStationInfo(jniEngineAddr,data)

    /**
     * The native version returns Boolean, but the null fallback makes the inferred type Boolean?,
     * so callers face three outcomes: null, false or true.
     */
    fun getUgcTollInfo(data:Bundle?) = if(jniEngineAddr == 0L) null else getUgcTollInfo(jniEngineAddr,data)

    /**
     * unRouteIdx and bundle are forwarded. false without an engine.
     */
    fun getDriveInfo(unRouteIdx:Int,bundle:Bundle?) = if(jniEngineAddr == 0L) false else getDriveInfo(jniEngineAddr,unRouteIdx,bundle)

    /**
     * -1 when there is no engine.
     */
    fun getShowPreferenceTap() = if(jniEngineAddr == 0L) -1 else getShowPreferenceTap(jniEngineAddr)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getCommuteRouteTabDynamicData(bundle:Bundle?) = if(jniEngineAddr == 0L) false else getCommuteRouteTabDynamicData(jniEngineAddr,bundle)

    /**
     * data and nId are forwarded in order. false without an engine.
     */
    fun getUgcDynamicVerifyConfig(data:Bundle?,nId:Int) = if(jniEngineAddr == 0L) false else getUgcDynamicVerifyConfig(jniEngineAddr,data,nId)

    /**
     * vehicleType and subVehicle fill the native slots declared as start and lVehicle, by
     * position.
     */
    fun setLocalRouteCarInfoFromBundle(vehicleType:Int,subVehicle:Int,bundle:Bundle?) = if(jniEngineAddr == 0L) false else setLocalRouteCarInfoFromBundle(jniEngineAddr,vehicleType,subVehicle, bundle)

    /**
     * caseBundle is passed through. false without an engine.
     */
    fun setTrackData(caseBundle:Bundle?) = if(jniEngineAddr == 0L) false else setTrackData(jniEngineAddr,caseBundle)

    /**
     * isStart is forwarded as status. false without an engine.
     */
    fun setUserCarNaviStatus(isStart:Boolean) = if(jniEngineAddr == 0L) false else setUserCarNaviStatus(jniEngineAddr,isStart)

    /**
     * pushType and sourceType fill the native slots declared as calcRouteId and index, by
     * position.
     */
    fun setShowRouteChoose(status:Int,pushType:Int,sourceType:Int) = if(jniEngineAddr==0L) false else setShowRouteChoose(jniEngineAddr,status,pushType,sourceType)

    /**
     * isEnable is forwarded unchanged. false without an engine.
     */
    fun setCommonRoadHDLaneBoardEnabled(isEnable:Boolean) = if(jniEngineAddr==0L) false else setCommonRoadHDLaneBoardEnabled(jniEngineAddr,isEnable)

    /**
     * Returns 0 when there is no engine.
     */
    fun getRouteLabelType(routeIndex: Int) = if(jniEngineAddr==0L) 0 else getRouteLabelType(jniEngineAddr,routeIndex)

    /**
     * bSwitch is a nullable Boolean, so a null can reach the native side as a null object.
     */
    fun switchingToAvoidRoute(bSwitch:Boolean?,index:Int) = if(jniEngineAddr==0L) false else switchingToAvoidRoute(jniEngineAddr,bSwitch,index)

    /**
     * Returns 0 when there is no engine.
     */
    fun naviSwitchingCalcRoute(type:Int) = if(jniEngineAddr==0L) 0 else naviSwitchingCalcRoute(jniEngineAddr,type)

    /**
     * The Boolean return type is declared, unlike most one-line neighbours whose types are
     * inferred.
     */
    fun addPushRemind():Boolean = if(jniEngineAddr==0L) false else addPushRemind(jniEngineAddr)

    /**
     * The list is passed through. false without an engine.
     */
    fun getPassportInfo(passportInfo: ArrayList<Bundle>?) = if(jniEngineAddr==0L) false else getPassportInfo(jniEngineAddr,passportInfo)

    /**
     * An inferred String?. null when there is no engine.
     */
    fun getTRURlParam() = if(jniEngineAddr==0L) null else getTRURlParam(jniEngineAddr)

    /**
     * data is passed through. false without an engine.
     */
    fun getExitDirectionBoardInfo(data:Bundle?) = if(jniEngineAddr == 0L) false else getExitDirectionBoardInfo(jniEngineAddr,data)

    /**
     * Same pattern as getExitDirectionBoardInfo.
     */
    fun getExitFastway(data:Bundle?) = if(jniEngineAddr == 0L) false else getExitFastway(jniEngineAddr,data)

    /**
     * data is passed through. false without an engine.
     */
    fun getInHighWay(data:Bundle?) = if(jniEngineAddr == 0L) false else getInHighWay(jniEngineAddr,data)

    /**
     * data is passed through. false without an engine.
     */
    fun getHighWayInfo(data:Bundle?) = if(jniEngineAddr == 0L) false else getHighWayInfo(jniEngineAddr,data)

    /**
     * url is forwarded unchanged, null included.
     */
    fun setRoutePlanStatistcsUrl(url:String?) = if(jniEngineAddr == 0L) false else setRoutePlanStatistcsUrl(jniEngineAddr,url)

    /**
     * The external of the same name is public, so it can be called with an address and no zero
     * check.
     */
    fun setSdkDestPosNav(array: ArrayList<RoutePlanNode>?) = if(jniEngineAddr == 0L) false else setSdkDestPosNav(jniEngineAddr,array)

    /**
     * changeType becomes the native index argument.
     */
    fun onlineChangeRoute(changeType:Int) = if(jniEngineAddr == 0L) false else onlineChangeRoute(jniEngineAddr,changeType)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getIndoorCrossFloorYawInfo(bundle:Bundle?) = if(jniEngineAddr == 0L) false else getIndoorCrossFloorYawInfo(jniEngineAddr,bundle)

    /**
     * b becomes the native value argument.
     */
    fun setIsSendNaviDelayMsg(b:Boolean) = if(jniEngineAddr == 0L) false else setIsSendNaviDelayMsg(jniEngineAddr,b)

    /**
     * taskId and isUseSpecVoice are forwarded in order. false without an engine.
     */
    fun setSpecVoiceTaskId(taskId: String?, isUseSpecVoice: Boolean) = if(jniEngineAddr == 0L) false else setSpecVoiceTaskId(jniEngineAddr,taskId,isUseSpecVoice)

    /**
     * Both ints are forwarded in order. false without an engine.
     */
    fun setNaviPageStatus(naviPageStatus: Int, naviPageType: Int) = if(jniEngineAddr == 0L) false else setNaviPageStatus(jniEngineAddr,naviPageStatus,naviPageType)

    /**
     * bIsWanda is forwarded as isWanDa.
     */
    fun isDestHitWanDa(bIsWanda:Boolean) = if(jniEngineAddr == 0L) false else isDestHitWanDa(jniEngineAddr,bIsWanda)

    /**
     * routeIndex, list, data and type are forwarded in order. false without an engine.
     */
    fun getNeTransRouteInfo(routeIndex:Int,list:ArrayList<Bundle>?,data:Bundle?,type:Int) = if(jniEngineAddr == 0L) false else getNeTransRouteInfo(jniEngineAddr,routeIndex,list,data,type)

    /**
     * controlType and b fill the native slots declared as source and unCtolKeySwitch, by position.
     */
    fun setPreinstallControl(controlType:Int,b:Boolean) = if(jniEngineAddr == 0L) false else setPreinstallControl(jniEngineAddr,controlType,b)

    /**
     * frequency is forwarded unchanged. false without an engine.
     */
    fun setGetPointsFrequency(frequency:Int) = if(jniEngineAddr == 0L) false else setGetPointsFrequency(jniEngineAddr,frequency)

    /**
     * A silent no-op when the address is zero. The command string is passed as is.
     */
    fun setCloudControlCommand(pcCommandString:String?) {if (jniEngineAddr == 0L)return; setCloudControlCommand(jniEngineAddr,pcCommandString);}

    /**
     * data is passed through. false without an engine.
     */
    fun getSimpleMapInfo(data:Bundle?) = if(jniEngineAddr == 0L) false else getSimpleMapInfo(jniEngineAddr,data)

    /**
     * status is forwarded unchanged. false without an engine.
     */
    fun triggerNetStatusChange(status:Int) = if(jniEngineAddr == 0L) false else triggerNetStatusChange(jniEngineAddr,status)

    /**
     * mode is forwarded unchanged. false without an engine.
     */
    fun setRotateMode(mode: Int) = if(jniEngineAddr == 0L) false else setRotateMode(jniEngineAddr,mode)

    /**
     * ratio and isUpdateBaseRc fill the native slots declared as centerWeight and
     * shouldUpdateDefault, by position.
     */
    fun setRcPredictionRatio(ratio:Float,isUpdateBaseRc:Boolean) = if(jniEngineAddr == 0L) false else setRcPredictionRatio(jniEngineAddr,ratio,isUpdateBaseRc)

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getLocalRouteInfo(bundle:Bundle?) = if(jniEngineAddr == 0L) false else getLocalRouteInfo(jniEngineAddr,bundle)

    /**
     * data is passed through. false without an engine.
     */
    fun getHdLaneDataInfo(data:Bundle?) = if(jniEngineAddr == 0L) false else getHdLaneDataInfo(jniEngineAddr,data)

    /**
     * The two counts and the list are forwarded in order. No count is checked against the list
     * size here.
     */
    fun triggerGPSStarInfoChange(starVisibleCount:Int,starUsedCount:Int,starInfo:ArrayList<Bundle>?) = if(jniEngineAddr == 0L) false else triggerGPSStarInfoChange(jniEngineAddr,starVisibleCount,starUsedCount,starInfo)

    /**
     * type is forwarded unchanged. false without an engine.
     */
    fun setExpandMapHideType(type:Int) = if(jniEngineAddr == 0L) false else setExpandMapHideType(jniEngineAddr,type)

    /**
     * The JSON string is forwarded without being parsed.
     */
    fun triggerVDRDataChangeWithJson(vdrJsonData:String?) = if(jniEngineAddr == 0L) false else triggerVDRDataChangeWithJson(jniEngineAddr,vdrJsonData)

    /**
     * type becomes flagShowCs. false without an engine.
     */
    fun setCsShowFlag(type:Int) = if(jniEngineAddr == 0L) false else setCsShowFlag(jniEngineAddr,type)

    /**
     * result is forwarded unchanged. false without an engine.
     */
    fun triggerVmsrResult(result:Int) = if(jniEngineAddr == 0L) false else triggerVmsrResult(jniEngineAddr,result)

    /**
     * An inferred Boolean. false when there is no engine.
     */
    fun footMarkSuc() = if(jniEngineAddr == 0L) false else footMarkSuc(jniEngineAddr)

    /**
     * An inferred String?. null when there is no engine.
     */
    fun getCurRoadConditionText() = if(jniEngineAddr == 0L) null else getCurRoadConditionText(jniEngineAddr)

    /**
     * -1 when there is no engine. The six values fill the native calcType, pbBuf, lVehicle,
     * pbBuf2, pbSize and dbSize slots by position.
     */
    fun calcRouteWithPB(routeDataMode:Int,outDataType:Int,unPreference:Int,pbData:Bundle?,pbDataLen:Int,isFromMap:Int)
        = if(jniEngineAddr == 0L) -1 else
        calcRouteWithPB(jniEngineAddr,routeDataMode,outDataType,unPreference,pbData,pbDataLen,isFromMap)

    /**
     * isSwitchCalcRoute and cancelCalcType fill the native slots declared as needDelete and
     * reportResult, by position.
     */
    fun cancelCalcRoute(handlerID:Int,isSwitchCalcRoute:Boolean,cancelCalcType:Int)
            = if(jniEngineAddr == 0L) false
            else cancelCalcRoute(jniEngineAddr,handlerID,isSwitchCalcRoute,cancelCalcType)

    /**
     * routeIdx is forwarded unchanged. false without an engine.
     */
    fun judgeRouteInfoAllReady(routeIdx:Int) = if(jniEngineAddr == 0L) false else judgeRouteInfoAllReady(jniEngineAddr,routeIdx)

    /**
     * errorCode and requestID are forwarded in order. false without an engine.
     */
    fun lightCalcRoute(errorCode:Int,requestID:Int) = if(jniEngineAddr == 0L) false else lightCalcRoute(jniEngineAddr,errorCode,requestID)

    /**
     * 0L when there is no engine.
     */
    fun getRoutePlanNetWorkTime(data:Bundle?) = if(jniEngineAddr == 0L) 0L else getRoutePlanNetWorkTime(jniEngineAddr,data)

    /**
     * The file path string is forwarded unchanged. false without an engine.
     */
    fun setGpsTrackFile(file:String?) = if(jniEngineAddr == 0L) false else setGpsTrackFile(jniEngineAddr,file)

    /**
     * An inferred ArrayList<Bundle>?. null when there is no engine.
     */
    fun getRouteGuideInfo(unRouteIdx:Int) = if(jniEngineAddr == 0L) null else getRouteGuideInfo(jniEngineAddr,unRouteIdx)

    /**
     * The external of the same name is public, so it can be called with an address and no zero
     * check.
     */
    fun getRouteLinkData(bundle:ArrayList<Bundle>?) = if(jniEngineAddr == 0L) false else getRouteLinkData(jniEngineAddr,bundle)

    /**
     * -1 when there is no engine.
     */
    fun getRoutePlanNodeList(routePlanNodeList:ArrayList<Bundle>?) = if(jniEngineAddr == 0L) -1 else getRoutePlanNodeList(jniEngineAddr,routePlanNodeList)

    /**
     * enScreen is forwarded unchanged. false without an engine.
     */
    fun setHdLaneMapScreenMode(enScreen:Int) = if(jniEngineAddr == 0L) false else setHdLaneMapScreenMode(jniEngineAddr,enScreen)

    /**
     * isEnable is forwarded unchanged. false without an engine.
     */
    fun setHdLaneMapMode(isEnable:Boolean) = if(jniEngineAddr == 0L) false else setHdLaneMapMode(jniEngineAddr,isEnable)

    /**
     * -1 when there is no engine. Both containers are passed through.
     */
    fun getRoutePlanSubResult(routePlanSubResult:ArrayList<Bundle>?,data:Bundle?) = if(jniEngineAddr == 0L) -1 else getRoutePlanSubResult(jniEngineAddr,routePlanSubResult,data)

    /**
     * priority is forwarded unchanged. false without an engine.
     */
    fun setLightMossPreferMode(priority:Int) = if(jniEngineAddr == 0L) false else setLightMossPreferMode(jniEngineAddr,priority)

    /**
     * data is passed through. false without an engine.
     */
    fun getDestStreetViewInfo(data:Bundle?) = if(jniEngineAddr == 0L) false else getDestStreetViewInfo(jniEngineAddr,data)

    /**
     * Returns 0 when there is no engine, not the -1 that calcOtherRoute and calcOtherRouteNew use.
     * Callers must check for each value separately.
     */
    fun calcRoute(unPreference: Int, unSubPrefer: Int, usReqRouteCnt: Int, driveRefTimeInterval: Int,
                  driveRefTimeDuration: Int, hasMrsl: Boolean, mrsl: String?, enRPSource: Int, isFromMap: Int,
                  bNotBuildCarData: Boolean, extSrc: String?, bduss: String?, uid: String?, userAction: Int,
                  placeType: Int, placeName: String?, level: Float, bundle: Bundle?): Int {

        // The eighteen values are forwarded in declaration order. The native calcRoute lists them
        // the same way under a few other names, so add or move a parameter in both places
        // together.
        return if (jniEngineAddr == 0L) 0 else calcRoute(jniEngineAddr,unPreference,unSubPrefer,usReqRouteCnt,driveRefTimeInterval,
            driveRefTimeDuration,hasMrsl,mrsl,enRPSource,isFromMap,bNotBuildCarData,extSrc,bduss,uid,userAction,
            placeType,placeName,level,bundle)
    }

    /**
     * Uses the same 16 fallback as setStartPosNav. isFromMap is passed as comeFrom.
     */
    fun setStartPosNavComeFrom(start: RoutePlanNode?, isFromMap:Int): Int {
        return if (jniEngineAddr == 0L) 16 else setStartPosNavComeFrom(
            jniEngineAddr,
            start,
            isFromMap
        )
    }

    /**
     * The list and isFromMap are forwarded in order. false without an engine.
     */
    fun setDestsPosNavComeFrom(array: ArrayList<RoutePlanNode>?, isFromMap: Int): Boolean {
        return if(jniEngineAddr == 0L)false else setDestsPosNavComeFrom(jniEngineAddr,array,isFromMap)
    }

    /**
     * -1 when there is no engine. Seven values follow the address in native order.
     */
    fun calcOtherRouteNew(
        eventId: String?,
        isOtherRoute: Int,
        comeFrom: Int,
        userAction: Int,
        placeType: Int,
        placeName: String?,
        bundle: Bundle?
    ): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return calcOtherRouteNew(
            this.jniEngineAddr,
            eventId,
            isOtherRoute,
            comeFrom,
            userAction,
            placeType,
            placeName,
            bundle
        )
    }

    /**
     * eventId and bundle are forwarded in order. false without an engine.
     */
    fun checkUgcEvent(eventId: String?, bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return checkUgcEvent(this.jniEngineAddr, eventId, bundle)
    }

    /**
     * params fills the native slot declared as bEnableTraffic, by position. data is last.
     */
    fun convertServicePbToCarsPb(
        start: RoutePlanNode?,
        destArray: ArrayList<RoutePlanNode>?,
        params: Bundle?,
        data: Bundle?
    ): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return convertServicePbToCarsPb(this.jniEngineAddr, start, destArray, params, data)
    }

    /**
     * Returns 0 when there is no engine.
     */
    fun getACEABTag(): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getACEABTag(this.jniEngineAddr)
    }

    /**
     * activityMode is forwarded as the native id. false without an engine.
     */
    fun getActivityMode(activityMode: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getActivityMode(this.jniEngineAddr, activityMode)
    }

    /**
     * The DoubleArray is forwarded as is. Its length is not checked here.
     */
    fun getCarInfoForAnimation(carInfo: DoubleArray?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getCarInfoForAnimation(this.jniEngineAddr, carInfo)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getCurrentRouteDriveData(bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getCurrentRouteDriveData(this.jniEngineAddr, bundle)
    }

    /**
     * null when there is no engine.
     */
    fun getDataStrategyArgs(): String? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getDataStrategyArgs(this.jniEngineAddr)
    }

    /**
     * A native-built list, or null when there is no engine.
     */
    fun getDemonstrationAreaInfo(): List<Bundle>? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getDemonstrationAreaInfo(this.jniEngineAddr)
    }

    /**
     * Returns an Int, with 0 when there is no engine. cameraList is passed through.
     */
    fun getHUDSDKCameraInfo(cameraList: ArrayList<Bundle>?): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getHUDSDKCameraInfo(this.jniEngineAddr, cameraList)
    }

    /**
     * All three lists are passed through in order. Returns 0 when there is no engine.
     */
    fun getHUDSDKRouteInfo(
        arRouteList: ArrayList<Bundle>?,
        timeLineList: ArrayList<Bundle>?,
        restrictList: ArrayList<Bundle>?
    ): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getHUDSDKRouteInfo(this.jniEngineAddr, arRouteList, timeLineList, restrictList)
    }

    /**
     * Returns a native-built array, or null when there is no engine. data is forwarded as is.
     */
    fun getLaneInfo(data: RGLaneInfoModel?): Array<RGLineItem>? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getLaneInfo(this.jniEngineAddr, data)
    }

    /**
     * mustCopyData is forwarded as needToCopy. Returns 0 when there is no engine.
     */
    fun getMatchResultForVDR(bundle: Bundle?, mustCopyData: Boolean): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getMatchResultForVDR(this.jniEngineAddr, bundle, mustCopyData)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getNaviResultFeedbackData(bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getNaviResultFeedbackData(this.jniEngineAddr, bundle)
    }

    /**
     * bundle and childList are forwarded in order. false without an engine.
     */
    fun getNotificationYBarMsg(bundle: Bundle?, childList: ArrayList<Bundle>?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getNotificationYBarMsg(this.jniEngineAddr, bundle, childList)
    }

    /**
     * data is passed through. false without an engine.
     */
    fun getRcPredictionYellowAndPanel(data: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getRcPredictionYellowAndPanel(this.jniEngineAddr, data)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getRoadConditionText4LightGuide(bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getRoadConditionText4LightGuide(this.jniEngineAddr, bundle)
    }

    /**
     * The bundle is passed through. false without an engine.
     */
    fun getRouteAoiBid(bundle: Bundle?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getRouteAoiBid(this.jniEngineAddr, bundle)
    }

    /**
     * Returns 0 when there is no engine. The two lists and the bundle are passed through.
     */
    fun getRoutePlanResultKeyWordList(
        pPoiList: ArrayList<Bundle>?,
        cPoiList: ArrayList<Bundle>?,
        bundle: Bundle?
    ): Int {
        if (this.jniEngineAddr == 0L) {
            return 0
        }
        return getRoutePlanResultKeyWordList(this.jniEngineAddr, pPoiList, cPoiList, bundle)
    }

    /**
     * Both ints are forwarded in order. false without an engine.
     */
    fun getRouteTollMode(unRouteIdx: Int, eRoutePlanMode: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getRouteTollMode(this.jniEngineAddr, unRouteIdx, eRoutePlanMode)
    }

    /**
     * routeIndex, startLinkIdx, endLinkIdx and list are forwarded in order. No range check happens
     * here.
     */
    fun getShapePointsByLink(routeIndex: Int, startLinkIdx: Int, endLinkIdx: Int, list: ArrayList<Bundle>?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getShapePointsByLink(this.jniEngineAddr, routeIndex, startLinkIdx, endLinkIdx, list)
    }

    /**
     * outX and outY are forwarded for native code to use.
     */
    fun getStartPos(outX: IntArray?, outY: IntArray?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return getStartPos(this.jniEngineAddr, outX, outY)
    }

    /**
     * A native-built list, or null when there is no engine.
     */
    fun getTruckRouteUgcInfo(): ArrayList<Bundle>? {
        if (this.jniEngineAddr == 0L) {
            return null
        }
        return getTruckRouteUgcInfo(this.jniEngineAddr)
    }

    /**
     * -1 when there is no engine.
     */
    fun getVDRSwitchStatus(type: Int): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return getVDRSwitchStatus(this.jniEngineAddr, type)
    }

    /**
     * false both when there is no engine and when the native logger is closed.
     */
    fun isMapLoggerOpen(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return isMapLoggerOpen(this.jniEngineAddr)
    }

    /**
     * key and value are forwarded in order. false without an engine.
     */
    fun loadUrlAddrConfigParams(key: String?, value: String?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return loadUrlAddrConfigParams(this.jniEngineAddr, key, value)
    }

    /**
     * destName and parkingCnt are forwarded in order. false without an engine.
     */
    fun makeParkingSpeak(destName: String?, parkingCnt: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return makeParkingSpeak(this.jniEngineAddr, destName, parkingCnt)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun notifyDuerDisappear() {
        if (this.jniEngineAddr == 0L) {
            return
        }
        notifyDuerDisappear(this.jniEngineAddr)
    }

    /**
     * type is forwarded unchanged. false without an engine.
     */
    fun refreshRoute(type: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return refreshRoute(this.jniEngineAddr, type)
    }

    /**
     * type and calcRouteId are forwarded in order. false without an engine.
     */
    fun removeRoute(type: Int, calcRouteId: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return removeRoute(this.jniEngineAddr, type, calcRouteId)
    }

    /**
     * -1 when there is no engine. params and data are passed through.
     */
    fun requestExtTabData(calcRouteId: Int, params: Bundle?, data: Bundle?): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return requestExtTabData(this.jniEngineAddr, calcRouteId, params, data)
    }

    /**
     * -1 when there is no engine. data is passed through.
     */
    fun requestExtTabType(calcRouteId: Int, data: Bundle?): Int {
        if (this.jniEngineAddr == 0L) {
            return -1
        }
        return requestExtTabType(this.jniEngineAddr, calcRouteId, data)
    }

    /**
     * key is forwarded unchanged. false without an engine.
     */
    fun resetUrlAddrConfigParams(key: String?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return resetUrlAddrConfigParams(this.jniEngineAddr, key)
    }

    /**
     * activityMode and isEnable map onto the native id and ac.
     */
    fun setActivityMode(activityMode: Int, isEnable: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setActivityMode(this.jniEngineAddr, activityMode, isEnable)
    }

    /**
     * isEnable is forwarded unchanged. false without an engine.
     */
    fun setBeiDouStatus(isEnable: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setBeiDouStatus(this.jniEngineAddr, isEnable)
    }

    /**
     * This setter pairs with isBrowseStatus, which returns false when there is no engine.
     */
    fun setBrowseStatus(bIsBrowseStatus: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setBrowseStatus(this.jniEngineAddr, bIsBrowseStatus)
    }

    /**
     * The native version returns an Int that is dropped here. clientInfo must be non-null.
     */
    fun setClientInfo(clientInfo: String) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setClientInfo(this.jniEngineAddr, clientInfo)
    }

    /**
     * isEnable is forwarded unchanged. false without an engine.
     */
    fun setCommonRoadHDLaneMapMode(isEnable: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setCommonRoadHDLaneMapMode(this.jniEngineAddr, isEnable)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setCommuteVoiceMode(voiceMode: Int) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setCommuteVoiceMode(this.jniEngineAddr, voiceMode)
    }

    /**
     * isActive is forwarded unchanged. false without an engine.
     */
    fun setEngTTSActive(isActive: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setEngTTSActive(this.jniEngineAddr, isActive)
    }

    /**
     * eGroundMode is forwarded unchanged. false without an engine.
     */
    fun setGroundMode(eGroundMode: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setGroundMode(this.jniEngineAddr, eGroundMode)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun setGuideEndType(type: Int) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setGuideEndType(this.jniEngineAddr, type)
    }

    /**
     * stallType is forwarded unchanged. false without an engine.
     */
    fun setIndoorParkStatus(stallType: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setIndoorParkStatus(this.jniEngineAddr, stallType)
    }

    /**
     * The four values are forwarded in order. false without an engine.
     */
    fun setJMode(openJ: Boolean, supportJ: Boolean, style: Int, call: String?): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setJMode(this.jniEngineAddr, openJ, supportJ, style, call)
    }

    /**
     * Six values are forwarded in order to the native twin, whose parameter names match these.
     */
    fun setLocalRouteCarInfo(
        strLocalRouteCarPA: String?,
        strLocalRouteCarNum: String?,
        displacement: Int,
        powerType: Int,
        carCC: String?,
        plateType: Int
    ): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setLocalRouteCarInfo(
            this.jniEngineAddr,
            strLocalRouteCarPA,
            strLocalRouteCarNum,
            displacement,
            powerType,
            carCC,
            plateType
        )
    }

    /**
     * naviMode and subNaviMode are forwarded in order. false without an engine.
     */
    fun setNaviMode(naviMode: Int, subNaviMode: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setNaviMode(this.jniEngineAddr, naviMode, subNaviMode)
    }

    /**
     * data is a non-null Bundle in both signatures.
     */
    fun setRefreshedCarInfo(data: Bundle): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setRefreshedCarInfo(this.jniEngineAddr, data)
    }

    /**
     * mToken must be non-null.
     */
    fun setRoutePlanTokenParam(mToken: String): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setRoutePlanTokenParam(this.jniEngineAddr, mToken)
    }

    /**
     * Deprecated with an empty message. It still forwards both ints.
     */
    @Deprecated("")
    fun setRoutePlanUserSetting(netMode: Int, vehicle: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setRoutePlanUserSetting(this.jniEngineAddr, netMode, vehicle)
    }

    /**
     * isTLCruise is forwarded unchanged. false without an engine.
     */
    fun setTLCruiseStatus(isTLCruise: Boolean): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setTLCruiseStatus(this.jniEngineAddr, isTLCruise)
    }

    /**
     * nBit is forwarded unchanged. false without an engine.
     */
    fun setUserChooseRouteBit(nBit: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setUserChooseRouteBit(this.jniEngineAddr, nBit)
    }

    /**
     * Takes no arguments and is skipped silently without an engine.
     */
    fun setVoiceInteractionNum() {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setVoiceInteractionNum(this.jniEngineAddr)
    }

    /**
     * success and voiceContentType map onto the native isSucc and voiceContentType.
     */
    fun setVoicePlayResult(success: Boolean, voiceContentType: Int) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        setVoicePlayResult(this.jniEngineAddr, success, voiceContentType)
    }

    /**
     * vehicle and three IntArrays are forwarded in order. Their lengths are not compared.
     */
    fun setYBarTypeAndPriorityArray(
        vehicle: Int,
        typeArray: IntArray?,
        priorityArray: IntArray?,
        innaviArray: IntArray?
    ): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return setYBarTypeAndPriorityArray(this.jniEngineAddr, vehicle, typeArray, priorityArray, innaviArray)
    }

    /**
     * false without an engine. stopAttentionRoute is its counterpart.
     */
    fun startAttentionRoute(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return startAttentionRoute(this.jniEngineAddr)
    }

    /**
     * false without an engine. stopRcPrediction is its counterpart.
     */
    fun startRcPrediction(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return startRcPrediction(this.jniEngineAddr)
    }

    /**
     * isSpeakSpecVoice and naviEntry fill the native flag and naviMode, by position.
     */
    fun startRouteGuide(isSpeakSpecVoice: Boolean, naviEntry: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return startRouteGuide(this.jniEngineAddr, isSpeakSpecVoice, naviEntry)
    }

    /**
     * false without an engine.
     */
    fun stopAttentionRoute(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return stopAttentionRoute(this.jniEngineAddr)
    }

    /**
     * false without an engine.
     */
    fun stopRcPrediction(): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return stopRcPrediction(this.jniEngineAddr)
    }

    /**
     * A silent no-op when the address is zero.
     */
    fun switchNaviTabByInstanceId(ulInstanceId: Long) {
        if (this.jniEngineAddr == 0L) {
            return
        }
        switchNaviTabByInstanceId(this.jniEngineAddr, ulInstanceId)
    }

    /**
     * auxRouteIdx is forwarded as auxRouteIndex. false without an engine.
     */
    fun triggerFastRouteStatus(auxRouteIdx: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return triggerFastRouteStatus(this.jniEngineAddr, auxRouteIdx)
    }

    /**
     * rect, isVertical, width and height are forwarded in order. The Rect may be null.
     */
    fun zoomToFullViewFromCurrent(rect: Rect?, isVertical: Boolean, width: Int, height: Int): Boolean {
        if (this.jniEngineAddr == 0L) {
            return false
        }
        return zoomToFullViewFromCurrent(this.jniEngineAddr, rect, isVertical, width, height)
    }

    /**
     * Each external binds through JNI naming to a native function, so renaming this class, its
     * package or a method breaks the binding at call time with UnsatisfiedLinkError. This one is
     * public and takes the address directly.
     */
    external fun getLeftRoadEventForYaw(controlAddr:Long):List<Bundle>?

    private external fun getNearestGPVoice(connectionNum:Long):String?

    private external fun setStartPosLocInfo(connectionNum:Long,startLocStr:String?)

    /**
     * The three floats follow the address in the same order as the wrapper passes them.
     */
    private external fun triggerStartSensorData(
        connectionNum: Long,
        x: Float,
        y: Float,
        z: Float
    ): Boolean

    /**
     * The return type sits on the continuation line. It is still Boolean.
     */
    private external fun triggerPressureChange(connectionNum: Long,fPressureValue:Float)
            : Boolean

    /**
     * callMeNum plays the same role as connectionNum: the engine address.
     */
    private external fun setRouteDemoSpeed(callMeNum:Long,lSpeed:Int)

    /**
     * It returns a Long, and the wrapper falls back to 0L.
     */
    private external fun uidCodecDecode(callMeNum:Long,gridCode:String?):Long

    /**
     * Returns String?. The wrapper uses null as its fallback.
     */
    private external fun uidCodecEncode(callMeNum:Long,gridCode:Long):String?

    private external fun triggerSensorAngle(callMeNum:Long,fTrueHeading:Double,fHeadingAccuracy:Double)
            :Boolean

    /**
     * Unit return, so nothing reports success.
     */
    private external fun setOtherCameraSpeak(callMeNum:Long,isSpeak:Boolean)

    /**
     * Unit return, like setOtherCameraSpeak.
     */
    private external fun setSpeedCameraSpeak(callMeNum:Long,isSpeak:Boolean)

    /**
     * Receives the Bundle the wrapper forwards.
     */
    private external fun getRawPBStream(connectionNum:Long,pbData:Bundle?):Boolean

    /**
     * isStart receives the wrapper's b.
     */
    private external fun setViewSegmentStatus(callMeNum:Long,isStart:Boolean):Boolean

    /**
     * Each sensor setter here and below takes a Bundle and returns Boolean.
     */
    private external fun setUncalMagnetism(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Same shape as setUncalMagnetism.
     */
    private external fun setMagnetism(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Same shape as setUncalMagnetism.
     */
    private external fun setAcceleration(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Receives the cruise Bundle unchanged.
     */
    private external fun setCruiseSetting(connectionNum:Long,data:Bundle?):Boolean

    /**
     * The parameter order here must match the wrapper's call exactly. Eighteen values follow the
     * address.
     */
    private external fun calcRoute(connectionNum: Long, mPreference: Int, mSubPreference: Int,
                                   usReqRouteCnt: Int, driveRefTimeInterval: Int,
                                   driveRefTimeDuration: Int, hasMRSL: Boolean,
                                   mrsl: String?, enRPSource: Int, isFromMap: Int,
                                   bNotBuildCarData: Boolean, clExtSrc: String?,
                                   clBduss: String?, clUid: String?, userAction: Int,
                                   placeType: Int, placeName: String?,
                                   level: Float, data: Bundle?
    ): Int

    /**
     * Public, so callable without the wrapper's zero check.
     */
    external fun setTracfficLightSwitch(controlAddr:Long,data:Bundle?):Boolean

    /**
     * Takes only the address.
     */
    private external fun getIsCrossRoadGreenWave(connectionNum:Long):Boolean

    /**
     * The six doubles must stay in this order.
     */
    private external fun updateSensor(connectionNum:Long,accX:Double,accY:Double,accZ:Double,heading:Double,pitch:Double,roll:Double)

    /**
     * Receives the NMEA string as is.
     */
    private external fun updateNmea(connectionNum:Long,nmea:String?)

    /**
     * id receives the wrapper's uniqueId.
     */
    private external fun getAttentionResult(connectionNum:Long,id:Int,data:Bundle?):Boolean

    /**
     * altitude is third here, unlike triggerGPSDataChange.
     */
    private external fun triggerStartLocationData(
        connectionNum: Long,
        longitude: Int,
        latitude: Int,
        altitude: Float,
        speed: Float,
        bearing: Float,
        accuracy: Float,
        locType: Int,
        isIndoor: Int,
        time: Long,
        jsonStr: String?
    ): Boolean

    /**
     * Mirrors triggerStartLocationData exactly.
     */
    private external fun triggerStartLocationDataGCJ(
        connectionNum: Long,
        longitude: Int,
        latitude: Int,
        altitude: Float,
        speed: Float,
        bearing: Float,
        accuracy: Float,
        locType: Int,
        isIndoor: Int,
        time: Long,
        jsonStr: String?
    ): Boolean

    /**
     * sensor_type is last.
     */
    private external fun triggerRecordSensorData(
        connectionNum: Long,
        x: Float,
        y: Float,
        z: Float,
        sensor_type: Int
    ): Boolean

    /**
     * Returns an Int read by getLocateMode.
     */
    private external fun getLocateMode(connectionNum: Long): Int

    /**
     * Returns Boolean for setLocateMode.
     */
    private external fun setLocateMode(connectionNum: Long, locateMode: Int): Boolean

    /**
     * These names differ from the wrapper's, but values bind by position.
     */
    private external fun triggerGPSDataChange(
        connectionNum: Long,
        longitudes: Int, latitudes: Int,
        speedDegree: Float, orientation: Float, vacc: Float, hacc: Float,
        number: Int, signalStrength: Int, vStamp: Long, vTimeStampType: Int,
        vgpsType: Int, jsonParam: String?
    ): Boolean

    /**
     * Nine values follow the address, as in the wrapper.
     */
    private external fun triggerGPSDataChangeGCJ(
        connectionNum: Long,
        longitudes: Int, latitudes: Int,
        speedDegree: Float, orientation: Float, vacc: Float, hacc: Float,
        number: Int, signalStrength: Int, vStamp: Long
    ): Boolean

    /**
     * Unit return.
     */
    private external fun triggerGPSStatus(connectionNum:Long,eGPSStatus:Int)

    /**
     * Three-argument form reached only through the two-argument wrapper.
     */
    private external fun getMatchResultForVDR(
        connectionNum: Long,
        data: Bundle?,
        needToCopy: Boolean
    ): Int

    /**
     * resList receives the wrapper's data.
     */
    private external fun getHUDData(connectionNum:Long,resList:Bundle?):Boolean

    /**
     * Takes only the address.
     */
    private external fun setStartVDRFailed(connectionNum:Long):Boolean

    /**
     * Receives the destination list unchanged.
     */
    private external fun setDestsPosNav(connectionNum:Long,calcRouteNodeList: ArrayList<RoutePlanNode>?):Boolean

    /**
     * Takes only the address.
     */
    private external fun clearFutureRoute(connectionNum:Long):Boolean

    /**
     * Returns a Long. The wrapper's fallback is -1L.
     */
    private external fun getCurrentRouteDrvieDistance(connectionNum:Long):Long

    /**
     * bg is an Int.
     */
    private external fun setIsChangeBackground(connectionNum:Long,bg:Int)

    /**
     * Unit return.
     */
    private external fun setHUDEnabled(connectionNum:Long,on:Boolean)

    /**
     * Returns String?.
     */
    private external fun getTruckSDKYawStamp(connectionNum:Long):String?

    private external fun setTripMode(connectionNum:Long,mode:Int):Boolean

    /**
     * Returns String?.
     */
    private external fun getTunnelDataForVdr(connectionNum:Long,type: Int):String?

    private external fun getDataMiningPoiArray(connectionNum:Long,outDataMiningPoiList: ArrayList<Bundle>?):Boolean

    /**
     * Receives bduss unchanged.
     */
    private external fun triggerDataMiningPoiReq(connectionNum:Long,clBduss:String?):Boolean

    /**
     * Takes only the address.
     */
    private external fun clearRouteBuffer(connectionNum:Long):Boolean

    /**
     * Returns a Long instance id.
     */
    private external fun getCurRoutePlanInstanceID(connectionNum:Long):Long

    /**
     * Returns String?, not Boolean.
     */
    private external fun isRouteGuideCloud(connectionNum:Long):String?

    private external fun getSelectRouteIdx(connectionNum:Long):Int

    /**
     * isVertical is an Int here.
     */
    private external fun zoomToFullView(connectionNum:Long,isVertical:Int)

    /**
     * Returns Boolean.
     */
    private external fun setUserMapScale(connectionNum:Long,mapLevel:Int):Boolean

    /**
     * Returns String?.
     */
    private external fun getDistanceInCarPage(connectionNum:Long,distance:Int):String?

    private external fun getETAInCarPage(connectionNum:Long,remainTimeInSec:Int):String?

    private external fun setGravity(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Returns Boolean.
     */
    private external fun selectRoute(connectionNum:Long,unRouteIdx: Int):Boolean

    /**
     * Returns an Int. The wrapper's fallback is -1.
     */
    private external fun selectRouteWithMd5(connectionNum:Long,clRouteMd5:String?):Int

    /**
     * Returns an Int. The wrapper's fallback is 0.
     */
    private external fun getRouteCnt(connectionNum:Long):Int

    /**
     * Returns String?.
     */
    private external fun getXDRoadInfo(connectionNum:Long):String?

    private external fun startDrivingCar(connectionNum:Long):Boolean

    /**
     * Takes only the address.
     */
    private external fun stopDrivingCar(connectionNum:Long):Boolean

    /**
     * Takes only the address.
     */
    private external fun manualPlaySound(connectionNum: Long):Boolean

    /**
     * Receives the data Bundle.
     */
    private external fun getMapVehiclePos(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Takes only the address.
     */
    private external fun startRouteCruise(connectionNum2:Long):Boolean

    /**
     * Takes only the address.
     */
    private external fun stopRouteCruise(connectionNum2:Long):Boolean

    /**
     * Receives the data Bundle.
     */
    private external fun getRemainRouteInfo(connectionNum:Long,data:Bundle?):Boolean

    /**
     * Receives the IntArray.
     */
    private external fun getDestsRemained(connectionNum:Long,res:IntArray?):Boolean

    /**
     * Returns an Int.
     */
    private external fun getRouteInfo(connectionNum:Long,routeIndex: Int, ioRouteInfo: Bundle?): Int

    /**
     * Returns a Float. The wrapper's fallback is -1F.
     */
    private external fun getCurAdjustedGPSSpeed(connectionNum:Long):Float

    /**
     * Returns a Float. The wrapper's fallback is -1F.
     */
    private external fun getCarProgress(connectionNum:Long):Float

    /**
     * Receives both arrays.
     */
    private external fun getCarPoint(connectionNum:Long,x:IntArray?,y:IntArray?):Boolean

    /**
     * cityCode receives cityId.
     */
    private external fun updateCloudTrafficInfo(connectionNum:Long,cityCode: Int, timeStamp: String?): Boolean

    /**
     * Returns an Int. The wrapper's fallback is -1.
     */
    private external fun getValidRouteCnt(connectionNum:Long):Int

    private external fun updateRouteRoadCondation(connectionNum:Long,sourceType: Int):Boolean

    /**
     * Receives the data Bundle.
     */
    private external fun getCurRoadName(connectionNum:Long,data: Bundle?):Boolean

    /**
     * Returns a native-built list.
     */
    private external fun getRoadCondition(connectionNum:Long):List<Bundle>?

    private external fun getRouteBoundRect(connectionNum:Long,outData: ArrayList<Bundle>?)

    /**
     * Receives outBundle.
     */
    private external fun getDestRecommendPoi(connectionNum:Long,outBundle:Bundle?):Boolean

    /**
     * Receives outData.
     */
    private external fun getConcernRoadData(connectionNum:Long,outData: Bundle?): Boolean

    /**
     * Returns a native-built list.
     */
    private external fun getCityPavementUgc(connectionNum:Long):List<Bundle>?

    private external fun getUgcInfoById(connectionNum:Long,markId: Long, outData: Bundle?): Boolean

    /**
     * mapEntryType receives carsType.
     */
    private external fun getRoutePlanResultMapProtoBuf(connectionNum:Long,outRouteBuffer:Bundle?, mapEntryType:Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun getAvoidInfo(connectionNum:Long,unRouteIdx: Int): Boolean

    /**
     * Returns String?.
     */
    private external fun getAvoidTips(connectionNum:Long,unRouteIdx: Int): String?

    private external fun switchingToAvoidRoute(connectionNum:Long,hasTraffic:Boolean?,direction: Int): Boolean

    /**
     * unRouteIdx receives the wrapper's type.
     */
    private external fun switch2AlternativeRoute(connectionNum:Long,unRouteIdx: Int): Boolean

    /**
     * isMapHasRoute receives bNeedTransfer.
     */
    private external fun getOffsetRouteIndex(connectionNum:Long,unID: Int, isMapHasRoute: Boolean): Int

    /**
     * option receives vehicle.
     */
    private external fun setRouteAnimation(connectionNum:Long,option: Int, animation: Boolean):Boolean

    /**
     * routeId receives the wrapper's index.
     */
    private external fun getViaPoint(connectionNum:Long,routeId: Int, ioRouteViaPointInfo: Bundle?): Boolean

    /**
     * Returns an Int count.
     */
    private external fun getViaCnt(connectionNum:Long): Int

    /**
     * Returns a Long.
     */
    private external fun getVoiceModeValue(connectionNum:Long,id: Int):Long

    /**
     * mode is a Long.
     */
    private external fun setVoiceMode(connectionNum: Long, id: Int, mode:Long)

    /**
     * Returns an Int.
     */
    private external fun getVoiceModeBitCount(connectionNum:Long):Int

    /**
     * Unit return.
     */
    private external fun setRouteSpec(connectionNum:Long,isOpen:Boolean)

    /**
     * Unit return.
     */
    private external fun setCalcRouteNetMode(connectionNum:Long,calcNetMode:Int)

    /**
     * The slot names differ from the wrapper's, and binding is positional.
     */
    private external fun calcSpecPoiRouteInfo(
        connectionNum: Long,
        sourceLists: ArrayList<RoutePlanNode>?,
        preference: Int,
        lCalcRouteIndex: Int,
        lVehicle: Int,
        lSrcBaseLine: Int,
        clMapUrlParam: String?,
        out: Bundle?
    ): Boolean

    /**
     * Returns String?.
     */
    private external fun getTRURlParam(connectionNum: Long): String?

    private external fun isBuildRouteReady(connectionNum:Long, bWholeData: Boolean, mrslstr: String?): Boolean

    /**
     * Receives the bubble list.
     */
    private  external fun getChargeStationBubbles(connectionNum:Long, routeId: Int, data: ArrayList<Bundle>?): Boolean

    /**
     * Receives uid and the result Bundle.
     */
    private  external fun getChargeStationById(connectionNum:Long, routId: Int, uid: String?, resultData: Bundle?): Boolean

    /**
     * Returns an Int count.
     */
    private  external fun getChargeStationCount(connectionNum:Long, routId: Int): Int

    /**
     * Returns Boolean.
     */
    private external fun isDestHitWanDa(connectionNum: Long, isWanDa: Boolean):Boolean

    /**
     * Receives outData.
     */
    private  external fun getNaviRouteBound(connectionNum:Long, outData: Bundle?): Boolean

    /**
     * Deprecated with an empty message, like its wrapper.
     */
    @Deprecated("")
    private  external fun cancelFormOtherRoute(connectionNum:Long):Int

    /**
     * Takes only the address.
     */
    private  external fun pauseRouteGuide(connectionNum2:Long):Boolean

    /**
     * Takes only the address.
     */
    private  external fun resumeRouteGuide(connectionNum2:Long):Boolean

    /**
     * Takes only the address.
     */
    private  external fun stopRouteGuide(connectionNum2:Long):Boolean

    /**
     * Takes only the address.
     */
    private  external fun footMarkSuc(connectionNum:Long):Boolean

    /**
     * Returns an Int. The wrapper's fallback is -1.
     */
    private external fun calcOtherRoute(connectionNum:Long,routeCnt: Int, isOtherRoute: Int):Int

    /**
     * Returns Boolean.
     */
    private external fun setBrowseStatus(connectionNum2:Long,bIsBrowseStatus:Boolean):Boolean

    /**
     * Returns Boolean.
     */
    private external fun triggerFastRouteStatus(connectionNum2:Long,auxRouteIndex:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun triggerVmsrResult(connectionNum:Long,result: Int):Boolean

    /**
     * needDelete receives isSwitchCalcRoute.
     */
    private external fun cancelCalcRoute(connectionNum:Long,handlerID: Int,needDelete: Boolean,reportResult: Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun removeRoute(connectionNum2: Long, type: Int, calcRouteId: Int): Boolean

    /**
     * Returns String?.
     */
    private external fun calcRouteUrlForWisdomTravel(connectionNum2:Long,start: RoutePlanNode?,endList: ArrayList<RoutePlanNode>?,carPA:String?,carNum:String?,preference:Int,timestamp:Long):String?

    private external fun getRouteInfoForWisdomTravel(connectionNum2:Long,setting:Bundle?,enumVehicle:Int):ArrayList<Bundle>?

    private external fun calcRouteWithPB(connectionNum2:Long,calcType: Int,pbBuf:Int,lVehicle:Int,pbBuf2: Bundle?,pbSize: Int,dbSize:Int):Int

    /**
     * Returns Boolean.
     */
    private external fun makeParkingSpeak(connectionNum:Long,destName:String?,parkingCnt: Int):Boolean

    /**
     * Unit return.
     */
    private external fun setFullViewState(callMeNum:Long,isFullView:Boolean)

    /**
     * data is nullable here, unlike in the wrapper.
     */
    private external fun getLLMParamData(connectionNum2:Long,isBase:Boolean,data:Bundle?):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setExpandMapStatics(connectionNum2:Long,enable:Boolean,num:Int):Boolean

    /**
     * bEnableTraffic receives params.
     */
    private external fun convertServicePbToCarsPb(connectionNum2:Long, start_node: RoutePlanNode?, end_node: ArrayList<RoutePlanNode>?, bEnableTraffic: Bundle?, data: Bundle?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun updateSpecVoiceText(connectionNum2: Long,clbduss:String?,bNormal:Boolean):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setLightMossPreferMode(connectionNum2: Long,preference: Int):Boolean

    /**
     * Returns an Int.
     */
    private external fun getRoutePlanResultKeyWordList(connectionNum2:Long,clPOIArray:ArrayList<Bundle>?,cPOIArray:ArrayList<Bundle>?,bInfo:Bundle?):Int

    /**
     * Returns Boolean. The wrapper turns this into Boolean?.
     */
    private external fun getUgcTollInfo(connectionNum2:Long,outBundle:Bundle?):Boolean

    /**
     * Returns Boolean.
     */
    private external fun getHdLaneDataInfo(connectionNum2: Long,outBundle:Bundle?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setGroundMode(connectionNum2: Long,eGroundMode:Int):Boolean

    /**
     * iRouteIndex receives the wrapper's type.
     */
    private external fun getRouteInfoInUniform(connectionNum2: Long,iRouteIndex:Int,type:Int,resList:Bundle?):Boolean

    /**
     * Receives both containers.
     */
    private external fun getNotificationYBarMsg(connectionNum2: Long,resList:Bundle?,childList:ArrayList<Bundle>?):Boolean

    /**
     * Takes only the address.
     */
    private external fun addPushRemind(connectionNum2: Long):Boolean

    /**
     * Returns a native-built list.
     */
    private external fun getDemonstrationAreaInfo(connectionNum2: Long):List<Bundle>?

    private external fun setVoicePlayResult(connectionNum2: Long, isSucc:Boolean, voiceContentType:Int)

    /**
     * Receives the segment list.
     */
    private external fun getShapePointsByLink(connectionNum2: Long, routeId:Int, start:Int, end:Int, routeGuideSegmentArray:ArrayList<Bundle>?):Boolean

    /**
     * Receives the list.
     */
    private external fun getPassportInfo(connectionNum2: Long, passportInfo:ArrayList<Bundle>?):Boolean

    /**
     * Seven values follow the address.
     */
    private external fun calcOtherRouteNew(connectionNum2: Long,eventId: String?,isOtherRoute: Int,comeFrom:Int,userAction:Int,placeType:Int,placeName:String?,bundle:Bundle?):Int

    /**
     * Receives data.
     */
    private external fun getVehicleInfo(connectionNum2: Long, data: Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getDirectBoardInfo(connectionNum2: Long, data: Bundle?):Boolean

    /**
     * unCtolKeySwitch receives b.
     */
    private external fun setPreinstallControl(connectionNum: Long, source:Int,unCtolKeySwitch:Boolean):Boolean

    /**
     * Receives info.
     */
    private external fun getSimpleMapInfo(connectionNum: Long,info:Bundle?):Boolean

    /**
     * Positional ints.
     */
    private external fun setRasterExpandMapInfoStatus(connectionNum2:Long,shouldAddDistance:Int,nextMinDistance:Int):Boolean

    /**
     * Receives data.
     */
    private external fun getRasterExpandMapInfo(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getVectorExpandMapInfo(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getHdMapData(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives the JSON string.
     */
    private external fun triggerVDRDataChangeWithJson(connectionNum2: Long,vdrJsonData:String?):Boolean

    /**
     * Receives data.
     */
    private external fun getCommuteNotifyInfo(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setUserCarNaviStatus(connectionNum2: Long,status:Boolean):Boolean

    /**
     * Four values follow the address.
     */
    private external fun getNeTransRouteInfo(connectionNum2: Long,routeIndex:Int,list:ArrayList<Bundle>?,data:Bundle?,type:Int):Boolean

    /**
     * data is non-null.
     */
    private external fun getNeSdeLineChargeStationInfo(connectionNum2: Long,data:Bundle):Boolean

    /**
     * Receives data.
     */
    private external fun getNaviResultFeedbackData(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data and id.
     */
    private external fun getUgcDynamicVerifyConfig(connectionNum2: Long,data:Bundle?,id:Int):Boolean

    /**
     * Takes only the address.
     */
    private external fun startAttentionRoute(connectionNum2: Long):Boolean

    /**
     * Takes only the address.
     */
    private external fun stopAttentionRoute(connectionNum2: Long):Boolean

    /**
     * Unit return.
     */
    private external fun setCommuteVoiceMode(connectionNum2: Long,mode:Int)

    /**
     * Returns String?.
     */
    private external fun getRoutePlanSessionIDAndMrsl(connectionNum2: Long,sessionID:String?,mrsl:String?):String?

    private external fun isMapLoggerOpen(connectionNum2: Long):Boolean

    /**
     * Returns an Int.
     */
    private external fun getRouteSessionIDAndMrsl(connectionNum2: Long,data:Bundle?):Int

    /**
     * Returns String?.
     */
    private external fun getNextTurnPoint(connectionNum2: Long):String?

    private external fun getRoadEventText(connectionNum2: Long):String?

    private external fun getEndPageReportResult(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * nRate receives sampleRate.
     */
    private external fun setSpecVoiceTaskIdWithSampleRate(connectionNum: Long,specialVoiceUrl:String?,caseEngineStyle:Boolean,nRate:Int):Boolean

    /**
     * data is non-null.
     */
    private external fun getSmartHighwayData(connectionNum: Long,data:Bundle):Boolean

    /**
     * Unit return.
     */
    private external fun switchNaviTabByInstanceId(connectionNum2: Long,instanceId: Long)

    /**
     * Returns an Int.
     */
    private external fun selectRouteWithMrsl(connectionNum2: Long,mrsl:String?):Int

    private external fun clearCloudDataById(connectionNum2: Long,cloudId:Long):Boolean

    /**
     * Returns a native-built array.
     */
    private external fun getLaneInfo(connectionNum2: Long,data:RGLaneInfoModel?):Array<RGLineItem>?

    private external fun getAssistRemainDist(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * mToken is non-null.
     */
    private external fun setRoutePlanTokenParam(connectionNum2: Long,mToken:String):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setIsMMPlus(connectionNum2: Long,a:Boolean):Boolean

    /**
     * naviMode receives naviEntry.
     */
    private external fun startRouteGuide(connectionNum2: Long,flag:Boolean,naviMode:Int):Boolean

    /**
     * Returns an Int.
     */
    private external fun naviSwitchingCalcRoute(connectionNum2: Long,currSceneType:Int):Int

    /**
     * Returns an Int.
     */
    private external fun requestExtTabType(connectionNum2: Long,calcRouteId:Int,data:Bundle?):Int

    /**
     * Returns an Int.
     */
    private external fun requestExtTabData(connectionNum2: Long,calcRouteId:Int,params:Bundle?,data:Bundle?):Int

    /**
     * calcRouteId receives pushType.
     */
    private external fun setShowRouteChoose(connectionNum: Long,status:Int, calcRouteId:Int, index:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setCommonRoadHDLaneBoardEnabled(connectionNum: Long,enable:Boolean):Boolean

    /**
     * Returns an Int.
     */
    private external fun getRouteLabelType(connectionNum: Long,iRouteIndex:Int):Int

    /**
     * Returns an Int.
     */
    private external fun getRoutePlanNodeList(connectionNum: Long,vector:ArrayList<Bundle>?):Int

    /**
     * Receives both arrays.
     */
    private external fun getStartPos(connectionNum2: Long,x:IntArray?,y:IntArray?):Boolean

    /**
     * Receives data.
     */
    private external fun getDestStreetViewInfo(connectionNum2: Long,data: Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getFirstRouteGuideInfo(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives the list.
     */
    private external fun getSubscribeListData(connectionNum2: Long,data:ArrayList<Bundle>?):Boolean

    /**
     * Receives data.
     */
    private external fun getHighWayInfo(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getInHighWay(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getExitFastway(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Receives data.
     */
    private external fun getCommuteRouteTabDynamicData(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Returns an Int that the wrapper drops.
     */
    private external fun setServiceSubscribedInfo(connectionNum2: Long,id:String,subscribed:Boolean):Int

    /**
     * start receives vehicleType.
     */
    private external fun setLocalRouteCarInfoFromBundle(connectionNum2: Long,start:Int,lVehicle:Int,bundle:Bundle?):Boolean

    /**
     * Unit return.
     */
    private external fun setGuideEndType(connectionNum2: Long,type:Int)

    /**
     * Receives data.
     */
    private external fun setTrackData(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Returns Boolean.
     */
    private external fun getActivityMode(connectionNum2: Long,id:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setActivityMode(connectionNum2: Long,id:Int,ac:Boolean):Boolean

    /**
     * Receives url.
     */
    private external fun setRoutePlanStatistcsUrl(connectionNum2: Long,url:String?):Boolean

    /**
     * index receives changeType.
     */
    private external fun onlineChangeRoute(connectionNum2: Long,index:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setIsSendNaviDelayMsg(connectionNum2: Long,value:Boolean):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setExpandMapHideType(connectionNum2: Long,type:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setCsShowFlag(connectionNum2: Long,flagShowCs:Int):Boolean

    /**
     * Returns String?.
     */
    private external fun getCurRoadConditionText(connectionNum2: Long):String?

    private external fun setHdLaneMapScreenMode(connectionNum2: Long,mode:Int):Boolean

    /**
     * Returns Boolean.
     */
    private external fun setHdLaneMapMode(connectionNum2: Long,a:Boolean):Boolean

    /**
     * Returns an Int.
     */
    private external fun getRoutePlanSubResult(connectionNum2: Long,data:ArrayList<Bundle>?,obj:Bundle?):Int

    /**
     * comeFrom receives isFromMap.
     */
    private external fun setDestsPosNavComeFrom(connectionNum2: Long,calcRouteNodeList: ArrayList<RoutePlanNode>?,comeFrom:Int):Boolean

    /**
     * Public, so callable without the zero check.
     */
    external fun setSdkDestPosNav(controlAddr: Long,array: ArrayList<RoutePlanNode>?):Boolean

    /**
     * Returns an Int. The wrapper's fallback is 16.
     */
    private external fun setStartPosNavComeFrom(connectionNum2: Long,startNode: RoutePlanNode?,comeFrom:Int):Int

    /**
     * Takes only the address.
     */
    private external fun startRcPrediction(connectionNum2: Long):Boolean

    /**
     * Takes only the address.
     */
    private external fun stopRcPrediction(connectionNum2: Long):Boolean

    /**
     * Receives data.
     */
    private external fun getRcPredictionYellowAndPanel(connectionNum2: Long,data:Bundle?):Boolean

    /**
     * Positional float and Boolean.
     */
    private external fun setRcPredictionRatio(connectionNum2: Long,centerWeight:Float,shouldUpdateDefault:Boolean):Boolean

    /**
     * Returns Boolean.
     */
    private external fun activeTriggerRoadConditionUpdate(connectionNum: Long, type: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun checkUgcEvent(connectionNum: Long, eventId: String?, bundle: Bundle?): Boolean

    /**
     * Unit return.
     */
    private external fun enableExpandmapDownload(connectionNum: Long, bOpen: Boolean)

    /**
     * Unit return.
     */
    private external fun enableRoadCondition(connectionNum: Long, bOpen: Boolean)

    /**
     * Returns String?.
     */
    private external fun getABTestData(connectionNum: Long): String?

    private external fun getACEABTag(connectionNum: Long): Int

    /**
     * Receives the DoubleArray.
     */
    private external fun getCarInfoForAnimation(connectionNum: Long, carInfo: DoubleArray?): Boolean

    /**
     * Returns a Double.
     */
    private external fun getCarRotateAngle(connectionNum: Long): Double

    /**
     * Receives the bundle.
     */
    private external fun getCurrentRouteDriveData(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns an Int.
     */
    private external fun getCurrentRouteGPCnt(connectionNum: Long): Int

    /**
     * Returns String?.
     */
    private external fun getDataStrategyArgs(connectionNum: Long): String?

    private external fun getDriveInfo(connectionNum: Long, unRouteIdx: Int, bundle: Bundle?): Boolean

    /**
     * Receives data.
     */
    private external fun getExitDirectionBoardInfo(connectionNum: Long, data: Bundle?): Boolean

    /**
     * Receives the bundle.
     */
    private external fun getGuideEndReportResult(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns an Int.
     */
    private external fun getHUDSDKCameraInfo(connectionNum: Long, cameraList: ArrayList<Bundle>?): Int

    /**
     * Three lists follow the address.
     */
    private external fun getHUDSDKRouteInfo(
        connectionNum: Long,
        arRouteList: ArrayList<Bundle>?,
        timeLineList: ArrayList<Bundle>?,
        restrictList: ArrayList<Bundle>?
    ): Int

    /**
     * Returns ByteArray?.
     */
    private external fun getHighPrecisionDataArray(connectionNum: Long): ByteArray?

    private external fun getIndoorCrossFloorYawInfo(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns String?.
     */
    private external fun getLastGuideBroadcast(connectionNum: Long): String?

    private external fun getLocalRouteInfo(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns an Int.
     */
    private external fun getNewEnergyType(connectionNum: Long): Int

    /**
     * Returns ByteArray?.
     */
    private external fun getRasterExpandMapImage(connectionNum: Long, imgPath: String?, flag: Int): ByteArray?

    private external fun getRoadConditionAndJamInfo(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Receives the bundle.
     */
    private external fun getRoadConditionText4LightGuide(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Receives the bundle.
     */
    private external fun getRouteAoiBid(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns a native-built list.
     */
    private external fun getRouteGuideInfo(connectionNum: Long, unRouteIdx: Int): ArrayList<Bundle>?

    external fun getRouteLinkData(controlAddr: Long, bundle: ArrayList<Bundle>?): Boolean

    /**
     * Returns an Int.
     */
    private external fun getRouteNodeIsPassList(connectionNum: Long, nodeList: ArrayList<Bundle>?): Int

    /**
     * Returns a Long.
     */
    private external fun getRoutePlanNetWorkTime(connectionNum: Long, data: Bundle?): Long

    /**
     * Returns Boolean.
     */
    private external fun getRouteTollMode(connectionNum: Long, unRouteIdx: Int, eRoutePlanMode: Int): Boolean

    /**
     * Returns an Int.
     */
    private external fun getShowPreferenceTap(connectionNum: Long): Int

    /**
     * Returns a native-built list.
     */
    private external fun getTruckRouteUgcInfo(connectionNum: Long): ArrayList<Bundle>?

    private external fun getVDRSwitchStatus(connectionNum: Long, type: Int): Int

    /**
     * Receives the bundle.
     */
    private external fun getViaListRemainInfo(connectionNum: Long, bundle: Bundle?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun isBrowseStatus(connectionNum: Long): Boolean

    /**
     * Returns Boolean.
     */
    private external fun isCurDriveRouteOnline(connectionNum: Long): Boolean

    /**
     * Returns Boolean.
     */
    private external fun isCurScreenDark(connectionNum: Long): Boolean

    /**
     * Receives the points.
     */
    private external fun isExistLocalRPData(connectionNum: Long, start: GeoPoint?, array: ArrayList<GeoPoint>?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun judgeRouteInfoAllReady(connectionNum: Long, routeIdx: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun lightCalcRoute(connectionNum: Long, errorCode: Int, requestID: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun loadUrlAddrConfigParams(connectionNum: Long, key: String?, value: String?): Boolean

    /**
     * Four values follow the address.
     */
    private external fun meetingPreloadRoute(
        connectionNum: Long,
        start: RoutePlanNode?,
        array: ArrayList<RoutePlanNode>?,
        enComFrom: Int,
        outBundle: Bundle?
    ): Boolean

    /**
     * Unit return.
     */
    private external fun notifyDuerDisappear(connectionNum: Long)

    /**
     * Returns Boolean.
     */
    private external fun refreshRoute(connectionNum: Long, type: Int): Boolean

    /**
     * Unit return.
     */
    private external fun resetAllUrlAddrConfigParams(connectionNum: Long)

    /**
     * Returns Boolean.
     */
    private external fun resetUrlAddrConfigParams(connectionNum: Long, key: String?): Boolean

    /**
     * Deprecated with an empty message.
     */
    @Deprecated("")
    private external fun setAvoidRouteMapStatus(connectionNum: Long, status: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setBeiDouStatus(connectionNum: Long, isEnable: Boolean): Boolean

    /**
     * Returns an Int that the wrapper drops.
     */
    private external fun setClientInfo(connectionNum: Long, clientInfo: String): Int

    /**
     * Unit return.
     */
    private external fun setCloudControlCommand(connectionNum: Long, pcCommandString: String?)

    /**
     * Returns Boolean.
     */
    private external fun setCommonRoadHDLaneMapMode(connectionNum: Long, isEnable: Boolean): Boolean

    /**
     * Unit return.
     */
    private external fun setElecCameraSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * Returns Boolean.
     */
    private external fun setEngTTSActive(connectionNum: Long, isActive: Boolean): Boolean

    /**
     * Unit return.
     */
    private external fun setExitCarLaneGuide(connectionNum: Long, type: Int)

    /**
     * Returns Boolean.
     */
    private external fun setFuncConfigParams(connectionNum: Long, isCloseInstant: Boolean, pstLabelDis: IntArray?, lastMile: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setGetPointsFrequency(connectionNum: Long, frequency: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setGpsTrackFile(connectionNum: Long, file: String?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setHUDRouteGuideType(connectionNum: Long, type: Int): Boolean

    /**
     * Unit return.
     */
    private external fun setInCarLaneGuide(connectionNum: Long, type: Int)

    /**
     * Returns Boolean.
     */
    private external fun setIndoorParkStatus(connectionNum: Long, stallType: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setInfoInUniform(connectionNum: Long, reqType: Int, action: Int, bundle: Bundle?): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setJMode(connectionNum: Long, openJ: Boolean, supportJ: Boolean, style: Int, call: String?): Boolean

    /**
     * Six values follow the address.
     */
    private external fun setLocalRouteCarInfo(
        connectionNum: Long,
        strLocalRouteCarPA: String?,
        strLocalRouteCarNum: String?,
        displacement: Int,
        powerType: Int,
        carCC: String?,
        plateType: Int
    ): Boolean

    /**
     * Unit return.
     */
    private external fun setMapLoggerOpen(connectionNum: Long, isOpen: Boolean)

    /**
     * Four arrays follow the address.
     */
    private external fun setMultiRoutePlanUserSetting(
        connectionNum: Long,
        isForceSwitch: IntArray?,
        netModeArray: IntArray?,
        vehicleArray: IntArray?,
        truckSDKYawModes: IntArray?
    ): Boolean

    /**
     * bOpen is an Int.
     */
    private external fun setNaviCalcResultSpeak(connectionNum: Long, bOpen: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setNaviMode(connectionNum: Long, naviMode: Int, subNaviMode: Int): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setNaviPageStatus(connectionNum: Long, naviPageStatus: Int, naviPageType: Int): Boolean

    /**
     * Unit return.
     */
    private external fun setOverspeedSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * data is non-null.
     */
    private external fun setRefreshedCarInfo(connectionNum: Long, data: Bundle): Boolean

    /**
     * Unit return.
     */
    private external fun setRoadConditionSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * Returns Boolean.
     */
    private external fun setRotateMode(connectionNum: Long, mode: Int): Boolean

    /**
     * Deprecated with an empty message.
     */
    @Deprecated("")
    private external fun setRoutePlanUserSetting(connectionNum: Long, netMode: Int, vehicle: Int): Boolean

    /**
     * Unit return.
     */
    private external fun setSaftyDriveSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * Returns Boolean.
     */
    private external fun setSpecVoiceTaskId(connectionNum: Long, taskId: String?, isUseSpecVoice: Boolean): Boolean

    /**
     * Returns an Int. The wrapper's fallback is 16.
     */
    private external fun setStartPosNav(connectionNum: Long, start: RoutePlanNode?): Int

    /**
     * Unit return.
     */
    private external fun setStraightDirectSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * Unit return.
     */
    private external fun setStraightSpeak(connectionNum: Long, bOpen: Boolean)

    /**
     * Returns an Int that the wrapper drops.
     */
    private external fun setSupportHighPrecision(connectionNum: Long, versionCode: String): Int

    /**
     * Returns Boolean.
     */
    private external fun setTLCruiseStatus(connectionNum: Long, isTLCruise: Boolean): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setTTSPlayEnd(connectionNum: Long): Boolean

    /**
     * Returns Boolean.
     */
    private external fun setUserChooseRouteBit(connectionNum: Long, nBit: Int): Boolean

    /**
     * Unit return.
     */
    private external fun setVoiceInteractionNum(connectionNum: Long)

    /**
     * Three arrays follow vehicle.
     */
    private external fun setYBarTypeAndPriorityArray(
        connectionNum: Long,
        vehicle: Int,
        typeArray: IntArray?,
        priorityArray: IntArray?,
        innaviArray: IntArray?
    ): Boolean

    /**
     * Two counts then the list.
     */
    private external fun triggerGPSStarInfoChange(
        connectionNum: Long,
        starVisibleCount: Int,
        starUsedCount: Int,
        starInfo: ArrayList<Bundle>?
    ): Boolean

    /**
     * Returns Boolean.
     */
    private external fun triggerNetStatusChange(connectionNum: Long, status: Int): Boolean

    /**
     * rect may be null. Four values follow the address.
     */
    private external fun zoomToFullViewFromCurrent(
        connectionNum: Long,
        rect: Rect?,
        isVertical: Boolean,
        width: Int,
        height: Int
    ): Boolean

}
