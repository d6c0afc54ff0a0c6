/*
 * Keeps the licence number field and the view model in step. Each edit is stored whole in the
 * Compose state, and then only its text goes to the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

/**
 * 营业执照号码变更处理动作类
 */
private class BusinessLicenseNumberChangeHandler(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val businessLicenseNumberState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    /**
     * The state keeps the full TextFieldValue, including cursor and selection, so the field
     * redraws exactly as typed. The view model gets only the plain text.
     */
    override fun invoke(newValue: TextFieldValue) {
        businessLicenseNumberState.value = newValue
        viewModel.updateBusinessLicenseNumber(newValue.text)
    }
}
