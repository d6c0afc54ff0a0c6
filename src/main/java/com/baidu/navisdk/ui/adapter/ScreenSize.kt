/*
 * Records an Activity window's pixel size from its display metrics and compares it with the
 * display's real size, which includes the virtual navigation bar. The result flags whether the
 * real extent is larger along the axis that the orientation selects. The whole update is skipped
 * when the window size has not changed.
 */
package com.baidu.navisdk.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.baidu.navisdk.util.screen.ScreenInfo

/**
 * 屏幕尺寸类
 */
class ScreenSize : ScreenInfo {

    private var displayMetrics: DisplayMetrics? = null
    override var widthPixels: Int = 0
        private set
    override var heightPixels: Int = 0
        private set
    private var realWidthPixels: Int = 0
    private var realHeightPixels: Int = 0
    private var hasLargerRealSize: Boolean = false

    override fun init(context: Activity?, orientation: Int) {
        if (context == null) return
        displayMetrics = context.resources.displayMetrics

        displayMetrics?.let { dm ->
            val newWidth = dm.widthPixels
            val newHeight = dm.heightPixels
            if (newWidth == widthPixels && newHeight == heightPixels) {
                // Because of this early return, a call with a new orientation but the same window
                // size keeps the old real size and flag.
                return
            }
            widthPixels = newWidth
            heightPixels = newHeight

            val density = dm.density
            val densityDpi = dm.densityDpi

            // Get real screen size（包含虚拟导航栏）
            val realMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealMetrics(realMetrics)

            realWidthPixels = realMetrics.widthPixels
            realHeightPixels = realMetrics.heightPixels
            // In portrait, a window height of 2200 and a real height of 2340 set the flag to true.
            hasLargerRealSize = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                realWidthPixels > widthPixels
            } else {
                realHeightPixels > heightPixels
            }
        }
    }

    companion object ScreenSizeCompanion
}
