/*
 * Keeps the service-area state for navigation: observable lists of route guide entries, a selected
 * uid, a distance value, and plain or volatile fields for the previous, next and last areas and
 * panel visibility. setServiceAreaList feeds the list that canShowServicePanel inspects.
 * setAllServiceAreaList feeds the list that getFilteredServiceAreas and findServiceAreaByUid read.
 * Filtering compares each entry's accumulated distance with curAddDist, so that field should hold
 * the current value before getFilteredServiceAreas(true) is called. Filtering can also rewrite an
 * entry's POI type in place.
 */
package com.baidu.navisdk.pronavi.data.model

import android.text.TextUtils
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStation
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo
import com.baidu.navisdk.module.pronavi.model.ProNaviState
import com.baidu.navisdk.module.pronavi.model.RouteGuideInfo
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.CollectionUtils
import com.baidu.navisdk.util.common.NavLogger

class ServiceAreaStore : StoreData() {

    /**
     * 高速服务区距离变化
     */
    private val distanceLive by lazy { ObservableData<Int?>() }

    /**
     * 图层穿透服务区list
     */
    private val allServiceAreaList by lazy { ObservableData<ArrayList<RouteGuideInfo>?>(arrayListOf()) }

    /**
     * 地图上主动服务区
     */
    private val highServiceAreaList by lazy { ObservableData<ArrayList<RouteGuideInfo>?>() }

    /**
     * 选择服务区uid
     */
    private val selectedId by lazy { ObservableData<String?>() }

    /**
     * 子节点的服务区数据
     */
    private var serviceAreaList = ArrayList<RouteGuideInfo>()

    /**
     * 服务区状态
     */
    val serviceAreaModel = ProNaviState()

    val serviceAreaTempList = ArrayList<RouteGuideInfo>()

    val serviceAreaGroupMap = HashMap<String, ParkingLotInfo>()

    var dataReady = false

    /**
     * Current accumulated distance. isBadData keeps an entry only when the entry's positive
     * getAddDist() is greater than this value.
     */
    var curAddDist = 0

    var highwayMode = false

    /**
     * 当前位置之前的服务区
     */
    @Volatile
    var prevServiceArea: RouteGuideInfo? = null

    /**
     * 当前位置之后的最近的一个服务区
     */
    @Volatile
    var nextServiceArea: RouteGuideInfo? = null

    /**
     * 当前路径中最后一个服务区
     */
    @Volatile
    var lastServiceArea: RouteGuideInfo? = null

    /**
     * 服务区面板可展示
     */
    @Volatile
    var panelShowable = false

    var currentServiceArea: RouteGuideInfo? = null

    /**
     * This getter and getServiceAreas both return the list reference last passed to
     * setServiceAreaList, not a copy, so callers that change it change the stored list.
     */
    fun getServiceAreaList() = serviceAreaList

    fun getServiceAreas() = serviceAreaList

    fun getAllServiceAreaLive() = allServiceAreaList

    fun getHighServiceAreaLive() = highServiceAreaList

    fun getSelectedId() = selectedId.value

    /**
     * Copies six fields into the existing serviceAreaModel instead of replacing it, because that
     * property is a val and its reference must stay the same for anyone who already read it.
     */
    fun copyFrom(model: ProNaviState) {
        serviceAreaModel.tags = model.tags
        serviceAreaModel.index = model.index
        serviceAreaModel.count = model.count
        serviceAreaModel.total = model.total
        serviceAreaModel.state = model.state
        serviceAreaModel.mode = model.mode
    }

    fun setDistance(distance: Int) {
        distanceLive.value = distance
    }

    fun setSelectedId(id: String) {
        selectedId.value = id
    }

    /**
     * Stores the same list reference in both the plain field and the observable, so observers and
     * canShowServicePanel see exactly the list passed in.
     */
    fun setServiceAreaList(list: ArrayList<RouteGuideInfo>) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGHighServicePanelM", "updateServiceAreaList: $list")
        }
        serviceAreaList = list
        highServiceAreaList.value = list
    }

    fun setAllServiceAreaList(list: ArrayList<RouteGuideInfo>) {
        allServiceAreaList.value = list
    }

    /**
     * 获取服务区数据，isValid为true时过滤无效数据
     */
    fun getFilteredServiceAreas(isValid: Boolean): ArrayList<RouteGuideInfo> {
        val value = allServiceAreaList.value
        // Works on a new ArrayList built from the observable's current value, so dropping entries
        // leaves the stored list's contents as they are. The entries themselves are shared, so
        // type rewrites in isBadData still reach them. A null value gives an empty list.
        var list = if (value == null) null else ArrayList(value)
        try {
            if (isValid) {
                if (list != null) {
                    val temp = ArrayList<RouteGuideInfo>()
                    for (data in list) {
                        // 对无效数据过滤
                        if (!isBadData(data)) {
                            temp.add(data)
                        }
                    }
                    list = temp
                }
                return list ?: arrayListOf()
            } else {
                // With isValid false, the copy is returned unfiltered.
                return list ?: arrayListOf()
            }
        } catch (e: Exception) {
            // Any exception thrown during filtering is logged, and the method falls through to
            // return an empty list instead of propagating it.
            val logger = NavLogger.PRO_NAV
            if (logger.isErrorLoggable()) {
                logger.logError(
                    "getAllServiceAreaListData",
                    e
                )
            }
        }

        return arrayListOf()

    }

    /**
     * Scans the all-areas list in order and returns the first entry whose park lot uid equals the
     * argument. Returns null when the list is null, the uid is empty, or nothing matches.
     */
    fun findServiceAreaByUid(parkLotUid: String): RouteGuideInfo? {
        if (allServiceAreaList.value == null || TextUtils.isEmpty(parkLotUid)) {
            return null
        }
        val list = allServiceAreaList.value
        list?.let {
            for (data in it) {
                if (parkLotUid == data.getParkLotUid()) {
                    return data
                }
            }
        }

        return null
    }


    fun canShowServicePanel(): Boolean {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log("RGHighwayPanelService", "isNull-> ${!highServiceAreaList.value.isNullOrEmpty()}")
        }
        // The panel can only show when the high service area list has at least one entry.
        if (!highServiceAreaList.value.isNullOrEmpty()) {
            if (logger.isLoggable()) {
                logger.log("RGHighwayPanelService", "isHighWay-> ${RouteGuideModel.getInstance().isHighway()}")
            }
            // On a highway, as reported by RouteGuideModel, any non-empty list is enough to show
            // the panel.
            if (RouteGuideModel.getInstance().isHighway()) {
                return true
            }

            val highList = highServiceAreaList.value
            // Off the highway, only the first entry is checked. A remaining distance of 1500
            // passes the 2000 limit, and 2500 fails it.
            if (highList != null && highList[0].getRemainDist() <= 2000) {
                if (logger.isLoggable()) {
                    logger.log("RGHighwayPanelService", "isServicePanelCanShow-> true,nextStationData <= 2000")
                }
                return true
            }
        }

        if (logger.isLoggable()) {
            logger.log("RGHighwayPanelService", "isServicePanelCanShow-> false")
        }
        return false
    }


    /**
     * 判断数据是否无效
     */
    private fun isBadData(serviceAreaData: RouteGuideInfo): Boolean {
        val logger = NavLogger.PRO_NAV
        // Type 2 and type 6 entries are always rejected. Type 3 or 5 entries are rejected when
        // both road name and direction name are empty. Type 7 entries are never rejected for
        // charge data, only downgraded in place. Every entry that survives these type checks then
        // faces the distance check at the end.
        if (serviceAreaData.getPoiType() == 2) {
            if (logger.isLoggable()) {
                logger.log(
                    "RGHighServicePanelM",
                    "pullAllServiceAreaDatas isBadData-> 入口直接跳过"
                )
            }
            return true
        } else if (serviceAreaData.getPoiType() == 3 || serviceAreaData.getPoiType() == 5) {
            if (CollectionUtils.isEmpty(serviceAreaData.getRoadName()) && CollectionUtils.isEmpty(
                    serviceAreaData.getDirectionName()
                )
            ) {
                if (logger.isLoggable()) {
                    logger.log(
                        "RGHighServicePanelM",
                        "pullAllServiceAreaDatas isBadData-> 出口没有道路名和方向名，直接过滤"
                    )
                }
                return true
            }
        } else if (serviceAreaData.getPoiType() == 6) {
            if (logger.isLoggable()) {
                logger.log(
                    "RGHighServicePanelM",
                    "pullAllServiceAreaDatas isBadData-> 单独的充电站，直接过滤"
                )
            }
            return true
        } else if (serviceAreaData.getPoiType() == 7) {
            // A missing charge station record, or one with no usable charger counts or name,
            // rewrites this entry's type to 4 on the object itself, so later reads of the same
            // entry see type 4.
            val chargeStation = serviceAreaData.getExtra("charge_station_info") as ChargeStation?
            if (chargeStation == null) {
                if (logger.isLoggable()) {
                    logger.log(
                        "RGHighServicePanelM",
                        """
                    pullChargeServiceAreaDatas isBadData-> 没有获取到充电站数据，展示默认ui
                     data = $serviceAreaData
                    """.trimIndent()
                    )
                }
                serviceAreaData.setPoiType(4)
            } else {
                // Because && binds tighter than ||, this reads no charger info, or (no fast and no
                // slow chargers), or empty name.
                if (chargeStation.getChargerInfo() == null || chargeStation.getChargerInfo()!!.getFastTotal() <= 0 && chargeStation.getChargerInfo()?.getSlowTotal()!! <= 0 || TextUtils.isEmpty(
                        chargeStation.getStationName()
                    )
                ) {
                    if (logger.isLoggable()) {
                        logger.log(
                            "RGHighServicePanelM",
                            """
                    pullChargeServiceAreaDatas isBadData-> 充电站快慢充总数都为0或者充电站名称为空，展示默认ui
                     data = $serviceAreaData
                    """.trimIndent()
                        )
                    }
                    serviceAreaData.setPoiType(4)
                }
            }
        }
        // Final gate for entries not rejected by type: an entry is kept only if its accumulated
        // distance is positive and beyond curAddDist. For example, with curAddDist 5000, addDist
        // 7000 is kept, while 4000, 5000 or 0 is rejected.
        if (serviceAreaData.getAddDist() > 0 && serviceAreaData.getAddDist() - curAddDist > 0) {
            return false
        }
        if (logger.isLoggable()) {
            logger.log(
                "RGHighServicePanelM",
                "pullAllServiceAreaDatas isBadData-> 积算距离为负数，抛弃该服务区!, data.getAddDist()= " + serviceAreaData.getAddDist() + ", mCurAddDist= " + curAddDist
            )
        }
        return true
    }

    companion object {
    }
}
