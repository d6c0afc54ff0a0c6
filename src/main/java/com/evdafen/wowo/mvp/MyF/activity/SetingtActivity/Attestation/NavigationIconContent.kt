/*
 * Draws a back arrow button for a top bar. Tapping it finishes the certification activity through
 * FinishActivityAction.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 导航图标内容
 */
private class NavigationIconContent(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new FinishActivityAction is made on each composition, using the context given at
        // construction. The screen closes only if that context is the certification activity.
        IconButton(
            onClick = FinishActivityAction(context),
            content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
