/*
 * Turns the view size, cloud-configured ratios and the positions of on-screen views into the left
 * and right edges of the car-logo avoidance region. updateOffset derives four side offsets from
 * the size and has to run before updateRegion fills region.left and region.right. A side whose
 * offset is 0 gets 100000 instead of a computed edge. Otherwise the edge starts at the centre plus
 * or minus that side's offset and is moved inward by how far any shown view crossing the car's row
 * overlaps it. Mode 2 uses the Y offsets with width and height swapped, and isSameRegion compares
 * only the two edges.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.graphics.Rect
import android.view.View
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.NavLogger
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class CarLogoOffsetCalculator {
    private var leftXOffset = 0
    private var leftYOffset = 0
    private var rightXOffset = 0
    private var rightYOffset = 0
    private var width = 0
    private var height = 0
    /**
     * Every edge starts at the same 100000 value that updateRegion writes for a disabled side; top
     * and bottom are never changed here.
     */
    val region = Rect(100000, 100000, 100000, 100000)

    fun isSameRegion(rect: Rect?): Boolean {
        // A null map region counts as different, so the caller writes this one.
        rect ?: return false
        if (region.left != rect.left) return false
        if (region.right != rect.right) return false
        return true
    }

    private fun hasLeftY(): Boolean {
        return leftYOffset > 0
    }

    private fun hasRightY(): Boolean {
        return rightYOffset > 0
    }

    private fun hasLeftX(): Boolean {
        return leftXOffset > 0
    }

    private fun hasRightX(): Boolean {
        return rightXOffset > 0
    }


    /**
     * 计算右侧避让区域
     */
    private fun calcRightRegion(xOffset: Int, half: Int, mode: Int, rightPConerArrayList: ArrayList<WeakReference<View>>?): Int {
        var plaintiff_defendant_diff = 0
        // Unmoved right edge in screen pixels: centre plus offset, capped at the extent; with mode
        // 0, width 1080, centre x 0 and rightXOffset 108 it is min(648, 1080) = 648.
        val plaintiff = if (mode == 2) {
            min(xOffset + height / 2 + rightYOffset, height)
        } else {
            min(xOffset + width / 2 + rightXOffset, width)
        }

        // Row the car sits on; a view takes part only if its visible rect has top < row <= bottom.
        val existDefConer = (if (mode == 2) width / 2 else height / 2) - half
        var defendant = plaintiff
        if (rightPConerArrayList != null) {
            val rect = Rect()
            for (wf in rightPConerArrayList) {
                if (wf.get() == null) continue

                val view = wf.get() ?: continue
                if (!view.isShown) continue
                view.getGlobalVisibleRect(rect)
                if (rect.bottom < existDefConer) continue
                if (rect.top >= existDefConer) continue
                // Keeps the leftmost left edge among crossing views, so the nearest obstruction
                // decides.
                if (rect.left < defendant) defendant = rect.left
            }
        }

        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "calcRightOffsetRegion diff: $plaintiff, $defendant")
        // How far an obstruction reaches past the unmoved edge, never negative; a view starting at
        // x 600 gives 648 - 600 = 48.
        plaintiff_defendant_diff = plaintiff - min(plaintiff, defendant)
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "calcRightOffsetRegion diff: $plaintiff_defendant_diff")

        // Result is relative to the centre: 0 + 108 - 48 = 60 in the example; the cap on plaintiff
        // affects only the diff.
        return xOffset + (if (mode == 2) rightYOffset else rightXOffset) - plaintiff_defendant_diff
    }


    /**
     * 计算左侧避让区域
     */
    private fun calcLeftRegion(xOffset: Int, half: Int, mode: Int, rightPConerArrayList: ArrayList<WeakReference<View>>?): Int {
        var plaintiff_defendant_diff: Int
        val plaintiff = if (mode == 2) {
            // Mirror of the right side: centre minus offset, floored at 0; with width 1080 and
            // leftXOffset 108 it is 432.
            max(xOffset + height / 2 - leftYOffset, 0)
        } else {
            max(xOffset + width / 2 - leftXOffset, 0)
        }

        val existDefConer = (if (mode == 2) width / 2 else height / 2) - half
        var defendant = plaintiff
        if (rightPConerArrayList != null) {
            val rect = Rect()
            for (wf in rightPConerArrayList) {
                if (wf.get() == null)
                    continue
                val view = wf.get() ?: continue
                if (!view.isShown) continue
                view.getGlobalVisibleRect(rect)
                if (rect.bottom < existDefConer) continue
                if (rect.top >= existDefConer) continue

                // Keeps the rightmost right edge among crossing views.
                if (rect.right > defendant) defendant = rect.right
            }
        }

        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: $plaintiff, $defendant")

        // A view ending at x 500 pushes the edge 500 - 432 = 68 inward.
        plaintiff_defendant_diff = max(plaintiff, defendant) - plaintiff
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: $plaintiff_defendant_diff")

        // Example result: 0 - 108 + 68 = -40, relative to the centre.
        return xOffset - (if (mode == 2) leftYOffset else leftXOffset) + plaintiff_defendant_diff
    }


    fun updateOffset(w: Int, h: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "updateOffset: $w, $h")
        // Offsets change only with the size, so new cloud-config ratios take effect only on the
        // next size change.
        if (w != width || h != height) {
            width = w
            height = h
            val ratio = CloudConfigManager.getInstance().offsetRatio
            // For instance, width 1080 with leftXRatio 0.1 gives 108; toInt truncates the
            // fraction.
            leftXOffset = (w * ratio.leftXRatio).toInt()
            rightXOffset = (w * ratio.rightXRatio).toInt()
            leftYOffset = (h * ratio.leftYRatio).toInt()
            rightYOffset = (h * ratio.rightYRatio).toInt()

            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "updateOffsetRegion1234567 updateOffset: $leftXOffset, $rightXOffset, $leftYOffset, $rightYOffset")
        }
    }

    /**
     * 更新地图中当避让宽度
     * @param centerX 避让区域位置x
     * @param centerY 避让区域位置y
     * @param mode 当前避让模式
     * @param leftPConerArrayList 左侧避让的 View
     * @param rightPConerArrayList 右侧避让的 View
     */
    fun updateRegion(centerX: Float, centerY: Float, mode: Int, leftPConerArrayList: ArrayList<WeakReference<View>>, rightPConerArrayList: ArrayList<WeakReference<View>>) {

        // Mode 2 checks the Y offsets, any other mode the X offsets; a side whose offset is not
        // positive gets 100000.
        val leftHalf = if (mode == 2) hasLeftY() else hasLeftX()
        val rightHalf = if (mode == 2) hasRightY() else hasRightX()

        // centerX is passed as the calculators' xOffset and centerY as their half, both truncated
        // to Int.
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "updateOffsetRegion1234567: $centerX, $centerY, $mode, $leftHalf, $rightHalf")
        // 左侧当前避让的宽度
        region.left = if (leftHalf) calcLeftRegion(centerX.toInt(), centerY.toInt(), mode, leftPConerArrayList) else 100000

        // 右侧当前避让的宽度
        region.right = if (rightHalf) calcRightRegion(centerX.toInt(), centerY.toInt(), mode, rightPConerArrayList) else 100000
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.d("CarLogoOffsetRegion", "updateOffsetRegion1234567 end: $region")
    }

    companion object
}
