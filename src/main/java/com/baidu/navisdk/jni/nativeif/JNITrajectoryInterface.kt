/*
 * Wraps a native trajectory engine. Each public method checks the engine address inherited from
 * JniInterface. When the address is nonzero, it forwards its arguments to a private external
 * function of the same name, with that address added as the first argument. When the address is 0,
 * no native code runs and the method returns a fixed value instead: -1 for Int results, false for
 * Boolean, null for String, 0 for the single Long result, and nothing for Unit methods. The
 * address is the only state kept on the Kotlin side.
 */
package com.baidu.navisdk.jni.nativeif

import android.graphics.Rect
import android.os.Bundle

import com.baidu.navisdk.comapi.trajectory.MileageInfo
import com.baidu.navisdk.comapi.trajectory.NaviTrajectory
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryGPSData
import com.baidu.navisdk.comapi.trajectory.NaviTrajectoryStatusInfo

import java.util.ArrayList

/**
 * Each wrapper reads jniEngineAddr at call time, but it is a val fixed by the constructor. An
 * instance built with 0 therefore skips the native call in every method for its whole life, and
 * reaching native code needs a new instance with a nonzero address.
 */
class JNITrajectoryInterface(jniEngineAddr:Long):JniInterface(jniEngineAddr) {

    /**
     * This private overload is told apart from the public one by its leading Long parameter, and
     * only the wrapper below calls it, so code outside the class cannot pass its own address.
     */
    private external fun cancelSync(controlAddr: Long):Int
    fun cancelSync():Int{
        // Zero guard: a 0 address yields -1 without any JNI call; for example,
        // JNITrajectoryInterface(0L).cancelSync() returns -1.
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  cancelSync(jniEngineAddr)
    }



    /**
     * Like the other Boolean natives here, a 0 address makes the wrapper return false before any
     * native call.
     */
    private external fun carNaviTrajectorySendPostRecord(controlAddr: Long, userId: String?, uuid: String?, trackFilePath: String?, trackFileName: String?):Boolean
    fun carNaviTrajectorySendPostRecord(userId: String?, uuid: String?, trackFilePath: String?, trackFileName: String?):Boolean{
        if (jniEngineAddr == 0L) {
            return false
        }
        return  carNaviTrajectorySendPostRecord(jniEngineAddr,userId, uuid, trackFilePath, trackFileName)
    }



    private external fun checkNaviDistForBusiness(controlAddr: Long, uuid: String?, inoutData: Bundle?  )
    /**
     * Unit-returning wrapper: with a 0 address it returns early, leaving inoutData exactly as the
     * caller passed it.
     */
    fun checkNaviDistForBusiness(uuid: String?, inoutData: Bundle? ) {
        if (jniEngineAddr == 0L) {
            return
        }
        checkNaviDistForBusiness(jniEngineAddr,uuid, inoutData)
    }



    private external fun delete(controlAddr: Long, uuid: String?):Int
    fun delete(uuid: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  delete(jniEngineAddr,uuid)
    }



    /**
     * outBundle is non-nullable, so a Java caller passing null gets a NullPointerException from
     * Kotlin's parameter check before the zero guard runs.
     */
    private external fun endRecord(controlAddr: Long, endPointName: String?, endPointUID: String?, isRealNavi: Boolean, outBundle: Bundle):Int
     fun endRecord(endPointName: String?, endPointUID: String?, isRealNavi: Boolean, outBundle: Bundle):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  endRecord(jniEngineAddr, endPointName, endPointUID, isRealNavi, outBundle)
    }



    /**
     * Same parameter list and guard as endRecord; the two differ only in which external function
     * receives the call.
     */
    private external fun endRecordCarNavi(controlAddr: Long, endPointName: String?, endPointUID: String?, isRealNavi: Boolean, outBundle: Bundle):Int
    fun endRecordCarNavi(endPointName: String?, endPointUID: String?, isRealNavi: Boolean, outBundle: Bundle):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  endRecordCarNavi(jniEngineAddr,endPointName, endPointUID, isRealNavi, outBundle)
    }



    /**
     * A 0 address makes the wrapper return null, and the external declaration also allows null, so
     * callers must handle null on both paths.
     */
    private external fun eventIdEncode(controlAddr: Long, eventId:Long):String?
    fun eventIdEncode(eventId:Long):String?{
        if (jniEngineAddr == 0L) {
            return null
        }
        return  eventIdEncode(jniEngineAddr,eventId)
    }



    /**
     * rect is passed straight through, so with a 0 address the Rect keeps whatever coordinates it
     * held before the call.
     */
    private external fun getGpsListBound(controlAddr: Long, uuid: String?, rect:Rect?):Int
    fun getGpsListBound(uuid: String?, rect:Rect?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getGpsListBound(jniEngineAddr,uuid,rect)
    }



    /**
     * outSyncTime must be non-null; on the zero path it comes back untouched alongside -1.
     */
    private external fun getLastSyncTime(controlAddr: Long, userId: String?, outSyncTime: Bundle):Int
    fun getLastSyncTime(userId: String?, outSyncTime: Bundle):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getLastSyncTime(jniEngineAddr,userId,outSyncTime)
    }



    private external fun getMileageDataById(controlAddr: Long, uuid: String?, outTrajectory: MileageInfo):Int
    fun getMileageDataById(uuid: String?, outTrajectory: MileageInfo):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getMileageDataById(jniEngineAddr,uuid,outTrajectory)
    }



    /**
     * outputList is supplied by the caller, and the wrapper neither clears nor reads it, so any
     * items already present stay in it.
     */
    private external fun getNotSyncMileageByUser(controlAddr: Long, bduss: String?, uid: String?, outputList: ArrayList<Bundle>):Int
    fun getNotSyncMileageByUser(bduss: String?, uid: String?, outputList: ArrayList<Bundle>):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getNotSyncMileageByUser(jniEngineAddr,bduss, uid, outputList)
    }



    /**
     * postParams is left unchanged when the address is 0, because this Unit method just returns.
     */
    private external fun getPostParams(controlAddr: Long, activityType:Int, uuid: String?, postParams: Bundle )
    fun getPostParams( activityType:Int, uuid: String?, postParams: Bundle ){
        if (jniEngineAddr == 0L) {
            return
        }
        getPostParams(jniEngineAddr,activityType,uuid, postParams)
    }



    private external fun getPostParamsForBdussUpdated( controlAddr: Long, postParams: Bundle, bduss: String?)
    fun getPostParamsForBdussUpdated(postParams: Bundle, bduss: String?){
        if (jniEngineAddr == 0L) {
            return
        }
        getPostParamsForBdussUpdated(jniEngineAddr,postParams, bduss)
    }



    /**
     * Unlike getPostParams and getPostParamsForBdussUpdated, this variant returns an Int, so its
     * zero guard can report -1.
     */
    private external fun getPostParamsForNavingUpload( controlAddr: Long, uuid: String?, postParams: Bundle):Int
    fun getPostParamsForNavingUpload( uuid: String?, postParams: Bundle):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getPostParamsForNavingUpload( jniEngineAddr,uuid, postParams)
    }



    private external fun getTrackPostResultData(controlAddr: Long, outBundle: Bundle):Boolean
    fun getTrackPostResultData(outBundle: Bundle):Boolean{
        if (jniEngineAddr == 0L) {
            return false
        }
        return  getTrackPostResultData(jniEngineAddr, outBundle)
    }



    /**
     * As with every external here, the Kotlin name and parameter list form the JNI binding, so
     * renaming this declaration or changing its parameters needs a matching native change.
     */
    private external fun getTrajecotryFilePath(controlAddr: Long, uuid: String?):String?
    fun getTrajecotryFilePath(uuid: String?):String?{
        if (jniEngineAddr == 0L) {
            return null
        }
        return  getTrajecotryFilePath(jniEngineAddr, uuid)
    }



    private external fun getTrajectoryById(controlAddr: Long, uuid: String?, outTrajectory: NaviTrajectory):Int
    fun getTrajectoryById(uuid: String?, outTrajectory: NaviTrajectory):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getTrajectoryById(jniEngineAddr,uuid, outTrajectory)
    }



    private external fun getTrajectoryCnt(controlAddr: Long, bduss: String?, userId: String?):Int
    fun getTrajectoryCnt(bduss: String?, userId: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getTrajectoryCnt(jniEngineAddr, bduss, userId)
    }



    /**
     * outGPSList is the caller's list; with a 0 address the method returns -1 and the list is left
     * as passed.
     */
    private external fun getTrajectoryGPSListDirect(controlAddr: Long, uuid: String?, outGPSList: ArrayList<NaviTrajectoryGPSData>):Int
    fun getTrajectoryGPSListDirect(uuid: String?, outGPSList: ArrayList<NaviTrajectoryGPSData>):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getTrajectoryGPSListDirect(jniEngineAddr, uuid, outGPSList)
    }



    /**
     * This is the only Long-returning wrapper, and its guard returns 0 rather than -1, so a zero
     * address gives a length of 0.
     */
    private external fun getTrajectoryLength(controlAddr: Long, uuid: String?):Long
    fun getTrajectoryLength(uuid: String?):Long {
        if (jniEngineAddr == 0L) {
            return 0
        }
        return  getTrajectoryLength(jniEngineAddr, uuid)
    }



    /**
     * bduss and userId may be null, while outList must be a non-null list owned by the caller.
     */
    private external fun getTrajectoryList(controlAddr: Long, bduss: String?, userId: String?, outList: ArrayList<NaviTrajectory>):Int
    fun getTrajectoryList(bduss: String?, userId: String?, outList: ArrayList<NaviTrajectory>):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getTrajectoryList(jniEngineAddr, bduss, userId, outList)
    }



    private external fun getTrajectoryStatusById(controlAddr: Long, uuid: String?, outTrajectoryData: NaviTrajectoryStatusInfo):Int
    fun getTrajectoryStatusById(uuid: String?, outTrajectoryData: NaviTrajectoryStatusInfo):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getTrajectoryStatusById(jniEngineAddr,uuid, outTrajectoryData)
    }



    private external fun getUnSyncTrajectoryCnt(controlAddr: Long, bduss: String?, userId: String?):Int
    fun getUnSyncTrajectoryCnt(bduss: String?, userId: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  getUnSyncTrajectoryCnt(jniEngineAddr,bduss, userId)
    }



    /**
     * Takes and returns nullable strings; a 0 address gives null without passing urlParams on.
     */
    private external fun getUrlParamsSign(controlAddr: Long, urlParams: String?) :String?
    fun getUrlParamsSign(urlParams: String?) :String?{
        if (jniEngineAddr == 0L) {
            return null
        }
        return  getUrlParamsSign(jniEngineAddr,urlParams)
    }



    /**
     * Same guard and types as getUrlParamsSign, routed to a separate external function.
     */
    private external fun getUrlParamsSignRp(controlAddr: Long, urlParams: String?) :String?
    fun getUrlParamsSignRp(urlParams: String?) :String?{
        if (jniEngineAddr == 0L) {
            return null
        }
        return  getUrlParamsSignRp(jniEngineAddr,urlParams)
    }


    private external fun logoutCleanUp(controlAddr: Long) :Int
    fun logoutCleanUp() :Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  logoutCleanUp(jniEngineAddr)
    }



    /**
     * The wrapper makes no copy of uuidList and hands the same ArrayList object to the external
     * call.
     */
    private external fun patchDelete(controlAddr: Long, uuidList: ArrayList<String>) :Int
    fun patchDelete(uuidList: ArrayList<String>) :Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  patchDelete(jniEngineAddr,uuidList)
    }



    /**
     * Takes one location sample as primitives: coordinates as Double, speed, bearing and accuracy
     * as Float, and time as Long; jsonData is the only nullable argument.
     */
    private external fun recording(controlAddr: Long, longitude:Double, latitude:Double,speed:Float,bearing:Float, accuracy:Float,time:Long, locType:Int, gpsType:Int, jsonData: String?):Int
    fun recording(longitude:Double, latitude:Double,speed:Float,bearing:Float, accuracy:Float,time:Long, locType:Int, gpsType:Int, jsonData: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  recording(jniEngineAddr, longitude, latitude,speed,bearing, accuracy,time, locType, gpsType, jsonData)
    }



    /**
     * Takes the first seven values of recording in the same order, without gpsType and jsonData.
     */
    private external fun recordingCarNavi(controlAddr: Long, longtitude: Double, latitude: Double, speed: Float, bearing: Float, accuracy: Float, time: Long, locType: Int):Int
    fun recordingCarNavi(longtitude: Double, latitude: Double, speed: Float, bearing: Float, accuracy: Float, time: Long, locType: Int):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  recordingCarNavi(jniEngineAddr, longtitude, latitude, speed, bearing, accuracy, time, locType)
    }



    private external fun rename(controlAddr: Long, uuid: String?, newname: String?):Int
    fun rename(uuid: String?, newname: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  rename(jniEngineAddr,uuid, newname)
    }




    /**
     * Eight values follow the address, and the wrapper forwards them by position, so reordering
     * parameters here shifts them on the native side.
     */
    private external fun startRecord(controlAddr: Long, userId: String?, uuid: String?, startPointName: String?, fromType:Int, enableA:Boolean,extraJson:String?,orderId: String?,firmId: String?):Int
    fun startRecord(userId: String?, uuid: String?, startPointName: String?, fromType:Int, enableA:Boolean,extraJson:String?,orderId: String?,firmId: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  startRecord(jniEngineAddr, userId, uuid, startPointName, fromType,enableA,extraJson,orderId,firmId)
    }



    /**
     * A shorter start call: the same first four values as startRecord, then isFromCloud in place
     * of startRecord's remaining arguments.
     */
    private external fun startRecordCarNavi(controlAddr: Long, userId: String?, uuid: String?, startPointName: String?, fromType:Int, isFromCloud:Boolean):Int
    fun startRecordCarNavi(userId: String?, uuid: String?, startPointName: String?,  fromType:Int, isFromCloud:Boolean):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  startRecordCarNavi(jniEngineAddr, userId, uuid, startPointName,fromType,isFromCloud)
    }




    private external fun startSync(controlAddr: Long, bduss: String?, userId: String?):Int
    fun startSync(bduss: String?, userId: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  startSync(jniEngineAddr, bduss, userId)
    }



    /**
     * Boolean result; a 0 address gives false without passing vdrJsonData on.
     */
    private external fun trajectoryVdrRecodingWithJson(controlAddr: Long, vdrJsonData: String?):Boolean
    fun trajectoryVdrRecodingWithJson(vdrJsonData: String?):Boolean{
        if (jniEngineAddr == 0L) {
            return false
        }
        return  trajectoryVdrRecodingWithJson(jniEngineAddr, vdrJsonData)
    }




    /**
     * updateEndName and updateStartName below follow the same pattern of a uuid plus one nullable
     * name, and both return -1 on a 0 address.
     */
    private external fun updateEndName(controlAddr: Long, uuid: String?, endName: String?):Int
    fun updateEndName(uuid: String?, endName: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  updateEndName(jniEngineAddr, uuid, endName)
    }



    private external fun updateStartName(controlAddr: Long, uuid: String?, startName: String?):Int
    fun updateStartName(uuid: String?, startName: String?):Int{
        if (jniEngineAddr == 0L) {
            return -1
        }
        return  updateStartName(jniEngineAddr, uuid, startName)
    }




    /**
     * isLogin is an Int, not a Boolean, and is passed unchanged; the wrapper's return of a Unit
     * call simply ends the function.
     */
    private external fun updateUserInfo(controlAddr: Long,  bduss: String?, uid: String?, isLogin:Int)
    fun updateUserInfo( bduss: String?, uid: String?, isLogin:Int){
        if (jniEngineAddr == 0L) {
            return
        }
        return  updateUserInfo(jniEngineAddr, bduss, uid, isLogin)
    }



}
