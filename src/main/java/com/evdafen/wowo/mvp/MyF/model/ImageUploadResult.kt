package com.evdafen.wowo.mvp.MyF.model

/**
 * 图片上传结果
 */
data class ImageUploadResult(
    val mediaId: String?,
    val fileName: String?
)
