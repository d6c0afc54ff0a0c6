package com.evdafen.wowo.mvp.MyF.viewmodel

import com.evdafen.wowo.mvp.MyF.model.ApplymentsStatusResult

/**
 * Unlike the other fields, uploadErrorMessage is a var, so it can be changed on an existing
 * instance without copy().
 */
data class WeChatPaymentCertificationUiState(
    val isLoading: Boolean = false,             // 加载中
    val isSubmitting: Boolean = false,           // 提交中
    val isUploading: Boolean = false,           //上传
    val submitSuccess: Boolean = false,         // 提交成功
    val errorMessage: String? = null,          // 查询错误信息
    val submitErrorMessage: String? = null,      // 提交错误信息
    var uploadErrorMessage: String? = null,      // 上传错误信息
    val uploadSuccessMessage: String? =  null,
    val applyStatusResult: ApplymentsStatusResult? = null       // 进件状态查询结果
)
