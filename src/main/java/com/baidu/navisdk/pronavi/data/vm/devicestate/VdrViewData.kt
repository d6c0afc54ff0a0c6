/*
 * Bundles VDR display state as a mutable data class; the icon defaults to the VDR signal drawable
 * and the URL to null, so callers may omit both.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate

import com.baidu.navisdk.embed.R

data class VdrViewData(
    var show: Boolean,
    var vdrContent: String,
    var vdrState: Int,
    var vdrIcon: Int = R.drawable.bnav_drawable_rg_vdr_signal,
    var vdrUrl: String? = null
) {
    override fun toString(): String {
        return "RGVDRViewData(isShow=${show}, vdrContent=$vdrContent, vdrState=$vdrState, "+
        "vdrIcon=$vdrIcon, vdrUrl=$vdrUrl)"
    }
}
