/*
 * Bucket layout config that keeps every extra item from BucketItemLayoutConfig and appends one
 * more item for the new-energy status bar.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemLayoutConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import java.util.ArrayList

/**
 * @ClassName NewEnergyBucketConfig
 * @Description 底部状态栏新能源配置
 */
class NewEnergyBucketConfig(uiContext: UiContext) : BucketItemLayoutConfig(uiContext) {

    /**
     * The parent's items are added first, so the new entry always follows them in the list.
     */
    override fun addExtraItems(list: ArrayList<BucketItemConfig>) {
        super.addExtraItems(list)
        // The item sits at ItemLocation.END, with icon id 19 and range 46 to 50.
        list.add(BucketItemConfig(47, 12, 6, 2,BNViewPriorityBucket.ItemLocation.END,0)
            .withIconId(19).withRange(46, 50))
    }
}
