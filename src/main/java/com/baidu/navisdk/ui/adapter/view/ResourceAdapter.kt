/*
 * Contract for turning dp values, pixel sizes and dimension resources into scaled pixels,
 * optionally adjusted by a per-tag factor. updateScreen supplies a new orientation.
 */
package com.baidu.navisdk.ui.adapter.view

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * 资源适配器接口
 * <p>
 * 定义资源适配的通用接口，支持适配和查询功能。
 */
interface ResourceAdapter {
    fun scaleInt(value: Int): Int
    fun scaleFloat(size: Float): Float
    fun getScaledDimen(tag: String?, resId: Int): Int
    fun getDimenPixels(@DimenRes resId: Int): Int
    fun getScaledSize(tag: String?, size: Int): Int
    fun updateScreen(context: Context, newOrientation: Int)

    /**
     * The default body does nothing unless overridden.
     */
    fun applyDimen(tag: String?, view: View?, @DimenRes resId: Int) {
    }

    fun scaleIntFor(tag: String?, @DimenRes resId: Int): Int
    fun scaleFloatFor(tag: String?, size: Float): Float
}
