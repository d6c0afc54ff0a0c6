/*
 * Converts dimension resources and sizes into screen-scaled pixels. A ScaleCalculator applies the
 * device-wide scale, then an optional per-tag factor from the factors map multiplies the result.
 * That tag factor is chosen by the stored orientation, so updateScreen must be called on rotation
 * to keep this adapter and its calculator in step.
 */
package com.baidu.navisdk.ui.adapter

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DimenRes
import com.baidu.navisdk.model.datastruct.RouteDataItem
import com.baidu.navisdk.ui.adapter.base.ScaleCalculator
import com.baidu.navisdk.ui.adapter.view.ResourceAdapter

/**
 * 缩放适配器（利用 DisplayMetrics相关数据，自动完成尺寸适配）
 *
 * @param context 上下文
 * @param orientation 当前屏幕方向
 * @param isScale 是否开启缩放
 * @param factors 按标签查找的缩放因子
 * @param customFactor 自定义缩放因子（横屏取 second，竖屏取 first）
 */
class ScaledAdapter(
    context: Context,
    private var orientation: Int,
    isScale: Boolean,
    private val factors: HashMap<String, RouteDataItem>?,
    customFactor: Pair<Float, Float>?
) : ResourceAdapter {

    private val scaler = ScaleCalculator(context, orientation, isScale, customFactor)

    override fun scaleInt(value: Int): Int = scaler.scaleInt(value)

    override fun scaleFloat(value: Float): Float = scaler.scaleFloat(value)

    override fun getScaledDimen(tag: String?, resId: Int): Int {
        val scaledValue = getDimenPixels(resId)
        val factor = getFactor(tag)
        val result = (scaledValue * factor).toInt()
        // A factor that truncates the product to zero is ignored: scaledValue 40 with factor 0.01
        // gives 0, so 40 is returned instead.
        return if (result != 0) result else scaledValue
    }

    override fun getDimenPixels(@DimenRes resId: Int): Int = scaler.getDimenPixels(resId)

    override fun getScaledSize(tag: String?, size: Int): Int {
        val scaledValue = scaler.scalePixels(size)
        val factor = getFactor(tag)
        val result = (scaledValue * factor).toInt()
        return if (result != 0) result else scaledValue
    }

    override fun updateScreen(context: Context, newOrientation: Int) {
        orientation = newOrientation
        // The calculator re-reads display metrics from this context, so its density and scale
        // change as well as its orientation.
        scaler.updateOrientation(context, newOrientation)
    }

    override fun scaleIntFor(tag: String?, @DimenRes resId: Int): Int {
        val scaledValue = getDimenPixels(resId)
        val factor = getFactor(tag)
        val result = (scaledValue * factor).toInt()
        return if (result != 0) result else scaledValue
    }

    override fun scaleFloatFor(tag: String?, size: Float): Float {
        val scaledSize = scaleFloat(size)
        val factor = getFactor(tag)
        // Unlike the integer variants, no zero fallback is applied, so a tiny factor can yield a
        // near-zero size.
        return scaledSize * factor
    }

    fun getFactor(tag: String?): Float {
        return lookupFactor(tag, orientation)
    }

    private fun lookupFactor(tag: String?, orientation: Int): Float {
        // A missing tag or an absent or empty map means no per-tag adjustment.
        if (tag.isNullOrEmpty() || factors.isNullOrEmpty()) {
            return 1f
        }
        val item = factors[tag]
        val factor = if (item != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                item.landscapeFactor()
            } else {
                item.portraitFactor()
            }
        } else {
            1f
        }
        // Factors outside (0, 10] fall back to 1: 0 or 12 give 1, while 10 is kept.
        return if (factor <= 0 || factor > 10) 1f else factor
    }
}
