/*
 * Message data extending MessageItem with a second text, a subtext and a scroll flag; maxLines
 * starts at 2 and nothing here changes it.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean

import android.text.TextUtils

class TextMessageBean(
        type: Int,
        value: String,
        val text2: String,
        val subText: String = "",
        private val scrolling: Boolean = false
) : MessageItem(type, value) {
    private var maxLines: Int = 2
    private val ellipsize = TextUtils.TruncateAt.START
    fun isScrolling() = scrolling

    fun getMaxLines() = maxLines
}
