/*
 * Writes the ID card emblem side photo value, which may be null, into its Compose state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 身份证国徽面照片变更处理动作类
 */
private class IdCardNationalChangeHandler(
    private val idCardNationalState: MutableState<String?>
) : (String?) -> Unit {
    /**
     * Null is stored as given, so clearing the photo clears the state.
     */
    override fun invoke(value: String?) {
        idCardNationalState.value = value
    }
}
