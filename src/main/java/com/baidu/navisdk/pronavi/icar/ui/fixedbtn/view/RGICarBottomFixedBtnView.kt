/*
 * Shows one icon in a frame layout: either an animated image loaded by URL, chosen by the marker
 * id -100, or a drawable resource that is optionally tinted for a style. setIcon is the only entry
 * point. It records the id it was given so the next call can tell whether the content switches
 * between the animated image and a static icon. Only that switch runs the fade helper, and only
 * when needAnimation is set. The helper wraps this view and its image view and is built once in
 * init, after inflation.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarLifeController
import com.baidu.navisdk.ui.alphaanim.AlphaAnimationHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.RewardVideoAdListener2
import com.baidu.navisdk.util.jar.JarUtils

/**
 * iCar底部常驻按钮, 仅图标展示
 */
class RGICarBottomFixedBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val TAG = "RGICarBottomFixedBtnView"
    }

    /**
     * When true, setIcon wraps a content switch in the helper's will-change and changed calls. It
     * is false until a caller sets it.
     */
    var needAnimation = false

    /**
     * Stays null if the inflated layout has no image view; every animation call then does nothing.
     */
    private var alphaAnimator: AlphaAnimationHelper? = null

    private var imageView: ImageView? = null

    /**
     * 当前icon的resId, -100表示展示路线探索gif
     */
    private var currentIconResId = -100

    init {
        ViewUtils.inflate(context, R.layout.bnav_rg_icar_bottom_fixed_btn_layout, this, true)

        imageView = findViewById(R.id.rg_bottom_fixed_btn_image)
        if (imageView != null) {
            alphaAnimator = AlphaAnimationHelper(
                this,
                imageView as ImageView
            )
        }
    }

    fun setIcon(resId: Int, style: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "setIcon resID = $resId cur dat style is ${ViewUtils.isDayStyle()}"
            )
        }
        val logicCtrl =
            RouteGuideManager.getInstance()
        if (logicCtrl != null) {
            val activity = logicCtrl.getActivity()
            // If the route guide activity is already destroyed, nothing is loaded and the recorded
            // id is not updated.
            if (activity != null && activity.isDestroyed) {
                return
            }
        }

        // Only a switch to or from -100 counts. For example, 5 to 7 is not a change, while 5 to
        // -100 and -100 to 5 are. A repeated id never counts. Because the field starts at -100, a
        // first call with -100 does not count either.
        val isIconChanged =
            (currentIconResId != resId) && (resId == -100 || currentIconResId == -100)
        // The id is recorded before loading, so a failed load does not affect the next comparison.
        currentIconResId = resId
        if (needAnimation) {
            if (isIconChanged) {
                alphaAnimator?.onContentWillChange()
            }
        }
        if (resId == -100) {
            // 展示路线探索gif
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "setIcon: set search_gif, cur dat style is ${ViewUtils.isDayStyle()}")
            }
            ViewUtils.resetImageView(imageView)
            // The day or night image is chosen when setIcon is called. If the load fails, the
            // error drawable is shown instead.
            ImageLoader.with(context)
                .load(
                    if (ViewUtils.isDayStyle())
                        "https://cdn.navi.example/base/online/20230406141653/route_exploring_day@3x.gif"
                    else
                        "https://cdn.navi.example/base/online/20230406164553/route_exploring_night@3x.gif"
                )
                .error(R.drawable.nsdk_drawable_common_ic_route_search)
                .into(imageView)

        } else {
            // Style 0 sets the resource untinted. Any other style is mapped through getStyleColor
            // to a tint color, which is applied to the drawable.
            if (style != 0) {
                val src =
                    JarUtils.getResources().getDrawable(resId)
                imageView?.setImageDrawable(
                    RewardVideoAdListener2.tint(
                        src, ViewUtils.getStyleColor(style)
                    )
                )
            } else {
                ViewUtils.setImageResource(imageView, resId)
            }
        }

        // The background is only set in CarLife mode; otherwise it is left as it was.
        if (CarLifeController.getInstance().isCarLifeMode()) {
            background = ViewUtils.getDrawable(R.drawable.carlife_bg_item_selector)
        }

        if (needAnimation) {
            if (isIconChanged) {
                alphaAnimator?.onContentChanged()
            }
        }

    }


}
