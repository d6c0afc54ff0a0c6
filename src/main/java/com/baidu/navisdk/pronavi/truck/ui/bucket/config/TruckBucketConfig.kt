/*
 * Extends the base primary bucket items with one truck item. addPrimaryItems lets the base class
 * fill the list first, then appends a BucketItemConfig placed at ItemLocation.START, so the new
 * item lands after the base items.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemLayoutConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import java.util.ArrayList

class TruckBucketConfig(uiContext: UiContext) : BucketItemLayoutConfig(uiContext) {
    override fun addPrimaryItems(list: ArrayList<BucketItemConfig?>) {
        super.addPrimaryItems(list)
        list.add(
            BucketItemConfig(
                110,
                110,
                11,
                BNViewPriorityBucket.ItemLocation.START
            )
        )
    }
}
