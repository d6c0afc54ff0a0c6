/*
 * Runs the contact-name validator on the given ID card name and stores its result in the shared
 * error state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

class ValidateIdCardName(
    private val idCardNameError: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        idCardNameError.value = validateContactName(it)
    }
}
