/*
 * Runs the ID number validator on the given text and stores its result in the shared error state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

class ValidateIdCardNumber(
    private val idCardNumberError: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        idCardNumberError.value = validateIdNumber(it)
    }
}
