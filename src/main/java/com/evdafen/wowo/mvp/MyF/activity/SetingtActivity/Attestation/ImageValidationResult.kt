/*
 * Outcome of an image check: either it passes, or it fails with a message to show.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

// 图片校验结果
sealed class ImageValidationResult {
    data object Valid : ImageValidationResult()
    data class Invalid(val message: String) : ImageValidationResult()
}
