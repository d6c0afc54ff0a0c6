/*
 * Builds one vertical LinearLayout panel for a single board and fills it with one child view per
 * element of the board's data. createView must run first, because it creates the panel and stores
 * the UiContext that the later steps read. bindBoardData then sets the panel padding, picks a
 * background from boardColor and rebuilds the children. Each child is made by create from its
 * pattern and placed with margins that depend on that pattern and its position. Clicks on the
 * panel, and on elements that carry jumpInfo, go to listener together with the last bound board
 * data.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.destrec.create
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 停车单板单卡
 * 这是一个没有继承关系的View，直接挂在ParkingTipView下面
 */
class ParkingBoardView(
    private val tag: String,
) {

    /**
     * Both callbacks get the board stored by the most recent bindBoardData call, or null if none
     * has been bound yet.
     */
    interface BoardListener {
        /**
         * 当自定义的 板 被点击时回调，可以获取到 板卡 的数据body
         */
        fun onBoardSelected(boardData: DestRecBoardData?)

        /**
         * 当自定义的 板卡 被点击时回调，可以获取到 板卡 的数据body
         */
        fun onElementSelected(elementData: DestRecElementData?, boardData: DestRecBoardData?)
    }
    /**
     * 业务上层监听回调
     */
    var listener: BoardListener? = null

    /**
     * Set only by createView when it is given a non-null UiContext.
     */
    private var boardView: LinearLayout? = null
    private var uiContext: UiContext? = null

    /**
     * The last board passed to bindBoardData; it is sent with both click callbacks.
     */
    private var boardData: DestRecBoardData? = null

    /**
     * Returns null when uiContext is null and leaves boardView unset. Blue is the default
     * background until bindBoardData applies boardColor.
     */
    fun createView(uiContext: UiContext?): View? {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $uiContext")
        }
        this.uiContext = uiContext
        uiContext?.apply {
            val bgView = LinearLayout(context)
            bgView.orientation = LinearLayout.VERTICAL
            boardView = bgView
            boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
            boardView?.setOnClickListener {
                // 单板点击回调
                onBoardClick(it)
            }
        } ?: return null
        return boardView
    }

    /**
     * Applies the shadow width from resolveDimension as equal padding on all four sides of the
     * panel.
     */
    private fun applyShadowPadding(childCount: Int) {
        resolveDimension(R.dimen.nsdk_rg_ne_charge_bg_shadow_width).let {
            boardView?.setPadding(it, it, it, it)
        }
    }

    private fun onBoardClick(view: View) {
        listener?.onBoardSelected(boardData)
    }

    /**
     * 填充单板数据
     */
    fun bindBoardData(boardData: DestRecBoardData, index: Int) {
        // Stored before the children are rebuilt, so clicks on the new element views report this
        // board.
        this.boardData = boardData
        applyShadowPadding(boardData.panelElementList.size)
        // 更新板样式
        applyBoardBackground(boardData.boardColor)
        // 更新子板卡
        addElementViews(boardData.panelElementList, index)
    }

    /**
     * Maps boardColor 1 to red, 2 to green and any other value to blue. A null color keeps the
     * current background.
     */
    private fun applyBoardBackground(boardColor: Int?) {
        boardColor?.let { color ->
            when {
                color == 1 -> {
                    boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_red_bg)
                }
                color == 2 -> {
                    boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_green_bg)
                }
                else -> {
                    boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
                }
            }
        }
    }

    private fun addElementViews(elementList: List<DestRecElementData>, boardIndex: Int) {
        // Clearing first makes a rebind replace the old children instead of appending to them.
        // maxIndex marks the last child: a 3-element list gives 2, so only the third child gets
        // the extra bottom margin. An empty list gives -1 and adds no children.
        boardView?.removeAllViews()
        val maxIndex = elementList.size - 1
        elementList.forEachIndexed { index, elementData ->
            val elementRender =
                create(boardView!!.context, tag, uiContext!!.uiAdapterWrapper, elementData.pattern, true)

            elementRender.bind(elementData)
            // Only elements with jumpInfo get a click listener; the rest are set non-clickable. A
            // render that is not a View is bound but never added to the panel.
            if (elementData.jumpInfo != null) {
                (elementRender as? View)?.setOnClickListener {
                    onElementClick(elementData, it)
                }
            } else {
                (elementRender as? View)?.isClickable = false
            }
            (elementRender as? View)?.let { elementView ->
                boardView?.addView(
                    elementView,
                    createMarginParams(elementData.pattern, boardIndex, index, maxIndex)
                )
            }
        }
    }

    private fun onElementClick(element: DestRecElementData?, view: View) {
        listener?.onElementSelected(element, boardData)
    }


    /**
     * Prefers the size scaled by uiAdapterWrapper for this tag. It falls back to the plain pixel
     * size when uiContext, its wrapper or the scaled result is null.
     */
    private fun resolveDimension(resId: Int): Int {
        return uiContext?.uiAdapterWrapper?.scaleIntFor(tag, resId)
            ?: ViewUtils.getDimensionPixelSize(resId)
    }

    // region 控制板卡布局

    private fun createMarginParams(
        pattern: Int,
        boardIndex: Int,
        index: Int,
        maxIndex: Int
    ): ViewGroup.MarginLayoutParams {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Left and right margins start at 7dp each. The first child gets an extra 3dp on top and
        // the last child an extra 8dp at the bottom. The pattern then adds its own offsets, where
        // a negative value pulls the child past the side margin.
        val sidePadding = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_7dp)
        val bottomPadding = if (index == maxIndex) ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_8dp) else 0
        val topPadding1 = if (index == 0) ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_3dp) else 0
        var topPadding2 = 0
        var bottomPadding2 = 0
        var leftPadding1 = 0
        var rightPadding1 = 0
        // 按卡片样式调整外边距
        when (pattern) {
            22 -> {
                // In pattern 22, only element 0 of board 0 gets 5dp on top and no extra bottom
                // margin. Every other position gets 7dp on top and 2dp at the bottom. For example,
                // board 0 element 0 ends with a top margin of 3dp + 5dp = 8dp.
                topPadding2 = if (boardIndex != 0 || index != 0) {
                    ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_7dp)
                } else {
                    ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                }
                bottomPadding2 =
                    if (boardIndex != 0 || index != 0) {
                        ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
                    } else {
                        0
                    }
                rightPadding1 = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
            }
            23 -> {
                // Pattern 23 narrows both sides to 7dp − 2dp = 5dp. For an only child, the bottom
                // margin is 8dp − 4dp = 4dp.
                topPadding2 = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_1dp)
                bottomPadding2 = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                leftPadding1 = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
                rightPadding1 = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
            }
            31 -> {
                topPadding2 = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_8dp)
            }
            101 -> {
                topPadding2 = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                rightPadding1 = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
            }
            else -> {
                // Any pattern not listed gets 5dp on top and keeps 7dp on both sides.
                topPadding2 = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            }
        }

        // Pattern 101 as the only child gives left 7dp, top 3dp + 5dp = 8dp, right 7dp − 4dp = 3dp
        // and bottom 0 + 8dp = 8dp.
        params.setMargins(
            sidePadding + leftPadding1,
            topPadding1 + topPadding2,
            sidePadding + rightPadding1,
            bottomPadding2 + bottomPadding
        )

        return params
    }

    // endregion

}
