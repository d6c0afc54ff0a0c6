/*
 * Holds the next-road names for fuzzy guidance; clear empties both names, while the turn icon is a
 * fixed drawable that never changes.
 */
package com.baidu.navisdk.pronavi.data.guide

import com.baidu.navisdk.embed.R

class RGFuzzyData {
    var vdrFuzzyNextRoadName: String = ""

    var fuzzyNextRoadName: String = ""

    val turnIconId = R.drawable.bnav_drawable_set_off

    fun clear() {
        vdrFuzzyNextRoadName = ""
        fuzzyNextRoadName = ""
    }

    override fun toString(): String {
        return "RGFuzzyData(vdrFuzzyNextRoadName='$vdrFuzzyNextRoadName', fuzzyNextRoadName='$fuzzyNextRoadName', turnIconId=$turnIconId)"
    }
}
