package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier

import com.evdafen.wowo.ui.theme.WoWOTheme

/**
 * 微信认证授权
 */
class WeChatPaymentCertificationActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose tree replaces any XML layout, and WoWOTheme must wrap the Scaffold for the
        // theme to apply.
        setContent {
            WoWOTheme {
                // innerPadding holds the insets the Scaffold reserves, and applying it keeps the
                // content clear of its bars.
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    Greeting2(
                        name = "Android",
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }

        }
    }
}
