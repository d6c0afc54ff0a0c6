/*
 * Holds a parking lot model built from a RecParkingSpace proto plus an extra string supplied by
 * the caller. The factory decodes name, uid and bid as UTF-8 and builds the point from the proto's
 * x and y. It then converts that point to a GeoPoint, so both point fields are set on every object
 * the factory returns.
 */
package com.baidu.navisdk.model.datastruct.destrec

import com.baidu.entity.pb.RecParkingSpace
import com.baidu.navisdk.util.common.NaviBundleUtils
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.nplatform.comapi.basestruct.GeoPoint2

/**
 * @Description: 停车场信息
 */
class DestRecParkingSpace {
    var name: String? = null
    var uid: String? = null
    var bid: String? = null
    var point: GeoPoint2? = null
    var geoPoint: GeoPoint? = null
    /**
     * Comes from the caller, not from the proto, and is left out of toString.
     */
    var extraInfo: String? = null

    override fun toString(): String {
        return "DestRecParkingSpace(name=$name, uid=$uid, bid=$bid, point=$point, geoPoint=$geoPoint)"
    }

    companion object DestRecParkingSpaceFactory {
        /**
         * 使用proto构造扩展对象
         */
        fun fromProto(data: RecParkingSpace?, extraInfo: String?): DestRecParkingSpace? {
            if (data == null) {
                return null
            }

            val parkingSpace = DestRecParkingSpace()
            parkingSpace.apply {
                name = data.name?.toStringUtf8()
                uid = data.uid?.toStringUtf8()
                bid = data.bid?.toStringUtf8()
                point = GeoPoint2(data.x, data.y)
                // Uses the point assigned on the line above, so these two lines must stay in this
                // order.
                geoPoint = NaviBundleUtils.toGeoPoint(point)
                // this. is needed because the parameter has the same name as the property.
                this.extraInfo = extraInfo
            }

            return parkingSpace
        }
    }
}
