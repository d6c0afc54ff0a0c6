/*
 * Immutable value passed around when the phone and car binding state updates. It holds the route
 * result type, refresh type, bind status and current end node name, each assigned once in init to
 * a read-only property.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.data

class PhoneCarBindData(routeResultType: Int, refreshType: Int, bindStatus: Int, curEndNodeName: String) {

    val routeResultType: Int
    val refreshType: Int
    val bindStatus: Int
    val curEndNodeName: String

    init {
        this.routeResultType = routeResultType
        this.refreshType = refreshType
        this.bindStatus = bindStatus
        this.curEndNodeName = curEndNodeName
    }

    override fun toString(): String {
        return "RGPhoneCarBindData(routeResultType=" + routeResultType + ", refreshType=" + refreshType + ", curEndNodeName='" + curEndNodeName + "')"
    }

}
