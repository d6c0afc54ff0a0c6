package com.baidu.navisdk.ui.adapter.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * View Inflater 接口（resId -> View过程中，加入其他处理，最后返回一个View）
 */
interface ViewInflater : ResourceAdapter {

    /**
     * Implementations may receive null views, so each setter must tolerate null.
     */
    fun setView(view: View?)

    fun setViewBackground(view: View?, resId: Int)

    fun setImageResource(view: ImageView?, resId: Int)

    fun setTextColor(textView: TextView?, @ColorRes resId: Int)

    /**
     * 创建 view
     *
     * @param context 上下文
     * @param layoutResId 资源id
     * @param parent 父元素
     * @param attachToRoot 是否关联父元素
     * @return View 返回使用填充器填充的布局
     */
    fun inflateView(context: Context?, layoutResId: Int, parent: ViewGroup?, attachToRoot: Boolean, antiShake: String? = null): View?

    /**
     * 创建 view
     *
     * @param context 上下文
     * @param layoutResId 资源id
     * @param parent 父元素
     * @return View 返回使用填充器填充的布局
     */
    fun inflateView(context: Context?, layoutResId: Int, parent: ViewGroup?, antiShake: String?): View?

    /**
     * 创建 view
     * <p>
     * 创建父元素为空的 view，相关参数请参考 inflateView() 函数
     *
     * @param context 上下文
     * @param layoutResId 资源id
     * @return View 返回使用填充器填充的布局
     */
    fun inflateView(context: Context?, layoutResId: Int, antiShake: String?): View?

    /**
     * 获取对应资源适配器
     * <p>
     * @return ResourceAdapter
     */
    fun getAdapter(): ResourceAdapter?

    /**
     * 释放资源
     */
    fun release() {
    }

    /**
     * Required cleanup, unlike release() and setActive(), which do nothing unless overridden.
     */
    fun onDestroy()

    fun refresh()

    /**
     * Default no-op; implementers decide what inactive means.
     */
    fun setActive(isActive: Boolean) {
    }
}
