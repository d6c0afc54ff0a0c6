/*
 * Builds the main, secondary and extra item lists for a bucket. Each getter first adds items that
 * do not depend on orientation, then adds landscape or portrait items according to the UI context
 * at call time. Subclasses supply the content through the nine add hooks, and each getter starts
 * from a new list on every call.
 */
package com.baidu.navisdk.pronavi.ui.base.bucket

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig

/**
 * desc   : Bucket配置的抽象类，Bucket内容根据当前的横竖屏显示状态进行区分。
 */
abstract class AbstractBucketConfig(private val uiContext: UiContext) : BucketConfig {

    /**
     * Primary items always come before orientation items; in landscape, for example, the result is
     * addPrimaryItems' entries followed by addLandscapeMainItems' entries.
     */
    override fun getMainItems(): ArrayList<BucketItemConfig> {
        val mainItemList: ArrayList<BucketItemConfig> = ArrayList()
        addPrimaryItems(mainItemList)
        if (uiContext.isLandscape()) {
            addLandscapeMainItems(mainItemList)
        } else {
            addPortraitMainItems(mainItemList)
        }
        return mainItemList
    }

    /**
     * The return type allows null, but this implementation always returns a list, which is empty
     * if no hook adds anything.
     */
    override fun getSecondaryItems(): ArrayList<BucketItemConfig>? {
        val itemList: ArrayList<BucketItemConfig> = ArrayList()
        addCommonItems(itemList)
        if (uiContext.isLandscape()) {
            addLandscapeItems(itemList)
        } else {
            addPortraitItems(itemList)
        }
        return itemList
    }

    override fun getExtraItems(): ArrayList<BucketItemConfig> {
        val extraItemList: ArrayList<BucketItemConfig> = ArrayList()
        addExtraItems(extraItemList)
        if (uiContext.isLandscape()) {
            addLandscapeExtraItems(extraItemList)
        } else {
            addPortraitExtraItems(extraItemList)
        }
        return extraItemList
    }



    /**
     * Each hook appends to the list it is given; the order of appends becomes the list order.
     */
    abstract fun addCommonItems(items: ArrayList<BucketItemConfig>)

    abstract fun addLandscapeItems(items: ArrayList<BucketItemConfig>)

    abstract fun addPortraitItems(items: ArrayList<BucketItemConfig>)

    abstract fun addPrimaryItems(items: ArrayList<BucketItemConfig>)

    abstract fun addLandscapeMainItems(items: ArrayList<BucketItemConfig>)

    abstract fun addPortraitMainItems(items: ArrayList<BucketItemConfig>)

    abstract fun addExtraItems(items: ArrayList<BucketItemConfig>)

    abstract fun addLandscapeExtraItems(items: ArrayList<BucketItemConfig>)

    abstract fun addPortraitExtraItems(items: ArrayList<BucketItemConfig>)
}
