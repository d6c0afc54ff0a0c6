/*
 * Shows a Compose form for entering or editing one payment record (a WalletOrderRvrentTrade) of a
 * rental order, lets the user attach images, and on save checks the form and uploads the images.
 * TradeDataActivity fills TradeDataViewModel.data from the launching Intent: the whole record in
 * update mode, or only three ids in add mode. It then hands the view model and an image-picker
 * launcher to TradeScreen. TradeScreen reads viewModel.data.value on each pass and writes each
 * edit back as a modified copy, so that record is the state shared by the picker callback, the
 * form fields and the save handler. Which fields appear, and which ones save checks, depends on
 * paymentName, which is picked from a fixed set of labels; getTextaaa builds the progress dialog
 * title from the view model's counters.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evdafen.wowo.ui.theme.WoWOTheme
import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Hosts the form. The view model is created in onCreate, a new instance each time onCreate runs,
 * and is kept in the lateinit field, so nothing may read it before onCreate. The image-picker
 * launcher is registered in a field initializer because the Activity Result API requires
 * registration before the activity reaches STARTED. Its callback can only arrive after onCreate,
 * when viewModel is already set.
 */
class TradeDataActivity : ComponentActivity() {
    // 声明 ViewModel
    lateinit var viewModel: TradeDataViewModel

    // 图片选择器
    private val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        if (uris.isNotEmpty()) {
            // 将 Uri 转换为字符串路径
            val newImages = viewModel.data.value.imageList.orEmpty() + uris.map { it.toString() }
            // Picked Uris are added as strings after the images already stored, and the list is
            // then cut to its first 30 entries, so older images are kept before new ones. For
            // example, 28 stored and 5 picked keeps the 28 and only the first 2 new ones. A
            // cancelled pick gives an empty list and leaves the record untouched. Duplicates are
            // not filtered, so picking the same image twice stores it twice.
            viewModel.data.value = viewModel.data.value.copy(
                imageList = newImages.take(30) // 限制30张
            )
        }
    }

    /**
     * Needed because TradeScreen uses java.time LocalDate and DateTimeFormatter, which exist only
     * from API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewModel
        viewModel = TradeDataViewModel()

        // 获取是否为更新模式
        val isUpdate = intent.getBooleanExtra("isUpdate", false)
        // The extra defaults to false, so an Intent without it opens the form in add mode.
        viewModel.isUpdate.value = isUpdate

        if (isUpdate) {
            // 更新模式：获取传递的 WalletOrderRvrentTrade
            val tradeData = intent.getSerializableExtra("trade_data") as WalletOrderRvrentTrade
            // Update mode needs a WalletOrderRvrentTrade in the trade_data extra. The cast is to a
            // non-null type, so a missing extra fails here instead of opening an empty form. The
            // record keeps all its fields, including amount in cents and id, and id later decides
            // whether the red image notice is shown.
            viewModel.data.value = tradeData
        } else {
            // 新增模式：初始化默认值并获取订单数据
            viewModel.data.value = WalletOrderRvrentTrade().apply {
                // Add mode starts from a default record and sets only these three ids. Each
                // missing extra becomes 0, so the record is still created when the caller passed
                // nothing.
                orderId = intent.getIntExtra("orderId",0)
                userId = intent.getIntExtra("userId",0)
                salesmanUserId = intent.getIntExtra("salesmanUserId",0)
            }
        }

        // The whole UI is this one TradeScreen call. It gets this activity's view model and
        // launcher, and it reaches the activity itself through LocalContext in order to finish it.
        setContent {
            WoWOTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFEDEDED)
                ) {
                    TradeScreen(
                        viewModel,
                        imagePickerLauncher
                    )
                }
            }
        }
    }

/**
 * Draws the form and handles save. The two label lists below control both which form fields are
 * hidden and which checks save runs, so moving a label between the lists changes both at once.
 * Every edit replaces viewModel.data.value with a copy and never changes the record in place. The
 * LocalContext is cast to ComponentActivity to finish it, so this composable must be hosted
 * directly in such an activity.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@SuppressLint("UnrememberedMutableInteractionSource")
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun TradeScreen(
    viewModel: TradeDataViewModel,
    imagePickerLauncher: ActivityResultLauncher<String>
) {
    // 当前上下文，用于Toast提示和结束页面
    val context = LocalContext.current
    // This flag alone opens the date picker dialog. It is remembered inside this composable and is
    // not kept in the view model.
    var showDatePicker by remember { mutableStateOf(false) }
    // 0. 定义各类标签列表
    val driverFeeLabels =
        listOf(
            "交车",
            "还车",
            "驾驶人"
        )
    // The labels above hide the amount, date and days fields and clear their values. These four
    // hide only the date and days and keep the amount. The eight quick labels further down also
    // include 续租, which is in neither list and so shows every field, as does having no label at
    // all.
    val slotAmountLabels =
        listOf(
            "线下押金",
            "清洁费",
            "维修费",
            "保险"
        )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar's action slot also shows the upload status: its content follows
        // viewModel.isUploadSuccess, as the branches at the end of the save button show.
        TopAppBar(
            title = { Text("买家凭证") },
            navigationIcon = {
                // 返回按钮
                IconButton(onClick = {
                    // 结束当前Activity，返回上一页
                    (context as ComponentActivity).finish()
                }) {
                    // Back finishes the activity without running any of the save checks or
                    // uploads.
                    Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
                }
            },
            actions = {
                // 保存按钮，校验数据后上传图片或返回上一页
                IconButton(
                    onClick = {
                        var amount = viewModel.data.value.amount
                        val amountY: String? = viewModel.data.value.amount_y

                        if (!amountY.isNullOrBlank()) {
                            // Typed yuan text takes precedence over the stored amount and is
                            // converted to an integer in cents, e.g. "12.34" becomes 1234. The
                            // conversion rounds to the nearest cent, and text that does not
                            // parse leaves amount null, which the check below rejects.
                            amount = amountY.toDoubleOrNull()?.let { Math.round(it * 100).toInt() }
                        }


                        // Each check asks only for a field the chosen label shows (see the labels' hiding below).
                        val label = viewModel.data.value.paymentName
                        val amountShown = label !in driverFeeLabels
                        val dateShown = amountShown && label !in slotAmountLabels
                        val amountError = amountShown &&
                            (amount == null ||
                                    amount.toInt() <
                                    0)
                        if (amountError) {
                            // The amount is checked only while its field is shown. Only null or
                            // negative values fail, so typed "-1" gives -100 and is refused, while
                            // "0" gives 0 and is accepted.
                            Toast.makeText(
                                context,
                                "请输入有效的金额", Toast.LENGTH_SHORT
                            ).show()
                            // Each failed check returns from the click handler after its toast, so
                            // at most one message shows and nothing is written to the record or
                            // uploaded.
                            return@IconButton
                        }

                        val dateError = dateShown &&
                            viewModel.data.value.returnDate.isNullOrBlank()
                        if (dateError) {
                            // A return date is required only for labels that show the date field,
                            // meaning no label or 续租. The date field shows today when returnDate
                            // is null but never stores it, so the user must confirm a date in the
                            // picker before this check passes.
                            Toast.makeText(
                                context,
                                "请选择归还日期", Toast.LENGTH_SHORT
                            ).show()
                            return@IconButton
                        }

                        val daysError = dateShown &&
                            viewModel.data.value.rentDays ?: 0 <= 0
                        if (daysError) {
                            // A null, zero or negative rentDays is refused. The days field stores
                            // 0 for empty or non-numeric input, so a cleared field also ends here.
                            Toast.makeText(
                                context,
                                "请选择返还天数", Toast.LENGTH_SHORT
                            ).show()
                            return@IconButton
                        }

                        viewModel.data.value =
                            viewModel.data.value.copy(amount = amount)

                        // 开始上传图片（异步处理）

                        if ((viewModel.data.value.imageList?.size ?: 0) > 0) {
                            // The computed amount is written back only after every check passes.
                            // When images exist, the counters are reset to 0 and the status is set
                            // before the upload starts, so the bar shows the in-progress text and
                            // the dialog title from getTextaaa starts at zero. With no images,
                            // save finishes the activity at once, and this screen makes no further
                            // call with the record.
                            viewModel.uploadSuccessCount.value = 0
                            // The pair's Boolean picks the colour in the bar below. False is used
                            // only for this in-progress text and draws red text. True is used for
                            // both the success and the error message and draws primary-coloured
                            // text.
                            viewModel.isUploadSuccess.value =
                                Pair(
                                    false,
                                    "正在上传图片"
                                )
                            viewModel.imageCount.value =
                                0
                            // The upload runs in a new coroutine on the main dispatcher, so the
                            // click handler returns at once and the status writes inside it happen
                            // on the main thread. The activity is not finished on this path,
                            // whether the upload succeeds or fails.
                            CoroutineScope(Dispatchers.Main).launch {
                                // The result of uploadImages picks the branch. True leads to the
                                // success message. False leads to the error message, which quotes
                                // viewModel.uploadErrorCount as the number of failed images.
                                val result = viewModel.uploadImages(context)
                                if (result) {
                                    viewModel.isUploadSuccess.value =
                                        Pair(
                                            true,
                                            "图片上传成功"
                                        )
                                    Toast.makeText(
                                        context,
                                        "图片上传成功",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // After the upload, the view model's fetchListService is asked
                                    // to update the image list with the current record and the
                                    // view model. The failure branch below makes the same call.
                                    CoroutineScope(Dispatchers.IO).run {
                                        viewModel.fetchListService.run {
                                            updateImageList(
                                                viewModel.data.value,
                                                viewModel
                                            )
                                        }
                                    }

                                    // The success message stays visible for 3 seconds before the
                                    // status is reset to null so the save icon returns. The error
                                    // branch waits 10 seconds instead.
                                    delay(3000)
                                    viewModel.isUploadSuccess.value =
                                        null


                                } else {
                                    // The failure message stays for 10 seconds before the save
                                    // icon returns. Nothing disables the button in the meantime,
                                    // so tapping it again runs the checks and starts another
                                    // upload.
                                    viewModel.isUploadSuccess.value =
                                        Pair(
                                            true,
                                            "图片上传错误有 ${viewModel.uploadErrorCount.value} 张"
                                        )
                                    Toast.makeText(
                                        context,
                                        "图片上传错误有 ${viewModel.uploadErrorCount.value} 张",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    CoroutineScope(Dispatchers.IO).run {
                                        viewModel.fetchListService.run {
                                            updateImageList(
                                                viewModel.data.value,
                                                viewModel
                                            )
                                        }
                                    }

                                    delay(10000)
                                    viewModel.isUploadSuccess.value =
                                        null
                                }
                            }
                        } else {
                            (context as ComponentActivity).finish()
                        }


                    },
                    modifier = Modifier.size(80.dp)
                ) {
                    // No status means the plain save icon shows.
                    if (viewModel.isUploadSuccess.value == null) {
                        Icon(Icons.Filled.Save, contentDescription = "保存")
                    } else if (viewModel.isUploadSuccess.value!!.first) {
                        Text(

                            text = viewModel.isUploadSuccess.value!!.second,
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall

                        )
                    } else if (!viewModel.isUploadSuccess.value!!.first) {
                        // This branch is reached only for the in-progress text, whose flag is
                        // false. maxLines = 2 limits it to two lines inside the 80 dp button.
                        Text(

                            text = viewModel.isUploadSuccess.value!!.second,
                            color = Color.Red,
                            modifier = Modifier,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = 2,

                            )
                    }
                }

            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                titleContentColor = MaterialTheme.colorScheme.onPrimary,
                navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                actionIconContentColor = MaterialTheme.colorScheme.onPrimary
            ),

            )





        // 内容区域使用Surface包裹，设置背景色等可以在这里调整
        Surface( // 使用 Surface 包裹整个表单区域
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            color = Color(0xFFededed) // 设置表单背景色

        )
        {
            // 使用Column来垂直排列表单项

            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The name field is read-only, so its text changes only through the label buttons
                // below. A null paymentName shows as an empty field.
                run {


                    // paymentNameText输入框（只读，通过下方标签选择）


                    val paymentNameText =
                        viewModel.data.value.paymentName
                            ?: ""

                    TextField(
                        value = paymentNameText,
                        onValueChange = {
                            viewModel.data.value = viewModel.data.value
                                .copy(paymentName = it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        readOnly = true,
                        label = { Text("自定义名称 (最多5个字符)") },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color(0xFFFFFFFF), // 获取焦点时背景色
                            unfocusedContainerColor = Color(0xFFFFFFFF), // 失去焦点时背景色
                            focusedIndicatorColor = Color.Transparent, // 获取焦点时的下划线颜色 (激活状态)
                            unfocusedIndicatorColor = Color.Transparent, // 失去焦点时的下划线颜色
                            disabledIndicatorColor = Color.Transparent // 禁用状态下划线颜色
                        ),

                        )
                }
                // Eight fixed labels, with at most four in each row of the FlowRow.
                run {
                    // 快速选择的标签，每行最多4个
                    val labels = listOf(
                        "交车",
                        "还车",
                        "驾驶人",
                        "线下押金",
                        "清洁费",
                        "维修费",
                        "续租",
                        "保险"
                    )


                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        maxItemsInEachRow = 4,

                        ) {
                        // isDuplicate is true only for the label equal to the current paymentName,
                        // so at most one button is marked.
                        labels.forEach { label ->
                            val isDuplicate =
                                viewModel.data.value.paymentName == label // 检查是否为当前选中的标签

                            // The current label's button is disabled. Tapping another label
                            // replaces paymentName, which recomposes the section below and may
                            // hide fields and clear their values.
                            OutlinedButton(
                                onClick = {
                                    if (isDuplicate) {
                                        viewModel.data.value =
                                            viewModel.data.value.copy(
                                                paymentName = null
                                            )
                                    } else {
                                        viewModel.data.value =
                                            viewModel.data.value.copy(
                                                paymentName = label
                                            )
                                    }
                                },
                                modifier = Modifier,
                                enabled = viewModel.data.value.paymentName != label

                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(label)
                                    // The selected label shows a check mark after its text, 8 dp
                                    // apart.
                                    if (isDuplicate) {
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(
                                            "✅"
                                        )
                                    }
                                }
                            }

                        }
                    }


                }
                // Visibility is worked out again from paymentName on every pass. For example, 清洁费
                // is in slotAmountLabels, so the amount stays and date and days hide. 交车 is in
                // driverFeeLabels, so all three hide. 续租 or null matches neither list, so
                // everything shows.
                run {
                    // 1. 费用栏隐藏逻辑

                    val isDriverFeeHidden =
                        viewModel.data.value.paymentName in driverFeeLabels
                    // These labels hide date and days without clearing returnDate or rentDays.
                    // Those values stay in the record, and since save skips checks for hidden
                    // fields, they are neither checked nor removed when the amount is written.
                    val isSlotAmountHidden =
                        viewModel.data.value.paymentName in slotAmountLabels
                    // 2. 日期栏隐藏逻辑
                    val isDateHidden =
                        isDriverFeeHidden || isSlotAmountHidden

                    // 隐藏时清空相关数据
                    if (isDriverFeeHidden) {
                        // Switching to one of those labels wipes any amount, date and day count
                        // already entered. Switching back does not restore them. The amount text
                        // is cleared to "" (what the block below would make of null), so the next
                        // pass writes an equal value and composition settles.
                        viewModel.data.value =
                            viewModel.data.value.copy(
                                amount = null,
                                amount_y = "",
                                returnDate = null,
                                rentDays = null,
                            )
                    }


                    // 没有金额文本时，根据以分为单位的金额生成
                    val order = viewModel.data.value
                    // This writes to the record during composition, not in a callback. It runs
                    // only while amount_y is null, as with a freshly loaded record, and the write
                    // makes amount_y non-null, so the next pass skips it.
                    if (order != null && order.amount_y == null) {
                        // Cents become yuan text with two decimals: 1234 gives "12.34" and 5 gives
                        // "0.05". Both 0 and null give an empty field, so a stored zero shows
                        // blank.
                        val amountY =
                            if (order.amount != null) {
                                if (order.amount != 0) {
                                    String.format(
                                        "%.2f",
                                        order.amount!! / 100.0
                                    )
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        viewModel.data.value =
                            order.copy(
                                amount_y = amountY
                            )
                    }



                    // Typing changes only amount_y and sets amount to null, so after any keystroke
                    // save takes the amount from the text alone. The stored cents are used only
                    // while the text is blank. For example, a loaded record with amount 0 shows an
                    // empty field and still saves 0.
                    if (!isDriverFeeHidden) {

                        // 金额输入框

                        TextField(
                            value =
                                (viewModel.data.value.amount_y ?: ""),
                            onValueChange = {
                                viewModel.data.value =
                                    viewModel.data.value.copy(
                                        amount_y = it,
                                        amount = null
                                    )

                            },

                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp)
                            ,
                            label = { Text("金额") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), // 使用数字键盘
                            interactionSource = MutableInteractionSource().also { interactionSource ->
                                LaunchedEffect(interactionSource) {
                                    // Each focus interaction is collected. On losing focus, text
                                    // that does not parse as a Double, such as "12.3.4", is
                                    // replaced with "". An empty field also fails to parse, so it
                                    // is written again as an equal "".
                                    interactionSource.interactions.collect { interaction ->
                                        if (interaction is FocusInteraction.Unfocus) {
                                            // 失去焦点时检查是否为有效数字，无效则清空
                                            val text = viewModel.data.value.amount_y
                                            if (text != null && text.toDoubleOrNull() == null) {
                                                viewModel.data.value =
                                                    viewModel.data.value.copy(
                                                        amount_y = "",
                                                    )
                                            }
                                        }
                                    }
                                }
                            },
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color(0xFFFFFFFF), // 获取焦点时背景色
                                unfocusedContainerColor = Color(0xFFFFFFFF), // 失去焦点时背景色
                                focusedIndicatorColor = Color.Transparent, // 获取焦点时的下划线颜色
                                unfocusedIndicatorColor = Color.Transparent, // 失去焦点时的下划线颜色
                                disabledIndicatorColor = Color.Transparent // 禁用状态下划线颜色
                            ),
                        )
                    }



                    // 日期输入框


                    if (!isDateHidden) {


                        // 计算当前日期前15天和后180天的日期
                        val today = LocalDate.now()
                        // The window runs from 15 days before today to 180 days after, with both
                        // ends included. It is recomputed from the device date on each pass, and
                        // it limits only what the picker offers, not a date already stored.
                        val previousDate =
                            today.minusDays(15) // 可选范围为今天前15天和后180天
                        val futureDate = today.plusDays(180)

                        // 格式化日期显示
                        val dateFormatter =
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")

                        // Today is shown when no date is stored, but this fallback is not written
                        // to the record, so returnDate stays null until the picker is confirmed.
                        val formattedDate =
                            viewModel.data.value.returnDate
                                ?: today.format(dateFormatter) // 默认日期为今天


                        // 显示日期的输入框
                        TextField(
                            value = formattedDate,
                            onValueChange = { newValue ->
                                viewModel.data.value =
                                    viewModel.data.value.copy(returnDate = newValue)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            readOnly = true,
                            label = { Text("日期") },
                            trailingIcon = {
                                Icon(
                                    Icons.Filled.CalendarMonth,
                                    contentDescription = "选择日期",
                                    modifier = Modifier.clickable {
                                        // 点击日历图标时打开日期选择器，最多只能选中当前日期之前的15天或之后的180天
                                        showDatePicker = true
                                    }
                                )
                            },
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color(0xFFFFFFFF),
                                unfocusedContainerColor = Color(0xFFFFFFFF),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )

                        // 日期选择器
                        if (showDatePicker) {
                            val returnDate = viewModel.data.value.returnDate

                            // 将日期转换为毫秒数，没有日期时使用当前时间
                            val initialSelectedDateMillis = if (returnDate != null) {
                                // The stored yyyy-MM-dd text becomes UTC-midnight milliseconds,
                                // epoch day times 86,400,000, which is the form DatePicker
                                // expects. For example, epoch day 2 gives 172,800,000. A
                                // returnDate not in this pattern makes LocalDate.parse throw here.
                                LocalDate.parse(returnDate, dateFormatter).toEpochDay() * 86400000
                            } else {
                                // With no stored date, the picker starts at the current instant,
                                // which falls on the current UTC date.
                                System.currentTimeMillis()
                            }



                            // The state is remembered only while the dialog is in composition.
                            // Closing the dialog drops it, so each opening starts again from the
                            // current returnDate.
                            val datePickerState = rememberDatePickerState(

                                initialSelectedDateMillis = initialSelectedDateMillis,
                                selectableDates = object : SelectableDates {
                                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                                        // Integer division by 86,400,000 turns UTC millis back
                                        // into an epoch day, the inverse of the conversion above,
                                        // so the bounds are compared against the UTC calendar day
                                        // the picker offers.
                                        val date = LocalDate.ofEpochDay(utcTimeMillis / 86400000)
                                        return !date.isBefore(previousDate) && !date.isAfter(futureDate)
                                    }
                                },


                                )

                            // Only confirm stores a date. Tapping outside or pressing back only
                            // closes the dialog, and confirming with no day selected closes it
                            // without changing returnDate. There is no dismiss button.
                            DatePickerDialog(
                                onDismissRequest = { showDatePicker = false },
                                confirmButton = {
                                    TextButton(
                                        onClick = {
                                            datePickerState.selectedDateMillis?.let { millis ->
                                                viewModel.data.value =
                                                    viewModel.data.value.copy(
                                                        returnDate = LocalDate.ofEpochDay(millis / 86400000)
                                                            .format(dateFormatter)
                                                    )
                                            }
                                            showDatePicker = false
                                        }
                                    ) {
                                        Text("确认")
                                    }
                                },
                                dismissButton = null,
                                content = {
                                    DatePicker(state = datePickerState)
                                }
                            )
                        }

                    }

                    // 天数输入框

                    if (!isDateHidden) {
                        // A null, zero or negative rentDays shows as an empty field, so the 0 that
                        // invalid input stores below never appears as text.
                        val daysText =
                            if (viewModel.data.value.rentDays != null) {
                                if (viewModel.data.value.rentDays!! > 0) {
                                    viewModel.data.value.rentDays.toString()
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }

                        // Each keystroke stores the parsed number, or 0 when the text is empty or
                        // not an Int. For example, "7" stores 7, while "7a" and "" store 0 and the
                        // field then shows blank. Digits beyond Int range also fail to parse and
                        // become 0.
                        TextField(
                            value = daysText,
                            onValueChange = { newValue ->
                                viewModel.data.value =
                                    viewModel.data.value.copy(
                                        rentDays = newValue.toIntOrNull() ?: 0,
                                    )

                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            label = { Text("天数") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), // 使用数字键盘
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color(0xFFFFFFFF), // 获取焦点时背景色
                                unfocusedContainerColor = Color(0xFFFFFFFF), // 失去焦点时背景色
                                focusedIndicatorColor = Color.Transparent, // 获取焦点时的下划线颜色
                                unfocusedIndicatorColor = Color.Transparent, // 失去焦点时的下划线颜色
                                disabledIndicatorColor = Color.Transparent // 禁用状态下划线颜色
                            ),
                        )
                    }

                }
                // 备注输入框
                run {
                    // The remark is free text with no check. Null shows as empty, and any edit,
                    // even clearing the field, stores a string.
                    val remarkText =
                        viewModel.data.value.remark ?: ""

                    TextField(
                        value = remarkText,
                        onValueChange = {
                            viewModel.data.value = viewModel.data.value
                                .copy(remark = it)
                        },

                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        label = { Text("备注") },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color(0xFFFFFFFF), // 获取焦点时背景色
                            unfocusedContainerColor = Color(0xFFFFFFFF), // 失去焦点时背景色
                            focusedIndicatorColor = Color.Transparent, // 获取焦点时的下划线颜色 (激活状态)
                            unfocusedIndicatorColor = Color.Transparent, // 失去焦点时的下划线颜色
                            disabledIndicatorColor = Color.Transparent // 禁用状态下划线颜色
                        ),
                    )
                }


                Text("图片列表:", modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))

                // A null image list is treated as empty for display only; the record is not
                // changed.
                val imageList = run {
                    return@run viewModel.data.value.imageList
                        ?: arrayListOf()
                }
                // 显示图片列表
                if (imageList.isNotEmpty()) {
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each entry is a stored string, either a picked content Uri or whatever
                        // the record arrived with, loaded by Coil into a 100 dp square. The delete
                        // button removes the entry with List minus, which drops only its first
                        // occurrence, so an image picked twice needs two taps to remove.
                        imageList.forEach() { item ->
                            Box(modifier = Modifier) {
                                Image(
                                    painter = rememberAsyncImagePainter(
                                        model = item, contentScale =
                                        ContentScale.Crop
                                    ),

                                    contentDescription = "图片",
                                    modifier = Modifier
                                        .size(100.dp)
                                )

                                // 删除按钮，定位到图片右上角
                                IconButton(
                                    onClick = {
                                        viewModel.data.value =
                                            viewModel.data.value.copy(imageList = imageList - item)
                                    },
                                    modifier = Modifier
                                        .align(Alignment.TopEnd),

                                    colors = IconButtonDefaults.iconButtonColors(
                                        containerColor = Color.Gray,
                                        contentColor = Color.White,
                                        disabledContainerColor = Color.Gray,
                                        disabledContentColor = Color.White
                                    ),
                                ) {
                                    Text(
                                        "x",
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = Color.Red,
                                        textAlign =
                                            TextAlign.Center // 让文字在 IconButton 中居中显示
                                    )
                                }
                            }
                        }
                    }
                }


                // 上传图片按钮

                OutlinedButton(
                    onClick = {
                        // 跳转到图片选择器，仅选择图片
                        if ((viewModel.data.value.imageList?.size ?: 0) < 30) {
                            // The launcher opens the system picker for any image type. The count
                            // check here repeats the button's enabled rule, and the callback's
                            // take(30) trims a pick that overshoots: 25 stored plus 10 picked
                            // keeps 5 of the new ones.
                            imagePickerLauncher.launch("image/*")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    enabled =
                        (viewModel.data.value.imageList?.size ?: 0) < 30
                ) {
                    Text("上传图片")
                }

                // 上传图片数量提示
                Text(
                    "最多可添加30张图片，当前已添加${imageList.size}张",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall
                )
                // The notice depends only on id being non-null, not on isUpdate.
                if (viewModel.data.value.id != null) {
                    Text(
                        "图片只能增加不能修改和删除",
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = Color.Red,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // 上传进度弹窗
                if (viewModel.isShowDialog.value) {
                    // The dialog shows while viewModel.isShowDialog is true. Its dismiss request
                    // and both buttons do nothing, so it closes only when that flag is set to
                    // false outside this composable. Its title comes from getTextaaa.
                    AlertDialog(
                        onDismissRequest = {

                        },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                }
                            ) {
                                Text(text = "确认")
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = {
                                }
                            ) {
                                Text(text = "取消")
                            }
                        },
                        title = {
                            Text(getTextaaa(viewModel))
                        },
                        text = {
                            CircularProgressIndicator()
                        }
                    )
                }


            }
        }


    }
}

/**
 * Builds the progress dialog title. With a non-empty image list, it shows imageCount over the list
 * size, so imageCount 3 with 10 images gives "正在上传3/10". With a null or empty list, it returns the
 * text without counts.
 */
public fun getTextaaa(viewModel: TradeDataViewModel): String {
    if (!viewModel.data.value.imageList.isNullOrEmpty()) {
        val remainingCount = viewModel.imageCount.value
        val totalSize = viewModel.data.value.imageList!!.size
        return "正在上传${remainingCount}/$totalSize"
    }
    return "正在上传"
}
}
