package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evdafen.wowo.ui.theme.WoWOTheme

/**
 * Renders the greeting as a plain Text; the caller's modifier is passed straight through so layout
 * is decided by the caller.
 */
@Composable
fun Greeting3(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview3() {
    // The preview wraps the composable in WoWOTheme so it picks up the app's colors and
    // typography.
    WoWOTheme {
        Greeting3("Android")
    }
}
