/*
 * Drives a multi-step merchant certification form: it holds the form as an immutable request
 * object in a StateFlow, tracks uploaded image media ids, and exposes one shared UI state for
 * loading, upload and submit results. Field setters each go through updateFormData, which replaces
 * the whole request with a copy. Image uploads, the final submission and the status query each
 * subscribe to an Rx observable from the repository and write their outcome back into the flows.
 * resetForm restores every flow to its starting value.
 */
package com.evdafen.wowo.mvp.MyF.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdafen.wowo.mvp.MyF.model.ApplymentsResult
import com.evdafen.wowo.mvp.MyF.model.ApplymentsStatusResult
import com.evdafen.wowo.mvp.MyF.model.OrganizationType
import com.evdafen.wowo.mvp.MyF.model.UnifiedApplymentsRequest
import com.evdafen.wowo.mvp.MyF.repository.WeChatPaymentRepository
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rx.Subscriber

/**
 * Screens observe the read-only StateFlow views and change state only through the public methods,
 * so each private MutableStateFlow has a single writer.
 */
class WeChatPaymentCertificationViewModel(
    private val repository: WeChatPaymentRepository
) : ViewModel() {

    /**
     * One state object carries flags and messages for three independent operations, so every write
     * copies the current value and changes only the fields of its own operation.
     */
    private val _uiState = MutableStateFlow(WeChatPaymentCertificationUiState())
    val uiState: StateFlow<WeChatPaymentCertificationUiState> = _uiState

    /**
     * The step starts at 1 and is stored as given, with no range check.
     */
    private val _currentStep = MutableStateFlow(1)
    val currentStep: StateFlow<Int> = _currentStep

    /**
     * Only the required constructor arguments are set here; the initial organization type is the
     * ENTERPRISE code, and resetForm repeats these same values.
     */
    private val _formData = MutableStateFlow(
        UnifiedApplymentsRequest(
            organizationType = OrganizationType.ENTERPRISE.code,
            contactName = "",
            contactIdNumber = "",
            mobilePhone = "",
            merchantShortname = ""
        )
    )
    val formData: StateFlow<UnifiedApplymentsRequest> = _formData

    /**
     * The value is a mutable map, but uploadImage assigns a fresh copy instead of changing it in
     * place, because StateFlow skips emitting a value equal to the current one.
     */
    private val _uploadedImageIds = MutableStateFlow<MutableMap<String, String>>(mutableMapOf())
    val uploadedImageIds: StateFlow<Map<String, String>> = _uploadedImageIds

    /**
     * Null until a submission succeeds, and set back to null by resetForm.
     */
    private val _applyResult = MutableStateFlow<ApplymentsResult?>(null)
    val applyResult: StateFlow<ApplymentsResult?> = _applyResult

    /**
     * The value is stored as given, and the StateFlow emits it only when it differs from the
     * current step.
     */
    fun updateCurrentStep(step: Int) {
        _currentStep.value = step
    }

    /**
     * Every field setter below passes a copy lambda through here, so the request is replaced whole
     * rather than mutated.
     */
    fun updateFormData(update: (UnifiedApplymentsRequest) -> UnifiedApplymentsRequest) {
        _formData.value = update(_formData.value)
    }

    fun updateOrganizationType(type: OrganizationType) {
        updateFormData { it.copy(organizationType = type.code) }
    }

    fun updateMerchantName(name: String) {
        updateFormData { it.copy(merchantName = name) }
    }

    fun updateBusinessLicenseNumber(number: String) {
        updateFormData { it.copy(businessLicenseNumber = number) }
    }

    fun updateCompanyAddress(address: String) {
        updateFormData { it.copy(companyAddress = address) }
    }

    fun updateBusinessTime(time: String) {
        updateFormData { it.copy(businessTime = time) }
    }

    fun updateLegalPerson(person: String) {
        updateFormData { it.copy(legalPerson = person) }
    }

    fun updateMobilePhone(phone: String) {
        updateFormData { it.copy(mobilePhone = phone) }
    }

    fun updateIdCardName(name: String) {
        updateFormData { it.copy(idCardName = name) }
    }

    fun updateIdCardNumber(number: String) {
        updateFormData { it.copy(idCardNumber = number) }
    }

    fun updateIdCardTime(time: String) {
        updateFormData { it.copy(idCardTime = time) }
    }

    fun updateIdCardAddress(address: String) {
        updateFormData { it.copy(idCardAddress = address) }
    }

    fun updateMerchantShortname(shortname: String) {
        updateFormData { it.copy(merchantShortname = shortname) }
    }

    fun updateContactName(name: String) {
        updateFormData { it.copy(contactName = name) }
    }

    fun updateContactIdNumber(idNumber: String) {
        updateFormData { it.copy(contactIdNumber = idNumber) }
    }

    /**
     * Clears only the three error fields; uploadMessage, statusResult and the progress flags keep
     * their values.
     */
    fun clearErrorState() {
        _uiState.value = _uiState.value.copy(
            statusError = null,
            submitError = null,
            uploadError = null
        )
    }

    /**
     * imageType does two jobs: it is the key in the uploaded-id map, and it picks which form field
     * receives the media id.
     */
    fun uploadImage(imageFile: File, imageType: String) {
        viewModelScope.launch {
            // The earlier uploadError is cleared but uploadMessage is not, so a success message
            // from a previous upload stays visible while this one runs.
            _uiState.value = _uiState.value.copy(isUploading = true, uploadError = null)

            repository.uploadMediaEcommerce(imageFile)
                .subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        _uiState.value = _uiState.value.copy(
                            isUploading = false,
                            uploadError = e.message ?: e.javaClass.simpleName
                        )
                    }

                    override fun onNext(mediaId: String) {
                        // An empty id from the server counts as a failed upload and is reported
                        // through uploadError.
                        if (mediaId.isNotEmpty()) {
                            // Copying to a new map gives the StateFlow a different value, so
                            // observers are notified; the same imageType replaces its earlier id.
                            val updatedIds = _uploadedImageIds.value.toMutableMap()
                            updatedIds[imageType] = mediaId
                            _uploadedImageIds.value = updatedIds

                            // Store the media id in the form field matching the uploaded image
                            when (imageType) {
                                "businessLicenseCopy" -> updateFormData { it.copy(businessLicenseCopy = mediaId) }
                                "idCardNational" -> updateFormData { it.copy(idCardNational = mediaId) }
                                "idCardCopy" -> updateFormData { it.copy(idCardCopy = mediaId) }
                            }

                            // The form field and the id map are updated first, so the progress
                            // flag drops only after the data is in place.
                            _uiState.value = _uiState.value.copy(
                                isUploading = false,
                                uploadMessage = "上传成功"
                            )
                        } else {
                            _uiState.value = _uiState.value.copy(
                                isUploading = false,
                                uploadError = "上传失败：未获取到媒体ID"
                            )
                        }
                    }
                })
        }
    }

    /**
     * Lets the screen report a failure found before any upload starts, using the same fields as a
     * failed upload.
     */
    fun showUploadError(errorMessage: String) {
        _uiState.value = _uiState.value.copy(
            isUploading = false,
            uploadError = errorMessage
        )
    }

    /**
     * Sends the current form snapshot as it stands; no field validation is done here.
     */
    fun submitCertification() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, submitError = null)

            // The form value is read once at subscription time, so edits made during the request
            // are not part of it.
            repository.unifiedApplyments(_formData.value)
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        _uiState.value = _uiState.value.copy(
                            isSubmitting = false,
                            isSuccess = false,
                            submitError = e.message ?: e.javaClass.simpleName
                        )
                    }

                    override fun onNext(result: Any) {
                        // The result is untyped, so each field is read with a safe cast; if the
                        // result is not a map, all three values are null and the call is still
                        // marked successful.
                        val data = result as? Map<*, *>
                        // Reading through Number accepts any numeric type, so a parsed value of
                        // 123.0 becomes 123L; a string id would give null.
                        val applymentId = (data?.get("applymentId") as? Number)?.toLong()
                        val outRequestNo = data?.get("outRequestNo") as? String
                        val status = data?.get("status") as? String

                        // The result is stored before isSuccess turns true, so observers that
                        // react to success can already read it.
                        _applyResult.value = ApplymentsResult(applymentId, outRequestNo, status)
                        _uiState.value = _uiState.value.copy(
                            isSubmitting = false,
                            isSuccess = true,
                            submitError = null
                        )
                    }
                })
        }
    }

    /**
     * Uses its own isLoading and statusError fields, so a status query can run alongside a submit
     * or upload without their flags clashing.
     */
    fun queryApplyStatus(outRequestNo: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, statusError = null)

            repository.queryApplymentsStatus(outRequestNo)
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            statusError = e.message ?: e.javaClass.simpleName
                        )
                    }

                    // Missing or mistyped keys become null fields in the status result rather than
                    // an error.
                    override fun onNext(result: Any) {
                        val data = result as? Map<*, *>
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            statusResult = ApplymentsStatusResult(
                                applymentId = (data?.get("applymentId") as? Number)?.toLong(),
                                outRequestNo = data?.get("outRequestNo") as? String,
                                status = data?.get("status") as? String,
                                subMchid = data?.get("subMchid") as? String
                            )
                        )
                    }
                })
        }
    }

    /**
     * Returns every flow to the values it had at construction, including step 1 and a fresh UI
     * state.
     */
    fun resetForm() {
        _formData.value = UnifiedApplymentsRequest(
            organizationType = OrganizationType.ENTERPRISE.code,
            contactName = "",
            contactIdNumber = "",
            mobilePhone = "",
            merchantShortname = ""
        )
        // A fresh map instance is assigned so that observers of the image ids are notified.
        _uploadedImageIds.value = mutableMapOf()
        _applyResult.value = null
        _currentStep.value = 1
        _uiState.value = WeChatPaymentCertificationUiState()
    }
}
