/*
 * Holds two radius values, and landPortRadius defaults to 0 when omitted.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

data class D2MapRadiusParams(
    val portRadius: Int,
    val landPortRadius: Int = 0
)
