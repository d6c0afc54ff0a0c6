/*
 * Turns a cloud explanation message into the data for a panel shown after the route changes, or
 * returns null when there is nothing to show. The route planner's yawing state is checked first
 * and takes precedence: while yawing, a fixed panel built from a localized string is returned and
 * the message is not read. Otherwise the dynamic info list is scanned for a usable entry, whose
 * byte-encoded texts are decoded and whose absent numeric fields are filled with defaults.
 */
package com.baidu.navisdk.pronavi.data

import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils

class YawTransPanelHelper {

    data class YawTransPanelData(
        val panelContent: String,
        val panelSubContent: String,
        val panelDisplayContent: String,
        val panelDisplayDuration: Int,
        val panelPattern: Int,
        val panelIconId: Int,
        val panelIsDefaultChoose: Int,
        val panelBaseMapType: Int,
    )

    data class YawTransPanelInfo(
        val panelDisplayType: Int,
        val yawTransPanelData: YawTransPanelData,
    )

    companion object {
        fun buildPanelInfo(transCloudExplainInfo: TransCloudExplainInfo): YawTransPanelInfo? {
            if (BNRoutePlaner.getInstance().isYawing()) {
                // 偏航中：展示类型 1，默认展示时长 10
                val yawingSuccessText = ViewUtils.getString(R.string.nsdk_route_result_yawing_success)
                // Both the content and the display content carry the same yawing-success string,
                // the sub-content is empty, and pattern, icon, default-choose and base-map type
                // are all 0.
                return YawTransPanelInfo(
                    1,
                    YawTransPanelData(
                        yawingSuccessText,
                        "",
                        ViewUtils.getString(R.string.nsdk_route_result_yawing_success),
                        10,
                        0,
                        0,
                        0,
                        0
                    )
                )
            }
            // Entries are checked in list order, and the first one whose type is 1 and whose panel
            // is present wins; a type-1 entry with a null panel is passed over and the scan goes
            // on.
            for (type in transCloudExplainInfo.dynamicInfoList) {
                if (type.type != 1) {
                    continue
                }
                // Because of the filter above, this value is always 1.
                val panelType = type.type
                val panel = type.panel
                val voiceInfo = type.voiceInfo
                panel?.let {
                    // Text fields are byte strings decoded with the GBK charset, and an absent
                    // field becomes an empty string.
                    val content = if (panel.hasContent()) panel.content.toString("GBK") else ""
                    val subContent = if (panel.hasSubContent()) panel.subContent.toString("GBK") else ""
                    var displayContent = ""
                    // The display text joins the voice start and end parts with no separator; with
                    // only an end part, it is just that text, and with no voice info it stays
                    // empty.
                    voiceInfo?.let {
                        val voiceInfoBeg = if (it.hasContentBeg()) it.contentBeg.toString("GBK") else ""
                        val voiceInfoEnd = if (it.hasContentEnd()) it.contentEnd.toString("GBK") else ""
                        displayContent = voiceInfoBeg + voiceInfoEnd
                    }
                    // An absent display duration falls back to 10, the same value as the yawing
                    // panel, while the other numeric fields fall back to 0.
                    val panelDisplayDuration =
                        if (panel.hasDisplayDuration()) panel.displayDuration else 10
                    val panelPattern = if (panel.hasPattern()) panel.pattern else 0
                    val panelIconId = if (panel.hasIconId()) panel.iconId else 0
                    val panelIsDefaultChoose =
                        if (panel.hasIsDefaultChoose()) panel.isDefaultChoose else 0
                    val panelBaseMapType =
                        if (panel.hasBaseMapType()) panel.baseMapType else 0

                    return YawTransPanelInfo(
                        panelType, YawTransPanelData(
                            content,
                            subContent,
                            displayContent,
                            panelDisplayDuration,
                            panelPattern,
                            panelIconId,
                            panelIsDefaultChoose,
                            panelBaseMapType
                        )
                    )
                }
            }
            // This is reached when the list is empty or holds no type-1 entry with a panel.
            return null
        }
    }
}
