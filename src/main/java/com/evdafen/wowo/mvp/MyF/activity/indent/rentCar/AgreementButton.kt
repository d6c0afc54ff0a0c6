/*
 * Renders a text button for use inside a Row. Tapping it passes the agreement page address and the
 * Context held since construction to MeCustomization.setSkipDetailsHtml.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization

internal class AgreementButton(
    private val context: Context
) {
    /**
     * The RowScope receiver means this can only be invoked from a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        TextButton(onClick = {
            MeCustomization.setSkipDetailsHtml(
                "https://web.carhire.example/sp/rentAgreement.html",
                context
            )
        }) { Text("点击查看站点用车合同") }
    }
}
