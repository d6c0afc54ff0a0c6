/*
 * Builds a Compose membership purchase screen whose content depends on an integer type read from
 * the launching Intent; the values 1, 2, 3, 6 and 8 each change the banner text, the default plan
 * or the payment parameters. mVipUserActivity reads that type and its extras, copies them into a
 * MainViewModel made by MainViewModelFactory, and hosts MembershipScreen. MembershipScreen stacks
 * Header, a scrolling Vip banner with a highlighted benefit list, and BottomBar for choosing a
 * plan. All the composables read and write the shared ViewModel state, so the dialog flags, the
 * device fields and the number sentinel set in one place change what the others draw. Buying hands
 * the selected plan to TopUpActivity, and the other-purchase options relaunch this same activity
 * with a different type.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.TextFieldDefaults
import com.evdafen.wowo.R
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean
import com.evdafen.wowo.mvp.MyF.bean.vip.ItemsBean
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean
import com.evdafen.wowo.ui.theme.WoWOTheme
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean.DevicesBean

/**
 * Plan picker and buy button. Plan labels come from the items of myVipBean.myVipBean. The
 * highlighted plan is kept locally in selectedIndex, while the default index computed on the first
 * pass is also written once into the shared number state that Vip reads for type 2.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BottomBar(myVipBean: MainViewModel) {
    val context = LocalContext.current
    val items = myVipBean.myVipBean.value.items
    // A null list and an empty list both collapse to an empty list, so the FlowRow draws no plans
    // and the buy button finds no selection.
    val validItems = items?.takeIf { it.isNotEmpty() } ?: emptyList<ItemsBean>()
    // Each label divides currentPrice by 100 and appends the plan name. It is recomputed only when
    // validItems changes.
    val plans =
        remember(validItems) { validItems.map { "¥" + it.currentPrice / 100 + "/" + it.name }.toMutableList() }

    // Default plan selection depends on the purchase type
    val initialIndex = remember(myVipBean.getType) {
        // Type 1 preselects the third plan. Type 2 preselects the second plan only when
        // deviceunique has at least 8 characters: an 8-character id gives 1 and an empty id gives
        // 0. Every other type preselects the first plan. The remember is keyed on getType only, so
        // a later change to deviceunique does not move the default.
        when (myVipBean.getType) {
            1 -> 2
            2->{
                if (myVipBean.deviceunique.value.length>=8) 1 else 0
            }
            3 -> 0
            else -> 0
        }
    }
    // number uses -1 as an unset marker. The first composition copies the default index into it,
    // and later recompositions leave it alone even after the user taps another plan, so Vip's type
    // 2 device block follows the default rather than the tap.
    if (myVipBean.number.value==-1){
        myVipBean.number.value = initialIndex
    }
    // The remember has no key, so the selection survives recomposition and starts from
    // initialIndex only when BottomBar first enters composition.
    var selectedIndex by remember {
        mutableIntStateOf(initialIndex)
    }
    // Controls the device-list AlertDialog at the end of this Column. It starts false, and within
    // this function only the dialog's dismiss and close actions write to it.
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFEFEFF3), RoundedCornerShape(16.dp))
            .padding(16.dp, 10.dp, 16.dp, 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only type 1 shows the agreement link. It opens a fixed web page through MeCustomization,
        // passing the context cast to Activity, or null when the context is not an Activity.
        if(myVipBean.getType==1){
            Text(
                "点击查看《会员服务协议》",
                fontSize = 15.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(align = Alignment.Center)
                    .padding(bottom = 10.dp)
                    .clickable(onClick = {
                        MeCustomization.setSkipDetailsHtml("https://web.vipportal.example/sp/vipRule.html", context as? Activity)
                    })

            )
        }
        // Each plan box takes weight 1f, so the boxes that share a row split its width equally.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            plans.forEachIndexed { i, s ->
                Box(
                    Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(enabled = i < validItems.size) {
                            // Tapping only moves the local highlight; it does not update number or
                            // start a purchase.
                            selectedIndex = i
                        }
                        .animateContentSize()
                        .background(
                            if (selectedIndex == i) {
                                MaterialTheme.colorScheme.primaryContainer
                            } else {
                                Color(0xFFB1B7DA)
                            }
                        )
                ) {
                    Box(
                        Modifier.border(
                            if (selectedIndex == i) 3.dp else 0.dp,
                            if (selectedIndex == i) MaterialTheme.colorScheme.primary else Color.Transparent,
                            RoundedCornerShape(16.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp, 10.dp, 16.dp, 10.dp)
                                .wrapContentSize(Alignment.Center, true)
                        ) {
                            Text(
                                s,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentSize(Alignment.Center, true),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    color = if (selectedIndex == i) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                    fontWeight = if (selectedIndex == i) FontWeight.ExtraBold else FontWeight.Normal
                                )
                            )
                            // Types other than 6 add the struck-through market price by reading
                            // items again at index i. plans was built from the same list, so i
                            // stays inside it.
                            if (myVipBean.getType != 6) {
                                val bean = items?.get(i)
                                val name = items?.get(i)?.name ?: ""
                                Text(
                                    "原价¥" + bean?.marketPrice?.div(100) + "元" + "/" + name,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize(Alignment.Center, true),
                                    color = Color.Gray,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }

                        // The check icon is drawn at the top-right corner and offset outward so
                        // that it overlaps the box border.
                        if (selectedIndex == i) {
                            Icon(
                                Icons.Outlined.CheckCircle,
                                null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(18.dp)
                                    .offset(x = 12.dp, y = -6.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
        }
        FloatingActionButton(
            {
                // getOrNull returns null when selectedIndex is past the end, for example the type
                // 1 default of 2 when fewer than three plans exist, and then nothing launches.
                val orNull = validItems.getOrNull(selectedIndex);
                if (orNull != null) {
                    (context as? Activity)?.let { activity ->
                        var OrderSn = ""
                        // For type 2 with a device id, the order string is deviceunique and
                        // serialNumber joined by an underscore, so AB12 and 5 give AB12_5. Type 6
                        // sends the order number the activity stored. All other types send an
                        // empty string.
                        if ((myVipBean.getType == 2) && !TextUtils.isEmpty(myVipBean.deviceunique.value)){
                            OrderSn = myVipBean.deviceunique.value + "_" + myVipBean.serialNumber.value
                        }
                        if (myVipBean.getType == 6) {
                            OrderSn = myVipBean.orderSn.value
                        }
                        // The arguments are the activity, the fixed value 6, the chosen plan's id,
                        // its raw currentPrice (not divided by 100 as in the label), the order
                        // string, the screen title and 0.
                        TopUpActivity.startTopUpActivity(
                            activity,
                            6,
                            orNull.id,
                            orNull.currentPrice,
                            OrderSn,
                            myVipBean.titleStr,
                            0
                        )
                    }
                } else {
                    // 处理无效的 selectedIndex
                    println("请选择有效选项")
                }
            },
            Modifier
                .fillMaxWidth()
                .padding(6.dp, 10.dp)
                .height(56.dp),
            containerColor = if (selectedIndex >= 0) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
            contentColor = if (selectedIndex >= 0) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 4.dp,
                pressedElevation = 8.dp
            ),
            interactionSource = remember { MutableInteractionSource() },
            shape = FloatingActionButtonDefaults.shape
        ) {
            // The label switches to the pay-now wording for type 6 and uses the buy-now wording
            // for every other type.
            Text(
                text = if (myVipBean.getType != 6) "立即购买" else "立即支付",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
        if (showDialog) {
            AlertDialog(
                onDismissRequest = { showDialog = false },
                confirmButton = {
                    Button({ showDialog = false }) { Text("关闭") }
                },
                title = { Text("") },
                text = {
                    Column {
                        // These casts assume bean holds a getDevicesCompanysBean. onCreate stores
                        // one only for type 2 launches that carried a bean extra, and only after
                        // filtering its list to template ids 9 and 10.
                        for (index in 0 until (myVipBean.bean.value as getDevicesCompanysBean).remoteDevicesList.size) {
                            // Tapping any device row finishes the activity rather than selecting
                            // that device.
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                                    .background(Color(0xFFAFABAB))
                                    .clickable(onClick = {
                                        (context as? Activity)?.let { activity ->
                                            activity.finish()
                                        }
                                    }),
                                Arrangement.Center
                            ) {
                                val bean =
                                    (myVipBean.bean.value as getDevicesCompanysBean).remoteDevicesList.get(
                                        index
                                    ) as getDevicesCompanysBean.DevicesBean
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(8.dp), Arrangement.Start, Alignment.CenterVertically
                                ) {
                                    Column(
                                        Modifier
                                            .weight(1f)
                                            .padding(end = 8.dp), Arrangement.Center
                                    ) {
                                        Text(
                                            "设备：" + bean.deviceunique,
                                            Modifier,
                                            Color.Black,
                                            16.sp
                                        )
                                        Text(
                                            "流量到期时间：" + bean.expireTime,
                                            Modifier,
                                            Color.Black,
                                            12.sp
                                        )
                                    }
                                    Text(
                                        "编号：" + bean.serialNumber,
                                        Modifier,
                                        Color.Black,
                                        16.sp
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }
}

/**
 * Exchange-code dialog opened from the type 1 banner. The typed code lives in local state.
 * CexchangeCodeInput receives the context and that state to build the change handler, and
 * CexchangeSubmit receives the ViewModel, the code, the context and onDismiss to build the submit
 * action.
 */
@Composable
fun CexchangeDialog(onDismiss: () -> Unit, viewModel: MainViewModel) {
    val code = remember { mutableStateOf("") }
    val context = LocalContext.current

    // The confirm and dismiss slots are empty, so the Button inside the text slot is the only
    // action. Back presses and taps outside the dialog call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { },
        dismissButton = { },
        title = { Text("") },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        text = {
            Column {
                // The prompt text, placeholder and button label are empty strings here.
                Text("")
                // A single-line field with a numeric keyboard. The indicator colors are
                // transparent, so no underline shows.
                TextField(
                    value = code.value,
                    onValueChange = CexchangeCodeInput(context, code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    placeholder = { Text("") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        cursorColor = MaterialTheme.colorScheme.primary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
                Button(
                    onClick = CexchangeSubmit(viewModel, code, context, onDismiss),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, 16.dp, 0.dp, 0.dp)
                ) {
                    Text("")
                }
            }
        })
}
/**
 * A menu of four other-purchase options plus a close entry. Each option button runs its callback
 * and then onDismiss, so the dialog closes right after the launch; the last button only dismisses.
 */
@Composable
fun CustomDialog(
    onDismiss: () -> Unit,
    onRemoteControl: () -> Unit,
    onUsedCar: () -> Unit,
    onDeposit: () -> Unit,
    onRvrent: () -> Unit
) {
    // This is the Material 2 AlertDialog overload that takes a buttons slot, and that slot holds
    // the whole menu.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(modifier = Modifier.fillMaxWidth()) {
                TextButton(
                    onClick = {
                        onRemoteControl()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("")
                }
                HorizontalDivider()
                TextButton(
                    onClick = {
                        onUsedCar()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("")
                }
                HorizontalDivider()
                TextButton(
                    onClick = {
                        onDeposit()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("")
                }
                HorizontalDivider()
                TextButton(
                    onClick = {
                        onRvrent()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("")
                }
                HorizontalDivider()
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("")
                }
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    )
}
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    WoWOTheme {

    }
}

// 可复用组件
@Composable
fun Header(myVipBean: MainViewModel) {
    // Top bar with a back area that finishes the activity, the ViewModel's title centered with
    // weight 1f, and a right-hand action whose label and effect depend on getType.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(colorResource(R.color.top_bj)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon button has no content, so it is an invisible 48dp tap target. Because of the
        // context cast, nothing happens if the context is not an Activity.
        IconButton({
            (context as? Activity)?.let { activity ->
                activity.finish()
            }
        }, modifier = Modifier.size(48.dp)) {
        }

        Text(
            myVipBean.titleStr,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            if (myVipBean.getType==1) "其他购买" else "使用说明",
            Modifier
                .size(75.dp, 48.dp)
                .clickable {
                    // For type 1 this raises showCustomDialog, which MembershipScreen watches to
                    // show CustomDialog. Other types open the usage-rules web page instead.
                    if (myVipBean.getType==1){
                        myVipBean.showCustomDialog.value = true
                    }else{
                        MeCustomization.setSkipDetailsHtml("https://web.vipportal.example/sp/vipRule.html", context as? Activity)
                    }
                }
                .wrapContentSize(Alignment.Center, true),
            Color.White,
            16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * Screen root. It draws Header, then the scrollable banner and benefit list filling the remaining
 * height through weight 1f, then BottomBar, then whichever dialogs the ViewModel flags ask for.
 */
@Composable
fun MembershipScreen(mainViewModel: MainViewModel) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Header(mainViewModel)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScrollableImages(mainViewModel)
        }
        // BottomBar is drawn only once the ViewModel's bean has a non-null items list. The cast
        // assumes myVipBean holds an mVipBean.
        if ((mainViewModel.myVipBean.value as mVipBean).items != null){
            BottomBar(mainViewModel)
        }
        // Dialog visibility lives in the ViewModel, so Vip and Header open dialogs by setting
        // these flags and the dismiss lambdas clear them.
        if (mainViewModel.showCexchangeDialog.value) {
            CexchangeDialog(
                onDismiss = { mainViewModel.showCexchangeDialog.value = false },
                viewModel = mainViewModel
            )
        }
        if (mainViewModel.showCustomDialog.value) {
            // Each option starts a new mVipUserActivity on top of this one with a different type.
            // Type 2 is launched with an empty device id, an empty expiry and serial -1, so the
            // new screen defaults to the first plan and sends an empty order string.
            CustomDialog(
                onDismiss = { mainViewModel.showCustomDialog.value = false },
                onRemoteControl = {
                                  Intent(context,mVipUserActivity::class.java).apply {
                                      putExtra("type",2)
                                      putExtra("deviceunique","")
                                      putExtra("expireTime","")
                                      putExtra("serialNumber",-1)
                                  }.let {
                                      context.startActivity(it)
                                  }
                },
                onUsedCar = {
                    Intent(context,mVipUserActivity::class.java).apply {
                        putExtra("type",3)
                    }.let {
                        context.startActivity(it)
                    }
                },
                onDeposit = {
                    Intent(context,mVipUserActivity::class.java).apply {
                        // Type 6 gets an empty OrderSn, and onCreate stores it as the order number
                        // later sent to TopUpActivity.
                        putExtra("type",6)
                        putExtra("OrderSn","")
                    }.let {
                        context.startActivity(it)
                    }
                },
                onRvrent = {
                    Intent(context,mVipUserActivity::class.java).apply {
                        // Type 8 carries no extras, so onCreate only creates the ViewModel with
                        // this type.
                        putExtra("type",8)
                    }.let {
                        context.startActivity(it)
                    }
                }
            )
        }
    }
}
@Composable
fun ScrollableImages(myVipBean: MainViewModel) {
    // Gives the banner and benefit list a remembered vertical scroll state inside the weighted
    // area that MembershipScreen allots.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start
    ) {

        Vip(myVipBean)
    }
}
/**
 * Banner and benefit list. A 260dp box lays text, chosen by getType, over a cropped background
 * image. Below the box, each entry of myVipBean.list is drawn with its keywords colored gold.
 */
@Composable
fun Vip(myVipBean: MainViewModel) {
    val context = LocalContext.current
    Box(
        Modifier
            .fillMaxWidth()
            .height(260.dp), Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.vip_back_image),
            contentDescription = "VIP背景图",
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier
                .fillMaxWidth()
                .padding(18.dp), Arrangement.Top, Alignment.Start
        ) {
            // Types 6 and 8 leave out the crown image and show only their rental notice.
            if (myVipBean.getType != 6&&myVipBean.getType != 8) {
                Image(
                    painter = painterResource(R.drawable.vip_crown),
                    contentDescription = "VIP图",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentScale = ContentScale.Fit
                )
            }
            when(myVipBean.getType){
                1->{
                    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                        Text(text = "高级版会员VIP", color = Color(0xFF7D6200), fontSize = 26.sp)
                        Spacer(Modifier.weight(1f))
                        // Tapping this text raises showCexchangeDialog, which makes
                        // MembershipScreen show CexchangeDialog.
                        Text(
                            text = "兑换码", modifier = Modifier.clickable(onClick = {
                                myVipBean.showCexchangeDialog.value = true
                            }), color = Color(0xFF7D6200), fontSize = 26.sp)
                    }
                    // Nothing below the title shows until items is non-null, the same condition
                    // that gates BottomBar.
                    if ((myVipBean.myVipBean.value as mVipBean).items != null){
                        // Membership counts as lapsed when the millisecond value from
                        // getVipData(vipTime).time is earlier than now. In that case a purchase
                        // prompt shows; otherwise the raw vipTime string is shown.
                        if ((myVipBean.myVipBean.value as mVipBean).getVipData((myVipBean.myVipBean.value as mVipBean).vipTime).time < System.currentTimeMillis()){
                            Text(text = "您还未成为会员", color = Color.Red, fontSize = 16.sp)
                            Text(text = "立即购买，限时立享优惠", color = Color.Yellow, fontSize = 16.sp)
                        }else{
                            val text = "会员有效期：" + (myVipBean.myVipBean.value as mVipBean).vipTime
                            Text(text = text, color = Color.Red, fontSize = 16.sp)
                        }
                        Text(text = "免费解锁会员点击查看详情", Modifier.clickable(onClick = {
                            MeCustomization.setSkipDetailsHtml("https://web.vipportal.example/sp/vipgg.html", context as? Activity)
                        }), color = Color.Red, fontSize = 16.sp)
                    }
                }
                2->{
                    Text(text = "远程控制特权", color = Color(0xFF7D6200), fontSize = 26.sp)
                    if ((myVipBean.myVipBean.value as mVipBean).items != null){
                        // Applies the same expiry test to remoteDeadline. Device details appear
                        // only when a device id is set and number equals 1, which happens when
                        // BottomBar's type 2 default was the second plan.
                        if ((myVipBean.myVipBean.value as mVipBean).getVipData((myVipBean.myVipBean.value as mVipBean).remoteDeadline).time < System.currentTimeMillis()){
                            Text(text = "您还未购买远程会员", color = Color.Red, fontSize = 16.sp)
                            if (!myVipBean.deviceunique.value.isNullOrEmpty()&&(myVipBean.number.value == 1)){
                                Text(text = "设备：" + myVipBean.deviceunique.value, color = Color.Red, fontSize = 16.sp)
                                Text(text = "编号：" + myVipBean.serialNumber.value + "号车", color = Color.Yellow, fontSize = 16.sp)
                                Text(text = "流量到期时间："+ myVipBean.expireTime.value, color = Color.Red, fontSize = 12.sp)
                            }else {
                                Text(text = "立即购买，限时立享优惠", color = Color.Yellow, fontSize = 16.sp)
                                Text(text = "现在解锁，立享优惠", color = Color.Red, fontSize = 12.sp)
                            }
                        }else{
                            val text = "远程会员有效期："+ (myVipBean.myVipBean.value as mVipBean).remoteDeadline
                            Text(text = text, color = Color.Red, fontSize = 16.sp)
                            if (!myVipBean.deviceunique.value.isNullOrEmpty()&&(myVipBean.number.value == 1)){
                                Text(text = "设备：" + myVipBean.deviceunique.value, color = Color.Yellow, fontSize = 16.sp)
                                Text(text = "编号：" + myVipBean.serialNumber.value + "号车", color = Color.Yellow, fontSize = 16.sp)
                                Text(text = "流量到期时间："+ myVipBean.expireTime.value, color = Color.Yellow, fontSize = 12.sp)
                            }
                        }
                    }
                }
                3->{
                    Text(text = "二手车展位特权", color = Color(0xFF7D6200), fontSize = 26.sp)
                    if ((myVipBean.myVipBean.value as mVipBean).items != null){
                        // Shows space as text; concatenating it onto an empty string turns it into
                        // a String.
                        val text = "" + (myVipBean.myVipBean.value as mVipBean).space
                        Text(text = text , color = Color.Red, fontSize = 16.sp)
                        Text(text = "立即购买，限时立享优惠", color = Color.Yellow, fontSize = 16.sp)
                        Text(text = "现在解锁，立享优惠", color = Color.Red, fontSize = 12.sp)
                    }
                }
                6->{
                    Column {
                        Text(text = "仅限星途出行\n自营租赁站点使用", color = Color.Red, fontSize = 30.sp, lineHeight = 40.sp)
                    }
                }
                8->{
                    Column {
                        Text(text = "房车租赁天卡\n仅限星途出行自营租赁站点使用", color = Color.Red, fontSize = 30.sp, lineHeight = 40.sp)
                    }
                }
            }
        }
    }
    // This Column follows the banner Box inside ScrollableImages' column, so the benefits scroll
    // together with the banner.
    Column {
        for (index in 0 until myVipBean.list.size){
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp), Arrangement.Start, Alignment.CenterVertically) {

                Image(
                    painter = painterResource(R.drawable.vip_list),
                    contentDescription = "VIP特权图标",
                    modifier = Modifier.size(28.dp),
                    contentScale = ContentScale.Crop
                )
                // Colors every occurrence of the listed keywords gold within each benefit line,
                // while the rest of the text stays black.
                Text(
                    buildAnnotatedStringWithKeywords(
                        text = myVipBean.list[index],
                         listOf("地址电话和导航","发布","条数无限制","查看","联系方式","隐藏","动态","私信","上限","不限制","人数","专属标识","秒显示","流量费","远程控制","一年","一月"),
                         Color(0xFFFFD700)
                    ),
                    modifier = Modifier.padding(16.dp,0.dp,0.dp,0.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }
    }

}
/**
 * Returns text with a color SpanStyle over every occurrence of each keyword. For keywords 发布 and
 * 条数无限制, the text 发布条数无限制 gets spans 0 to 2 and 2 to 7. Matches of different keywords may overlap,
 * and each adds its own span.
 */
fun buildAnnotatedStringWithKeywords(text: String,keywords: List<String>,color: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(text)
    for (keyword in keywords) {
        var startIndex = text.indexOf(keyword)
        while (startIndex != -1) {
                val endIndex = startIndex + keyword.length
                val style = SpanStyle(color = color)

                // pushStyle is paired with pop in the finally block, so the builder's style stack
                // returns to its earlier depth even if addStyle throws. The color over the
                // explicit range comes from addStyle.
                val styleIndex = builder.pushStyle(style)
            try {
                builder.addStyle(SpanStyle(color = color), startIndex, endIndex)

            }finally {
                builder.pop(styleIndex)
            }
                // Searching again from endIndex skips past the current match. For 动态 in 动态动态, the
                // second search starts at 2 and finds the second copy.
                startIndex = text.indexOf(keyword, endIndex)

        }
    }
    return builder.toAnnotatedString()

}

/**
 * Hosts the membership screen. It reads type (default 1) and the extras for that type, pushes them
 * into the ViewModel before setContent, and calls ViewModel methods again on restart.
 */
class mVipUserActivity : ComponentActivity() {
    /**
     * Kept so that onRestart can reach the same ViewModel instance that the viewModels delegate
     * produced in onCreate.
     */
    lateinit var viewModel1: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 1)
        // The factory receives type, and viewModels scopes the instance to this activity. The same
        // ViewModel therefore survives configuration changes, while onCreate writes the extras
        // into it again each time.
        val viewModel: MainViewModel by viewModels { MainViewModelFactory(type) }
        // Reading the lazy delegate here creates the ViewModel or retrieves the existing one.
        this.viewModel1 = viewModel;
        // For type 2, missing string extras leave the ViewModel's current values in place, but
        // serialNumber is always written, as -1 when absent.
        if (type == 2) {
            val deviceunique: String? = intent.getStringExtra("deviceunique")
            val expireTime: String? = intent.getStringExtra("expireTime")
            val serialNumber: Int = intent.getIntExtra("serialNumber", -1)
            val bean = intent.getSerializableExtra("bean")

            if (deviceunique != null) {
                viewModel.deviceunique.value = deviceunique
            }
            if (expireTime != null) {
                viewModel.expireTime.value = expireTime
            }
            viewModel.serialNumber.value = serialNumber
            if (bean != null) {
                // The Serializable extra is cast to getDevicesCompanysBean. If its device list is
                // null, the bean is not stored at all.
                val beanLimousine = bean as getDevicesCompanysBean
                val devicesList = beanLimousine.remoteDevicesList
                if (devicesList != null) {
                    // Keep only devices whose template id is 9 or 10
                    val list: MutableList<DevicesBean> = mutableListOf()
                    for (value in devicesList) {
                        if (value.templateId == 9 || value.templateId == 10) {
                            list.add(value)
                        }
                    }
                    // The filtered list replaces remoteDevicesList on the same deserialized bean
                    // before it is stored, so BottomBar's device dialog sees only these templates.
                    beanLimousine.remoteDevicesList = list
                    viewModel.bean.value = beanLimousine
                }
            }

        }
        // For type 6 this is the order number sent to TopUpActivity; a missing extra keeps the
        // ViewModel's current value.
        if (type == 6) {
            val orderSn: String? = intent.getStringExtra("OrderSn")
            if (orderSn != null){
                viewModel.orderSn.value = orderSn
            }
        }
        // Content is set after the ViewModel is filled, so the first composition already sees the
        // extras, including the deviceunique length that BottomBar uses for its default plan.
        setContent {
            WoWOTheme  {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    MembershipScreen(viewModel)
                }
            }
        }
    }

    /**
     * Runs when the activity comes back from the stopped state, such as returning from an activity
     * started here, and calls the ViewModel's getAppFunctionKg and fetchCategories. viewModel1 is
     * set in onCreate, which always runs before this.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel1.getAppFunctionKg()
        viewModel1.fetchCategories()
    }
}
