/*
 * Writes the chosen ID proof photo value, which may be null, into its Compose state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 身份证明照片变更处理动作类
 */
private class IdCardCopyChangeHandler(
    private val idCardCopyState: MutableState<String?>
) : (String?) -> Unit {
    /**
     * Null is passed through unchanged, so removing the photo empties the state.
     */
    override fun invoke(value: String?) {
        idCardCopyState.value = value
    }
}
