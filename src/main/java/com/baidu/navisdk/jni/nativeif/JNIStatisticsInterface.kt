/*
 * Sends statistics, logging and network-usage calls to native code, prepending jniEngineAddr as
 * controlAddr. Methods that return Int give -1 when the address is 0. Methods with no result
 * simply return, so the caller gets no sign that the call was skipped. Every String and Bundle
 * argument is nullable and is passed through unchanged, and no state is kept between calls.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

internal class JNIStatisticsInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr){

    private external fun clearOldNetWorkDataRecord(controlAddr: Long)

    private external fun getAllNetWorkDataSize(controlAddr: Long, bundle: Bundle?)

    private external fun getStatisticsResult(controlAddr: Long, partStatisticsStr: String?, bundle: Bundle?): Int

    private external fun recordStatisticsItem(controlAddr: Long, statisticsString: String?): Int

    private external fun setLogHeaderParam(controlAddr: Long, inParam: Bundle?): Int

    private external fun setMapClientPageStatistics(controlAddr: Long, status: String?)

    private external fun setTTSTextPlayResult(controlAddr: Long, pStrTag: String?, pStrRes: String?): Int

    private external fun upLoadStatistics(controlAddr: Long): Int

    private external fun writeTmpLogFile(controlAddr: Long): Int

    /**
     * Skipping on a zero address is silent here, because there is no return code to report it.
     */
    fun clearOldNetWorkDataRecord() {
        if(jniEngineAddr == 0L){
            return
        }
        clearOldNetWorkDataRecord(jniEngineAddr)
    }

    /**
     * With no return value, the bundle is the only thing the caller gets back, and a zero address
     * leaves it untouched.
     */
    fun getAllNetWorkDataSize(bundle: Bundle?) {
        if(jniEngineAddr == 0L){
            return
        }
        getAllNetWorkDataSize(jniEngineAddr, bundle)
    }

    /**
     * A caller cannot tell this guard's -1 from a -1 returned by native code.
     */
    fun getStatisticsResult(partStatisticsStr: String?, bundle: Bundle?): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getStatisticsResult(jniEngineAddr, partStatisticsStr, bundle)
    }

    fun recordStatisticsItem(statisticsString: String?): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return recordStatisticsItem(jniEngineAddr, statisticsString)
    }

    fun setLogHeaderParam(inParam: Bundle?): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return setLogHeaderParam(jniEngineAddr, inParam)
    }

    fun setMapClientPageStatistics(status: String?) {
        if(jniEngineAddr == 0L){
            return
        }
        setMapClientPageStatistics(jniEngineAddr, status)
    }

    fun setTTSTextPlayResult(pStrTag: String?, pStrRes: String?): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return setTTSTextPlayResult(jniEngineAddr, pStrTag, pStrRes)
    }

    fun upLoadStatistics(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return upLoadStatistics(jniEngineAddr)
    }

    fun writeTmpLogFile(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return writeTmpLogFile(jniEngineAddr)
    }
}
