/*
 * Acts as a no-argument callback that gates forward movement through a multi-step form. It reads
 * the current step number, runs the validators for that step's fields, and writes each result into
 * the matching error state. It asks the view model for the next step only when no check fails. The
 * caller holds all text, error and image states and shares them by reference, so errors written
 * here appear wherever those states are read. Step 2 checks one of two field groups, chosen by the
 * organization type.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.evdafen.wowo.mvp.MyF.model.OrganizationType
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel

class NextStep(
    private val viewModel: WeChatPaymentCertificationViewModel,
    private val currentStep: State<Int>,
    private val contactName: MutableState<TextFieldValue>,
    private val contactNameError: MutableState<String?>,
    private val contactIdNumber: MutableState<TextFieldValue>,
    private val contactIdNumberError: MutableState<String?>,
    private val mobilePhone: MutableState<TextFieldValue>,
    private val mobilePhoneError: MutableState<String?>,
    private val merchantShortname: MutableState<TextFieldValue>,
    private val merchantShortnameError: MutableState<String?>,
    private val organizationType: MutableState<OrganizationType>,
    private val idCardName: MutableState<TextFieldValue>,
    private val idCardNameError: MutableState<String?>,
    private val idCardNumber: MutableState<TextFieldValue>,
    private val idCardNumberError: MutableState<String?>,
    private val idCardCopy: MutableState<String?>,
    private val idCardNational: MutableState<String?>,
    private val businessLicenseNumber: MutableState<TextFieldValue>,
    private val businessLicenseNumberError: MutableState<String?>,
    private val merchantName: MutableState<TextFieldValue>,
    private val merchantNameError: MutableState<String?>,
    private val legalPerson: MutableState<TextFieldValue>,
    private val legalPersonError: MutableState<String?>,
    private val businessLicenseCopy: MutableState<String?>
) : Function0<Unit> {
    // Validates the fields of the current step and only advances when all of them pass
    override fun invoke() {
        // Any step number other than 1 or 2 skips validation and falls straight through to the
        // increment, so step 3, for example, moves to 4 unchecked.
        when (currentStep.value) {
            1 -> {
                // Every validator in this branch runs before the combined check, so one press sets
                // the error on all failing fields rather than stopping at the first.
                contactNameError.value = validateContactName(contactName.value.text)
                contactIdNumberError.value = validateIdNumber(contactIdNumber.value.text)
                mobilePhoneError.value = validatePhoneNumber(mobilePhone.value.text)
                merchantShortnameError.value = validateMerchantShortname(merchantShortname.value.text)
                // A non-null value in any error state counts as a failure and returns without
                // changing the step.
                if (contactNameError.value != null || contactIdNumberError.value != null ||
                    mobilePhoneError.value != null || merchantShortnameError.value != null) return
            }
            2 -> {
                // A micro merchant is checked on the ID card fields; every other organization type
                // is checked on the business license fields.
                if (organizationType.value == OrganizationType.MICRO_MERCHANT) {
                    // The ID card name reuses the contact-name validator, so both fields follow
                    // the same rule.
                    idCardNameError.value = validateContactName(idCardName.value.text)
                    idCardNumberError.value = validateIdNumber(idCardNumber.value.text)
                    // The two image states have no error state of their own, so a null image
                    // blocks progress without writing any error message.
                    if (idCardNameError.value != null || idCardNumberError.value != null ||
                        idCardCopy.value == null || idCardNational.value == null) return
                } else {
                    businessLicenseNumberError.value = validateBusinessLicenseNumber(businessLicenseNumber.value.text)
                    merchantNameError.value = validateMerchantName(merchantName.value.text)
                    legalPersonError.value = validateLegalPerson(legalPerson.value.text)
                    // A null license copy likewise blocks the step without setting an error.
                    if (businessLicenseNumberError.value != null || merchantNameError.value != null ||
                        legalPersonError.value != null || businessLicenseCopy.value == null) return
                }
            }
        }
        // Reached only when the step's checks pass or the step has no checks. For example, from
        // step 1 with all four errors null, the view model is asked for step 2.
        viewModel.updateCurrentStep(currentStep.value + 1)
    }
}
