/*
 * Filters exchange-code text input. Empty text, or 1 to 20 letters or digits, is stored as typed.
 * Any other text is rejected with a toast.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class CexchangeCodeInput(private val context: Context,private val code: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty()) {
            code.value = it
        } else if (Regex("^[a-zA-Z0-9]{1,20}$").matches(it)) {
            code.value = it
        } else {
            // Over-long input is cut without checking its characters, so 21 characters keep their
            // first 20 whatever they are. A short input like ab-cd leaves code unchanged.
            if (it.length > 20) {
                code.value = it.take(20)
                Toast.makeText(context, "输入长度不能超过20个字符", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "请输入字母或数字", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
