/*
 * Closes the certification screen when it is called.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import android.content.Context

/**
 * 结束Activity的动作类
 */
class FinishActivityAction(private val context: Context) : () -> Unit {
    /**
     * The safe cast makes this do nothing when the context is not a
     * WeChatPaymentCertificationActivity.
     */
    override fun invoke() {
        (context as? WeChatPaymentCertificationActivity)?.finish()
    }
}
