/*
 * Builds a horizontal row of buttons from a list of BannerAdListener2 items and forwards their
 * clicks. setItems rebuilds the row, creating each button through createItemView, which caches
 * views by position in itemViews and reuses them on later calls. Each item's type is stored as its
 * button's tag, and updateItem and findItemViewByTag look buttons up by that type. Clicks on any
 * button return through onClick to the listener registered with setOnClickItem.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarLifeController
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGBottomFixedBtnLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Null until setOnClickItem is called, and clicks before that are dropped.
     */
    private var onClickItemListener: OnClickItemListener? = null

    /**
     * Holds the items from the last non-null setItems call, in row order; updateItem searches this
     * list by type.
     */
    private val itemList by lazy {
        ArrayList<BannerAdListener2>(5)
    }

    /**
     * Views by position, kept across setItems calls. removeAllViews detaches them but this list is
     * never cleared, so a later rebuild reuses the view already at each index.
     */
    private val itemViews by lazy {
        ArrayList<RGICarBottomFixedBtnView>(5)
    }

    private val normalSize: Int =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_btn_size)

    private val refreshSize: Int =
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_refresh_btn_size)

    init {
        orientation = HORIZONTAL
        // Only logs; button clicks go through onClick instead.
        setOnClickListener {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "onclick: ")
            }
        }
    }

    override fun onClick(v: View?) {
        onClickItemListener?.run {
            v?.let {
                // The tag is the item's type set in createItemView, so the listener's first
                // argument is the type, not the position. A view whose tag is not an Int would
                // throw here.
                onClickItem(it.tag as Int, it)
            }
        }
    }

    /**
     *  点击事件
     */
    fun setOnClickItem(onClickItem: OnClickItemListener) {
        this.onClickItemListener = onClickItem
    }

    /**
     *  初始化数据
     */
    fun setItems(list: ArrayList<BannerAdListener2>?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateItem: " + list)
        }
        // A null list leaves the row unchanged, while an empty list clears it.
        if (list == null) return
        removeAllViews()
        itemList.clear()
        itemList.addAll(list)
        for ((index, item) in itemList.withIndex()) {
            addView(createItemView(item, index))
        }
    }

    /**
     *  数据更新
     */
    fun updateItem(item: BannerAdListener2) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateItem: " + item)
        }

        // Takes the first item with the same type. For example, types [0, 1, 2] and an item of
        // type 2 give index 2; no match gives -1.
        val index =
            itemList
                .withIndex()
                .find {
                    it.value.type() == item.type()
                }?.index
                ?: -1

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateItem: " + index)
        }

        // Skips a type found in itemList whose view was never created. Only the icon and text
        // change, and itemList keeps the old item.
        if (index < 0 || index >= itemViews.size) return

        itemViews.getOrNull(index)?.setIcon(item.icon(), item.text())

    }

    /**
     *  获取指定的控件
     */
    fun findItemViewByTag(tag: Int): View? {
        // Searches the cached views, so after a shorter setItems list it can return a view that is
        // no longer attached.
        itemViews.forEach { view ->
            view.tag.takeIf {
                it is Int && it == tag
            }?.run {
                return view
            }
        }
        return null
    }

    /**
     *  创建一个控件
     */
    private fun createItemView(item: BannerAdListener2, index: Int): RGICarBottomFixedBtnView {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "createItem: " + item + ", $index")
        }

        // setItems passes indexes counting up from 0, so index never exceeds itemViews.size and
        // add(index, ...) stays in range.
        var view = itemViews.getOrNull(index)
        if (view == null) {
            view = RGICarBottomFixedBtnView(context)
            // Size and params are set only when the view is created, so a reused view keeps the
            // size chosen for the type it first had.
            val layoutParams = if (item.type() == 2) {
                LinearLayout.LayoutParams(refreshSize, refreshSize)
            } else {
                LinearLayout.LayoutParams(normalSize, normalSize)
            }
            // Equal weights share the leftover width evenly among the buttons.
            layoutParams.weight = 10f
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            view.layoutParams = layoutParams
            itemViews.add(index, view);
        }

        view.tag = item.type()

        // Type 1 animates and type 2 is the refresh button. Both are handed to CarLifeController
        // each time they are built.
        if (view.tag == 1) {
            view.setNeedAnimation(true)
            CarLifeController.getInstance().setAnimationView(view)
        }
        view.setOnClickListener(this)

        view.setIcon(item.icon(), item.text())

        if (view.tag == 2) {
            CarLifeController.getInstance().setRefreshView(view)
        }

        return view
    }

    companion object {
        private const val TAG = "RGBottomFixedBtnLayout"
    }

    interface OnClickItemListener {
        fun onClickItem(index: Int, view: View)
    }
}
