/*
 * Converts a FirstParkingSpace proto into a plain model with a link path and one parking spot,
 * each point stored both as a GeoPoint2 and as its GeoPoint conversion. The factory adds every
 * non-null link point to both lists in the same step, so the two lists stay index-aligned.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.FirstParkingSpace
import com.baidu.navisdk.util.common.NaviBundleUtils
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.nplatform.comapi.basestruct.GeoPoint2

/**
 * @Description: 首选停车场
 */
class DestFirstParkingSpace {
    /**
     * Entry i here and entry i of linkGeoPointList come from the same proto point, because both
     * are appended together.
     */
    val linkPointList: ArrayList<GeoPoint2> = arrayListOf()
    val linkGeoPointList: ArrayList<GeoPoint> = arrayListOf()
    /**
     * Stays null when the proto has no parking spot point, and parkingSpaceGeoPoint is set only
     * together with it.
     */
    var parkingSpacePoint: GeoPoint2? = null
    var parkingSpaceGeoPoint: GeoPoint? = null

    override fun toString(): String {
        return "DestFirstParkingSpace(linkPointList=$linkPointList, linkGeoPointList=$linkGeoPointList, parkingSpacePoint=$parkingSpacePoint, parkingSpaceGeoPoint=$parkingSpaceGeoPoint)"
    }

    companion object DestFirstParkingSpaceFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: FirstParkingSpace?): DestFirstParkingSpace? {
            // A null message gives null, not an empty object, so callers must check for null.
            if (data == null) {
                return null
            }

            val res = DestFirstParkingSpace()

            for (i in 0 until data.linkPointCount) {
                data.getLinkPoint(i)?.run {
                    val point = GeoPoint2(x, y)
                    res.linkPointList.add(point)
                    res.linkGeoPointList.add(NaviBundleUtils.toGeoPoint(point))
                }
            }

            data.parkingSpacePt?.run{
                val point = GeoPoint2(x, y)
                res.parkingSpacePoint = point
                res.parkingSpaceGeoPoint = NaviBundleUtils.toGeoPoint(point)
            }

            return res
        }
    }
}
