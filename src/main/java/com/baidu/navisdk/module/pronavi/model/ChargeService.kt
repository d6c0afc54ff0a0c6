/*
 * Holds one roadside service entry parsed from JSON text, with nested fuel, charging, bubble and
 * coordinate details. The top-level parse reads its own keys, then gives the text of several keys
 * to the nested parse functions. Each nested parser catches its own errors and returns an object
 * with default fields. The top-level parse returns null when its JSON is invalid or when "Name" or
 * "Status" is missing, because those two use getString/getInt. Only dynamicTitle,
 * dynamicTitleStatus, neServiceArea, location and bubbleInfo are readable outside the class. The
 * other fields can only be set.
 */
package com.baidu.navisdk.module.pronavi.model

import org.json.JSONObject

class ChargeService {
    private var name: String? = "" //服务名称
    private var status = 0
    private var serviceUid: String? = "" //服务ID
    private var bindLinkIndex = 0 //关联link索引
    /**
     * Defaults to null, but a successful parse stores "" when "InSwid" is absent, because
     * optString returns an empty string for missing keys.
     */
    private var inSwid: String? = null
    private var usageRateTitle: String? = "" //使用率
    /**
     * The -1 default survives only a blank-input parse; optInt stores 0 when "OidWaitTime" is
     * missing.
     */
    private var oidWaitTime = -1 //加油等待时间
    private var oidWaitTimeTitle: String? = "" //加油等待时间标题
    /**
     * As with oidWaitTime, -1 stays only when no JSON was parsed; a missing "NEWaitTime" stores 0.
     */
    private var neWaitTime = -1 //能源等待时间
    private var neWaitTimeTitle: String? = "" //能源等待时间title
    private var serviceExtTitle: String? = "" //服务扩展title
    private var specialTag: String? = "" //特殊标签
    private var userType = 0
    var dynamicTitle: String? = null
    /**
     * The 1000 default holds only for blank input; a parsed object without "DynamicTitleStatus"
     * gets 0.
     */
    var dynamicTitleStatus: Int = 1000 // 动态标题状态

    private var oidShowInfo: OilInfo? = null
    private var neShowInfo: ChargeShowInfo? = null
    private var distance = 0
    var neServiceArea = 0 // 是否在服务区
    var location: GeoLocation? = null // 坐标
    var bubbleInfo: BubbleInfo? = null

    // 存储加油站信息
    class OilInfo {
        private var oidNum: String? = ""
        private var brand: String? = ""
        private var oidPrice: String? = ""

        fun setOidNum(oidNum: String?) {
            this.oidNum = oidNum
        }

        fun setBrand(brand: String?) {
            this.brand = brand
        }

        fun setOidPrice(oidPrice: String?) {
            this.oidPrice = oidPrice
        }

        companion object {
            /**
             * A missing "OidShowInfo" key arrives here as "", which JSONObject rejects; the
             * exception is caught and an OilInfo with empty strings is returned. Keys are
             * case-sensitive, and the price key starts lower-case, unlike "OidNum" and "Brand".
             */
            fun parse(json: String?): OilInfo {
                val oilInfo = OilInfo()
                try {
                    val jsonObject = JSONObject(json)
                    oilInfo.setOidNum(jsonObject.optString("OidNum"))
                    oilInfo.setBrand(jsonObject.optString("Brand"))
                    oilInfo.setOidPrice(jsonObject.optString("oidPrice"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return oilInfo
            }
        }
    }

    //存储充电站信息
    class ChargeShowInfo {
        private var allTotalNum: Int = 0 //总数
        private var allFreeNum: Int = 0 //空闲
        private var allFreeTitle: String? = null //总数标题
        private var fastTotalNum: Int = 0 //快充总数
        private var fastFreeNum: Int = 0 //快充空闲
        private var fastFreeTitle: String? = null //快充标题
        private var slowTotalNum: Int = 0 //慢充总数
        private var slowFreeNum: Int = 0 //慢充空闲
        private var slowFreeTitle: String? = null //慢充标题
        private var brand: String? = null
        private var chargeFee: String? = null
        public fun setAllTotalNum(allTotalNum: Int) {
            this.allTotalNum = allTotalNum
        }

        public fun setAllFreeNum(allFreeNum: Int) {
            this.allFreeNum = allFreeNum
        }

        public fun setAllFreeTitle(allFreeTitle: String?) {
            this.allFreeTitle = allFreeTitle
        }

        public fun setFastTotalNum(fastTotalNum: Int) {
            this.fastTotalNum = fastTotalNum
        }

        public fun setFastFreeNum(fastFreeNum: Int) {
            this.fastFreeNum = fastFreeNum
        }

        public fun setFastFreeTitle(fastFreeTitle: String?) {
            this.fastFreeTitle = fastFreeTitle
        }

        public fun setSlowTotalNum(slowTotalNum: Int) {
            this.slowTotalNum = slowTotalNum
        }

        public fun setSlowFreeNum(slowFreeNum: Int) {
            this.slowFreeNum = slowFreeNum
        }

        public fun setSlowFreeTitle(slowFreeTitle: String?) {
            this.slowFreeTitle = slowFreeTitle
        }

        public fun setBrand(brand: String?) {
            this.brand = brand
        }

        public fun setChargeFee(chargeFee: String?) {
            this.chargeFee = chargeFee
        }

        companion object {
            /**
             * This always returns an object. Absent counts become 0 through optInt and absent
             * titles become "", so a default 0/0 cannot be told apart from a station reporting no
             * free chargers.
             */
            fun parse(json: String?): ChargeShowInfo {
                val info = ChargeShowInfo()
                try {
                    val jsonObject = JSONObject(json)
                    info.setAllTotalNum(jsonObject.optInt("AllTotalNum"))
                    info.setAllFreeNum(jsonObject.optInt("AllFreeNum"))
                    info.setAllFreeTitle(jsonObject.optString("AllFreeTitle"))

                    info.setFastTotalNum(jsonObject.optInt("FastTotalNum"))
                    info.setFastFreeNum(jsonObject.optInt("FastFreeNum"))
                    info.setFastFreeTitle(jsonObject.optString("FastFreeTitle"))

                    info.setSlowTotalNum(jsonObject.optInt("SlowTotalNum"))
                    info.setSlowFreeNum(jsonObject.optInt("SlowFreeNum"))
                    info.setSlowFreeTitle(jsonObject.optString("SlowFreeTitle"))

                    info.setBrand(jsonObject.optString("Brand"))
                    info.setChargeFee(jsonObject.optString("ChargeFee"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return info
            }
        }
    }

    //存储气泡信息
    class BubbleInfo {
        var patternId = 0
        var serviceName: String? = null
        var iconId: Int = 0
        var textType: Int = 0
        var mainText: String? = null
        var subText: String? = null

        companion object {
            /**
             * If the text is not valid JSON, patternId, iconId and textType stay 0 and the texts
             * stay null. Missing keys inside valid JSON give 0 and "" instead.
             */
            fun parse(json: String?): BubbleInfo {
                val info = BubbleInfo()
                try {
                    val jsonObject = JSONObject(json)
                    info.patternId = jsonObject.optInt("PatternId")
                    info.serviceName = jsonObject.optString("ServiceName")
                    info.iconId = jsonObject.optInt("IconId")
                    info.textType = jsonObject.optInt("TextType")
                    info.mainText = jsonObject.optString("MainText")
                    info.subText = jsonObject.optString("SubText")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return info
            }
        }
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setServiceUid(serviceUid: String?) {
        this.serviceUid = serviceUid
    }

    fun setBindLinkIndex(bindLinkIndex: Int) {
        this.bindLinkIndex = bindLinkIndex
    }

    fun setInSwid(inSwid: String?) {
        this.inSwid = inSwid
    }

    fun setUsageRateTitle(usageRateTitle: String?) {
        this.usageRateTitle = usageRateTitle
    }

    fun setOidWaitTime(oidWaitTime: Int) {
        this.oidWaitTime = oidWaitTime
    }

    fun setOidWaitTimeTitle(oidWaitTimeTitle: String?) {
        this.oidWaitTimeTitle = oidWaitTimeTitle
    }

    fun setNeWaitTime(neWaitTime: Int) {
        this.neWaitTime = neWaitTime
    }

    fun setNeWaitTimeTitle(neWaitTimeTitle: String?) {
        this.neWaitTimeTitle = neWaitTimeTitle
    }

    fun setServiceExtTitle(serviceExtTitle: String?) {
        this.serviceExtTitle = serviceExtTitle
    }

    fun setSpecialTag(specialTag: String?) {
        this.specialTag = specialTag
    }

    fun setUserType(userType: Int) {
        this.userType = userType
    }

    fun setOidShowInfo(oidShowInfo: OilInfo?) {
        this.oidShowInfo = oidShowInfo
    }

    fun setNeShowInfo(neShowInfo: ChargeShowInfo?) {
        this.neShowInfo = neShowInfo
    }

    fun setDistance(distance: Int) {
        this.distance = distance
    }

    /**
     * 坐标点
     */
    class GeoLocation {
        var coordX: Double = 0.0
        var coordY: Double = 0.0

        /**
         * Both coordinates must be strictly positive, so an unparsed location (0.0, 0.0) reports
         * false.
         */
        val isValid: Boolean
            get() = coordX > 0 && coordY > 0

        companion object {
            fun parse(json: String?): GeoLocation {
                val location = GeoLocation()
                try {
                    val jsonObject = JSONObject(json)
                    var string = jsonObject.optString("x")
                    location.coordX = string.toDouble()
                    string = jsonObject.optString("y")
                    location.coordY = string.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return location
            }
        }
    }

    companion object {
        /**
         * Parsing can end in three ways. Blank input gives a new instance with constructor
         * defaults, broken JSON or a missing required key gives null, and anything else gives a
         * filled instance.
         */
        fun parse(json: String?): ChargeService? {
            val chargeService = ChargeService()
            // Null or whitespace-only input is not treated as an error: the caller gets a non-null
            // object whose oidWaitTime is -1 and dynamicTitleStatus is 1000.
            if (json == null || json.isBlank()) return chargeService
            try {
                val jsonObject = JSONObject(json)
                // getString and getInt throw when "Name" or "Status" is absent, which jumps to the
                // catch and makes the whole parse return null.
                chargeService.setName(jsonObject.getString("Name"))
                chargeService.setStatus(jsonObject.getInt("Status"))
                chargeService.setServiceUid(jsonObject.optString("ServiceUid"))
                chargeService.setBindLinkIndex(jsonObject.optInt("BindLinkIndex"))
                chargeService.setInSwid(jsonObject.optString("InSwid"))
                chargeService.setUsageRateTitle(jsonObject.optString("UsageRateTitle"))
                chargeService.setOidWaitTime(jsonObject.optInt("OidWaitTime"))
                chargeService.setOidWaitTimeTitle(jsonObject.optString("OidWaitTimeTitle"))
                chargeService.setNeWaitTime(jsonObject.optInt("NEWaitTime"))
                chargeService.setNeWaitTimeTitle(jsonObject.optString("NEWaitTimeTitle"))
                chargeService.setServiceExtTitle(jsonObject.optString("ServiceExtTitle"))
                chargeService.setSpecialTag(jsonObject.optString("SpecialTag"))
                chargeService.setUserType(jsonObject.optInt("UserType"))
                chargeService.dynamicTitle = jsonObject.optString("DynamicTitle")
                chargeService.dynamicTitleStatus = jsonObject.optInt("DynamicTitleStatus")
                // optString turns a nested JSON object into its JSON text, which the nested parser
                // reads again. The nested parse never throws, so a bad nested block cannot make
                // this parse return null.
                chargeService.setOidShowInfo(
                    OilInfo.parse(
                        jsonObject.optString(
                            "OidShowInfo"
                        )
                    )
                )
                chargeService.setNeShowInfo(
                    ChargeShowInfo.parse(
                        jsonObject.optString(
                            "NEShowInfo"
                        )
                    )
                )
                chargeService.setDistance(jsonObject.optInt("Distance"))
                chargeService.neServiceArea = jsonObject.optInt("NeServiceArea")
                // This is always non-null after a successful parse, even when "Loc" is absent, so
                // callers check isValid rather than null.
                chargeService.location =
                    GeoLocation.parse(jsonObject.optString("Loc"))
                chargeService.bubbleInfo =
                    BubbleInfo.parse(jsonObject.optString("BubbleInfo"))
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return chargeService
        }
    }
}
