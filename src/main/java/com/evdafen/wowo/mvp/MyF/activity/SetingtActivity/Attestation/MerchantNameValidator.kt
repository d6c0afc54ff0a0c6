/*
 * Turns the merchant name check into an error message held in Compose state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 商户名称验证动作类
 */
private class MerchantNameValidator(
    private val merchantNameErrorState: MutableState<String>
) : (String) -> Unit {
    /**
     * When the check returns null, an empty string is stored, so the state is never null.
     */
    override fun invoke(value: String) {
        merchantNameErrorState.value = validateMerchantName(value) ?: ""
    }
}
