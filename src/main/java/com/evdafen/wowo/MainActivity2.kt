/*
 * Defines a composable that shows "Hello" followed by a name, and a preview that renders it with
 * the name Android inside the app theme.
 */
package com.evdafen.wowo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evdafen.wowo.ui.theme.WoWOTheme

@Composable
fun Greeting2(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview2() {
    WoWOTheme {
        Greeting2("Android")
    }
}
