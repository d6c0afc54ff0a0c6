/*
 * Delegates to Greeting4 with a fixed argument and adds no layout.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.runtime.Composable

@Composable
fun InformationDataPreview() {
    Greeting4("Android")
}
