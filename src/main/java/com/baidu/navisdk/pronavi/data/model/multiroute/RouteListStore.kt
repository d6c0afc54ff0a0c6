/*
 * Holds the current route list in a lazily created observable. setRouteList replaces the whole
 * list, and observers read it through getRouteListData.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.RemainInfoData

class RouteListStore : StoreData() {

    private val routeList by lazy {
        ObservableData<ArrayList<RemainInfoData>>()
    }

    fun getRouteListData(): ObservableData<ArrayList<RemainInfoData>> = routeList

    fun setRouteList(list: ArrayList<RemainInfoData>) {
        routeList.value = list
    }

}
