/*
 * Selects which D3MapType to show, LANE by default, with an optional Bundle of extra data.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.os.Bundle
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType

data class D3MapParams(
    val d3MapType: D3MapType = D3MapType.LANE,
    val data: Bundle? = null
)
