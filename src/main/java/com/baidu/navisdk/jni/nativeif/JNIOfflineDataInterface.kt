/*
 * Forwards a native engine's offline data operations to Kotlin through JNI, keyed mostly by
 * province id and, for one check, a city id. Each public method guards a private external function
 * of the same name. When the engine address inherited from JniInterface is zero, the method
 * returns a failure value at once. Otherwise it passes that address as the first argument, adds
 * the caller's arguments and returns the native result unchanged. Int methods report -1 and
 * Boolean ones false for the zero address, so a native call returning the same value looks
 * identical to the caller.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

/**
 * The constructor argument goes straight to JniInterface, and every guard below reads
 * jniEngineAddr from the superclass rather than from a field declared here.
 */
class JNIOfflineDataInterface(jniEngineAddr: Long) : JniInterface(
    jniEngineAddr
) {
    /**
     * These externals take the engine address explicitly and are private, so outside code reaches
     * them only through the guarded wrappers.
     */
    private external fun downloadData(controlAddr: Long, provinceId: Int): Int
    private external fun cancelUpdateData(controlAddr: Long, provinceId: Int): Int
    private external fun suspendDownloadData(controlAddr: Long, provinceId: Int): Int
    /**
     * The Bundle array is passed by reference, so any entries the native side writes are what the
     * caller sees after the call returns.
     */
    private external fun getItemTable(controlAddr: Long, status: Int, list: Array<Bundle>): Int
    private external fun getI18nItemTable(controlAddr: Long, status: Int, list: Array<Bundle>): Int
    private external fun removeDownloadData(controlAddr: Long, provinceId: Int): Int
    private external fun downloadDataRequest(controlAddr: Long, provinceId: Int): Int
    private external fun downLoadAppData(controlAddr: Long): Int
    private external fun pauseAppDataDownLoad(controlAddr: Long): Int
    private external fun removeAppData(controlAddr: Long): Int

    private external fun checkCitySpeakDataDownload(
        controlAddr: Long,
        provinceId: Int,
        cityId: Int
    ): Boolean
    private external fun updateData(controlAddr: Long, provinceId: Int): Int
    private external fun copyProvinceMapData(controlAddr: Long, provinceId: Int): Boolean
    private external fun renameProvinceData(controlAddr: Long, provinceId: Int): Boolean
    private external fun releaseGlobal(controlAddr: Long): Boolean
    /**
     * Both IntArrays are passed by reference, so whatever the native side writes into them is
     * visible to the caller afterwards.
     */
    private external fun getProvinceMapFileId(
        controlAddr: Long,
        provinceId: Int,
        districtID: IntArray,
        count: IntArray
    ): Int
    private external fun checkVer(controlAddr: Long, nDistrictID: IntArray, nCount: IntArray): Int
    private external fun getUpdatedInfo(
        controlAddr: Long,
        provinceId: Int,
        bundle: Bundle
    ): Boolean
    private external fun downLoadCityMapData(controlAddr: Long, provinceId: Int): Int
    /**
     * The Bundle and IntArray are handed over as the caller's own objects, not copies.
     */
    private external fun checkNewVer(
        controlAddr: Long,
        upStatusBundle: Bundle,
        districtID: IntArray
    ): Boolean

    /**
     * Example: with engine address 0, downloadData(5) returns -1 without entering native code;
     * with a non-zero address it returns whatever the native downloadData reports for province 5.
     */
    fun downloadData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else downloadData(jniEngineAddr, provinceId)

    }

    fun cancelUpdateData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else cancelUpdateData(jniEngineAddr, provinceId)

    }

    /**
     * 暂停下载(离线)
     */
    fun suspendDownloadData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else suspendDownloadData(jniEngineAddr, provinceId)
    }

    /**
     * The status value and the caller's array go to native code untouched; on a zero address the
     * array is left as the caller passed it.
     */
    fun getItemTable(status: Int, list: Array<Bundle>): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else getItemTable(jniEngineAddr, status, list)
    }

    fun getI18nItemTable(status: Int, list: Array<Bundle>): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else getI18nItemTable(jniEngineAddr, status, list)
    }

    fun removeDownloadData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else removeDownloadData(jniEngineAddr, provinceId)

    }

    /**
     * 离线数据下载请求
     */
    fun downloadDataRequest(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else downloadDataRequest(jniEngineAddr, provinceId)

    }

    /**
     * 开始app下载
     */
    fun downLoadAppData(): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else downLoadAppData(jniEngineAddr)

    }

    /**
     * 暂停app下载
     */
    fun pauseAppDataDownLoad(): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else pauseAppDataDownLoad(jniEngineAddr)

    }

    /**
     * 删除app离线数据
     */
    fun removeAppData(): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else removeAppData(jniEngineAddr)

    }

    /**
     * 检查市级离线引导下载是否成功
     */
    fun checkCitySpeakDataDownload(provinceId: Int, cityId: Int): Boolean {
        // Boolean wrappers use false as the zero-address result, so false here can also mean no
        // engine rather than a failed check.
        return if (jniEngineAddr == 0L) {
            false
        } else checkCitySpeakDataDownload(jniEngineAddr, provinceId, cityId)

    }

    fun updateData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else updateData(jniEngineAddr, provinceId)

    }

    fun copyProvinceMapData(provinceId: Int): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else copyProvinceMapData(jniEngineAddr, provinceId)

    }

    fun renameProvinceData(provinceId: Int): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else renameProvinceData(jniEngineAddr, provinceId)

    }

    /**
     * Takes no province id and, like the others, returns false without a native call when the
     * address is zero.
     */
    fun releaseGlobal(): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else releaseGlobal(jniEngineAddr)
    }


    /**
     * On a zero address the caller's arrays are not touched and -1 is returned.
     */
    fun getProvinceMapFileId(provinceId: Int, districtID: IntArray, count: IntArray): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else getProvinceMapFileId(jniEngineAddr, provinceId, districtID, count)
    }


    fun checkVer(nDistrictID: IntArray, nCount: IntArray): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else checkVer(jniEngineAddr, nDistrictID, nCount)
    }

    /**
     * The caller's Bundle is passed to native code; on a zero address it is returned to the caller
     * unchanged alongside false.
     */
    fun getUpdatedInfo(provinceId: Int, bundle: Bundle): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else getUpdatedInfo(jniEngineAddr, provinceId, bundle)
    }

    fun downLoadCityMapData(provinceId: Int): Int {
        return if (jniEngineAddr == 0L) {
            -1
        } else downLoadCityMapData(jniEngineAddr, provinceId)
    }


    /**
     * On a zero address neither the Bundle nor the array is passed on, and the result is false.
     */
    fun checkNewVer(upStatusBundle: Bundle, districtID: IntArray): Boolean {
        return if (jniEngineAddr == 0L) {
            false
        } else checkNewVer(jniEngineAddr, upStatusBundle, districtID)

    }


}
