/*
 * Hosts one side of the small-screen navigation bar as a priority bucket view, with entries taken
 * from DefaultBucketConfig. A subclass assigns bucket from its content view. onCreate then runs
 * initBucket, which sets listeners and margins, and loadItems, which asks BucketFactory for each
 * config of this side. Each item is added to the bucket with the current orientation as index
 * base, and accepted items are kept in itemArray by id. The bucket's remove callback, focus
 * changes, destruction, touch regions and configuration changes all work through that shared
 * itemArray. On a configuration change the same items are either restyled in place or detached and
 * re-added.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.util.BucketMarginUtils
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV

/**
 * 小屏容器基类
 */
abstract class RGSSBaseBucketComponent<C : UiContext>(
    context: C,
    // 0: 左侧容器，1: 右侧容器
    private val side: Int
) : RGUiComponent<C>(context), ComponentListener {

    private var itemFactory: BucketItemFactory? = null
    private var itemConfig: BucketConfig? = null

    /**
     * Assigned by the subclass's onContentViewCreate. addItem dereferences it with !!, so it must
     * be non-null before loadItems or a configuration-change re-add runs.
     */
    var bucket: BNViewPriorityBucket? = null
    /**
     * The content view seen at the last initBucket. onConfigurationChanged compares it with
     * mContentView to tell whether the view was replaced.
     */
    private var lastContentView: View? = null

    /**
     * Null until the first loadItems, then keyed by item id. onDestroy clears it but leaves it
     * non-null.
     */
    var itemArray: SparseArray<BucketItem>? = null
        private set

    /**
     * Runs after the null initializers of itemFactory and itemConfig above, so the instances it
     * creates are kept. If this block were declared above them, they would be reset to null and
     * the !! dereferences in loadItems would throw.
     */
    init {
        initConfigs()
    }

    /**
     * 提供需要展示在默认小屏的控件marginBottom的数值，子类可重写
     *
     * @return 需要展示在默认小屏的控件marginBottom的数值
     */
    open fun getBottomMargin(): Int {
        return SmallScreenUtils.getDimensionPixelSize(mContext as UiContext, R.dimen.nsdk_rg_ss_navi_dimens_10dp)
    }

    /**
     * 提供需要展示在默认小屏的控件 marginTop 的数值，子类可重写
     *
     * @return 需要展示在默认小屏的控件marginTop的数值
     */
    open fun getTopMargin(): Int {
        return SmallScreenUtils.getDimensionPixelSize(mContext as UiContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    /**
     * Called from onCreate and again when onConfigurationChanged finds a new content view. It
     * records the view, drops the old layout listener, attaches the status listener and applies
     * both margins.
     */
    fun initBucket() {
        this.lastContentView = mContentView
        unbindLayoutListener()
        logInitBucket()
        bindStatusListener()
        setBucketMarginBottom(getBottomMargin())
        setBucketMarginTop(getTopMargin())
    }

    private fun bindStatusListener() {
        val statusListener: BNViewPriorityBucket.OnStatueChangeListener =
            object : BNViewPriorityBucket.OnStatueChangeListener() {
                override fun onRemoveView(view: BNBucketItem?, isFade: Boolean) {
                    // Removal uses the removed view's id as the key. The item then no longer
                    // receives focus changes, gets re-added on rotation or appears in touch
                    // regions.
                    if (itemArray != null && view != null) {
                        itemArray!!.remove(view!!.id)
                    }
                }

                override fun onVisibleChange(view: BNBucketItem?) {
                    super.onVisibleChange(view)
                    logItemVisibleChange()
                }
            }
        if (bucket != null) {
            bucket!!.setStatusChangeListener(statusListener)
        }
    }

    private fun unbindLayoutListener() {
        if (bucket != null) {
            bucket!!.removeBucketLayoutChangeListener()
        }
    }

    fun logItemVisibleChange() {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onItemVisibleChange: ")
    }

    fun logInitBucket() {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onInitBucket: ")
    }

    fun shouldSkipLoad(toState: Int): Boolean {
        return false
    }

    fun initConfigs() {
        if (itemConfig == null) {
            // The null checks let repeated calls keep the existing config and factory.
            itemConfig = DefaultBucketConfig(mContext as UiContext)
        }
        if (itemFactory == null) {
            itemFactory = BucketFactory()
        }
    }

    fun loadItems() {
        // Side 0 reads the left list and side 1 the right list. Any other side yields null, and
        // the method returns before itemArray is touched.
        val list: ArrayList<BucketItemConfig>? = when (side) {
            0 -> {
                itemConfig!!.getLeftItems()
            }
            1 -> {
                itemConfig!!.getRightItems()
            }
            else -> {
                null
            }
        }

        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(getLogTag(), "loadItems: " + list + ", " + side)

        if (list == null) return

        if (shouldSkipLoad(mState)) {
            if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "loadItems: " + mState + "," + side)
            return
        }
        // Replaces any previous map, so a second call drops references to items loaded earlier.
        itemArray = SparseArray(list.size)
        // The orientation serves as the bucket index base, the same value onConfigurationChanged
        // passes as newConfig.orientation.
        val indexBase: Int = (mContext as UiContext).getOrientation()
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "loadItems start: $indexBase, $bucket")
        for (i in list.indices) {
            val config = list[i]
            // The side is stamped onto each config before the factory builds the item.
            config.side = side
            val item: BucketItem? = itemFactory!!.createItem(mContext as UiContext, config, this)
            if (item != null) {
                item.initItem()
                // Only items the bucket accepts are tracked. A rejected item is initialized but
                // not stored, and SparseArray.put with a repeated id replaces the earlier item.
                if (addItem(item, indexBase)) {
                    itemArray!!.put(item.id, item)
                }
            } else {
                if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "loadItems:  item is null")
            }
        }
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "loadItems end: $bucket")
    }

    fun addItem(item: BucketItem?, indexBase: Int): Boolean {
        return bucket!!.addItem(item, indexBase)
    }

    override fun onCreate() {
        super.onCreate()
        // initBucket runs first so the remove listener and margins are in place before loadItems
        // adds any item.
        initBucket()
        loadItems()
    }

    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        if (itemArray != null) {
            for (i in 0 until itemArray!!.size()) {
                val item = itemArray!!.valueAt(i)
                item?.onFocusChanged(isFocused)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the bucket and empties the map. Later focus, touch or rotation calls then
        // iterate nothing.
        if (bucket != null) {
            bucket!!.destroy()
        }
        if (itemArray != null) {
            itemArray!!.clear()
        }
    }

    override fun refreshVisibility() {
        if (bucket != null) {
            bucket!!.refreshAllViewVisibility()
        }
    }

    override fun onStateChange(orgState: String, destState: String, params: Bundle) {
        super.onStateChange(orgState, destState, params)
    }

    open fun setBucketMarginBottom(marginBottom: Int) {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "setBucketMarginBottom: $marginBottom")
        // The margin is applied to mContentView rather than to the bucket field.
        BucketMarginUtils.setMarginBottom(mContentView, marginBottom)
    }

    open fun setBucketMarginTop(marginTop: Int) {
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "setBucketMarginTop: $marginTop")
        BucketMarginUtils.setMarginTop(mContentView, marginTop)
    }

    override fun getObservedEvents(): Array<String> {
        // Subscribes to the onCreate event only.
        return arrayOf("onCreate")
    }

    fun refreshViewStyle() {
        if (bucket != null) {
            bucket!!.refreshAllViewStyle()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onConfigurationChanged: " + newConfig.orientation)
        if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onConfigurationChanged: $lastContentView, $mContentView")
        // View does not override hashCode, so equal hashes here mean the same view instance
        // survived. Only the style is then refreshed.
        if (lastContentView != null && mContentView != null && lastContentView.hashCode() == mContentView.hashCode()
        ) {
            if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onConfigurationChanged if:$mContentView")
            refreshViewStyle()
        } else {
            if (PRO_NAV.isDebugEnabled()) PRO_NAV.debug(mTag, "onConfigurationChanged else:$mContentView")
            // The content view was replaced: listeners and margins are rebound, then every tracked
            // item is moved across.
            initBucket()
            if (itemArray != null && itemArray!!.size() > 0) {
                for (i in 0 until itemArray!!.size()) {
                    val bucketItem = itemArray!!.valueAt(i)
                    if (bucketItem != null) {
                        // Each item is reset from priority-gone and told the new orientation
                        // before it is detached. Items reporting needRecreate are destroyed and
                        // reinitialized before re-adding.
                        bucketItem.setGoneByPriority(false)
                        bucketItem.onOrientationChangePre(newConfig.orientation)
                        bucketItem.removeFromParent()
                        if (bucketItem.needRecreate()) {
                            bucketItem.onDestroy()
                            bucketItem.initItem()
                        }
                        // The result is ignored, so an item the bucket rejects stays in itemArray.
                        addItem(bucketItem, newConfig.orientation)
                    }
                }
            }
            refreshViewStyle()
        }
    }

    override fun getTouchRegionViews(): Array<View?>? {
        if (itemArray == null || itemArray!!.size() == 0) return null
        if (mContentView == null) return null
        if (mContentView.visibility != View.VISIBLE) return null
        // The array has the same length as itemArray. Slots for disabled, hidden or viewless items
        // stay null; for example, three items with the middle one hidden give [v0, null, v2].
        val views = arrayOfNulls<View>(itemArray!!.size())
        for (i in 0 until itemArray!!.size()) {
            val bucketItem = itemArray!!.valueAt(i)
            if (bucketItem != null && bucketItem.isEnabled() && bucketItem.isShowing()) {
                val view = bucketItem.getItemView()
                if (view != null) {
                    views[i] = view
                }
            }
        }
        return views
    }

    /**
     * Returns null when itemArray is missing or empty, the id is absent, or the stored item is not
     * an instance of clz.
     */
    fun <T> getItem(itemId: Int, clz: Class<T>): T? {
        var item: Any? = null
        if (itemArray != null && itemArray!!.size() > 0) {
            val temp = itemArray!![itemId]
            if (clz.isInstance(temp)) item = clz.cast(temp)
        }
        return item as T?
    }
}
