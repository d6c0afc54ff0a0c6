/*
 * Sends each business time edit to both the field's Compose state and the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

/**
 * 营业时间变更处理动作类
 */
private class BusinessTimeChangeHandler(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val businessTimeState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    /**
     * The state is set first with the whole TextFieldValue. The view model gets only
     * newValue.text, so cursor and selection stay in the UI.
     */
    override fun invoke(newValue: TextFieldValue) {
        businessTimeState.value = newValue
        viewModel.updateBusinessTime(newValue.text)
    }
}
