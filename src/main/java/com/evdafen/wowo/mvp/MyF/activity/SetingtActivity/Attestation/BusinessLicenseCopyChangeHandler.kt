/*
 * Stores the business licence photo value, which may be null, into a Compose state each time it is
 * called back.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState

/**
 * 营业执照照片变更处理动作类
 */
private class BusinessLicenseCopyChangeHandler(
    private val businessLicenseCopyState: MutableState<String?>
) : (String?) -> Unit {
    /**
     * A null value is written as is, so a cleared photo also clears the state.
     */
    override fun invoke(value: String?) {
        businessLicenseCopyState.value = value
    }
}
