/*
 * Shows a scrollable list of third-party SDK disclosures, one block per entry in the view model's
 * sdkList, under a top app bar whose back button finishes the activity. onCreate gets the view
 * model, then sets Compose content: the theme, then a Scaffold, then a padded column that calls
 * Screen. Screen walks sdkList and renders SdkListItem for each entry. Each item shows fixed
 * labelled text rows plus tappable link rows that open the link through an ACTION_VIEW intent.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.annotation.SuppressLint
import com.evdafen.wowo.R
import com.evdafen.wowo.ui.theme.WoWOTheme

class MySdkListActivity: ComponentActivity(){
    @Composable
    fun Screen(viewModel: MySdkListViewModel)
    {

        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // 水平左对齐
        ){
        // weight(1f) lets the list take whatever height the parent column leaves, and fillMaxSize
        // makes it span the full width.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        )
        {
            // Every SDK entry is composed inside one lazy item, so the whole list scrolls as a
            // single block. An empty sdkList gives one empty item.
            item {
                viewModel.sdkList.forEach { sdkInfo ->
                    SdkListItem(sdkInfo)
                }
            }
        }
        }
    }



    @Composable
    fun SdkListItem(sdkInfo: MySdkListViewModel.SdkInfo) {
        // The composition's context is captured here so the click handlers below can start
        // activities from it.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = sdkInfo.name, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = "涉及个人信息: ${sdkInfo.personalInfoTypes}",color = Color.Gray, fontSize = 14.sp)
            Text(text = "使用目的: ${sdkInfo.purpose}",color = Color.Gray, fontSize = 14.sp)
            Text(text = "使用场景: ${sdkInfo.scene}",color = Color.Gray, fontSize = 14.sp)
            Text(text = "合作方主体: ${sdkInfo.provider}",color = Color.Gray, fontSize = 14.sp)
            Text(text = "收集方式:SDK自形采集",color = Color.Gray, fontSize = 14.sp)
            // The boolean dataEncrypted is shown as 是 when true and 否 when false.
            Text(text = "数据加密传输: ${if (sdkInfo.dataEncrypted) "是" else "否"}",color = Color.Gray, fontSize = 14.sp)

            if (sdkInfo.officialWebsiteLink != "") {
                Text(text = "官网链接: ${sdkInfo.officialWebsiteLink}",
                    color = Color.Blue, modifier = Modifier.clickable {
                    // The stored link is parsed as-is into a Uri, and the system picks an app that
                    // can view it. If no app handles the intent, startActivity throws
                    // ActivityNotFoundException, which nothing here catches.
                    val intent = Intent(Intent.ACTION_VIEW,Uri.parse(sdkInfo.officialWebsiteLink))
                    context.startActivity(intent)
                },fontSize = 14.sp)
            }
            // Unlike the website row, the privacy policy row has no condition, so it is rendered
            // and clickable for every entry.
            Text(text = "合作方隐私政策: ${sdkInfo.privacyPolicyLink}", color = Color.Blue,modifier = Modifier.clickable {
                val intent = Intent(Intent.ACTION_VIEW,Uri.parse(sdkInfo.privacyPolicyLink))
                context.startActivity(intent)
            },fontSize = 14.sp)
            // The spacer and 1dp divider end each entry, so consecutive SDK blocks are visually
            // separated.
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
        }
    }
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取ViewModel实例
        val viewModel: MySdkListViewModel by viewModels()
        setContent {
            // The back button uses this context; the safe cast with as? means finish is called
            // only when the context really is an Activity, otherwise the tap does nothing.
            val context = LocalContext.current
            WoWOTheme {
                // The Scaffold's content padding is applied to the inner column so the list starts
                // below the top app bar instead of under it.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text("与我们合作的厂商") },
                            navigationIcon = {
                                IconButton(onClick = {
                                    (context as? Activity)?.finish() }) {
                                    Icon(
                                        Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = "Back"
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.top_bj))
                        )
                    }
                ) { paddingValues ->
                    Column(modifier = Modifier.fillMaxSize().padding(paddingValues))
                    {
                        // Screen receives the activity-scoped view model, so recompositions read
                        // the same sdkList.
                        Screen(viewModel)
                    }
                }
            }
        }
    }

}
