package com.evdafen.wowo.mvp.MyF.model

/**
 * 申请单提交结果
 */
data class ApplymentsResult(
    val applymentId: Long?,
    val outRequestNo: String?,
    val status: String?
)
