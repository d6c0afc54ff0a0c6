/*
 * Builds a row or column of image-text buttons from a list of ButtonState entries, puts thin
 * dividers between them, and sends each tap to one item listener along with the tapped entry.
 * setButtonData rebuilds every child view and refills portBtns or landBtns through createBtn.
 * updateBtnSize can therefore only resize buttons made by the latest setButtonData call of the
 * same type. The type value picks the button order, the divider shape and the size dimensions,
 * while mType, read once from the layout attribute, only picks the orientation.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonState
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.jar.JarUtils

class RGMultiMapSwitchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * portBtns holds buttons created with any type other than 2, and landBtns holds those created
     * with type 2; updateBtnSize walks one of these lists.
     */
    private val portBtns = ArrayList<RGImageTextBtn>(3)
    private val landBtns = ArrayList<RGImageTextBtn>(3)

    /**
     * Copy of the list last passed to setButtonData; click indexes point into it, so it must stay
     * in step with the child views.
     */
    private val btnDataList = ArrayList<ButtonState>(3)

    private var listener: OnItemClickListener? = null

    var mType = 0

    private val bgShadowRect = Rect()
    /**
     * Padding of the background drawable, written into one reused Rect; with no background the
     * Rect keeps its earlier values, which are zero at first.
     */
    val layoutBgShadow: Rect
        get() {
            background?.getPadding(bgShadowRect)
            return bgShadowRect
        }

    init {

        // mType stays 0 when there is no attribute set or the attribute is absent; any nonzero
        // value gives a vertical layout.
        attributeSet?.run {
            val ta = context.obtainStyledAttributes(this, R.styleable.RGNaviPlayView)
            if (ta.hasValue(R.styleable.RGNaviPlayView_nsdk_show_type)) {
                mType = ta.getInt(R.styleable.RGNaviPlayView_nsdk_show_type, 0)
            }
        }
        // Orientation is set only here, so changing mType later does not change the layout
        // direction.
        orientation = if (mType != 0) VERTICAL else HORIZONTAL
    }

    /**
     * Clears the data list, all child views and both button lists before adding anything; an empty
     * list, or a type other than 1 or 2, leaves the view empty.
     */
    fun setButtonData(btnList: ArrayList<ButtonState>, type: Int) {
        this.btnDataList.clear()
        this.btnDataList.addAll(btnList)
        val btnSize = btnDataList.size
        removeAllViews()
        portBtns.clear()
        landBtns.clear()
        // 1：按正序添加按钮，2：按倒序添加按钮
        when (type) {
            // With entries A, B, C the children become A, divider, B, divider, C, with no divider
            // after the last button.
            1 -> {
                for (i in 0 until btnSize) {
                    val fixedButton = btnDataList[i]
                    val btn = createBtn(fixedButton, type)
                    addView(btn)
                    // The lambda captures i, the index in btnDataList, so a tap reports the entry
                    // at that position and not the child position, which also counts dividers.
                    btn.setOnClickListener(View.OnClickListener { v ->
                        dispatchItemClick(v, i)
                    })

                    if (i == btnSize - 1) {
                        continue
                    }
                    val divider = createDivider(type)
                    addView(divider)
                }
            }

            2 -> {
                // With entries A, B, C the children become C, divider, B, divider, A; index 0 is
                // added last, so it gets no divider after it, and each button still reports its
                // own index in btnDataList.
                for (i in btnSize - 1 downTo 0) {
                    val button = btnDataList[i]
                    val btn = createBtn(button, type)
                    addView(btn)
                    btn.setOnClickListener(View.OnClickListener { v ->
                        dispatchItemClick(v, i)
                    })

                    if (i != 0) {
                        val divider = createDivider(type)
                        addView(divider)
                    }
                }
            }
        }
    }


    /**
     * Overload taking OnItemClickListener that keeps only the latest listener; it is separate from
     * View.setOnClickListener.
     */
    fun setOnClickListener(onClickListener: OnItemClickListener) {
        listener = onClickListener
    }

    /**
     * A tap does nothing when no listener has been set.
     */
    private fun dispatchItemClick(view: View, index: Int) {
        listener?.let { l ->
            val button = btnDataList[index]
            l.onItemClick(button, view)
        }
    }


    /**
     * Resizes only buttons already created for this type; any type other than 1 or 2 does nothing.
     */
    fun updateBtnSize(type: Int) {
        when (type) {
            1 -> {
                val sizes = getButtonSize(type)

                portBtns.forEach { btn ->
                    btn.updateSize(type, sizes.first, sizes.second)
                }
            }

            2 -> {
                val sizes = getButtonSize(type)

                landBtns.forEach { btn ->
                    btn.updateSize(type, sizes.first, sizes.second)
                }
            }
        }
    }

    /**
     * first is width and second is height; -1 is the value of MATCH_PARENT in Android layout
     * params, and type 2 fixes the height (a separate dimen on iCar) while other types fix the
     * width.
     */
    private fun getButtonSize(type: Int): Pair<Int, Int> {
        return if (type == 2) {
            Pair(
                -1,
                if (MapLayoutUtil.isICar()) {
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_dynamic_btn_width)
                } else {
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_land_height)
                }
            )
        } else {
            Pair(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_port_width),
                -1
            )
        }
    }

    /**
     * Icons are square, using the land dimen for type 2 and the port dimen otherwise.
     */
    private fun getIconSize(type: Int): Pair<Int, Int> {
        val iconWidth: Int
        val iconHeight: Int
        if (type == 2) {
            iconWidth =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size)
            iconHeight =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size)
        } else {
            iconWidth =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size)
            iconHeight =
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size)
        }

        return Pair(iconWidth, iconHeight)
    }

    /**
     * Type 1 gives a 1-pixel-wide line spanning the height with top and bottom margins; other
     * types give a 1-pixel-tall line spanning the width with left and right margins.
     */
    private fun createDivider(type: Int): View {
        val divider = View(context)
        val lp: MarginLayoutParams
        if (type == 1) {
            ViewUtils.setBackgroundResource(divider, R.drawable.bnav_interval_divider_land)
            lp = MarginLayoutParams(1, MarginLayoutParams.MATCH_PARENT)
        } else {
            ViewUtils.setBackgroundResource(divider, R.drawable.bnav_interval_divider)
            lp = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, 1)
        }
        val dividerMargin =
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_collect_view_divider_margin)
        if (type == 1) {
            lp.topMargin = dividerMargin
            lp.bottomMargin = dividerMargin
        } else {
            lp.leftMargin = dividerMargin
            lp.rightMargin = dividerMargin
        }
        divider.layoutParams = lp
        return divider
    }

    /**
     * Also appends the new button to landBtns or portBtns, so calling this outside setButtonData
     * would grow those lists without clearing them.
     */
    private fun createBtn(button: ButtonState, type: Int): RGImageTextBtn {
        val sizes = getButtonSize(type)
        val btnWidth = sizes.first
        val btnHeight = sizes.second
        val desc = button.getDesc()

        val btn = RGImageTextBtn.create(
            context,
            button.getIconRes(),
            button.getText(),
            type,
            R.drawable.transparent,
            btnWidth,
            btnHeight,
            desc
        )

        val iconSize = getIconSize(type)
        // The two-argument updateSize receives the icon size from getIconSize after the button is
        // created with the button size.
        btn.updateSize(iconSize.first, iconSize.second)
        // The tag is the entry's id, which the view model sets from a MapState.
        btn.tag = button.getId()
        if (type == 2) landBtns.add(btn) else portBtns.add(btn)
        return btn
    }

    /**
     * 点击事件回调
     */
    interface OnItemClickListener {
        fun onItemClick(button: ButtonState, v: View)
    }
}
