/*
 * Lets callers make native search, district, POI-cache and network-mode calls without passing the
 * engine address themselves. Each public method checks jniEngineAddr, returns -1 if it is 0, and
 * otherwise passes its arguments to the private external function of the same name, with
 * jniEngineAddr prepended as controlAddr. The wrapper never creates, reads or changes the Bundle
 * and ArrayList objects the caller supplies, and it keeps no state or required call order of its
 * own.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle
import java.util.ArrayList

internal class JNISearchInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr){

    /**
     * The leading Long makes these overloads distinct from the public methods of the same name.
     * That extra parameter is how each public method reaches native code instead of calling
     * itself.
     */
    private external fun clearBkgCache(controlAddr: Long): Int

    private external fun clearFavPoiCache(controlAddr: Long): Int

    private external fun clearPoiCache(controlAddr: Long): Int

    /**
     * The list is handed over by reference and not cleared here, so any entries the caller left in
     * it reach native code as they are.
     */
    private external fun getChildDistrict(controlAddr: Long, parentDistrictId: Int, childDistrictList: ArrayList<Bundle>): Int

    private external fun getDistrictInfoById(controlAddr: Long, districtId: Int, district: Bundle): Int

    /**
     * input is nullable and forwarded unchanged, so a null point reaches native code;
     * getNearestPoiByPoint does the same.
     */
    private external fun getDistrictInfoByPoint(controlAddr: Long, input: Bundle?, district: Bundle): Int

    private external fun getParentDistrict(controlAddr: Long, childDistrictId: Int, parentDistrict: Bundle): Int

    private external fun getNetMode(controlAddr: Long): Int

    private external fun getNetModeOfLastResult(controlAddr: Long): Int

    private external fun getNearestPoiByPoint(controlAddr: Long, input: Bundle?, poi: Bundle): Int

    private external fun getTopDistrict(controlAddr: Long, topDistrict: Bundle): Int

    private external fun searchByCircle(controlAddr: Long, input: Bundle, poiList: ArrayList<Bundle>): Int

    private external fun searchByCircleWithPager(controlAddr: Long, input: Bundle, poiList: ArrayList<Bundle>): Int

    private external fun searchByKeyInRouteWithPager(controlAddr: Long, input: Bundle, searchResult: Bundle, poiList: ArrayList<Bundle>): Int

    private external fun searchByNameWithPager(controlAddr: Long, input: Bundle, poiList: ArrayList<Bundle>): Int

    private external fun setNetMode(controlAddr: Long, netMode: Int): Int

    private external fun updateBkgCache(controlAddr: Long, inputList: ArrayList<Bundle>, type: Int, enSource: Int, focus: Int): Int

    private external fun updatePoiCache(controlAddr: Long, input: Bundle): Int

    private external fun updatePoiCacheWithList(controlAddr: Long, poiList: ArrayList<Bundle>): Int

    fun clearBkgCache(): Int {
        // A zero address means there is no engine, so -1 is returned without entering native code.
        // -1 is the only value this class produces itself; every other result is the native return
        // code.
        if(jniEngineAddr == 0L){
            return -1
        }
        // jniEngineAddr must be passed here, because calling clearBkgCache() with no arguments
        // would resolve to this method and recurse forever.
        return clearBkgCache(jniEngineAddr)
    }

    fun clearFavPoiCache(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return clearFavPoiCache(jniEngineAddr)
    }

    fun clearPoiCache(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return clearPoiCache(jniEngineAddr)
    }

    fun getChildDistrict(parentDistrictId: Int, childDistrictList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getChildDistrict(jniEngineAddr, parentDistrictId, childDistrictList)
    }

    fun getDistrictInfoById(districtId: Int, district: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getDistrictInfoById(jniEngineAddr, districtId, district)
    }

    fun getDistrictInfoByPoint(input: Bundle?, district: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getDistrictInfoByPoint(jniEngineAddr, input, district)
    }

    fun getParentDistrict(childDistrictId: Int, parentDistrict: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getParentDistrict(jniEngineAddr, childDistrictId, parentDistrict)
    }

    fun getNetMode(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getNetMode(jniEngineAddr)
    }

    fun getNetModeOfLastResult(): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getNetModeOfLastResult(jniEngineAddr)
    }

    fun getNearestPoiByPoint(input: Bundle?, poi: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getNearestPoiByPoint(jniEngineAddr, input, poi)
    }

    fun getTopDistrict(topDistrict: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return getTopDistrict(jniEngineAddr, topDistrict)
    }

    fun searchByCircle(input: Bundle, poiList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return searchByCircle(jniEngineAddr, input, poiList)
    }

    fun searchByCircleWithPager(input: Bundle, poiList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return searchByCircleWithPager(jniEngineAddr, input, poiList)
    }

    /**
     * The arguments go over in the order input, searchResult, poiList, and this order must match
     * the native function's parameter order.
     */
    fun searchByKeyInRouteWithPager(input: Bundle, searchResult: Bundle, poiList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return searchByKeyInRouteWithPager(jniEngineAddr, input, searchResult, poiList)
    }

    fun searchByNameWithPager(input: Bundle, poiList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return searchByNameWithPager(jniEngineAddr, input, poiList)
    }

    /**
     * netMode is passed through with no range check here. With a zero address, no mode is set and
     * -1 is returned.
     */
    fun setNetMode(netMode: Int): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return setNetMode(jniEngineAddr, netMode)
    }

    /**
     * type, enSource and focus are all Int and are forwarded in that order, so swapping two of
     * them would still compile.
     */
    fun updateBkgCache(inputList: ArrayList<Bundle>, type: Int, enSource: Int, focus: Int): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return updateBkgCache(jniEngineAddr, inputList, type, enSource, focus)
    }

    fun updatePoiCache(input: Bundle): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return updatePoiCache(jniEngineAddr, input)
    }

    /**
     * The whole list goes to native code in one call, rather than one updatePoiCache call per
     * Bundle.
     */
    fun updatePoiCacheWithList(poiList: ArrayList<Bundle>): Int {
        if(jniEngineAddr == 0L){
            return -1
        }
        return updatePoiCacheWithList(jniEngineAddr, poiList)
    }
}
