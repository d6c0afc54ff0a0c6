/*
 * Clips the children of a FrameLayout to a rectangle with rounded top corners, and only on car
 * head units. The car flag is read once, at construction, from the guide page interface.
 * onSizeChanged rebuilds the clip path from the new size. dispatchDraw applies that path before
 * the children draw, unless the interface reports clipping disabled.
 */
package com.baidu.navisdk.ui.widget.icar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.framework.interfaces.pronavi.GuidePageInterface
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 做车机适配用的布局容器
 */
class BNICarAdapterFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path()

    val naviInterface: GuidePageInterface? = InterfaceManager.getInstance().getGuidePageInterface()
    var isICar: Boolean = false
    private var radii: FloatArray? = null


    init {
        if (naviInterface != null) {
            isICar = naviInterface.getICarConfig().isICar()
        }
    }

    public override fun dispatchDraw(canvas: Canvas?) {
        // A null interface makes this comparison false, so nothing is clipped. The path is empty
        // until onSizeChanged has run while isICar was true.
        if (isICar && naviInterface?.isClipDisabled() == false) {
            // 切割
            canvas?.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isICar) {
            // Path radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left.
            // If the dimension is 30px, only the two top corners get 30px arcs.
            JarUtils.getResources().getDimension(R.dimen.navi_dimens_10dp).let {
                radii =
                    floatArrayOf(it, it, it, it, 0f, 0f, 0f, 0f)
            }
            path.reset()
            path.addRoundRect(
                RectF(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat()
                ), radii!!, Path.Direction.CW
            )
        }
    }
}
