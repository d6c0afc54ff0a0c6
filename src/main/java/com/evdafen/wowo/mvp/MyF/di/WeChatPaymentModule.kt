/*
 * Wires the certification view model by hand: every call creates a new model, repository and view
 * model, and nothing is cached between calls.
 */
package com.evdafen.wowo.mvp.MyF.di

import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.WeChatPaymentModel
import com.evdafen.wowo.mvp.MyF.repository.WeChatPaymentRepository
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

object WeChatPaymentModule {
    
    fun provideRepository(): WeChatPaymentRepository {
        val model = WeChatPaymentModel()
        // The double-bang throws NullPointerException here if the model returns no HTTP service.
        val httpService= model.getHttpService3_x()!!
        return WeChatPaymentRepository(httpService)
    }
    
    fun provideWeChatPaymentCertificationViewModel(): WeChatPaymentCertificationViewModel {
        return WeChatPaymentCertificationViewModel(provideRepository())
    }
}
