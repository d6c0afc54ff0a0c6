/*
 * Change handler for the ID card name field. It keeps the full TextFieldValue in the shared UI
 * state and forwards just the plain text to the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

class UpdateIdCardName(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val idCardName: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newValue: TextFieldValue) {
        idCardName.value = newValue
        viewModel.updateIdCardName(newValue.text)
    }
}
