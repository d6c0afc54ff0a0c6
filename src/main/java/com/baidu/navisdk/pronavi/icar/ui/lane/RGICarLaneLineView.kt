/*
 * Adapts the 3D lane-line view to in-car screens by supplying its own icon sizes, margins, divider
 * drawable and corner radius. Each size getter maps LANE_IMAGE_BIG and LANE_IMAGE_MEDIUM to fixed
 * dimension resources and treats every other type as small. The clip path keeps the top edge
 * square and rounds only the two bottom corners by radius.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.jar.JarUtils

class RGICarLaneLineView(context: Context) : RG3DLaneLineView(context) {

    init {
        TAG = "RGICarLaneLineView"
        radius = ViewUtils.getDimension(R.dimen.nsdk_rg_icar_lane_radius_size)
    }

    override fun getLaneIconHeight(type: Int): Int {
        return when(type) {
            LANE_IMAGE_BIG -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_big_icon)
            }
            LANE_IMAGE_MEDIUM -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_middle_icon)
            }
            else -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_small_icon)
            }
        }
    }

    override fun updateClipPath(width: Float, height: Float) {
        // The path starts at the origin and runs along the top edge, then down the right edge to
        // radius above the bottom. It turns a quarter arc from 0 to 90 degrees into the
        // bottom-right corner, crosses the bottom, and turns a quarter arc from 90 to 180 degrees
        // into the bottom-left corner. It then closes back at the origin. Example: width 100,
        // height 40 and radius 8 give arc boxes (84,24,100,40) and (0,24,16,40).
        clipPath.reset()
        clipPath.lineTo(width, 0F)
        clipPath.lineTo(width, height - radius)
        clipPath.arcTo(width - radius * 2, height - radius * 2, width, height, 0F, 90F, false)
        clipPath.lineTo(radius, height)
        clipPath.arcTo(0F, height - radius * 2, radius * 2, height, 90F, 90F, false)
        clipPath.lineTo(0F, 0F)
    }

    override fun getLaneIconWidth(type: Int): Int {
        return when(type) {
            LANE_IMAGE_BIG -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_27dp)
            }
            LANE_IMAGE_MEDIUM -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_23dp)
            }
            else -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
            }
        }
    }

    override fun getDividerDrawable(): Drawable? {
        // If the dotted-line drawable cannot be loaded, a fixed color drawable is returned
        // instead, so a divider is still drawn.
        return try {
            JarUtils.getResources().getDrawable(R.drawable.nsdk_icar_ic_lane_dotted_line)
        } catch (e: Throwable){
            return ColorDrawable(Color.parseColor("#cc77797A"))
        }
    }

    override fun getHorizontalMargin(type: Int) : Int {
        // Like the size getters, any type other than big or medium gets the smallest margin.
        return when(type) {
            LANE_IMAGE_BIG -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_7dp)
            }
            LANE_IMAGE_MEDIUM -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_5dp)
            }
            else -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
            }
        }
    }
}
