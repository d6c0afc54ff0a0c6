/*
 * Turns the legal person check into an error message held in Compose state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 法人验证动作类
 */
private class LegalPersonValidator(
    private val legalPersonErrorState: MutableState<String>
) : (String) -> Unit {
    /**
     * When the check returns null, an empty string is stored, so the state is never null.
     */
    override fun invoke(value: String) {
        legalPersonErrorState.value = validateLegalPerson(value) ?: ""
    }
}
