/*
 * Sends each merchant name edit to both the field's Compose state and the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

/**
 * 商户名称变更处理动作类
 */
private class MerchantNameChangeHandler(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val merchantNameState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    /**
     * The state is updated first with the whole TextFieldValue. The view model then receives only
     * newValue.text.
     */
    override fun invoke(newValue: TextFieldValue) {
        merchantNameState.value = newValue
        viewModel.updateMerchantName(newValue.text)
    }
}
