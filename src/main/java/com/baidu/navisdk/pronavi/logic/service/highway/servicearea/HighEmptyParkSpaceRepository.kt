/*
 * Fetches remaining-parking details for highway service areas in batches of at most 30 uids and
 * stores them in ServiceAreaStore.serviceAreaGroupMap. refreshParkingUids starts a round: it bumps
 * requestGeneration, clears the pending list and the map, collects the non-empty uids and sends
 * the first batch. Each successful response fills the map, notifies RGHighwayPanelService, drops
 * the sent uids and sends the next batch, so batches go out strictly one after another. When the
 * list runs empty, messageWhat is posted to the main-looper handler after a delay. tempUids and
 * requestGeneration are shared with HTTP callbacks and are only touched under the instance lock.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.text.TextUtils
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo
import com.baidu.navisdk.pronavi.data.model.ServiceAreaStore
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.http.HttpUrls
import com.baidu.navisdk.util.http.center.HttpClient
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.worker.NamedWorkTask
import com.baidu.navisdk.util.worker.TaskOptions
import com.baidu.navisdk.util.worker.TaskScheduler
import com.baidu.navisdk.util.worker.loop.BNMainLooperHandler
import com.baidu.platform.comapi.util.MD5
import org.json.JSONObject

/**
 * 服务区唯一标识递归分页请求管理类
 *
 * 负责服务区item数据更新后：
 * - 开启递归请求链，一轮请求完毕后延时5分钟通知下一轮
 * - 每次请求发送uids最大不超过30
 */
class HighEmptyParkSpaceRepository(
    private val mModel: ServiceAreaStore,
    private val bnMainLooperHandler: BNMainLooperHandler
) {
    /**
     * Holds the uids still waiting to be requested in the current round. The head batch is removed
     * only after its response has been handled.
     */
    private val tempUids = ArrayList<String>()
    /**
     * Incremented by each refreshParkingUids call. A callback whose captured value differs from it
     * is discarded.
     */
    private var requestGeneration = 0
    private val batchSize = 30
    /**
     * Sets a 300000 ms gap between the last answered batch of a round and the posted messageWhat.
     */
    private val delayMillis = 5 * 60 * 1000 // 5分钟毫秒数

    /**
     * This is the what id of the delayed message posted once every batch of a round has been
     * answered.
     */
    val messageWhat = 1020

    /**
     * 执行一次递归分页请求，http请求无锁限制。
     */
    fun refreshParkingUids() {
        synchronized(this) {
            // Cleared under the lock with a new request generation, so responses from an earlier
            // chain are ignored and cannot remove entries from the new list.
            requestGeneration++
            tempUids.clear()
            // The map is emptied up front, so it stays empty when there are no usable uids, and
            // otherwise until the first batch of the new round answers.
            mModel.serviceAreaGroupMap.clear()
            if (mModel.emptyParkSpaceServiceAreaList.isEmpty()) {
                return
            }

            val size = mModel.emptyParkSpaceServiceAreaList.size
            for (i in 0 until size) {
                val info = mModel.emptyParkSpaceServiceAreaList[i]
                val uid = info.uid
                // Null or empty uids are skipped, so tempUids can be shorter than the service-area
                // list. Duplicates are kept here.
                if (!TextUtils.isEmpty(uid)) {
                    tempUids.add(uid.toString())
                }
            }

            if (tempUids.isEmpty()) {
                return
            }

            // For example, 65 uids give batches of 30, 30 and 5, and each later batch is sent from
            // the previous batch's onSuccess.
            val end = minOf(tempUids.size, batchSize)
            // A copy of the first batch, so later changes to tempUids do not affect the request.
            val sublist: List<String> = ArrayList(tempUids.subList(0, end))

            requestParkingInfo(sublist)
        }
    }


    /**
     * 请求服务区剩余车位信息
     *
     * @param uidList 服务区ID列表（非空且非null）
     */
    fun requestParkingInfo(uidList: List<String>) {
        // The generation is read under the lock and captured by the callback, so onSuccess can
        // tell which round this batch belongs to.
        val generation = synchronized(this) { requestGeneration }
        val uidStr = joinUids(uidList)
        // A list whose uids are all empty joins to an empty string, and in that case no request is
        // sent.
        if (TextUtils.isEmpty(uidStr)) return

        val params: HashMap<String, String> = HashMap<String, String>()

        params["uids"] = uidStr!!
        params["from"] = "navi_service"
        // The signature is built while params holds only uids and from. The sign entry is added
        // afterwards and is not part of the hash.
        params["sign"] = buildSign(params)

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "requestEmptyParkSpaceInfo->params:" + params)
        }

        val url: String = HttpUrls.getInstance().getUrl("HighwayParkLeft")
        HttpClient.getInstance().post(url, params, object : HttpResponseCallback {
            // A failed request is only logged: no further batch is sent and no delayed message is
            // posted for this round.
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(
                        TAG, "requestEmptyParkSpaceInfo->onFailure ,statusCode + "
                                + statusCode + "responseString=" + responseString + "," + throwable
                    )
                }
            }

            override fun onSuccess(statusCode: Int, responseString: String?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(
                        TAG, "requestEmptyParkSpaceInfo->onSuccess ,statusCode + "
                                + statusCode + "responseString=" + responseString
                    )
                }
                synchronized(this@HighEmptyParkSpaceRepository) {
                    // A response from an earlier chain is ignored once a new round has started.
                    if (generation != requestGeneration) {
                        return
                    }
                    // handleResponse catches its own parse errors, so a bad response body still
                    // lets the chain move on to the next batch.
                    handleResponse(responseString, uidList)

                    try {
                        // 移除已请求过的uids
                        tempUids.removeAll(uidList.toSet())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //当前-uids 列表仍未请求完毕，继续发起
                    if (!tempUids.isEmpty()) {
                        val end = minOf(tempUids.size, batchSize)
                        val sublist: List<String> = ArrayList(tempUids.subList(0, end))

                        // This runs while the lock is held. The synchronized read at the start of
                        // requestParkingInfo re-enters that same lock.
                        requestParkingInfo(sublist)
                    }
                    //当前-uids 列表请求完毕，进入下一系列请求
                    else {
                        // The delayed post is handed to TaskScheduler as a named task, not sent
                        // directly from this callback.
                        TaskScheduler.getInstance().submitTask(object :
                            NamedWorkTask<String?, String?>("handleEmptyParkSpaceInfoResponse-callback", null) {
                            override fun execute(): String? {
                                bnMainLooperHandler.sendEmptyMessageDelayed(
                                    messageWhat,
                                    delayMillis.toLong()
                                )
                                return null
                            }
                        }, TaskOptions(2, 0))
                    }
                }
            }
        }, null)
    }

    /**
     * 解析余位状态信息响应并解析。
     *
     * @param responseString 响应字符串
     */
    private fun handleResponse(responseString: String?, uids: List<String>) {
        if (!TextUtils.isEmpty(responseString)) {
            try {
                val resultJson = JSONObject(responseString!!)
                // Non-JSON text or a missing errono key throws and lands in the catch below. Any
                // non-zero errono leaves the map unchanged and sends no notification.
                val errNo = resultJson.getInt("errono")
                if (errNo == 0) {
                    val dataJson = resultJson.getJSONObject("data")
                    if (dataJson != null) {
                        synchronized(this) {
                            // The panel service is notified with what 800003 only after this batch
                            // has been written into the map.
                            fillParkLotDetails(uids, dataJson)
                            // 通知面板更新
                            RouteGuideManager.getInstance().dispatcher.getDispatcher().getService("RGHighwayPanelService")
                                .setWhat(800003).send()
                        }
                    }
                }
            } catch (e: Exception) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    e.printStackTrace()
                    NavLogger.PRO_NAV.log(
                        TAG,
                        "handleEmptyParkSpaceInfoResponse-> exception! e = $e"
                    )
                }
            }
        }
    }


    /**
     * Uid 列表拼接为字符串
     *
     * @param uids 服务区ID列表
     * @return 拼接后的字符串，格式："uid1,uid2,uid3"
     */
    private fun joinUids(uids: List<String?>?): String? {
        if (uids == null || uids.isEmpty()) {
            return null
        }

        val sb = StringBuilder()

        val size = uids.size
        for (i in 0 until size) {
            val uid = uids[i]
            // Null and empty uids are skipped. Each kept uid gets a trailing comma, and the last
            // comma is removed, so [a, "", b] gives "a,b" and a list of only empty uids gives an
            // empty string.
            if (!TextUtils.isEmpty(uid)) {
                sb.append(uid)
                sb.append(",")
            }
        }

        val length = sb.length
        if (length > 0) {
            sb.delete(length - 1, length)
        }
        return sb.toString()
    }

    /**
     * 逐个遍历服务区UID，填充详情数据
     *
     * @param uids     uid列表
     * @param dataJson 详情JSON对象
     */
    private fun fillParkLotDetails(uids: List<String>, dataJson: JSONObject) {
        for (uid in uids) {
            var detailItemJson: JSONObject? = null
            try {
                // A uid missing from data makes getJSONObject throw. The error is logged and that
                // uid gets no map entry.
                detailItemJson = dataJson.getJSONObject(uid)
            } catch (e: Exception) {
                e.printStackTrace()
                if (NavLogger.PRO_NAV.isErrorEnabled()) {
                    NavLogger.PRO_NAV.error(
                        TAG,
                        "parseEmptyParkingSpaceData-->getJSONObject Exception e = $e"
                    )
                }
            }

            if (detailItemJson != null) {
                val itemData = ParkingLotInfo()
                try {
                    itemData.fillDetailData(detailItemJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.error(
                            TAG, "parseEmptyParkingSpaceData-->fillParkLotDetailData"
                                    + " Exception e = " + e
                        )
                    }
                }
                // The entry is stored even when fillDetailData threw, so it may be only partly
                // filled.
                mModel.serviceAreaGroupMap.put(uid, itemData)
            }
        }
    }

    /**
     * 构建签名字符串
     */
    private fun buildSign(params: HashMap<String, String>): String {
        val keys: Iterator<String> = params.keys.iterator()
        val parms: MutableList<String?> = ArrayList<String?>()
        while (keys.hasNext()) {
            parms.add(keys.next())
        }
        // Keys are sorted so the concatenation does not depend on HashMap order. With the keys
        // from and uids, the values join as navi_service followed by the uid string, giving
        // navi_servicea,b for uids a and b.
        if (parms.size > 1) {
            parms.sortWith { lhs: String?, rhs: String? -> lhs!!.compareTo(rhs!!) }
        }

        val stbuf = StringBuffer()
        for (key in parms) {
            stbuf.append(params[key])
        }

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                TAG, "requestEmptyParkSpaceInfo getSignString->sorted params string:" +
                        stbuf
            )
        }
        // 签名密钥
        stbuf.append("YOUR_SIGN_SECRET_KEY")
        // The sorted values plus the appended suffix are hashed with MD5, and that digest becomes
        // the sign parameter.
        return MD5.getMD5String(stbuf.toString())
    }

    companion object {
        private const val TAG = "RGHighEmptyParkSpaceRepository"
    }
}
