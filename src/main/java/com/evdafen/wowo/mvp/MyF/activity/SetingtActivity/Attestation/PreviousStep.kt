/*
 * Moves the form back one step by asking the view model for the current step minus one.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.State

import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

class PreviousStep(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val currentStep: State<Int>
) : Function0<Unit> {
    override fun invoke() {
        // Nothing here checks a lower bound, so from step 1 it requests step 0.
        viewModel.updateCurrentStep(currentStep.value - 1)
    }
}
