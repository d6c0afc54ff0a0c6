/*
 * Stacks several boards in one RelativeLayout so that each board partly overlaps the next.
 * createView must run before showBoards, because showBoards does nothing while container is null.
 * showBoards walks the list from last to first, creating a ParkingBoardView for each entry, adding
 * its view and then binding its data. Each board added earlier is re-anchored below the newly
 * added one and pulled up so that the two overlap.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.view.View
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 停车单板，单板+多卡
 *
 * 每一个面板根据[DestRecBoardData]里的panelElementList填充多个卡片，[showBoards]用来添加所有的单板。
 */
class ParkingTipView(
    private val tag: String,
) {

    /**
     * Handed to each ParkingBoardView when showBoards creates it. Changing it later does not reach
     * boards already on screen.
     */
    var listener: ParkingBoardView.BoardListener? = null

    private var uiContext: UiContext? = null

    /**
     * 容器类View
     */
    private var container: RelativeLayout? = null

    fun createView(uiContext: UiContext): View {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $uiContext")
        }
        this.uiContext = uiContext
        val container = RelativeLayout(uiContext.context)
        this.container = container
        return container
    }

    /**
     * 板的下沉效果：从底到高。里面的板会覆盖外层的板
     *
     * T1 ---- | T2 ---- || T3 ====
     *
     */
    fun showBoards(boardList: List<DestRecBoardData>) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.e("RGMMParkingTipView", "show boardList: $boardList")
        }
        container?.apply {
            removeAllViews()
            var prevBoard: View? = null
            var prevLayoutParams: RelativeLayout.LayoutParams? = null
            // Reverse order: for boards [A, B, C], C is added first, then B, then A. Because
            // RelativeLayout draws later children on top, A covers the top of B and B covers the
            // top of C. A, the lowest index, gets no BELOW rule and sits at the top of the
            // container.
            boardList.indices.reversed().forEach { boardIndex ->
                val boardData = boardList[boardIndex]
                val rgmmBoardView = ParkingBoardView(tag).apply {
                    listener = this@ParkingTipView.listener
                }
                // A null view, from a null uiContext, skips this board entirely.
                val boardView = rgmmBoardView.createView(uiContext)
                boardView?.apply {
                    // The generated id lets the previous board's BELOW rule point at this view.
                    id = View.generateViewId()
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                    )
                    prevBoard?.let {
                        // The previous board is placed below this one and then shifted up 28dp, so
                        // its top slides under this board.
                        prevLayoutParams?.addRule(RelativeLayout.BELOW, id)
                        prevLayoutParams?.topMargin = -ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_28dp)
                        // 加大上一块板的顶部内边距
                        val bottomHeight = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_18dp)
                        // Reads the padding already set by the previous board's bindBoardData, so
                        // the 18dp is added on top of the shadow padding. This keeps the previous
                        // board's content clear of the overlap.
                        val bottomOld = it.paddingTop
                        val bottom = bottomOld + bottomHeight
                        it.setPadding(it.paddingLeft, bottom, it.paddingRight, it.paddingBottom)
                        // update the prev layoutParams
                        it.layoutParams = prevLayoutParams
                    }
                    addView(this, params)
                    prevBoard = this
                    prevLayoutParams = params
                    // Binding runs after addView and before the next iteration. The extra top
                    // padding added later therefore builds on this call's shadow padding and is
                    // not overwritten by it.
                    rgmmBoardView.bindBoardData(boardData, boardIndex)
                }
            }
        }
    }

}
