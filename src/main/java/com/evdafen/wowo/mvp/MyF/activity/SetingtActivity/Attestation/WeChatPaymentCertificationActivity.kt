/*
 * Collects WeChat Pay merchant certification data in a three-step Compose form and hands every
 * edit to a view model. Field text and error messages live in remembered local state inside
 * CertificationForm. The step number, UI flags, uploaded image ids and submit result are collected
 * from view model flows. Picking an image runs the photo picker, then upload copies the picked
 * content into cacheDir and passes the file to the view model. The returned ids come back through
 * uploadedImageIds and mark each image row as uploaded. Step changes and submission go through the
 * NextStep, PreviousStep and SubmitCertification callbacks.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.evdafen.wowo.mvp.MyF.di.WeChatPaymentModule
import com.evdafen.wowo.mvp.MyF.model.OrganizationType
import com.evdafen.wowo.mvp.MyF.viewmodel.WeChatPaymentCertificationViewModel
import com.evdafen.wowo.ui.theme.WoWOTheme

import java.io.File

/** 姓名：2-20 个字符 */
fun validateContactName(value: String): String? =
    if (value.trim().length in 2..20) null else "请输入2-20个字的姓名"

/** 18 位身份证号，末位可为 X */
fun validateIdNumber(value: String): String? =
    if (Regex("^\\d{17}[\\dXx]$").matches(value.trim())) null else "请输入18位身份证号"

/** 11 位手机号 */
fun validatePhoneNumber(value: String): String? =
    if (Regex("^1\\d{10}$").matches(value.trim())) null else "请输入11位手机号码"

/**
 * Passes when the value is non-blank and at most 64 characters. The length is taken untrimmed, so
 * leading and trailing spaces count toward the limit.
 */
fun validateMerchantShortname(value: String): String? =
    if (value.isNotBlank() && value.length <= 64) null else "请输入店铺名称"

/** 统一社会信用代码（18 位）或注册号（15 位） */
fun validateBusinessLicenseNumber(value: String): String? =
    if (Regex("^[0-9A-Za-z]{15}$|^[0-9A-Za-z]{18}$").matches(value.trim())) null else "请输入15或18位营业执照号"

/**
 * Same rule as the shop name, but with a 128-character limit on the untrimmed length.
 */
fun validateMerchantName(value: String): String? =
    if (value.isNotBlank() && value.length <= 128) null else "请输入营业执照上的商户名称"

/**
 * Reuses the contact-name rule of 2 to 20 trimmed characters, so "张三" passes and "张" fails.
 */
fun validateLegalPerson(value: String): String? = validateContactName(value)

/**
 * 微信认证授权：1 联系人信息 → 2 主体资料（小微商户为身份证，其余为营业执照）→ 3 确认提交
 */
class WeChatPaymentCertificationActivity : ComponentActivity() {
    // Built lazily on first access, which happens in setContent during onCreate, and kept for the
    // life of this activity instance.
    private val viewModel: WeChatPaymentCertificationViewModel by lazy { WeChatPaymentModule.provideWeChatPaymentCertificationViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WoWOTheme {
                // innerPadding keeps the form clear of the Scaffold's insets.
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    CertificationForm(viewModel, Modifier.padding(innerPadding))
                }
            }
        }
    }

    /** 把选中的图片复制到缓存目录后上传 */
    fun upload(uri: Uri, imageType: String) {
        // The name comes from imageType, so picking the same type again overwrites the earlier
        // copy; for example, "idCardCopy" becomes cacheDir/idCardCopy.jpg.
        val file = File(cacheDir, "$imageType.jpg")
        val input = contentResolver.openInputStream(uri)
        // A null stream is reported through the view model, and nothing is written or uploaded.
        if (input == null) {
            viewModel.showUploadError("无法读取图片")
            return
        }
        // use closes both streams even if the copy throws. The copy finishes before uploadImage is
        // called, so the view model always gets a complete file.
        input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
        viewModel.uploadImage(file, imageType)
    }

    @Composable
    fun CertificationForm(viewModel: WeChatPaymentCertificationViewModel, modifier: Modifier) {
        // Kept as a State rather than a delegate, so the same object can be handed to PreviousStep
        // and NextStep.
        val currentStep = viewModel.currentStep.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        val uploaded by viewModel.uploadedImageIds.collectAsState()
        val applyResult by viewModel.applyResult.collectAsState()
        // remember keeps these values across recompositions only. Each field stores the full
        // TextFieldValue, cursor included, while the view model receives plain text. Error states
        // start as null, so no error shows at first.
        val contactName = remember { mutableStateOf(TextFieldValue()) }
        val contactNameError = remember { mutableStateOf<String?>(null) }
        val contactIdNumber = remember { mutableStateOf(TextFieldValue()) }
        val contactIdNumberError = remember { mutableStateOf<String?>(null) }
        val mobilePhone = remember { mutableStateOf(TextFieldValue()) }
        val mobilePhoneError = remember { mutableStateOf<String?>(null) }
        val merchantShortname = remember { mutableStateOf(TextFieldValue()) }
        val merchantShortnameError = remember { mutableStateOf<String?>(null) }
        // Defaults to ENTERPRISE, so step 2 shows the business-licence fields until the
        // micro-merchant type is chosen.
        val organizationType = remember { mutableStateOf(OrganizationType.ENTERPRISE) }
        val idCardName = remember { mutableStateOf(TextFieldValue()) }
        val idCardNameError = remember { mutableStateOf<String?>(null) }
        val idCardNumber = remember { mutableStateOf(TextFieldValue()) }
        val idCardNumberError = remember { mutableStateOf<String?>(null) }
        val idCardAddress = remember { mutableStateOf(TextFieldValue()) }
        val idCardTime = remember { mutableStateOf(TextFieldValue()) }
        val businessLicenseNumber = remember { mutableStateOf(TextFieldValue()) }
        val businessLicenseNumberError = remember { mutableStateOf<String?>(null) }
        val merchantName = remember { mutableStateOf(TextFieldValue()) }
        val merchantNameError = remember { mutableStateOf<String?>(null) }
        val legalPerson = remember { mutableStateOf(TextFieldValue()) }
        val legalPersonError = remember { mutableStateOf<String?>(null) }
        val idCardCopy = remember { mutableStateOf<String?>(null) }
        val idCardNational = remember { mutableStateOf<String?>(null) }
        val businessLicenseCopy = remember { mutableStateOf<String?>(null) }
        // These are overwritten from the uploaded map on every recomposition. A missing key gives
        // null, which shows as "not uploaded".
        idCardCopy.value = uploaded["idCardCopy"]
        idCardNational.value = uploaded["idCardNational"]
        businessLicenseCopy.value = uploaded["businessLicenseCopy"]
        // Starts empty. The picker callback reads it when the result arrives, so it must be set
        // before the picker returns.
        val imageType = remember { mutableStateOf("") }
        // The uri is null when the user cancels the picker, and then nothing is uploaded.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) upload(uri, imageType.value)
        }
        val pickImage = PickIdCardImage(launcher, imageType)

        Column(modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text("微信支付商户认证  第${currentStep.value}/3步")
            Spacer(Modifier.height(8.dp))
            // Step 1 shows the contact fields and step 2 shows the subject data. Any other value,
            // including 3, shows the summary and submit screen.
            when (currentStep.value) {
                1 -> {
                    // This Field overload has no validator, so typing here never sets
                    // contactNameError. The error states are handed to NextStep instead.
                    Field("联系人姓名", contactName, contactNameError) { contactName.value = it; viewModel.updateContactName(it.text) }
                    Field("联系人身份证号", contactIdNumber, contactIdNumberError) { contactIdNumber.value = it; viewModel.updateContactIdNumber(it.text) }
                    Field("联系人手机号", mobilePhone, mobilePhoneError) { mobilePhone.value = it; viewModel.updateMobilePhone(it.text) }
                    Field("店铺名称", merchantShortname, merchantShortnameError) { merchantShortname.value = it; viewModel.updateMerchantShortname(it.text) }
                }
                2 -> {
                    // One radio row per enum constant. A selection updates both the local state
                    // and the view model.
                    OrganizationType.values().forEach { type ->
                        Row {
                            RadioButton(selected = organizationType.value == type, onClick = {
                                organizationType.value = type
                                viewModel.updateOrganizationType(type)
                            })
                            Text(type.description, Modifier.padding(top = 12.dp))
                        }
                    }
                    if (organizationType.value == OrganizationType.MICRO_MERCHANT) {
                        // The five-argument Field runs the validator after onChange on every text
                        // change, so the error updates as the user types.
                        Field("身份证姓名", idCardName, idCardNameError, UpdateIdCardName(viewModel, idCardName), ValidateIdCardName(idCardNameError))
                        Field("身份证号码", idCardNumber, idCardNumberError, UpdateIdCardNumber(viewModel, idCardNumber), ValidateIdCardNumber(idCardNumberError))
                        // Address and validity have no error state and no validator, so they never
                        // show an error.
                        Field("身份证地址", idCardAddress, null, UpdateIdCardAddress(viewModel, idCardAddress))
                        Field("身份证有效期", idCardTime, null, UpdateIdCardTime(viewModel, idCardTime))
                        // The key passed to pickImage matches the key read from uploaded above,
                        // which is what links the upload to this row's label.
                        ImageRow("身份证人像面", idCardCopy.value) { pickImage("idCardCopy") }
                        ImageRow("身份证国徽面", idCardNational.value) { pickImage("idCardNational") }
                    } else {
                        Field("营业执照号", businessLicenseNumber, businessLicenseNumberError) { businessLicenseNumber.value = it; viewModel.updateBusinessLicenseNumber(it.text) }
                        Field("商户名称", merchantName, merchantNameError) { merchantName.value = it; viewModel.updateMerchantName(it.text) }
                        Field("法定代表人", legalPerson, legalPersonError) { legalPerson.value = it; viewModel.updateLegalPerson(it.text) }
                        ImageRow("营业执照照片", businessLicenseCopy.value) { pickImage("businessLicenseCopy") }
                    }
                }
                else -> {
                    // The summary reads the local field state, not the view model.
                    Text("联系人：${contactName.value.text}  ${mobilePhone.value.text}")
                    Text("店铺：${merchantShortname.value.text}")
                    Text("主体类型：${organizationType.value.description}")
                    // Disabled while uiState.isSubmitting is true, so the request cannot be sent
                    // again while one is in progress.
                    Button(onClick = SubmitCertification(viewModel), enabled = !uiState.isSubmitting) { Text("提交认证") }
                    // A null request number or status is shown as empty text.
                    applyResult?.let { Text("已提交，申请单号：${it.outRequestNo ?: ""}  状态：${it.status ?: ""}") }
                }
            }
            // These messages appear under every step. listOfNotNull drops errors that are absent,
            // and both errors show in red when both are set.
            uiState.uploadMessage?.let { Text(it) }
            listOfNotNull(uiState.uploadError, uiState.submitError).forEach { Text(it, color = Color.Red) }
            Spacer(Modifier.height(16.dp))
            Row {
                // Back is hidden on step 1 and Next is hidden on step 3, so step 3 can only submit
                // or go back.
                if (currentStep.value > 1) OutlinedButton(onClick = PreviousStep(viewModel, currentStep)) { Text("上一步") }
                // NextStep receives every field and its error state, together with the image ids
                // and the organization type.
                if (currentStep.value < 3) Button(
                    onClick = NextStep(
                        viewModel, currentStep, contactName, contactNameError, contactIdNumber, contactIdNumberError,
                        mobilePhone, mobilePhoneError, merchantShortname, merchantShortnameError, organizationType,
                        idCardName, idCardNameError, idCardNumber, idCardNumberError, idCardCopy, idCardNational,
                        businessLicenseNumber, businessLicenseNumberError, merchantName, merchantNameError,
                        legalPerson, legalPersonError, businessLicenseCopy
                    ),
                    modifier = Modifier.padding(start = 8.dp)
                ) { Text("下一步") }
            }
        }
    }

    @Composable
    fun Field(
        label: String,
        state: MutableState<TextFieldValue>,
        error: MutableState<String?>?,
        onChange: (TextFieldValue) -> Unit
    ) {
        // Delegates to the full overload with no validator.
        Field(label, state, error, onChange, null)
    }

    @Composable
    fun Field(
        label: String,
        state: MutableState<TextFieldValue>,
        error: MutableState<String?>?,
        onChange: (TextFieldValue) -> Unit,
        validate: ((String) -> Unit)?
    ) {
        // onChange runs before validate, so the validator sees the same text that was just stored.
        // A null error state means the field is never marked as an error.
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                onChange(it)
                validate?.invoke(it.text)
            },
            label = { Text(label) },
            isError = error?.value != null,
            modifier = Modifier.fillMaxWidth()
        )
        error?.value?.let { Text(it, color = Color.Red) }
    }

    @Composable
    fun ImageRow(label: String, mediaId: String?, onPick: () -> Unit) {
        Row {
            // The suffix depends only on whether mediaId is null.
            Text(label + if (mediaId == null) "（未上传）" else "（已上传）", Modifier.padding(top = 12.dp))
            TextButton(onClick = onPick) { Text("选择图片") }
        }
    }
}
