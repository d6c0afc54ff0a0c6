/*
 * Applies a newly picked organization type to the selector's Compose state and to the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import com.evdafen.wowo.mvp.MyF.model.OrganizationType
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

/**
 * 机构类型变更处理动作类
 */
private class OrganizationTypeChangeHandler(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val organizationTypeState: MutableState<OrganizationType>
) : (OrganizationType) -> Unit {
    /**
     * The state is set first so the selector shows the choice. The whole OrganizationType value,
     * not text, is then passed to the view model.
     */
    override fun invoke(type: OrganizationType) {
        organizationTypeState.value = type
        viewModel.updateOrganizationType(type)
    }
}
