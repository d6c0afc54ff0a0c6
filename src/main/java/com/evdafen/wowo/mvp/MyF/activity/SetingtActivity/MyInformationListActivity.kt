/*
 * Shows a personal-information menu in Compose and turns each tapped row into navigation or a
 * logout prompt. onCreate gets MyInformationListViewModel and hosts Screen in a Scaffold whose top
 * bar button closes the activity. Screen lays out header texts and two groups of rows taken from
 * viewModel.list and viewModel.list2, and draws each row with ListItem. ListItem reacts to a tap
 * by matching the row's label against fixed strings, so a row whose label matches no branch does
 * nothing when tapped. Greeting3 and GreetingPreview3 are a separate greeting composable and its
 * design-time preview.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R
import com.evdafen.wowo.WoxingApplication
import com.evdafen.wowo.mvp.MyF.activity.Attention.AttentionGroupActivity
import com.evdafen.wowo.mvp.MyF.activity.SettingActivity
import com.evdafen.wowo.mvp.MyF.activity.fansActivity
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity
import com.evdafen.wowo.mvp.utils.SpUtils
import com.evdafen.wowo.ui.theme.WoWOTheme
import androidx.compose.ui.tooling.preview.Preview

/**
 * 我的信息
 */
class MyInformationListActivity : ComponentActivity() {
    /**
     * Draws one row and picks its tap action by exact text match on the label. For example, "个人资料"
     * opens InformationDataActivity, while "注册时间" has no branch, so tapping it does nothing and
     * the row shows the registration time instead of an arrow.
     */
    @Composable
    fun ListItem(text: String) {
        // Read during composition because the click lambda below cannot read composition locals
        // itself. The dialog and all the intents use this context.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable {
                    // 处理点击事件
                    when (text) {
                        "撤回同意收集个人信息" -> {
                            // Any exception thrown while building or showing the dialog is only
                            // printed, so the tap then has no visible effect.
                            try {
                                // This is the AppCompat builder, so it expects an AppCompat-based
                                // theme on the context. If that theme is not there, the exception
                                // lands in the catch below.
                                val builder = AlertDialog.Builder(context)
                                builder
                                    .setTitle("确认撤回")
                                    .setMessage("您确定要撤回同意收集个人信息吗？撤回后将清除您的账户数据并退出登录。")
                                    .setPositiveButton("确定") { dialog, _ ->
                                        SettingActivity.outLogin(context)
                                        // outLogin runs first, so the dialog is dismissed only
                                        // after it returns.
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton("取消") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                // show() creates the dialog from the builder and displays it in
                                // one step.
                                builder.show()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }

                        "个人资料" -> {
                            // All four InformationDataActivity branches use request code 2 and
                            // pass their own label as the "informationData" extra. Only that extra
                            // tells the destination which section to show.
                            val intent = Intent(context, InformationDataActivity::class.java)
                            intent.putExtra("informationData", "个人资料")
                            // This calls the activity's own startActivityForResult, which is
                            // reachable because ListItem is a member of the activity.
                            startActivityForResult(intent, 2)
                        }

                        "关注列表" -> {
                            val intent = Intent(context, AttentionGroupActivity::class.java)
                            // Passes false under "getUserId" to the attention list.
                            intent.putExtra("getUserId", false)
                            // Uses WoxingApplication.REFRESH as the request code, not the 2 used
                            // by the detail entries.
                            startActivityForResult(intent, WoxingApplication.REFRESH)
                        }

                        "应用信息" -> {
                            val intent = Intent(context, InformationDataActivity::class.java)
                            intent.putExtra("informationData", "应用信息")
                            startActivityForResult(intent, 2)
                        }

                        "我的钱包" -> {
                            // Navigation goes through the wallet screen's own static starter,
                            // which takes only the context.
                            MoneyHomeActivity.startMoneyHomeActivity(context)
                        }

                        "粉丝列表" -> {
                            // The activity itself is the caller here. The fourth argument is the
                            // stored "loginUserTag" with a default of 0, turned into text and then
                            // into Int. A stored 15 gives "15" and then 15, and a missing value
                            // gives 0. Stored text that is not an integer throws
                            // NumberFormatException inside the click handler.
                            fansActivity.startfansActivity(
                                this@MyInformationListActivity,
                                null,
                                2,
                                SpUtils.get("loginUserTag", 0).toString().toInt(),
                                -1,
                                null,
                                "",
                                false
                            )
                        }

                        "使用过程信息" -> {
                            val intent = Intent(context, InformationDataActivity::class.java)
                            intent.putExtra("informationData", "使用过程信息")
                            startActivityForResult(intent, 2)
                        }

                        "当前设备信息" -> {
                            val intent = Intent(context, InformationDataActivity::class.java)
                            intent.putExtra("informationData", "当前设备信息")
                            startActivityForResult(intent, 2)
                        }
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all the width left over, which pushes the trailing
            // time text or icon to the right edge.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                color = Color.Black,
                fontSize = 16.sp
            )
            // 对于注册时间特殊处理，更多按钮否则显示更多图标
            if (text == "注册时间") {
                // If WoxingApplication.createTime is null, an empty string is shown, so the row
                // keeps its layout with no value.
                Text(
                    text = WoxingApplication.createTime ?: "",
                    modifier = Modifier
                        .padding(end = 16.dp),
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            } else {
                // Every label other than "注册时间" gets this trailing arrow, including labels that
                // have no click branch.
                Icon(
                    painter = painterResource(id = R.mipmap.ic_adress_select),
                    contentDescription = "更多",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(18.dp),
                    tint = Color.Gray
                )
            }
        }
    }

    /**
     * Puts all content into a single LazyColumn item, so both row groups are composed at once and
     * are not handled lazily row by row. The order is the bold title, the first explanation, the
     * list rows, a gray divider, the second explanation, then the list2 rows.
     */
    @Composable
    fun Screen(viewModel: MyInformationListViewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // The one item holds everything, which makes the LazyColumn act as a plain
                // scrolling container.
                item {
                    Text(
                        text = stringResource(R.string.title_activity_my_information_list_top_txt),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                    // 其他文字部分
                    Text(
                        text = stringResource(R.string.title_activity_my_information_list_txt_1),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 8.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    // 列表项
                    viewModel.list.forEach { item ->
                        ListItem(item)
                    }
                    // 分割线
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 0.dp)
                            .background(Color.Gray)
                            .height(0.5.dp)
                    )
                    // 其他文字部分
                    Text(
                        text = stringResource(R.string.title_activity_my_information_list_txt_2),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 8.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    // 列表项
                    viewModel.list2.forEach { item ->
                        ListItem(item)
                    }
                }
            }
        }
    }

    /**
     * composed gives each call site its own remember scope, so each row keeps its own interaction
     * source. Passing indication = null removes the ripple while still handling clicks. As a
     * member extension, it can be used only inside this activity.
     */
    fun Modifier.noRippleClickable(
        onClick: () -> Unit
    ): Modifier = composed {
        // Remembered so the same source survives recomposition and is not recreated on every
        // frame.
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }

    /**
     * Sets up the whole screen. The ViewModel comes from the viewModels() delegate, which is
     * scoped to this activity, so its lists survive configuration changes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, as ComponentActivity requires.
        super.onCreate(savedInstanceState)
        // 初始化 ViewModel
        val viewModel: MyInformationListViewModel by viewModels()

        // Called before setContent so the content draws behind the system bars. The top bar's
        // TopAppBarDefaults.windowInsets and the Scaffold padding keep the content clear of them.
        enableEdgeToEdge()
        setContent {
            val context = LocalContext.current
            WoWOTheme {
                // The navigation IconButton has empty content, so it has a tap target but no
                // visible icon. A tap finishes the activity, and the safe cast means nothing
                // happens if the context is not an Activity.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                IconButton(
                                    onClick = {
                                        (context as? Activity)?.finish()
                                    }
                                ) {
                                }
                            },
                            windowInsets = TopAppBarDefaults.windowInsets,
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorResource(R.color.top_bj)
                            ),
                        )
                    }
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    ) {
                        // The lazy viewModels() delegate is first resolved here, when Screen is
                        // composed.
                        Screen(viewModel)
                    }
                }
            }
        }
    }
}

/**
 * Shows "Hello " followed by the given name in a single Text, applying the caller's modifier.
 */
@Composable
fun Greeting3(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Preview renders Greeting3 with "Android" inside the app theme on a white background.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview3() {
    WoWOTheme {
        Greeting3("Android")
    }
}
