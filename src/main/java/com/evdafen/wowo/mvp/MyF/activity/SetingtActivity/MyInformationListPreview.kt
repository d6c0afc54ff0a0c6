/*
 * Delegates to Greeting3 with a fixed argument and adds no layout.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.runtime.Composable

@Composable
fun MyInformationListPreview() {
    Greeting3("Android")
}
