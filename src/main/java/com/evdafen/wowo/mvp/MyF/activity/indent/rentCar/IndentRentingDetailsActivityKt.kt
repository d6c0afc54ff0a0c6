/*
 * Shows one rental order in Compose and lets the owner side or the renter act on it.
 * IndentRentingDetailsViewModel does the loading: onResume asks for the order and its trades, and
 * Screen copies each uiState into bean or an error message. Every section reads bean, so setting
 * it redraws all of them. Actions that change the order go through the view model under the
 * isAddLast guard. The next non-data state then marks result and reloads. Which buttons appear
 * depends on isOwner, the login user id from SpUtils, and the order and pay status codes.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import coil.compose.rememberAsyncImagePainter
import com.evdafen.wowo.WoxingApplication
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentActivityOrderHomeAdapter
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails
import com.evdafen.wowo.mvp.utils.SpUtils
import com.evdafen.wowo.ui.theme.WoWOTheme

/**
 * Indexed by the status code itself, so code 2 reads the third entry; reordering entries changes
 * what each code shows.
 */
private val payStatusNames = arrayOf("未支付", "正在支付", "支付成功", "支付失败", "退款中", "已退款", "已结算")
private val payTypeNames = arrayOf("支付渠道", "钱包支付", "微信", "支付宝")
private val violationNames = arrayOf("未违规", "有违章", "违章已处理")

/**
 * Codes outside the array, negatives included, fall back to the first entry, so 7 or -1 show the
 * same as 0.
 */
internal fun payStatusName(status: Int) = payStatusNames.getOrElse(status) { payStatusNames[0] }
internal fun violationName(status: Int) = violationNames.getOrElse(status) { violationNames[0] }
/**
 * A null amount counts as zero cents; the Int is widened to Long before MoneyConverter formats it.
 */
internal fun yuan(cents: Int?) = MoneyConverter().convertToYuan((cents ?: 0).toLong())

/**
 * Plain read and write wrappers over MutableState; a write recomposes whatever read the value.
 */
internal fun errorSnackbarShown(state: MutableState<Boolean>) = state.value
internal fun setErrorSnackbarShown(state: MutableState<Boolean>, shown: Boolean) { state.value = shown }
internal fun imageViewerCurrentIndex(state: MutableState<Int>) = state.value
internal fun setImageViewerCurrentIndex(state: MutableState<Int>, index: Int) { state.value = index }
internal fun imageViewerScale(state: MutableState<Float>) = state.value
internal fun setImageViewerScale(state: MutableState<Float>, scale: Float) { state.value = scale }
internal fun setImageViewerOffsetX(state: MutableState<Float>, x: Float) { state.value = x }
internal fun setImageViewerOffsetY(state: MutableState<Float>, y: Float) { state.value = y }
internal fun imageViewerLastTapTime(state: MutableState<Long>) = state.value
internal fun setImageViewerLastTapTime(state: MutableState<Long>, time: Long) { state.value = time }
/**
 * Return the trade list's add action and the per-trade click as function objects bound to the
 * given activity and order.
 */
internal fun tradeListAddAction(context: Context, order: OrderDetailsBean, activity: IndentRentingDetailsActivityKt): () -> Unit =
    OpenTradeDataAction(context, order, activity)
internal fun tradeItemClick(activity: IndentRentingDetailsActivityKt): (WalletOrderRvrentTrade) -> Unit =
    TradeListItemClickHandler(activity)

/**
 * Rental order details (Compose): car, dates, order, costs, extra trades, violation state, pay or
 * cancel, contact. Started with the Int extra "orderid"; returns REFRESH after a change.
 */
class IndentRentingDetailsActivityKt : ComponentActivity() {
    // Read once when the activity object is created, with 0 when nothing is stored; a later login
    // change is not seen by this instance.
    val LoginUserId: Int = SpUtils.get("loginUserTag", 0).toString().toInt()
    // Compose state: assigning a new order recomposes every section that reads bean.
    var bean: VOOrderDetails? by mutableStateOf(null)
    var showImageViewer by mutableStateOf(false)
    // Stops a refund or cancel from being sent twice. It is cleared when one is sent and set back
    // on the next uiState change.
    var isAddLast = true
    private var orderId = 0
    // Result code handed back in onBackPressed. It stays 0 until a state other than success, error
    // or loading arrives.
    private var result = 0
    // ViewModelLazy builds the view model on first access from the given store, factory and extras
    // producers, and then reuses it.
    private val viewModel: IndentRentingDetailsViewModel by ViewModelLazy(
        IndentRentingDetailsViewModel::class, ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this), ViewModelExtrasProducer(null, this)
    )

    // True for the order's publisher or for any salesperson. With no bean or publisher id the
    // comparison is false, leaving only the salesperson case.
    private val isOwner: Boolean
        get() = LoginUserId == bean?.orderDetails?.publisherUserId || WoxingApplication.isSalesperson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves 0, and that id is then used for every load.
        orderId = intent.getIntExtra("orderid", 0)
        setContent { WoWOTheme { Screen() } }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so trades edited or paid elsewhere show up.
        viewModel.getByIdRefresh(orderId)
        viewModel.loadTradeList(orderId)
    }

    override fun onBackPressed() {
        // Hands result, 0 or REFRESH, to the caller before the activity finishes.
        setResult(result, Intent())
        super.onBackPressed()
    }

    @Composable
    private fun Screen() {
        // collectAsState recomposes Screen whenever the view model emits a new uiState.
        val state by viewModel.uiState.collectAsState()
        val errorMessage = remember { mutableStateOf("") }
        val showErrorSnackbar = remember { mutableStateOf(false) }
        val imageListForViewer = remember { mutableStateOf(listOf<String>()) }
        val selectedImageIndex = remember { mutableStateOf(0) }
        // Runs again for each new state. Success stores the order. An error with text shows it and
        // asks the view model to clear it. Any other non-loading state counts as a finished
        // change, so result becomes REFRESH and both order and trades reload.
        LaunchedEffect(state) {
            when (val s = state) {
                is IndentRentingDetailsViewModel.UiState.Success -> bean = s.data
                is IndentRentingDetailsViewModel.UiState.Error -> if (s.message.isNotEmpty()) {
                    errorMessage.value = s.message
                    setErrorSnackbarShown(showErrorSnackbar, true)
                    viewModel.clearError()
                }
                IndentRentingDetailsViewModel.UiState.Loading -> {}
                else -> {
                    result = WoxingApplication.REFRESH
                    viewModel.getById(orderId)
                    viewModel.loadTradeList(orderId)
                }
            }
            // Every state change reopens the guard, errors included, so a failed cancel or refund
            // can be retried.
            isAddLast = true
        }
        // Keyed on the flag, so the hide timer restarts each time the flag changes.
        LaunchedEffect(showErrorSnackbar.value) { hideErrorSnackbarAfterDelay(showErrorSnackbar) }
        // Receives the image list and index states that the viewer below also reads, so a tapped
        // image can open there.
        val content = IndentRentingDetailsLazyListContent(this, viewModel, imageListForViewer, selectedImageIndex)
        Box(Modifier.fillMaxSize().background(Color(0xFFEDEDED))) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().background(Color.White), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { BackPressAction(this@IndentRentingDetailsActivityKt)() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
                    }
                    // Shows the generic title until an order exists, then the owner or renter
                    // wording.
                    Text(if (bean == null) "租赁订单详情" else if (isOwner) "车主订单详情" else "租客订单详情", fontSize = 18.sp)
                }
                // The list stays hidden until order details exist. The text reads as loading only
                // in the Loading state and is blank otherwise.
                if (bean?.orderDetails == null) {
                    Text(if (state is IndentRentingDetailsViewModel.UiState.Loading) "加载中…" else "", Modifier.padding(16.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) { content(this) }
                }
            }
            if (errorSnackbarShown(showErrorSnackbar)) {
                Box(Modifier.align(Alignment.BottomCenter).padding(24.dp).background(Color(0xCC000000))) {
                    IndentRentingDetailsErrorText(errorMessage)()
                }
            }
            // Drawn last inside the Box, so it covers everything above; its dismiss callback
            // clears showImageViewer.
            if (showImageViewer) {
                ImageViewer(imageListForViewer.value, selectedImageIndex.value) { showImageViewer = false }
            }
        }
    }

    @Composable
    private fun Card(content: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth().padding(8.dp).background(Color.White)) { content() }
    }

    @Composable
    private fun Line(label: String, value: String) {
        // SpaceBetween puts the label at the left edge and the value at the right.
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = Color.Gray, fontSize = 14.sp)
            Text(value, fontSize = 14.sp)
        }
    }

    @Composable
    fun LazyItemScope.ItemOne() {
        // with makes CarInfoItem the receiver, and invoke is called with the enclosing
        // LazyItemScope; ItemTwo does the same with RentTimeItem.
        with(CarInfoItem(this@IndentRentingDetailsActivityKt)) { this@ItemOne.invoke() }
    }

    @Composable
    fun LazyItemScope.ItemTwo() {
        with(RentTimeItem(this@IndentRentingDetailsActivityKt)) { this@ItemTwo.invoke() }
    }

    @Composable
    fun CarInfoSection() {
        // A null voSite shows only the deleted notice and returns from the Card lambda.
        val site = bean?.voSite
        Card {
            if (site == null) {
                Text("租赁车辆已删除", Modifier.padding(16.dp), color = Color.Gray)
                return@Card
            }
            Row(Modifier.padding(16.dp)) {
                // Only the first image is shown, and none when the list is empty or null.
                site.subSite?.imageList?.firstOrNull()?.let {
                    Image(rememberAsyncImagePainter(it), contentDescription = null, modifier = Modifier.size(80.dp))
                }
                Column(Modifier.padding(start = 8.dp)) {
                    Text(site.subSite?.name ?: "", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Text(site.subSite?.address ?: "", color = Color.Gray, fontSize = 13.sp)
                    Text(site.userInfo?.name ?: "", fontSize = 13.sp)
                }
            }
        }
    }

    @Composable
    fun RentTimeSection() {
        bean?.let { Card { RentTimeSectionContent(it) } }
    }

    @Composable
    fun OrderInfoSection() {
        // Nothing is drawn until order details are loaded; the cost, trade and action sections
        // return early the same way.
        val o = bean?.orderDetails ?: return
        Card {
            Column(Modifier.padding(16.dp)) {
                Text("订单信息", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Line("订单编号", o.orderSn ?: "")
                Line("创建时间", o.createTime ?: "")
                // The order status text comes from the list adapter's helper, so it matches the
                // order list.
                Line("订单状态", indentActivityOrderHomeAdapter.getOrderStatus(o.orderStatus))
                Line("违章状态", violationName(o.violationStatus))
            }
        }
    }

    @Composable
    fun CostDetailsSection() {
        val o = bean?.orderDetails ?: return
        Card {
            Column(Modifier.padding(16.dp)) {
                Text("费用明细", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                // Each amount sits beside its own pay status; unknown status codes read as the
                // first name.
                Line("押金 ¥" + yuan(o.depositOrderAmount), payStatusName(o.depositPayStatus))
                Line("租金 ¥" + yuan(o.rentOrderAmount), payStatusName(o.rentPayStatus))
                Line("钱包支付", "¥" + yuan(o.localPayAmount))
                // payType picks the channel label by index; an unknown index shows the same text
                // as index 0.
                Line(payTypeNames.getOrElse(o.payType) { "支付渠道" }, "¥" + yuan(o.thirdpartyPayAmount))
                // The total is deposit plus rent, nulls as 0: deposit 50000 and rent 30000 give
                // yuan(80000). The wallet and channel amounts above are not added.
                Line("合计", "¥" + yuan((o.depositOrderAmount ?: 0) + (o.rentOrderAmount ?: 0)))
            }
        }
    }

    @Composable
    fun TradeListSection(viewModel: IndentRentingDetailsViewModel, imageClickListener: ImageClickListener) {
        val o = bean?.orderDetails ?: return
        // Trades come from their own flow, loaded apart from the order, so the list redraws
        // without a new bean.
        val trades = viewModel.tradeList.collectAsState()
        Card { TradeListSectionContent(o, this, this, trades, imageClickListener) }
    }

    @Composable
    fun TradeItem(trade: WalletOrderRvrentTrade, onItemClick: (WalletOrderRvrentTrade) -> Unit, imageClickListener: ImageClickListener) {
        Column(Modifier.fillMaxWidth().clickable(onClick = TradeItemClick(onItemClick, trade)).padding(vertical = 6.dp)) {
            // payStatus is nullable and is converted to Int, with null read as 0, before the name
            // lookup.
            Line("¥" + yuan(trade.amount) + "  " + payStatusName((trade.payStatus ?: 0).toInt()), trade.returnDate ?: "")
            // The refunded line appears only for a positive refund amount.
            if ((trade.refundAmount ?: 0) > 0) Line("已退押金", "¥" + yuan(trade.refundAmount))
            trade.remark?.let { Text(it, color = Color.Gray, fontSize = 13.sp) }
            // Shown only to the owner side, and only while the deposit status is 2, the third name
            // in payStatusNames.
            if (isOwner && bean?.orderDetails?.depositPayStatus == 2) TextButton(onClick = { refundDialog(trade) }) { Text("退还押金") }
            Row {
                // Each image passes its own index, so the viewer opens on the tapped picture.
                trade.imageList?.forEachIndexed { i, url ->
                    Image(rememberAsyncImagePainter(url), contentDescription = null,
                        modifier = Modifier.size(56.dp).padding(2.dp).clickable(onClick = HorizontalImageSliderClick(trade.imageList, imageClickListener, i)))
                }
            }
        }
    }

    /** The seller side edits a trade; the renter pays an unpaid one, other taps do nothing. */
    fun handleTradeItemClick(trade: WalletOrderRvrentTrade) {
        if (!isOwner) {
            // A null trade id or amount is sent as 0.
            if ((trade.payStatus ?: 0).toInt() == 0) TopUpActivity.startTradePay(this, orderId, trade.id ?: 0, trade.amount ?: 0)
            else TradeItemNoOpClick(trade)
            return
        }
        // The whole trade is passed as a Serializable, and isUpdate opens TradeDataActivity in
        // edit mode.
        startActivity(Intent(this, TradeDataActivity::class.java).apply {
            putExtras(Bundle().apply { putSerializable("trade_data", trade) })
            putExtra("isUpdate", true)
        })
    }

    /** The owner returns the deposit against a trade: the amount typed in yuan, the trade's remark as the reason. */
    private fun refundDialog(trade: WalletOrderRvrentTrade) {
        // Prefilled with the full deposit, so confirming without editing asks to return all of it.
        val input = android.widget.EditText(this).apply { hint = "退还金额（元）"; setText(yuan(bean?.orderDetails?.depositOrderAmount)) }
        android.app.AlertDialog.Builder(this).setTitle("退还押金").setView(input)
            .setPositiveButton("确定") { _, _ ->
                val cents = input.text.toString().toDoubleOrNull()?.let { Math.round(it * 100).toInt() } ?: return@setPositiveButton
                // Sent only when no other request is pending.
                if (isAddLast) { isAddLast = false; viewModel.tradeRefund(trade.id ?: 0, cents, trade.remark ?: "") }
            }
            .setNegativeButton("取消", null).show()
    }

    @Composable
    fun ViolationStatusSection(viewModel: IndentRentingDetailsViewModel) {
        // Both the order and its details must exist, otherwise nothing is drawn.
        val order = bean ?: return
        val o = order.orderDetails ?: return
        Card {
            Column(Modifier.padding(16.dp)) {
                Line("违章状态", violationName(o.violationStatus))
                Row {
                    // Status 0 offers marking a violation, 1 offers marking it handled, and any
                    // other code shows no button.
                    if (o.violationStatus == 0) TextButton(onClick = ViolationConfirmTrueDialog(this@IndentRentingDetailsActivityKt, order, viewModel)) { Text("有违章") }
                    if (o.violationStatus == 1) TextButton(onClick = ViolationConfirmFalseDialog(this@IndentRentingDetailsActivityKt, order, viewModel)) { Text("违章已处理") }
                }
            }
        }
    }

    @Composable
    fun ActionButtonsSection(viewModel: IndentRentingDetailsViewModel) {
        val o = bean?.orderDetails ?: return
        // Only order status 0 allows cancel or pay; any other status hides both.
        val pending = o.orderStatus == 0
        // Unpaid means both parts share an early state, both 0 or both 1. Deposit 2 with rent 0 is
        // not unpaid, so the pay button hides.
        val unpaid = (o.depositPayStatus == 0 && o.rentPayStatus == 0) || (o.depositPayStatus == 1 && o.rentPayStatus == 1)
        // A salesperson never counts as the renter, even on an order under their own id.
        val renter = o.userId == LoginUserId && !WoxingApplication.isSalesperson
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The agreement button is always shown, invoked with the Row as receiver.
            with(AgreementButton(this@IndentRentingDetailsActivityKt)) { this@Row.invoke() }
            // Cancel is offered to a renter on an unpaid order, or to the owner side when that
            // user is not the renter.
            if (pending && ((renter && unpaid) || (!renter && isOwner))) {
                TextButton(onClick = {
                    android.app.AlertDialog.Builder(this@IndentRentingDetailsActivityKt).setMessage("您确定取消租赁吗？")
                        .setPositiveButton("确定") { _, _ -> if (isAddLast) { isAddLast = false; viewModel.cancelRvrentOrder(o.id ?: 0) } }
                        .setNegativeButton("取消", null).show()
                }) { Text("取消订单") }
            }
            if (pending && renter && unpaid) {
                // Passes the order id, deposit plus rent as the total, and the deposit alone,
                // nulls as 0; 2 is passed to TopUpActivity as it stands.
                TextButton(onClick = {
                    TopUpActivity.startTopUpActivity(this@IndentRentingDetailsActivityKt, 2, o.id ?: 0,
                        (o.depositOrderAmount ?: 0) + (o.rentOrderAmount ?: 0), o.depositOrderAmount ?: 0)
                }) { Text("继续支付") }
            }
        }
    }

    @Composable
    fun ContactSection() {
        val order = bean ?: return
        // Hidden when the car owner's info is missing or is the logged-in user, so nobody is
        // offered a way to contact themselves.
        if (order.voSite?.userInfo == null || order.voSite?.userInfo?.id?.toInt() == LoginUserId) return
        Card {
            Column {
                ContactSectionContent(order)()
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    IconButton(onClick = OpenPrivateChatAction(order, this@IndentRentingDetailsActivityKt)) { Text("私信", fontSize = 12.sp) }
                    IconButton(onClick = QqChatAction(order, this@IndentRentingDetailsActivityKt)) { QqIconContent(order)() }
                    IconButton(onClick = WechatCopyAction(order, this@IndentRentingDetailsActivityKt)) { WechatIconContent(order)() }
                    IconButton(onClick = CallPhoneAction(order, this@IndentRentingDetailsActivityKt)) { ContactPhoneIconContent(order)() }
                }
            }
        }
    }

    @Composable
    private fun ImageViewer(images: List<String>, start: Int, onDismiss: () -> Unit) {
        // The viewer's state starts at start and survives recomposition. It resets only when the
        // viewer leaves the composition and opens again.
        val currentIndex = remember { mutableStateOf(start) }
        val scale = remember { mutableStateOf(1f) }
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }
        val lastTapTime = remember { mutableStateOf(0L) }
        val containerSize = remember { mutableStateOf(Size.Zero) }
        val imageSize = remember { mutableStateOf(Size.Zero) }
        // The gesture and double-tap handlers share the same scale and offset states, so each sees
        // what the other changed. The sizes come from the two onSizeChanged hooks.
        val gesture = ImageViewerGesture(scale, offsetX, offsetY, containerSize, imageSize)
        val doubleTap = DoubleTapZoom(300L, lastTapTime, scale, offsetX, offsetY)
        Box(Modifier.fillMaxSize().background(Color.Black).onSizeChanged(ImageViewerContainerSizeChange(containerSize))
            .pointerInput(Unit) { detectTransformGestures { _, pan, zoom, rotation -> gesture(zoom, pan, rotation) } }) {
            // getOrNull turns an out-of-range index into a null image source instead of an
            // exception.
            Image(rememberAsyncImagePainter(images.getOrNull(imageViewerCurrentIndex(currentIndex))), contentDescription = null,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth().onSizeChanged(ImageViewerImageSizeChange(imageSize))
                    .graphicsLayer(scaleX = scale.value, scaleY = scale.value, translationX = offsetX.value, translationY = offsetY.value)
                    .clickable { doubleTap() })
            Row(Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                PageCounterText(images, currentIndex)()
                CloseButton(onDismiss)()
            }
            Row(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                // Previous hides at the first image and next at the last. With one image or an
                // empty list neither shows, since size - 1 is then 0 or -1.
                if (currentIndex.value > 0) TextButton(onClick = { PreviousImageAction(currentIndex, scale, offsetX, offsetY)() }) { Text("上一张", color = Color.White) }
                if (currentIndex.value < images.size - 1) TextButton(onClick = { NextImageAction(currentIndex, scale, offsetX, offsetY)() }) { Text("下一张", color = Color.White) }
            }
        }
    }
}
