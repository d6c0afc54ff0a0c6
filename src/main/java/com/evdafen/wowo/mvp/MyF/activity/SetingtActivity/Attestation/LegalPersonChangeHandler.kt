/*
 * Sends each legal person edit to both the field's Compose state and the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

/**
 * 法人变更处理动作类
 */
private class LegalPersonChangeHandler(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val legalPersonState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    /**
     * The state keeps the full TextFieldValue so the field redraws with its cursor. The view model
     * is updated next with only the text.
     */
    override fun invoke(newValue: TextFieldValue) {
        legalPersonState.value = newValue
        viewModel.updateLegalPerson(newValue.text)
    }
}
