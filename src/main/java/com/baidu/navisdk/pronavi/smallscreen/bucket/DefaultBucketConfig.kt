/*
 * Supplies the small-screen bucket item configuration. Only the primary and extra groups add
 * entries, one each; every other group hook leaves the list unchanged.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.AbstractBucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket

open class DefaultBucketConfig(uiContext: UiContext) : AbstractBucketConfig(uiContext) {

    override fun addCommonItems(list: ArrayList<BucketItemConfig>) {
        // no-op in RGSS
    }

    override fun addLandscapeItems(list: ArrayList<BucketItemConfig>) {
    }

    override fun addPortraitItems(list: ArrayList<BucketItemConfig>) {
        // no-op
    }

    /**
     * Adds one START-anchored entry that also records 54 and 53 as related item ids.
     */
    override fun addPrimaryItems(list: ArrayList<BucketItemConfig>) {
        var bucketItemConfig: BucketItemConfig =
            BucketItemConfig(52, 3, 5, BNViewPriorityBucket.ItemLocation.START).setRelatedItemIds(54, 53)
        list.add(bucketItemConfig)
    }

    override fun addPortraitMainItems(list: ArrayList<BucketItemConfig>) {
        // no-op in RGSS
    }

    override fun addLandscapeMainItems(list: ArrayList<BucketItemConfig>) {
        // no-op in RGSS
    }

    override fun addPortraitExtraItems(list: ArrayList<BucketItemConfig>) {
        // no-op in RGSS
    }

    override fun addLandscapeExtraItems(list: ArrayList<BucketItemConfig>) {
    }

    /**
     * Adds a single END-anchored entry to the extra group.
     */
    override fun addExtraItems(list: ArrayList<BucketItemConfig>) {
        list.add(BucketItemConfig(51, 10, 0, BNViewPriorityBucket.ItemLocation.END))
    }
}
