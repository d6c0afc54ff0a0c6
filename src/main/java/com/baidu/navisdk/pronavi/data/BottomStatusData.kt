/*
 * Immutable holder for one bottom status message: a type code, the text to show and an optional
 * loading callback, all fixed when the object is built.
 */
package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.module.pronavi.LoadingCallback

/**
 * 描述:底部状态信息UI数据结构
 */
class BottomStatusData(
    /**
     * 信息类型
     */
    val showType: Int,
    /**
     * 显示信息
     */
    val showText: String,
    /**
     * 加载相关
     */
    val loadingCallback: LoadingCallback?
) {
    override fun toString(): String {
        return "RGBottomStatusData(showType=$showType, showText='$showText', loadingCallback=$loadingCallback)"
    }
}
