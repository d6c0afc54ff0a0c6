package com.evdafen.wowo.mvp.MyF.model

/**
 * 申请单状态查询结果
 */
data class ApplymentsStatusResult(
    val applymentId: Long?,
    val outRequestNo: String?,
    val status: String?,
    val subMchid: String?
)
