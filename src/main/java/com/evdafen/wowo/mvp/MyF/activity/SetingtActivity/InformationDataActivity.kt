package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evdafen.wowo.ui.theme.WoWOTheme

/**
 * Same output as Greeting2, but this copy lives in the settings package.
 */
@Composable
fun Greeting4(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Preview-only entry so the greeting can be viewed in the IDE under WoWOTheme.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview4() {
    WoWOTheme {
        Greeting4("Android")
    }
}
