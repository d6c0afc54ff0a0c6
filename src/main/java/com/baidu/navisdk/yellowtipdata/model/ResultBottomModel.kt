/*
 * Parses the "route_result_bottom_btn" section of a JSON payload into buttons for the bottom of a
 * route result screen, then sorts those buttons into primary and secondary groups. parseJson first
 * reads four lookup tables: UI styles, subscript display controls, subscript contents and click
 * actions. It then reads the button list, whose entries refer to those tables by position.
 * classifyBtns orders the parsed buttons by id and splits them on fromType. All state lives in
 * this singleton, and parseJson is synchronized so only one parse runs at a time.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.yellowtipdata.model.data.ResultBottomClickAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * 算路结果页底部btn数据
 */
object ResultBottomModel {
    /**
     * classifyBtns fills these three lists with add, in ascending id order. primaryBtns gets
     * buttons whose fromType is 1, secondaryBtns gets every other button, and allBtns gets both.
     */
    private var primaryBtns = ArrayList<ResultBottomBtn>()
    private var secondaryBtns = ArrayList<ResultBottomBtn>()
    private var allBtns = ArrayList<ResultBottomBtn>()

    /**
     * These are the lookup tables from the last parse. Buttons hold references into them by
     * position, so two buttons that name the same index share one object.
     */
    private var btnUis: ArrayList<ResultBottomBtnUi>? = null
    private var subControls: ArrayList<ResultBottomBtnSubControl>? = null
    private var subscripts: ArrayList<ResultBottomBtnSubscript>? = null
    private var clickActions: ArrayList<ResultBottomClickAction>? = null
    /**
     * Holds the buttons in payload order, as read by parseBtns and searched by findBtnById.
     */
    private var btns: ArrayList<ResultBottomBtn>? = null

    // UI样式信息
    class ResultBottomBtnUi(
        private val iconUrl: String,
        private val darkIconUrl: String,
        private val playCount: Int
    ) {
        override fun toString(): String {
            return "ResultBottomBtnUi(iconUrl='$iconUrl', darkIconUrl='$darkIconUrl', playCount=$playCount)"
        }
    }

    // 气泡显隐规则
    class ResultBottomBtnSubControl(
        private val displayControl: Int,
        private val playCount: Int
    ) {
        override fun toString(): String {
            return "ResultBottomBtnSubControl(displayControl=$displayControl, playCount=$playCount)"
        }
    }

    // 气泡内容
    class ResultBottomBtnSubscript(
        private val iconUrl: String,
        private val playText: String
    ) {
        override fun toString(): String {
            return "ResultBottomBtnSubscript(iconUrl='$iconUrl', playText='$playText')"
        }
    }

    /**
     * Holds one button resolved from a "btn_types" entry. Each nullable field is null when the
     * entry's index fell outside the matching table.
     */
    class ResultBottomBtn(
        private val id: Int,
        private val uiBtn: ResultBottomBtnUi?,
        private val subscripts: ArrayList<ResultBottomBtnSubscript>?,
        private val subscriptControl: ResultBottomBtnSubControl?,
        private val text: String,
        private val clickAction: ResultBottomClickAction?,
        private val fromType: Int,
        private val tab: Int,
        private val calType: Int,
        private val location: Int
    ) {
        fun getFromType(): Int {
            return fromType
        }

        fun getId(): Int {
            return id
        }

        override fun toString(): String {
            return "ResultBottomBtn(id=$id, uiType=$uiBtn, subscripts=$subscripts, subscriptControl=$subscriptControl, text='$text', clickAction=$clickAction, fromType=$fromType, tab=$tab, cal_type=$calType, location=$location)"
        }
    }


    /**
     * Any exception, such as a missing section or an array entry that is not an object, is logged
     * and ends the parse. Fields assigned before the failure keep their new values. For example, a
     * failure in parseSubscripts leaves btnUis and subControls replaced while btns still holds the
     * earlier parse.
     */
    @Synchronized
    fun parseJson(dataJson: JSONObject) {
        try {
            // getJSONObject throws when the key is absent, so a payload without this section
            // changes no state.
            val resultBottomObj: JSONObject = dataJson.getJSONObject("route_result_bottom_btn")
            // The four tables must be assigned before parseBtns runs, because it reads them
            // through these fields to resolve indexes.
            this.btnUis = parseBtnUis(resultBottomObj)
            this.subControls = parseSubControls(resultBottomObj)
            this.subscripts = parseSubscripts(resultBottomObj)
            this.clickActions = parseClickActions(resultBottomObj)
            this.btns = parseBtns(resultBottomObj)
            // This runs only if every parse step above finished without throwing.
            classifyBtns()
        } catch (exception: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("CloudResultBottomModel", "parseJson: exception: ${exception.localizedMessage}")
            }
        }
    }

    /**
     * Each "btn_click_actions" entry becomes a ResultBottomClickAction built from its integer
     * "key" and string "value". Missing fields take the optInt and optString defaults.
     */
    private fun parseClickActions(resultBottomObj: JSONObject): ArrayList<ResultBottomClickAction> {
        val arrayList: ArrayList<ResultBottomClickAction> = ArrayList()
        if (TextUtils.isEmpty(resultBottomObj.toString())) {
            return arrayList
        }
        // A missing or empty array yields an empty list, so every button then gets a null
        // clickAction.
        val resultBottomArray = resultBottomObj.optJSONArray("btn_click_actions")
        if (resultBottomArray != null && resultBottomArray.length() > 0) {
            val len = resultBottomArray.length()
            for (index in 0 until len) {
                val event: Int = (resultBottomArray.opt(index) as JSONObject).optInt("key")
                val value: String = (resultBottomArray.opt(index) as JSONObject).optString("value")
                arrayList.add(ResultBottomClickAction(event, value, ""))
            }
        }
        return arrayList
    }

    /**
     * Reads "btn_subscript_control" in array order. An entry's position is the index that a
     * button's "subscript_control" refers to.
     */
    private fun parseSubControls(resultBottomObj: JSONObject): ArrayList<ResultBottomBtnSubControl> {
        val arrayList = ArrayList<ResultBottomBtnSubControl>()
        if (TextUtils.isEmpty(resultBottomObj.toString())) {
            return arrayList
        }
        val resultBottomArray = resultBottomObj.optJSONArray("btn_subscript_control")
        if (null != resultBottomArray && resultBottomArray.length() > 0) {
            val len = resultBottomArray.length()
            for (index in 0 until len) {
                val playCount = (resultBottomArray.opt(index) as JSONObject).optInt("play_count")
                val displayControl = (resultBottomArray.opt(index) as JSONObject).optInt("display_control")
                arrayList.add(ResultBottomBtnSubControl(displayControl, playCount))
            }
        }
        return arrayList
    }

    /**
     * Reads "btn_subscript_ui". Positions here are what a button's subscript ids select, and
     * several buttons may pick the same entry.
     */
    private fun parseSubscripts(resultBottomObj: JSONObject): ArrayList<ResultBottomBtnSubscript> {
        val arrayList = ArrayList<ResultBottomBtnSubscript>()
        if (TextUtils.isEmpty(resultBottomObj.toString())) {
            return arrayList
        }
        val resultBottomArray = resultBottomObj.optJSONArray("btn_subscript_ui")
        if (null != resultBottomArray && resultBottomArray.length() > 0) {
            val len = resultBottomArray.length()
            for (index in 0 until len) {
                val subscriptIcon: String = (resultBottomArray.opt(index) as JSONObject).optString("icon")
                val subscriptPlayText: String = (resultBottomArray.opt(index) as JSONObject).optString("play_text")
                arrayList.add(ResultBottomBtnSubscript(subscriptIcon, subscriptPlayText))
            }
        }
        return arrayList
    }

    /**
     * Reads "btn_ui". Entry i is the style chosen by any button whose "ui" is i, for example "ui":
     * 1 with two entries selects the second one, and "ui": 2 gives null.
     */
    private fun parseBtnUis(resultBottomObj: JSONObject): ArrayList<ResultBottomBtnUi> {
        val arrayList = ArrayList<ResultBottomBtnUi>()
        if (TextUtils.isEmpty(resultBottomObj.toString())) {
            return arrayList
        }
        val resultBottomArray = resultBottomObj.optJSONArray("btn_ui")
        if (null != resultBottomArray && resultBottomArray.length() > 0) {
            val len = resultBottomArray.length()
            for (index in 0 until len) {
                val btnUrl: String = (resultBottomArray.opt(index) as JSONObject).optString("url")
                val btnDarkUrl: String = (resultBottomArray.opt(index) as JSONObject).optString("dark_url")
                val playCount: Int = (resultBottomArray.opt(index) as JSONObject).optInt("play_count")
                arrayList.add(ResultBottomBtnUi(btnUrl, btnDarkUrl, playCount))
            }
        }
        return arrayList
    }

    /**
     * Builds one ResultBottomBtn per "btn_types" entry, resolving each index field against the
     * tables parsed before it.
     */
    private fun parseBtns(resultBottomObj: JSONObject): ArrayList<ResultBottomBtn> {
        val arrayList = ArrayList<ResultBottomBtn>()
        if (TextUtils.isEmpty(resultBottomObj.toString())) {
            return arrayList
        }
        val resultBottomArray = resultBottomObj.optJSONArray("btn_types")
        if (null != resultBottomArray && resultBottomArray.length() > 0) {
            val len = resultBottomArray.length()
            for (index in 0 until len) {
                val id: Int = (resultBottomArray.opt(index) as JSONObject).optInt("id")
                val uiTypeIndex: Int = (resultBottomArray.opt(index) as JSONObject).optInt("ui", -1)
                // The "ui" value indexes into btnUis, so parseBtnUis must run before this. A
                // missing key gives -1, which leaves uiBtn null.
                val uiBtn: ResultBottomBtnUi? = if (null != btnUis && uiTypeIndex >= 0 && btnUis?.size!! > uiTypeIndex) {
                    btnUis?.get(uiTypeIndex)
                } else {
                    null
                }
                // Example: with three subscript entries, a button listing ids 2, 0 and 5 gets
                // entries 2 and 0 in that order, and id 5 is dropped.
                val subscriptsArray: JSONArray? = (resultBottomArray.opt(index) as JSONObject).optJSONArray("subscript")
                val subscriptsTmp = ArrayList<ResultBottomBtnSubscript>()
                val subscriptList = subscripts
                if (null != subscriptList && null != subscriptsArray && subscriptsArray.length() > 0) {
                    val len0 = subscriptsArray.length()
                    for (i in 0 until len0) {
                        // A missing "id" gives -1, which is skipped. Any id at or past the end of
                        // the subscript list is skipped,
                        // so a button may end up with fewer subscripts than it lists.
                        val subscriptType = (subscriptsArray.opt(i) as JSONObject).optInt("id", -1)
                        if (subscriptType >= 0 && subscriptList.size > subscriptType) {
                            val subscript = subscriptList[subscriptType]
                            subscriptsTmp.add(subscript)
                        }
                    }
                }
                // Unlike "ui" and the subscript "id", this key and "click_action" have no -1
                // default. A missing key reads as 0 and picks the first table entry when the table
                // is not empty. An index equal to or past the table size gives null.
                val subscriptControlId: Int = (resultBottomArray.opt(index) as JSONObject).optInt("subscript_control")
                val subscriptControl: ResultBottomBtnSubControl? = if (null != subControls && subControls?.size!! > subscriptControlId) {
                    subControls?.get(subscriptControlId)
                } else {
                    null
                }
                val text: String = (resultBottomArray.opt(index) as JSONObject).optString("text")
                val clickActionIndex: Int = (resultBottomArray.opt(index) as JSONObject).optInt("click_action")
                val clickAction: ResultBottomClickAction? = if (null != clickActions && clickActions?.size!! > clickActionIndex) {
                    clickActions?.get(clickActionIndex)
                } else {
                    null
                }
                // fromType decides the group in classifyBtns. A value of 1 goes to primaryBtns,
                // and any other value, including a missing key read as 0, goes to secondaryBtns.
                val fromType: Int = (resultBottomArray.opt(index) as JSONObject).optInt("from_type")
                val tab: Int = (resultBottomArray.opt(index) as JSONObject).optInt("tab")
                val calType: Int = (resultBottomArray.opt(index) as JSONObject).optInt("cal_type")
                val location: Int = (resultBottomArray.opt(index) as JSONObject).optInt("location")
                arrayList.add(
                    ResultBottomBtn(
                        id,
                        uiBtn,
                        subscriptsTmp,
                        subscriptControl,
                        text,
                        clickAction,
                        fromType,
                        tab,
                        calType,
                        location
                    )
                )
            }
        }
        // Logs the full list through each element's toString, which also prints the resolved
        // style, subscripts, control and click action.
        if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.e("CloudResultBottomModel", "parseResultBottomBtn: arrayList = $arrayList")
        return arrayList
    }

    // id带值查找btn
    private fun findBtnById(btnId: Int): ResultBottomBtn? {
        // Scans the list in order and returns the first button with the given id, so with
        // duplicate ids the earlier payload entry wins. It returns null when btns is unset or no
        // button matches.
        if (null == btns) {
            return null
        }
        val len: Int = btns!!.size
        for (i in 0 until len) {
            if (btns!![i].getId() == btnId) {
                return btns!![i]
            }
        }
        return null
    }

    // 分类btn
    private fun classifyBtns() {
        if (null == this.btns) {
            return
        }
        val end: Int = btns!!.size
        // Looks up ids 1 through the button count, so only buttons whose id falls in that range
        // are grouped, in ascending id order. Example: three buttons with ids 5, 1 and 2 are
        // looked up as 1, 2 and 3. The buttons with ids 1 and 2 are added, and the one with id 5
        // is left out. An empty list makes the range 1..0 empty, so nothing is added.
        for (i in 1..end) {
            val id = i
            val btn = findBtnById(id)
            if (null != btn) {
                if (btn.getFromType() == 1) {
                    primaryBtns.add(btn)
                } else {
                    secondaryBtns.add(btn)
                }
                allBtns.add(btn)
            }
        }
    }

}
