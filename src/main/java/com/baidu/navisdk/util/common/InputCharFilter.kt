/*
 * Builds an InputFilter that keeps only characters in the CJK range U+4E00–U+9FA5 from each edit
 * and drops everything else. Each typed character outside that range is overwritten with the
 * marker "a", and every marker is stripped at the end, so the returned text replaces the inserted
 * source.
 */
package com.baidu.navisdk.util.common

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

object InputCharFilter {
    /**
    创建一个过滤器
     */
    val filter: InputFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            return@InputFilter filter(source, start, end, dest, dstart, dend)
        }

    private fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        var inputOrg = source
        // Swapping one char for one char keeps the indices aligned with source; e.g. "地1图" becomes
        // "地a图" and then "地图".
        for (i in start until end) {
            if (isNonChinese(source[i])) {
                inputOrg = inputOrg.replaceRange(i, i + 1, "a")
            } else {
                if ("[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]".contains(
                        source
                    )
                ) {
                    inputOrg = inputOrg.replaceRange(i, i + 1, "a")
                }
            }
        }
        inputOrg = inputOrg.replace("a".toRegex(), "")
        return inputOrg
    }

    private fun isNonChinese(c: Char): Boolean {
        // True when the char lies outside that range, so digits, Latin letters and punctuation all
        // count.
        val p = Pattern.compile("[^\u4e00-\u9fa5]")
        val m = p.matcher("" + c)

        return m.find() //不是中文字符
    }
}
