/*
 * Holds the certification screen state as one snapshot. The loading, submitting and uploading
 * flags are set independently, and query, submit and upload errors each have their own field.
 */
package com.evdafen.wowo.mvp.MyF.viewmodel

import com.evdafen.wowo.mvp.MyF.model.ApplymentsStatusResult

data class WeChatPaymentCertificationUiState(
    val isLoading: Boolean = false,             // 加载中
    val isSubmitting: Boolean = false,           // 提交中
    val isUploading: Boolean = false,           //上传
    val isSuccess: Boolean = false,         // 提交成功
    val statusError: String? = null,          // 查询错误信息
    val submitError: String? = null,      // 提交错误信息
    var uploadError: String? = null,      // 上传错误信息
    val uploadMessage: String? =  null,
    val statusResult: ApplymentsStatusResult? = null       // 进件状态查询结果
)
