/*
 * Shows a read-only Compose table of the personal data the app holds for one category, chosen by
 * the launching intent. onCreate reads the "informationData" extra once and gets the
 * activity-scoped InformationDataViewModel. It hands both to Screen, which picks one of the view
 * model's four lists and renders each entry through ListItem and Item rows. The only row that
 * reacts to taps is the one whose value is "基本资料", which opens ProfileEditActivity. The top bar's
 * back arrow finishes the activity. A standalone greeting composable and its preview sit alongside
 * and are not used by the activity.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evdafen.wowo.ui.theme.WoWOTheme
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R
import com.evdafen.wowo.mvp.MyF.activity.ProfileEditActivity

/**
 * Renders "Hello " plus the given name as a single Text, passing the caller's modifier straight
 * through.
 */
@Composable
fun Greeting4(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Preview-only entry that shows Greeting4 with the name Android inside WoWOTheme, so it picks up
 * the app's colours and typography.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview4() {
    WoWOTheme {
        Greeting4("Android")
    }
}

/**
 * The composables are member functions here, so Item can call this activity's own
 * startActivityForResult without needing an Activity reference.
 */
class InformationDataActivity : ComponentActivity() {

    /**
     * One label/value row: the label, then the value 8dp after it. Both are top-aligned, so when a
     * long value wraps, the label stays level with its first line.
     */
    @Composable
    fun Item(
        text1: String,
        content: String,
    ) {
        // Only used as the source context for the Intent built on click.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text1,
                modifier = Modifier.padding(end = 8.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            // Every value gets a click handler, but only the literal "基本资料" value does anything;
            // tapping the masked phone number, for example, is ignored. The same string test
            // colours that value blue, so the colour and the behaviour always agree. The launch
            // passes request code 2, so any returned result arrives tagged with that code.
            Text(
                text = content,
                modifier = Modifier.noRippleClickable {
                    if (content == "基本资料") {
                        val intent = Intent(context, ProfileEditActivity::class.java)
                        startActivityForResult(intent, 2)
                    }
                },
                color = if (content == "基本资料") Color.Blue else Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }

    /**
     * One entry block: a grey caption from description, then four label rows for content, purpose,
     * scene and collection count. A thin divider closes the block.
     */
    @Composable
    fun ListItem(viewModel: InformationDataViewModel, bean: InformationDataViewModel.InformationDataBean) {
        Text(
            text = bean.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.Gray,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
        Item("信息内容", bean.content)
        Item("使用目的", bean.purpose)
        Item("使用场景", bean.scene)
        Item("收集情况", bean.collection)
        // Padding comes before background, so the grey fills only the area inset 16dp on each
        // side, giving a 0.5dp line that does not touch the screen edges.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Color.Gray)
                .height(0.5.dp)
        )
    }

    /**
     * Maps the category string to a list: "个人资料" gives list1, "使用过程信息" gives list2, "当前设备信息" gives
     * list3 and "应用信息" gives list4. The strings differ, so at most one branch runs. A null extra
     * or any other string matches none of them and leaves an empty white column.
     */
    @Composable
    fun Screen(viewModel: InformationDataViewModel, informationData: String?) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (informationData == "个人资料") {
                viewModel.list1.forEach { bean -> ListItem(viewModel, bean) }
            }
            if (informationData == "使用过程信息") {
                viewModel.list2.forEach { bean -> ListItem(viewModel, bean) }
            }
            if (informationData == "当前设备信息") {
                viewModel.list3.forEach { bean -> ListItem(viewModel, bean) }
            }
            if (informationData == "应用信息") {
                viewModel.list4.forEach { bean -> ListItem(viewModel, bean) }
            }
        }
    }

    // Clickable without the ripple indication
    fun Modifier.noRippleClickable(
        onClick: () -> Unit,
    ): Modifier = composed {
        // remember keeps one interaction source per call site across recompositions. Setting
        // indication to null removes the visual feedback while the click still fires.
        val remember = remember { MutableInteractionSource() }
        clickable(
            interactionSource = remember,
            indication = null,
            onClick = onClick
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels() delegate resolves lazily on first use inside setContent. It scopes the
        // view model to this activity, so the instance survives configuration changes.
        val viewModel: InformationDataViewModel by viewModels()
        // Read once at creation; a missing extra yields null, which Screen treats as no category.
        val informationData = intent.getStringExtra("informationData")
        // Called before setContent, so content draws behind the system bars. The TopAppBar's
        // windowInsets then keep its title below the status bar.
        enableEdgeToEdge()
        setContent {
            // Used by the back arrow; because of the as? cast, a context that is not an Activity
            // makes the click do nothing.
            val context = LocalContext.current
            WoWOTheme {
                Scaffold(topBar = {
                    TopAppBar(
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(id = R.color.top_bj)
                        ),
                        windowInsets = TopAppBarDefaults.windowInsets,
                        title = {
                            Text(
                                "Android分享",
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color.White
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = { (context as? Activity)?.finish() },
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.KeyboardArrowLeft,
                                        contentDescription = "左箭头",
                                        tint = Color.White
                                    )
                                }
                            )
                        },
                    )
                }) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Applying paddingValues to the wrapping Column keeps the list below the
                        // top bar instead of under it.
                        Screen(viewModel, informationData)
                    }
                }
            }
        }
    }
}
