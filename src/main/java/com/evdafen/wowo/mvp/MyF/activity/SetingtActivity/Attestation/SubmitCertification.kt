/*
 * Wraps the view model's submit call as a no-argument callback, with no field validated first.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

class SubmitCertification(
    private val viewModel: WeChatPaymentCertificationViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.submitCertification()
    }
}
