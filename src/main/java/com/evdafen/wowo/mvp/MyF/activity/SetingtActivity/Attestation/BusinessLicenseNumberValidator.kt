/*
 * Turns the licence number check into an error message held in Compose state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 营业执照号码验证动作类
 */
private class BusinessLicenseNumberValidator(
    private val businessLicenseNumberErrorState: MutableState<String>
) : (String) -> Unit {
    /**
     * A null result from the check is stored as an empty string, so this state never holds null.
     */
    override fun invoke(value: String) {
        businessLicenseNumberErrorState.value = validateBusinessLicenseNumber(value) ?: ""
    }
}
