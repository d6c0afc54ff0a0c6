/*
 * Extension helpers that detach a view from its parent and render a Message's fields as one line
 * of text.
 */
package com.baidu.navisdk.util.common

import android.os.Message
import android.view.View
import android.view.ViewGroup

/**
 * No-op for a null view or for a parent that is not a ViewGroup.
 */
fun View?.removeSelf() {
    val parent = this?.parent
    if (parent is ViewGroup) {
        parent.removeView(this)
    }
}

fun Message.toSimpleString(): String {
    val sb = StringBuilder()
    with(sb) {
        append(" what=");append(what)
        append(" arg1=");append(arg1)
        append(" arg2=");append(arg2)
        obj?.let { append(" obj=");append(obj) }
    }
    sb.append(" }")
    return sb.toString()

}
