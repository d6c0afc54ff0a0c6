/*
 * Holds the route-plan parameters used during guidance and turns via-point, destination and
 * refresh requests into new route calculations on BNRoutePlaner. Each request first calls
 * getSearchParam, which builds the param on first use from the current location and
 * RoutePlanModel, then re-syncs its end and via nodes from the engine's node list, reusing known
 * nodes through buildNodeFromBundle and findNearestNode. The request edits that param, sets a calc
 * route type on BNRoutePlaner, and hands it to searchRoute. searchRoute checks the via-point
 * limit, stores the previous and new params, and records destination-change state. It then builds
 * a RouteCalcParam that registered interceptors may veto before calcRoute runs. searchParam is
 * guarded by lock and interceptors by the list itself, while listeners have no synchronization.
 */
package com.baidu.navisdk.pronavi.logic.func.routeplan

import android.os.Bundle
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RouteCalcParam
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.pronavi.RoutePlanHook
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.RoutePlanParam
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.nearbysearch.model.ApproachPointManager
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.logic.LocationHelper
import com.baidu.nplatform.comapi.basestruct.GeoPoint

/**
 * 路径规划功能。
 */
internal class RGRoutePlanFunc<C : LogicContext> (
    context: C
) : RGBaseLogicFunc<C> (
    context
) {

    /** 目的地变更后的目的地。 */
    private var currentEndNode: RoutePlanNode? = null

    /** 改变目的地之前的目的地。 */
    private var lastEndNode: RoutePlanNode? = null

    /** 另一个终点。 */
    private var otherEndNode: RoutePlanNode? = null

    /** 停车场 uid。 */
    private var parkUid: String? = null

    /** 重算标志。 */
    private var routeCalcTag: String? = null

    /**
     * 目的地变更方式。
     */
    private var destChangeType: Int = 0

    /** 最新路线参数。 */
    private var searchParam: RoutePlanParam? = null

    /** 上次路线参数。 */
    private var lastSearchParam: RoutePlanParam? = null

    /** 用于 [getSearchParam] 和 [setSearchParam] 方法的同步逻辑控制。 */
    private val lock = Any()

    /**
     * 进行路径规划搜索的前置拦截器集合。
     *
     * 读写时以该集合自身加锁。
     * */
    private val interceptors = ArrayList<RoutePlanInterceptor>()

    /**
     * 路径规划过程的监听器集合。
     *
     * 注意，这个属性不做线程安全处理，外部在添加、删除时应做好线程同步处理。
     * */
    private val listeners by lazy { ArrayList<RouteSearchListener>(4) }

    /**
     * Returns a fixed name for this logic function.
     */
    override fun getFuncName(): String {
        return "RGRoutePlanFunc"
    }

    // -------------------------------------- 对外接口 -----------------------------------------

    // ----------------------- 数据参数接口 -----------------------

    fun getCurrentEndNode() = currentEndNode

    /**
     * Set only by searchRoute, for a destination change whose type is neither 1 nor 2.
     */
    fun getOtherEndNode() = otherEndNode

    /**
     * Set by searchRoute to the previous param's end node, for destination change types 1 and 2.
     */
    fun getLastEndNode() = lastEndNode

    /**
     * Reset to null on each destination change; it gets a value only for type 2, when the param's
     * extraData carries "park_uid".
     */
    fun getParkUid() = parkUid

    /**
     * Read from BNRoutePlaner at the moment of the latest destination change, and otherwise left
     * unchanged.
     */
    fun getRouteCalcTag() = routeCalcTag

    /**
     * Starts at 0 and changes only when searchRoute runs with a destChangeType other than -1 and a
     * last param exists.
     */
    fun getDestChangeType() = destChangeType

    /** 获取上次路径参数。 */
    fun getLastSearchParam() = lastSearchParam?.clone()

    /** 获取当前路径参数。 */
    fun getSearchParam(): RoutePlanParam? {
        // Everything below runs under lock, so the lazy build and the engine sync cannot
        // interleave with setSearchParam. The returned value is searchParam?.clone(), and each
        // call re-syncs the stored param before returning it.
        synchronized(lock) {
            if (searchParam == null) {
                searchParam = RoutePlanParam().apply {
                    val model = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
                    val myLocation = LocationHelper.getCurLocation()
                    // With no valid location, the start node comes from RoutePlanModel, unless the
                    // ASR switch is on. In that case the function returns null from inside apply
                    // and searchParam stays null, so every edit method that needs a param does
                    // nothing and returns false.
                    if (myLocation == null || !myLocation.isValid) {
                        if (AsrFeatureSwitch.isEnabled()) {
                            return null
                        } else {
                            startNode = model.getStartNode()
                        }
                    }
                    // A valid location leaves startNode null at this point, so the start becomes a
                    // node at the current location named 我的位置. The start always gets nodeType 3,
                    // which is also the value resolveNodeType gives a node with that name.
                    if (startNode == null) {
                        startNode = RoutePlanNode(myLocation, 3, "我的位置", null)
                    }
                    startNode.nodeType = 3
                    approachNodeList = ArrayList<RoutePlanNode>().apply {
                        addAll(ApproachPointManager.getApproachNodes())
                    }
                    endNode = model.getEndNode()
                }
            }
            if (NavLogger.PRO_NAV.isOpen())
                NavLogger.PRO_NAV.e(FUNC_NAME, "getSearchParam --> searchParam before sync searchParam =  $searchParam")

            // The engine's list is taken as the current truth. Index 0 is skipped as the start,
            // the last bundle becomes the end node, and every bundle in between becomes a via
            // node.
            val engineNodeList = ArrayList<Bundle>()
            val midList = ArrayList<RoutePlanNode?>()
            BNRoutePlaner.getInstance().getRouteNodeList(engineNodeList)
            if (NavLogger.PRO_NAV.isOpen())
                NavLogger.PRO_NAV.printList(FUNC_NAME, "getSearchParam", "engineNodeList-1", engineNodeList)
            // With fewer than two engine nodes the loop never runs, and midList stays empty; it
            // still replaces approachNodeList at the assignment below.
            if (engineNodeList.size >= 2) {
                val size = engineNodeList.size
                for (i in 1 until size) {
                    if (i == engineNodeList.size - 1) { // 终点
                        // The end node is rebuilt with isEnd true, so it is kept even when the
                        // engine marks it as passed. If buildNodeFromBundle finds no nodes to
                        // match against, endNode is set to null.
                        searchParam?.endNode = buildNodeFromBundle(engineNodeList[i], searchParam?.allNodeList, false, true)
                    } else { // 导航过程中的更新途经点
                        // Via bundles flagged isPassed return null and are left out, so via points
                        // already driven past drop out of the param.
                        val node = buildNodeFromBundle(engineNodeList[i], searchParam?.allNodeList, false, false)
                        if (node != null) {
                            midList.add(node)
                        }
                    }
                }
            }
            searchParam?.approachNodeList = midList
            // Every call resets entry to 2 and gives extraData a new empty Bundle. Callers that
            // want another entry or extras must set them on the returned param after this call.
            searchParam?.setEntry(2)
            searchParam?.extraData = Bundle()
            if (NavLogger.PRO_NAV.isOpen())
                NavLogger.PRO_NAV.e(FUNC_NAME, "getSearchParam --> searchParam after sync engineNodeList $searchParam")
            return searchParam?.clone()
        }
    }

    /**
     * Stores whatever clone() returns. A null param clears the last param, and getLastSearchParam
     * then yields null.
     */
    fun setLastSearchParam(param: RoutePlanParam?) {
        lastSearchParam = param?.clone()
    }

    /**
     * Takes the same lock as getSearchParam. It is called from searchRoute before any interceptor
     * runs, so a vetoed search still replaces the stored param.
     */
    fun setSearchParam(param: RoutePlanParam?) {
        synchronized(lock) {
            searchParam = param?.clone()
        }
    }

    /**
     * Duplicates are rejected through contains, which uses equals. The list is locked here and
     * also while searchRoute runs the interceptors.
     */
    fun addInterceptor(interceptor: RoutePlanInterceptor) {
        synchronized(interceptors) {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
        }
    }

    fun removeInterceptor(interceptor: RoutePlanInterceptor) {
        synchronized(interceptors) {
            interceptors.remove(interceptor)
        }
    }

    /**
     * Null and duplicate listeners are ignored. The lazy list has no lock, so callers must not add
     * or remove while searchRoute is iterating it.
     */
    fun addListener(listener: RouteSearchListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: RouteSearchListener?) {
        listener?.let {
            listeners.remove(it)
        }
    }

    // ----------------------- 数据修改接口 -----------------------

    /** 添加途经点。 */
    fun addViaNodeFull(
        geoPoint: GeoPoint?,
        name: String?,
        entry: Int,
        uid: String?,
        iconType: Int,
        nodeType: Int,
        from: Int,
        extraData: Bundle?
    ): Boolean {
        // The node is built with the given from, nodeType and iconType as they stand, unlike
        // addViaNodes and modifyViaNode, which derive from and nodeType through resolveNodeType.
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from, entry = $entry, bundle = $extraData")

        var ret = false
        val param = getSearchParam()
        if (param != null) {
            val viaNode = RoutePlanNode(geoPoint, from, name, null)
            viaNode.nodeType = nodeType
            viaNode.iconType = iconType
            viaNode.uid = uid
            // The new via point goes to the front of the via list. For example, with vias [A, B],
            // adding C gives [C, A, B].
            param.addApproachNode(0, viaNode)
            // Only a positive entry overrides; -1 from the wrappers keeps the entry 2 set by
            // getSearchParam. extraData then replaces the empty Bundle, even when it is null.
            if (entry > 0) param.setEntry(entry)
            param.extraData = extraData
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            // The return value is searchRoute's result. It is false when the via limit is exceeded
            // or an interceptor vetoes, and true or false from calcRoute otherwise.
            ret = searchRoute(param)
        }
        return ret
    }

    /** 添加多个途经点。 */
    fun addViaNodes(viaNodeList: ArrayList<RoutePlanNode>): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> viaNodeList = $viaNodeList")

        var ret = false
        // Node types are resolved on the caller's objects before they are inserted. So a node
        // named 我的位置 gets 3/3, a node with a valid geoPoint gets 1/1, and any other node gets 2/2.
        viaNodeList.forEach {
            resolveNodeType(it)
        }
        val param = getSearchParam()
        if (param != null) {
            var viaList = param.approachNodeList
            if (viaList == null) {
                viaList = arrayListOf()
            }
            // The whole list is inserted at the front in its own order. For example, adding [X, Y]
            // to [A] gives [X, Y, A].
            viaList.addAll(0, viaNodeList)
            param.approachNodeList = viaList
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            ret = searchRoute(param)
        }
        return ret
    }

    /** 指定分类途经点 */
    fun addViaNodeWithTypes(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int, nodeType: Int, from: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, nodeType = $nodeType, from = $from")

        // Uses entry -1, which keeps entry 2, and no extraData.
        return addViaNodeFull(geoPoint, name, -1, uid, iconType, nodeType, from, null)
    }

    /**
     * 添加途经点。
     */
    fun addViaNodeByInfo(geoPoint: GeoPoint?, name: String?, uid: String?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint")

        // Passes entry -1 on to addViaNodeWithEntry.
        return addViaNodeWithEntry(geoPoint, name, -1, uid)
    }

    fun addViaNodeWithEntry(geoPoint: GeoPoint?, name: String?, entry: Int, uid: String?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, entry = $entry")

        // Fixed defaults are iconType 0, nodeType 1 and from 1. They apply whether or not geoPoint
        // is valid.
        return addViaNodeFull(geoPoint, name, entry, uid, 0, 1, 1, null)
    }

    fun addViaNodeWithIcon(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType")

        // Same defaults as addViaNodeWithEntry, except that the caller chooses iconType.
        return addViaNodeFull(geoPoint, name, -1, uid, iconType, 1, 1, null)
    }

    fun addViaNodeWithExtra(geoPoint: GeoPoint?, name: String?, uid: String?, iconType: Int, extraData: Bundle?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "addViaNode --> name = $name, uid = $uid, geoPoint = $geoPoint, iconType = $iconType, bundle = $extraData")

        // Same as addViaNodeWithIcon, plus caller extras, which replace the fresh Bundle from
        // getSearchParam.
        return addViaNodeFull(geoPoint, name, -1, uid, iconType, 1, 1, extraData)
    }

    fun deleteViaNodeByIndex(nodeList: List<String>?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "deleteViaNodeByIndex --> nodeList = $nodeList")

        var ret = false
        if (nodeList == null) {
            return ret
        }
        val param = getSearchParam()
        if (param != null) {
            val viaNodes = param.approachNodeList
            if (viaNodes != null) {
                // When the counts match, every via is cleared without parsing the strings.
                // Otherwise each string is read as a 1-based index through toInt, and out-of-range
                // indices are skipped.
                if (nodeList.size == viaNodes.size) {
                    viaNodes.clear()
                } else {
                    // Indices are removed from the last entry backwards, so an ascending nodeList
                    // removes higher positions first and lower indices keep pointing at the same
                    // nodes. For example, ["1","3"] on [A, B, C] removes C, then A, leaving [B].
                    var index = nodeList.size - 1
                    while (index >= 0) {
                        val nodeIndex = nodeList[index--]?.toInt() ?: 0
                        if (nodeIndex - 1 in viaNodes.indices) {
                            viaNodes.removeAt(nodeIndex - 1)
                        }
                    }
                }
                // The search runs whenever a via list exists, even if no index was in range and
                // nothing was removed.
                BNRoutePlaner.getInstance().setCalcRouteType(3)
                ret = searchRoute(param)
            }
        }
        return ret
    }

    /** 删除途经点。 */
    fun deleteViaNode(viaNode: RoutePlanNode): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "deleteViaNode --> viaNode = $viaNode")

        // Uses entry 2.
        return deleteViaNodeWithEntry(viaNode, 2)
    }

    /** 删除途经点。 */
    fun deleteViaNodeWithEntry(viaNode: RoutePlanNode, entry: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "deleteViaNode --> viaNode = $viaNode, entry = $entry")

        var ret = false
        val lastRP = getSearchParam()
        if (lastRP != null) {
            // The caller's node is matched by uid, name and nearby coordinates, not by identity.
            // The removal then uses the matched object from the param's own list.
            val rpNode = findNearestNode(viaNode.name, viaNode.uid, viaNode.geoPoint, lastRP.approachNodeList)
            if (rpNode != null) {
                val viaNodeList = lastRP.approachNodeList
                // No search is started, and false is returned, when no match is found or the
                // removal fails.
                if (viaNodeList != null && viaNodeList.remove(rpNode)) {
                    if (entry > 0) lastRP.setEntry(entry)
                    BNRoutePlaner.getInstance().setCalcRouteType(3)
                    ret = searchRoute(lastRP)
                }
            }
        }
        return ret
    }

    /** 清空所有途经点。 */
    fun deleteAllViaNode(): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "deleteAllViaNode")

        var ret = false
        val param = getSearchParam()
        if (param != null) {
            // Replaces the list rather than clearing it, and searches even if there were no via
            // points.
            param.approachNodeList = arrayListOf()
            BNRoutePlaner.getInstance().setCalcRouteType(3)
            ret = searchRoute(param)
        }
        return ret
    }

    /** 修改途经点。 */
    fun modifyViaNode(oldVia: RoutePlanNode, newVia: RoutePlanNode, entry: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "modifyViaNode --> oldVia = $oldVia, newVia = $newVia, entry = $entry")

        var ret = false
        // Only the new node gets resolveNodeType. The old node is located by equals through
        // indexOf.
        resolveNodeType(newVia)
        val param = getSearchParam()
        if (param != null) {
            if (entry > 0) param.setEntry(entry)
            val viaNodes = param.approachNodeList
            if (viaNodes != null) {
                val index = viaNodes.indexOf(oldVia)
                if (index >= 0) {
                    // Inserting at the old node's index shifts the old node one place right, and
                    // remove then drops its first equal occurrence. For example, [A, B, C] with
                    // B→D becomes [A, D, C].
                    viaNodes.add(index, newVia)
                    viaNodes.remove(oldVia) // 移除旧途经点。
                }
                // The search runs even when oldVia is not in the list and the list is unchanged.
                BNRoutePlaner.getInstance().setCalcRouteType(2)
                ret = searchRoute(param)
            }
        }
        return ret
    }

    /** 修改目的地。 */
    fun changeDestByInfo(name: String?, geoPoint: GeoPoint?, uid: String?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> name = $name, uid = $uid, point = $geoPoint")

        // Uses entry 2.
        return changeDestByInfoWithEntry(name, geoPoint, uid, 2)
    }

    /** 修改目的地，指定 entry。 */
    fun changeDestByInfoWithEntry(name: String?, geoPoint: GeoPoint?, uid: String?, entry: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> name = $name, uid = $uid, point = $geoPoint, entry = $entry")

        // The new node has only name, geoPoint and uid. resolveNodeType in changeDestNodeFull
        // later sets from and nodeType on it.
        return changeDestNodeWithNetMode(RoutePlanNode().apply {
            this.name = name
            this.geoPoint = geoPoint
            this.uid = uid
        }, entry, -1)
    }

    /** 修改目的地，可选择是否清空途经点。 */
    fun changeDestByInfoKeepVia(name: String?,
                                geoPoint: GeoPoint?,
                                uid: String?,
                                isDeleteViaNodes: Boolean): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> name = $name, uid = $uid, point = $geoPoint, isDeleteViaNodes = $isDeleteViaNodes")

        // When isDeleteViaNodes is true, all via points are cleared. Entry is 2, net mode -1, and
        // destChangeType 0.
        return changeDestNodeFull(RoutePlanNode().apply {
            this.name = name
            this.geoPoint = geoPoint
            this.uid = uid
        }, 2, -1, 0, isDeleteViaNodes, null)
    }

    /** 修改目的地。 */
    fun changeDestNode(destNode: RoutePlanNode): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> destNode = $destNode")

        return changeDestNodeWithNetMode(destNode, 2, -1)
    }

    /** 修改目的地。 */
    fun changeDestNodeWithExtra(destNode: RoutePlanNode, destChangeType: Int, extraData: Bundle?): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> destNode = $destNode, destChangeType = $destChangeType, extraData = $extraData")

        // With destChangeType 2, a "park_uid" string in extraData is copied into parkUid by
        // searchRoute.
        return changeDestNodeFull(destNode, 2, -1, destChangeType, false, extraData)
    }

    /** 修改目的地。网络模式。 */
    fun changeDestNodeWithNetMode(destNode: RoutePlanNode, entry: Int, networkMode: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode")

        // destChangeType 0 still counts as a destination change in searchRoute, which treats only
        // -1 as none, and 0 falls into its else branch.
        return changeDestNodeWithType(destNode, entry, networkMode, 0)
    }

    /** 修改目的地，指定目的地变更方式。 */
    fun changeDestNodeWithType(
        destNode: RoutePlanNode,
        entry: Int,
        networkMode: Int,
        destChangeType: Int
    ): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode, destChangeType = $destChangeType")

        // No extras and via points are kept. For example, changeDestNode(node) passes entry 2, net
        // mode -1 and type 0 down to here.
        return changeDestNodeFull(destNode, entry, networkMode, destChangeType, false, null)
    }

    /** 修改目的地。 */
    fun changeDestNodeFull(
        destNode: RoutePlanNode,
        entry: Int,
        networkMode: Int,
        destChangeType: Int,
        isDeleteViaNodes: Boolean,
        extraData: Bundle?
    ): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "changeDestNode --> destNode = $destNode, entry = $entry, networkMode = $networkMode, destChangeType = $destChangeType, isDeleteViaNodes = $isDeleteViaNodes, extraData = $extraData")

        var ret = false
        // The caller's node object is modified in place and becomes the param's end node.
        resolveNodeType(destNode)
        val param = getSearchParam()
        if (param != null) {
            if (entry > 0) param.setEntry(entry)
            if (isDeleteViaNodes) {
                param.approachNodeList = arrayListOf() // 清空途经点
            }
            param.endNode = destNode
            // Null extras become a new Bundle. net_mode is written only when networkMode is not
            // -1, and getNetMode in searchRoute reads it back as -1 when absent.
            param.extraData = extraData ?: Bundle()
            param.extraData.apply {
                putBoolean("force_clear_last_route_plan_node", false)
                if (networkMode != -1) {
                    putInt("net_mode", networkMode)
                }
            }
            // The end node is pushed to BNRoutePlaner and BNSettingManager before searchRoute
            // runs. These writes stay even if searchRoute returns false because of the via limit
            // or an interceptor.
            BNRoutePlaner.getInstance().endNode = param.endNode
            BNSettingManager.setEndNode(param.endNode)
            LogUtil.e(FUNC_NAME, "setEndNodeToCalcRoute endNode ${BNRoutePlaner.getInstance().endNode}")
            // Scene 4 is kept with calc route type 2; any other scene is switched to 1 with type
            // 0. These values replace the type set by any earlier call.
            if (BNRoutePlaner.getInstance().getCalcRouteScene() != 4) {
                BNRoutePlaner.getInstance().setCalcRouteScene(1)
                BNRoutePlaner.getInstance().setCalcRouteType(0)
            } else {
                BNRoutePlaner.getInstance().setCalcRouteScene(4)
                BNRoutePlaner.getInstance().setCalcRouteType(2)
            }
            // Passing destChangeType makes searchRoute record lastEndNode, currentEndNode and
            // related state, and notify listeners.
            ret = searchRoute(param, destChangeType)
        }
        return ret
    }

    /**
     * 刷新路线，entry 为 2。
     *
     * @return 获取到路线参数并发起算路时返回 true
     */
    fun refreshRoute(): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "refreshRoute")

        // Uses entry 2.
        return refreshRouteByEntry(2)
    }

    fun refreshRouteByEntry(entry: Int): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "refreshRoute --> entry = $entry")

        var ret = false
        val param = getSearchParam()
        if (param != null) {
            // The entry is always applied here, unlike the edit methods, which apply it only when
            // positive.
            param.setEntry(entry)
            RouteGuideManager.getInstance().prepareRefreshRoute()
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            // searchRoute's result is ignored: any non-null param makes this return true. After
            // the search, the net mode helper is given back its own current value.
            searchRoute(param)
            val netMode = RouteGuideManager.getInstance().getNetModeHelper().getNetMode()
            RouteGuideManager.getInstance().getNetModeHelper().setNetMode(netMode)
            ret = true
        }
        return ret
    }

    /**
     * 算路失败时刷新路线。
     *
     * @param isIndoorPark 为 true 时使用 entry 57 和 net_mode 1 进行算路。
     * */
    fun refreshRouteWhenFail(isIndoorPark: Boolean): Boolean {
        if (NavLogger.PRO_NAV.isOpen())
            NavLogger.PRO_NAV.e(FUNC_NAME, "refreshRouteWhenFail --> isIndoorPark = $isIndoorPark")
        var ret = false
        val param = getSearchParam()
        if (param != null) {
            if (isIndoorPark) {
                param.setEntry(57)
                // extraData here is the Bundle from getSearchParam. net_mode 1 flows to mNetMode
                // through getNetMode in searchRoute.
                param.extraData.putInt("net_mode", 1)
            }
            RouteGuideManager.getInstance().prepareRefreshRoute()
            BNRoutePlaner.getInstance().setCalcRouteType(1)
            // As in refreshRouteByEntry, the search result is ignored and a non-null param yields
            // true.
            searchRoute(param)
            ret = true
        }
        return ret
    }

    /**
     * 发起算路流程。
     *
     * @param param 路线参数。
     * @param destChangeType 目的地改变的方式，默认是 -1，表示不是目的地变更。
     */
    fun searchRoute(param: RoutePlanParam, destChangeType: Int = -1): Boolean {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(FUNC_NAME, "searchRoute --> destChangeType = $destChangeType")
            NavLogger.PRO_NAV.e(FUNC_NAME, "searchRoute --> param = $param")
            NavLogger.PRO_NAV.printCallStack("pro nav searchRoute")
        }

        // 限制途经点的数量
        if (AsrFeatureSwitch.isEnabled()) {
            val maxVia = RouteGuideUtils.getMaxViaCount()
            // A null via list counts as 0. The check is strictly greater than, so a list equal to
            // the limit is allowed.
            if ((param.approachNodeList?.size ?: 0) > maxVia) {
                TipTool.onCreateToastDialog(getLogicContext().getContext(), "途经点最多可添加${maxVia}个")
                return false
            }
        } else {
            if ((param.approachNodeList?.size ?: 0) > BNSettingManager.getViaPointCount()) {
                if (NavLogger.openSdkLogEnabled) {
                    NavLogger.OPEN_SDK.info(FUNC_NAME, "searchRoute --> ${BNSettingManager.getViaPointCount()}")
                }
                //超过最大支持数目
                TipTool.onCreateToastDialog(getLogicContext().getContext(), "途经点添加超过最大限制")
                return false
            }
        }

        // getSearchParam re-syncs from the engine before its value becomes the last param, so
        // lastSearchParam holds the engine-aligned state from before this request.
        setLastSearchParam(getSearchParam())
        setSearchParam(param)
        // Destination bookkeeping happens only when destChangeType is not -1 and a previous param
        // exists. Only in that case are listeners told.
        if (destChangeType != -1) { // 目的地变更
            val lastParam = getLastSearchParam()
            if (lastParam != null) {
                this.destChangeType = destChangeType
                routeCalcTag = BNRoutePlaner.getInstance().getRouteCalcTag()
                parkUid = null
                // Types 1 and 2 record the previous end node, and type 2 also reads "park_uid".
                // Any other value, including the 0 used by changeDestNode, clears the dest change
                // helper's nodes and stores the new end as otherEndNode.
                when (destChangeType) {
                    1 -> {
                        lastEndNode = lastParam.endNode
                    }
                    2 -> {
                        lastEndNode = lastParam.endNode
                        parkUid = param.extraData?.getString("park_uid", null)
                    }
                    else -> {
                        RouteGuideManager.getInstance().getDestChangeHelper().setOldDestNode(null)
                        RouteGuideManager.getInstance().getDestChangeHelper().setNewDestNode(null)
                        otherEndNode = param.endNode
                    }
                }
                currentEndNode = param.endNode
                if (param.extraData == null) {
                    param.extraData = Bundle()
                }
                // This key is written into param.extraData, which is then merged into the request
                // bundle below, so the engine receives the change type.
                param.extraData.putInt("dest_change_type", destChangeType)
                listeners.forEach { it.onBeforeRouteSearch() }
            }
        }
        val model = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val node = param.endNode
        // The previous end node is compared field by field. If uid, either coordinate or mName
        // differs, the model's end-node extra info is cleared. With no previous end node, the
        // extra info is kept.
        val lastNode = getLastSearchParam()?.endNode
        if (lastNode != null && node != null) {
            if (lastNode.uid != node.uid
                || lastNode.latitudeE6 != node.latitudeE6
                || lastNode.longitudeE6 != node.longitudeE6
                || lastNode.mName != node.mName) {
                model.setEndNodeExtraInfo(null as String?)
            }
        }
        val routeCalcParam = RouteCalcParam()
        routeCalcParam.mTag = param.startNode
        routeCalcParam.mEndNode = param.endNode
        routeCalcParam.mViaNodeList = param.approachNodeList
        routeCalcParam.mStartNode = param.calcStartNode
        routeCalcParam.mCurrentCityId = param.currentCityId
        routeCalcParam.mPreference = param.preference
        // Both helpers fall back to -1 when extraData is null or lacks the key.
        routeCalcParam.mNetMode = getNetMode(param.extraData)
        routeCalcParam.mRpMethod = 0
        routeCalcParam.mRpIntent = getRpIntent(param.extraData)
        routeCalcParam.mRpParams = null
        // The caller's extras are copied first, so the fixed keys written after putAll override
        // any caller value with the same name, such as force_clear_last_route_plan_node.
        val routePlanExtraBundle = Bundle().apply {
            param.extraData?.let { putAll(it) }
            putBoolean("force_clear_last_route_plan_node", false)
            putInt("calc_route_vehicle_type", VehicleManager.getInstance().getVehicleType())
            putInt("calc_route_sub_vehicle_type", VehicleManager.getInstance().getSubVehicleType())
            putBoolean("calc_route_in_navi", true)
            // permit_info_id is added only when the model returns a non-null value.
            model.getPermitInfoIds()?.let { permitInfoStr ->
                putString("permit_info_id", permitInfoStr)
            }
        }
        routeCalcParam.mExtraData = routePlanExtraBundle
        val caller = RouteGuideManager.getInstance().getNaviCenter()
        val imp: RoutePlanHook? = caller?.getRoutePlanHook()
        // The hook may add extras to the request bundle, and it decides the final preference.
        // Without a hook, the preference becomes 2 whatever param.preference held.
        imp?.appendExtraData(routeCalcParam.mExtraData, routeCalcParam.mPreference)
        routeCalcParam.mPreference = imp?.adjustPreference(routeCalcParam.mPreference) ?: 2
        // 处理拦截
        synchronized(interceptors) {
            interceptors.forEach {
                val result = it.intercept(routeCalcParam)
                if (result) {
                    // interceptors 中返回 true 则代表拦截搜索流程
                    return false
                }
            }
        }
        // Reached only when no interceptor vetoed, and the result comes straight from calcRoute.
        return BNRoutePlaner.getInstance().calcRoute(routeCalcParam, true)
    }

    // ----------------------- 其他接口 -----------------------

    /**
     * 根据名称和坐标为节点赋值 from 和 nodeType。
     * */
    private fun resolveNodeType(node: RoutePlanNode?) {
        // A null node is ignored. The name check comes first, so a node named 我的位置 gets from and
        // nodeType 3 even if its geoPoint is invalid.
        node?.let { routePlanNode ->
            if (node.name == "我的位置") {
                node.from = 3
                node.nodeType = 3
                return@let
            }
            // A null geoPoint counts as invalid and gives 2/2.
            if (routePlanNode.geoPoint?.isValid == true) {
                node.from = 1
                node.nodeType = 1
            } else {
                node.from = 2
                node.nodeType = 2
            }
        }
    }

    /**
     * 获取 bundle 中的 net_mode 参数，默认是 -1
     */
    private fun getNetMode(external: Bundle?): Int {
        // Returns -1 when the bundle is null or lacks the key. A stored value is returned as it
        // is.
        return if (external?.containsKey("net_mode") == true) external.getInt("net_mode", -1) else -1
    }

    /**
     * 获取 bundle 中的 rp_intent 参数，默认是 -1
     */
    private fun getRpIntent(external: Bundle?): Int {
        // Same rule as getNetMode, for the rp_intent key.
        return if (external?.containsKey("rp_intent") == true) external.getInt("rp_intent", -1) else -1
    }

    /**
     * 从算路引擎返回的途经点 bundle 中创建途经点。
     *
     * @param bundle 包含算路引擎基础途经点信息的 bundle 数据。
     * @param curList 优先从该 list 中找已有的途经点对象。
     * @param isMyLocation 是否是车头位置的途经点。
     * @param isEnd 是否是最后一个终点。
     */
    private fun buildNodeFromBundle(bundle: Bundle,
                                    curList: ArrayList<RoutePlanNode>?,
                                    isMyLocation: Boolean,
                                    isEnd: Boolean): RoutePlanNode? {
        // return null，如果 list 不存在
        if (curList.isNullOrEmpty()) {
            // With no existing nodes to match against, every engine bundle yields null. Callers
            // then get a null end node and no via nodes.
            return null
        }
        val isPassed = bundle.getBoolean("isPassed", false)
        // return null，如果已经过了的途经点不是当前位置，或最后一个终点
        if (!isMyLocation && !isEnd && isPassed) {
            // Passed nodes are dropped unless they are the car position or the final end.
            return null
        }
        val keyword = bundle.getString("keyword", "")
        val roadNodeName = bundle.getString("roadNodeName", "")
        // Name priority is keyword, then roadNodeName, then 地图上的点 when both are empty; the car
        // position is always named 我的位置.
        val name = if (isMyLocation) {
            "我的位置"
        } else {
            if (keyword.isEmpty()) roadNodeName else keyword
        }.ifEmpty { "地图上的点" }
        val geoPoint = GeoPoint().apply {
            // Engine coordinates are doubles scaled by 100000 and truncated to Int. For example, x
            // 1.5 gives longitudeE6 150000, and a missing key gives 0.
            longitudeE6 = (100000f * bundle.getDouble("x", 0.0)).toInt()
            latitudeE6 = (100000f * bundle.getDouble("y", 0.0)).toInt()
        }
        val uid = bundle.getString("uid", "")
        val districtId = bundle.getInt("cityId", -1)
        val floorId = bundle.getString("floor", "")
        val cityName = bundle.getString("cityName", "")
        val parkType = bundle.getInt("nodeParkType", 0)
        val iconType = bundle.getInt("iconType", 0)

        // A matched existing node is updated in place and returned, so the node object already in
        // the param stays the same instance.
        val matchNode = findNearestNode(name, uid, geoPoint, curList)
        if (matchNode != null) {
            // 尽可能复用已有的节点
            if (name == "我的位置") {
                matchNode.apply {
                    // For the car position an existing valid point is kept, and the engine point
                    // is used only when the stored one is invalid. A districtId of -1 becomes 0.
                    this.geoPoint = if (!this.geoPoint.isValid) geoPoint else this.geoPoint
                    this.districtID = if (districtId == -1) 0 else districtId
                    this.from = 3
                    this.nodeType = 3
                    this.isUserPokingPoint = false
                }
            } else {
                matchNode.apply {
                    // Empty engine strings keep the stored values, while the engine geoPoint
                    // always replaces the stored one.
                    this.uid = uid.ifEmpty { this.uid }
                    this.geoPoint = geoPoint
                    // A positive engine value wins, then a positive stored value, else 0. For
                    // example, engine 0 and stored 131 give 131, and engine -1 and stored -5 give
                    // 0. parkType and iconType follow the same rule.
                    this.districtID = if (districtId > 0) districtId else this.districtID.let { if (it > 0) it else 0 }
                    this.floorId = floorId.ifEmpty { this.floorId }
                    this.cityName = cityName.ifEmpty { this.cityName }
                    this.parkType = parkType.let { if (it > 0) it else this.parkType.let { if (it > 0) it else 0 } }
                    this.iconType = iconType.let { if (it > 0) it else this.iconType.let { if (it > 0) it else 0 } }
                }
                // from and nodeType follow the point's validity, as in resolveNodeType. A valid
                // point without a uid is marked as a user poking point.
                if (matchNode.geoPoint.isValid) {
                    matchNode.apply {
                        this.from = 1
                        this.nodeType = 1
                        this.isUserPokingPoint = uid.isEmpty()
                    }
                } else {
                    matchNode.apply {
                        this.from = 2
                        this.nodeType = 2
                    }
                }
            }
            return matchNode
        } else {
            // 新建节点
            return RoutePlanNode().apply {
                if (name == "我的位置") {
                    this.name = name
                    this.geoPoint = geoPoint
                    this.districtID = if (districtId == -1) 0 else districtId
                    this.from = 3
                    this.nodeType = 3
                    this.isUserPokingPoint = false
                } else {
                    this.name = name.ifEmpty { this.name }
                    this.uid = uid.ifEmpty { this.uid }
                    this.geoPoint = geoPoint
                    this.districtID = if (districtId > 0) districtId else this.districtID.let { if (it > 0) it else 0 }
                    this.floorId = floorId.ifEmpty { this.floorId }
                    this.cityName = cityName.ifEmpty { this.cityName }
                    this.parkType = parkType.let { if (it > 0) it else this.parkType.let { if (it > 0) it else 0 } }
                    this.iconType = iconType.let { if (it > 0) it else this.iconType.let { if (it > 0) it else 0 } }
                    if (this.geoPoint.isValid) {
                        this.from = 1
                        this.nodeType = 1
                        this.isUserPokingPoint = uid.isEmpty()
                    } else {
                        this.from = 2
                        this.nodeType = 2
                    }
                }
            }
        }
    }

    /**
     * 从 list 中找出离给定参数最近的节点：[uid] 相同时直接返回，
     * 坐标相近的节点中 [name] 相同的优先，其次取距离 [point] 最近的。
     */
    private fun findNearestNode(name: String?,
                                uid: String?,
                                point: GeoPoint?,
                                list: ArrayList<RoutePlanNode>?): RoutePlanNode? {
        // An empty or null list yields null.
        if (list.isNullOrEmpty()) {
            return null
        }
        // 注意，根据唯一 uid 只能找出一个，根据 name 或 geoPoint 有可能找出多个
        val elements = ArrayList<RoutePlanNode>()
        val p1 = point ?: GeoPoint()
        var diff = Long.MAX_VALUE
        list.forEach {
            // The first node whose uid equals a non-empty uid is returned at once, even if an
            // earlier node had scored as a closer match.
            if (!uid.isNullOrEmpty() && uid == it.uid) {
                // 返回
                return it
            }
            val p2 = it.geoPoint ?: GeoPoint()
            val bothInvalid = !p2.isValid && !p1.isValid
            val sameName = !name.isNullOrEmpty() && name == it.name
            // 坐标不相近的节点跳过，两点都无效时视为相近
            if (!bothInvalid && !p1.approximate(p2)) {
                return@forEach
            }
            // Scores: a matching name always wins with Long.MIN_VALUE. Two invalid points without
            // a name match score Long.MAX_VALUE, equal to the starting diff, so they are kept only
            // as ties until any real distance appears.
            var d = if (bothInvalid) 0L else getDistanceSquare(p2, p1)
            // 注意，默认 name 相同的点距离要小于 geoPoint 距离相同的点。
            if (sameName) {
                d = Long.MIN_VALUE
            } else if (bothInvalid) {
                d = Long.MAX_VALUE
            }
            // A lower score replaces the candidates and an equal score is added as a tie, and the
            // first candidate in list order is returned. For example, a nearby node at squared
            // distance 25 loses to any node with the same name.
            if (d < diff) {
                elements.clear()
                elements.add(it)
                diff = d
            } else if (d == diff) {
                elements.add(it)
            }
        }
        return if (elements.isNotEmpty()) elements[0] else null
    }

    /** 两点经纬度差值的平方和。 */
    private fun getDistanceSquare(p1: GeoPoint, p2: GeoPoint): Long {
        // The coordinate differences are squared and summed in the units of the E6 fields. For
        // example, offsets of 3 and 4 give 25.
        val c1 = (p1.longitudeE6 - p2.longitudeE6).toLong()
        val c2 = (p1.latitudeE6 - p2.latitudeE6).toLong()
        return c1 * c1 + c2 * c2
    }

    /**
     * 路径规划搜索过程的监听器接口，在目的地变更后发起算路前回调，
     * 无法拦截搜索流程。
     * */
    interface RouteSearchListener {

        /**
         * Called by searchRoute, in registration order, after the destination-change state is
         * recorded and before the request is built. Its return type is Unit, so a listener cannot
         * stop the search.
         */
        fun onBeforeRouteSearch()
    }
}
