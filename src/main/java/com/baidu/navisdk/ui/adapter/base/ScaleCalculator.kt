/*
 * Computes a single scale multiplier from display metrics and applies it to dp values, pixel sizes
 * and dimension resources. The multiplier is the smallest width in dp divided by 360, times the
 * custom factor for the current orientation when one is given, then times 0.96 when scaling is
 * enabled, or exactly 1 when it is not. initParams runs at construction and again from
 * updateOrientation, replacing resources, density and scale. Every result therefore reflects the
 * last context passed in.
 */
package com.baidu.navisdk.ui.adapter.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.DimenRes
import com.baidu.navisdk.util.common.NavLogger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 缩放计算类（动态改变缩放因子）
 * <p>
 * 专注于根据屏幕参数计算缩放因子。
 */
class ScaleCalculator(
    context: Context,
    private var orientation: Int,
    private val scaleEnabled: Boolean,
    private val customFactor: Pair<Float, Float>?
) {
    private var density: Float = 1f
    private var scale: Float = 1f
    /**
     * Assigned by initParams from the init block, before any method can read it.
     */
    private lateinit var resources: Resources

    init {
        initParams(context)
    }

    private fun initParams(context: Context) {
        resources = context.resources
        val displayMetrics = context.resources.displayMetrics
        density = displayMetrics.density

        val scaleFactor = calculateScaleFactor(displayMetrics)
        scale = if (scaleEnabled) {
            // Example: 1080x2340 px at density 2.75 gives a smallest width of 392.7 dp, swFactor
            // 1.091 and scale 1.047.
            scaleFactor * 0.96f
        } else {
            1.0f
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize",
                "initParams: " + displayMetrics + ", " + scale + ", $scaleFactor"
            )
        }
    }

    /**
     * Physical diagonal in inches, from the pixel counts divided by the horizontal and vertical
     * dpi.
     */
    private fun computeDiagonal(metrics: DisplayMetrics): Float {
        val dx = metrics.widthPixels / metrics.xdpi
        val dy = metrics.heightPixels / metrics.ydpi
        return sqrt(dx * dx + dy * dy)
    }

    fun updateOrientation(context: Context, newOrientation: Int) {
        // The orientation must be stored before initParams, because calculateScaleFactor reads it
        // to choose the custom factor.
        orientation = newOrientation
        initParams(context)
    }

    fun scaleInt(value: Int): Int {
        // Treats value as dp: 10 with scale 1.047 and density 2.75 gives 28.8, truncated to 28.
        return (value * scale * density).toInt()
    }

    fun scaleFloat(value: Float): Float {
        return value * scale * density
    }

    fun scalePixels(size: Int): Int {
        // The input is already in pixels, so density is not applied.
        return (size * scale).toInt()
    }

    fun getDimenPixels(@DimenRes resId: Int): Int {
        // getDimensionPixelSize already converts to pixels, so only scale is applied on top.
        val baseSize = resources.getDimensionPixelSize(resId)
        return (baseSize * scale).toInt()
    }

    /**
     * 计算缩放因子
     */
    private fun calculateScaleFactor(metrics: DisplayMetrics): Float {
        val widthDp = metrics.widthPixels / metrics.density
        val heightDp = metrics.heightPixels / metrics.density
        // Taking the smaller side makes swFactor the same in both orientations.
        val swDp = min(widthDp, heightDp)

        val swFactor = swDp / 360f
        val inchSize = computeDiagonal(metrics)
        val inchFactor = inchSize / 5f

        val pxFactor = min(
            (max(metrics.heightPixels, metrics.widthPixels) / 1920f),
            (min(metrics.heightPixels, metrics.widthPixels) / 1080f)
        )

        val densityDpiFactor =
            (metrics.densityDpi / 160f)

        val smallestWidthDp = (min(metrics.widthPixels, metrics.heightPixels) / metrics.density + 0.5f).toInt()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize",
                "calculateScaleFactor: widthDp:" + widthDp + ", heightDp:" + heightDp + ", sw:" + swDp + ", swFactor:" + swFactor + ", inchFactor:" + inchFactor + ", pxFactor:" + pxFactor + ", densityDpiFactor:" + densityDpiFactor + ", smallestWidthDp:" + smallestWidthDp + " orientation:" + orientation + ", customFactor:" + customFactor
            )
        }

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize", "calculateScaleFactor: configuration: " + resources
                    .configuration
            )
        }

        var scaleFactor = swFactor
        if (customFactor != null) {
            scaleFactor *= if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                customFactor.second
            } else {
                customFactor.first
            }
        }

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize",
                "calculateScaleFactor: final swFactor: $scaleFactor"
            )
        }

        return scaleFactor
    }

    companion object ScaleCalculatorCompanion
}
