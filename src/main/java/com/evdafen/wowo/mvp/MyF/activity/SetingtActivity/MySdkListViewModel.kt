/*
 * Supplies a fixed, read-only list of third-party SDK disclosures for display, with one SdkInfo
 * record per SDK. The only way data comes out is through the sdkList getter, which builds the
 * whole list from literals on every read. Because of that, the ViewModel keeps no mutable state
 * and needs no setup or call order. SdkInfo is a plain holder whose eight fields carry the SDK
 * name, the personal data it collects, its purpose, when it is used, its provider, an encryption
 * flag and two links. Going by their purpose strings, the entries run in groups: location and
 * maps, payment, crash logging, push, sharing, one-tap login, then advertising.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.lifecycle.ViewModel

/**
 * Extends ViewModel but overrides nothing and declares no backing fields. Every instance,
 * including one created after an earlier one was cleared, therefore returns the same content.
 * Clearing the ViewModel releases nothing held here.
 */
class MySdkListViewModel : ViewModel() {
    /**
     * A custom getter with no backing field. Each access runs listOf again and allocates a new
     * list with new SdkInfo objects. Two reads give lists that are equal by value, because SdkInfo
     * is a data class, but are different instances. A caller that needs a stable identity, such as
     * one comparing references or holding indices across reads, should read the property once and
     * keep the result. The returned List is read-only through its type, so callers cannot add or
     * remove entries through this reference.
     */
    val sdkList: List<SdkInfo> get() {

        return listOf(
            SdkInfo(
                "百度定位SDK",
                " Android ID、IDFA、操作系统版本、设备配置、设备品牌及型号、应用名、经纬度、GNSS信息、WiFi网关地址、BSSID、SSID、WiFi信号强度、WiFi状态、WiFi参数、WiFi列表、基站ID数据信息、运营商信息、设备信号强度信息、IP地址、蓝牙信息以及传感器信息（如加速度、陀螺仪等）和移动网络、WiFi网络。",
                "用于实现定位",
                "用户使用定位相关功能时使用",
                "北京百度网讯科技有限公司",
                true,
                "",
                "https://lbsyun.baidu.com/index.php?title=openprivacy#service-page-anchor-0-0"
            ),
            SdkInfo(
                "百度地图SDK",
                " Android ID、IDFA、操作系统版本、设备配置、设备品牌及型号、应用名、外部存储目录、移动网络、WiFi网络",
                "用于地图展示",
                "用户使用地图相关功能时使用",
                "北京百度网讯科技有限公司",
                true,
                "",
                "https://lbsyun.baidu.com/index.php?title=openprivacy#service-page-anchor-0-1"
            ),
            SdkInfo(
                "支付宝SDK",
                "Android ID、OAID、SSID、BSSID；系统设置、系统属性、设备型号、设备品牌、操作系统；IP 地址、网络类型、运营商信息、Wi-Fi 状态、Wi-Fi 参数、Wi-Fi 列表。",
                "用于订单支付",
                "在用户使用支付宝支付时使用",
                "蚂蚁集团",
                true,
                "",
                "https://opendocs.alipay.com/common/02kiq3"
            ),
            SdkInfo(
                "微信SDK",
                "设备品牌、设备型号、设备名称、IP地址、MAC地址、设备软件版本信息、设备识别信息（如IMEI、IMSI、IDFA、OAID等）、所在位置、网络使用习惯以及其他与服务相关的日志信息。如您不能提供前述信息，可能无法完成您所使用服务的风控验证。",
                "用于订单支付",
                "在用户使用微信支付时使用",
                "腾讯集团",
                true,
                "",
                "https://www.tencent.com/zh-cn/privacy-policy.html"
            ),
            SdkInfo(
                "buglySDK",
                "设备标识信息（IMEI、Mac地址）、获取SIM序列号、版本信息、APP异常ANR，崩溃等错误信息",
                "用于bug日志收集",
                "在应用异常退出时使用",
                "腾讯科技（深圳）有限公司",
                true,
                "",
                "https://bugly.qq.com/v2/index"
            ),
            SdkInfo(
                "极光推送 SDK",
                "设备标识符（包括Android ID、GAID、OAID、UAID、IDFA、AAID、Boot ID）、设备硬件信息（包括设备型号、设备屏幕分辨率、设备硬件制造商、设备产品名称、设备存储空间）、操作系统信息（包括操作系统版本、系统名称、系统语言）、网络信息（包括网络类型、运营商信息、IP地址、DHCP、WIFI状态信息）、推送信息日志：必要个人信息，用于推送服务基本业务功能场景中生成脱敏的终端用户设备唯一性标识，保证服务在不同设备上的兼容性和准确识别，同时了解推送信息送达的情况。设备标识符（包括IMEI、MAC、IMSI）：可选个人信息，用于推送服务基本业务功能场景中生成终端用户设备唯一标识的补充，提升唯一设备标识的准确性，进而提升推送的精确度和触达率；网络信息（包括SSID、BSSID、WIFI列表信息、基站信息、SIM卡状态）：可选个人信息，用于推送服务基本业务功能场景中判定模糊位置信息，选择就近推送服务节点提供推送服务，提升推送触达率。位置相关信息：地理围栏、用户分群推送扩展功能所必要个人信息，用于提供线下场景的精细化推送，根据位置信息推荐更符合您需要的推送内容；软件列表信息（包括软件列表及软件运行列表信息）：用户分群、应用自启动、链路调节器扩展功能所必要个人信息：有助于帮助您洞察您终端用户的兴趣偏好，帮助您为用户提供更合适的推送内容，同时优化SDK长连接稳定性，提升推送送达率及应用活跃度及通过合并链路，达到为用户省电省流量的目的。",
                "为 APP 用户提供信息推送服务",
                "在推送消息时使用",
                "深圳市和讯华谷信息技术有限公司",
                true,
                "https://www.jiguang.cn/",
                "https://www.jiguang.cn/license/privacy"
            ),
            SdkInfo(
                "小米推送 SDK",
                "设备标识(OAID、加密的 Android ID)、推送消息内容、设备信息(设备\u2F1A商、型号、归属 地、运营商名称等)、通知栏设置",
                "推送消息",
                "在小米手机终端推送消息时使用",
                "北京小米移动软件有限公司",
                true,
                "https://dev.mi.com/console/appservice/push.html",
                "https://dev.mi.com/console/doc/detail?pId=1822"
            ),
            SdkInfo(
                "华为 HMS SDK",
                "应用信息、设备信息（设备的硬件信息、系统基本信息和系统设置）",
                "推送消息",
                "在华为手机终端推送消息时使用",
                "华为技术有限公司",
                true,
                "https://developer.huawei.com/consumer/cn/",
                "https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides/sdk-data-security-0000001050042177"
            ),
            SdkInfo(
                "OPPO 推送 SDK",
                "应用基本信息（MCS 应用包名、应用版本号、OPUSH SDK版本号），应用内设备标识符（RegistraterID、appKey、appSecret）",
                "推送消息",
                "在 OPPO 手机终端推送消息时使用",
                "广东欢太科技有限公司",
                true,
                "https://open.oppomobile.com/",
                "https://open.oppomobile.com/new/developmentDoc/info?id=11228"
            ),
            SdkInfo(
                "vivo 推送 SDK",
                "应用基本信息、应用内设备标识符、设备的硬件信息、系统基本信息",
                "推送消息",
                "在 vivo 手机终端推送消息时使用",
                "维沃移动通信有限公司",
                true,
                "https://dev.vivo.com.cn/promote/pushNews",
                "https://dev.vivo.com.cn/documentCenter/doc/652#w1-12075822"
            ),
            SdkInfo(
                "MobTech ShareSDK",
                "系统运营信息、获取设备序列号、网络状态信息、iOS广告标识符（IDFA）、BSSID、SSID、MAC地址、国际移动设备识别码（IMEI）、匿名设备标识符(OAID)、国际移动用户识别码（IMSI）、应用列表信息、基站信息、社交平台OpenID、地理位置",
                "社交分享，第三方登录",
                "在用户使用分享时使用",
                "上海游昆信息技术有限公司",
                true,
                "https://www.mob.com",
                "https://www.mob.com/wiki/detailed?wiki=638&id=14"
            ),
            SdkInfo(
                "MobTech 秒验",
                "系统运营信息、获取设备序列号、网络状态信息、iOS广告标识符（IDFA）、BSSID、SSID、MAC地址、国际移动设备识别码（IMEI）、匿名设备标识符(OAID)、国际移动用户识别码（IMSI）、应用列表信息、基站信息、社交平台OpenID、地理位置",
                "用于一键登录",
                "在用户使用手机号一键登录时使用",
                "上海游昆信息技术有限公司",
                true,
                "https://www.mob.com",
                "https://www.mob.com/wiki/detailed?wiki=639&id=78"
            ),
            SdkInfo(
                "移动号码认证SDK",
                "网络类型、网络地址（ip地址）、运营商类型、本机号码信息、SIM卡状态、手机设备类型、手机操作系统、硬件厂商",
                "识别用户的手机号码快速登录",
                "在用户使用手机号一键登录时使用",
                "中移互联网有限公司",
                true,
                "",
                "https://msv6.wosms.cn/html/oauth/protocol2.html"
            ),
            SdkInfo(
                "联通一键登录SDK",
                "设备系统版本、手机型号、首选卡、IP地址、手机号码",
                "识别用户的手机号码快速登录",
                "在用户使用手机号一键登录时使用",
                "中国联合网络通信有限公司",
                true,
                "",
                "https://msv6.wosms.cn/html/oauth/protocol2.html"
            ),
            SdkInfo(
                "天翼账号服务",
                "国际移动用户标识码、应用进程信息、ANDROID_ID（可选，V3.8.10以上版本去除）、注册手机号码、本机号码、网络连接类型、网络状态信息、网络地址、运营商类型、手机设备类型、手机设备厂商、手机操作系统类型及版本",
                "识别用户的手机号码快速登录",
                "在用户使用手机号一键登录时使用",
                "天翼数字生活科技有限公司",
                true,
                "",
                "https://e.189.cn/sdk/agreement/detail.do"
            ),
            SdkInfo(
                "优量汇SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "深圳市腾讯计算机系统有限公司",
                true,
                "",
                "https://qzs.gdtimg.com/union/res/union_cdn/page/dev_rules/ylh_sdk_privacy_statement.html"
            ),
            SdkInfo(
                "AdSet聚合广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京艾德思科技有限公司",
                true,
                "",
                "https://doc.shenshiads.com/SdkYszc.html"
            ),
            SdkInfo(
                "百度广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京百度网讯科技有限公司",
                true,
                "",
                "https://privacy.baidu.com/protocol/union/adnet"
            ),
            SdkInfo(
                "穿山甲广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京字节跳动科技有限公司",
                true,
                "",
                "https://www.csjplatform.com/privacy/partner"
            ),
            SdkInfo(
                "京东广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京京东世纪贸易有限公司",
                true,
                "",
                "https://opendoc.jd.com/janGroup/help/agreement/privacy.html"
            ),
            SdkInfo(
                "AdMulX聚合广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "杭州慧聚云途科技有限公司",
                true,
                "",
                "https://admulx.com/agreement-page?type=privacy"
            ),
            SdkInfo(
                "Wind广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京艾德思科技有限公司",
                true,
                "",
                "https://doc.shenshiads.com/SdkYszc.html"
            ),
            SdkInfo(
                "Octopus广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京圣盈科技有限公司",
                true,
                "",
                "https://doc.adintl.cn/docs/SDK%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/UsePrivacy"
            ),
            SdkInfo(
                "Mobvista广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京艾德思科技有限公司",
                true,
                "",
                "https://doc.shenshiads.com/SdkYszc.html"
            ),
            SdkInfo(
                "KS广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京快手科技有限公司",
                true,
                "",
                "https://u.kuaishou.com/home/detail/1290/"
            ),

            SdkInfo(
                "Dirichlet广告SDK",
                "设备标识信息（如IMEI、Android ID、OAID、IDFA、Mac地址等）、获取磁力、加速度、重力、陀螺仪传感器、基站、附近的WIFI、连接的WIFI 粗略位置信息、设备信息（如设备制造商、设备型号、操作系统版本等）、应用信息（宿主应用的包名、版本号）、应用安装信息、广告数据（如曝光、点击数据等）。",
                "广告投放、广告归因、广告反作弊",
                "在应用中展示广告时使用",
                "北京艾德思科技有限公司",
                true,
                "",
                "https://doc.shenshiads.com/SdkYszc.html"
            ),

            )
    }

    /**
     * Immutable record for one list entry. Every property is a val, and all eight are constructor
     * parameters. As a data class, it takes equals, hashCode, toString and copy from all eight
     * fields. Two entries are therefore equal only if every string and the flag match, and copy
     * can produce a variant with, for example, a different link. No field is nullable and nothing
     * validates the contents, so an empty string is accepted in any String field. The encryption
     * flag is a plain Boolean, set per entry by the caller.
     */
    data class SdkInfo(
        val name: String,
        val personalInfoTypes: String,
        val purpose: String,
        val scene: String,
        val provider: String,
        val dataEncrypted: Boolean,
        val officialWebsiteLink: String,
        val privacyPolicyLink: String
    )
}
