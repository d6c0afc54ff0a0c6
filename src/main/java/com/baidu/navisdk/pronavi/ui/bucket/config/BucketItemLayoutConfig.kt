/*
 * Supplies the item entries for a priority bucket layout, with each override appending
 * BucketItemConfig records to the list it is handed. The entries fall into common, portrait main,
 * landscape main, secondary main and extra sets, while the last four hooks add nothing. Entries
 * refer to one another by their first argument. addConflicts and addSubordinates chain those links
 * onto a record before it is added. Some ids recur across sets with different arguments, such as
 * 48 and 49 in both the common and portrait main sets, and 40 and 41 in both landscape and
 * secondary main. The class is open, so a subclass can override any hook to change one set.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.AbstractBucketConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket

/**
 * 桶元素布局配置
 */
open class BucketItemLayoutConfig(uiContext: UiContext) :
    AbstractBucketConfig(uiContext) {
    /**
     * 以下为不区分竖屏/横屏的共有元素
     */
    override fun addCommonItems(list: ArrayList<BucketItemConfig>) {
        list.add(
            BucketItemConfig(
                111,
                111,
                0,
                BNViewPriorityBucket.ItemLocation.START,
                2
            )
        )

        // Entry 48 names 49 as a subordinate, and the next entry, 49, names 48 as a conflict, so
        // the pair is linked from both sides; keep the two in step when editing either one.
        list.add(
            BucketItemConfig(
                48,
                4,
                1,
                BNViewPriorityBucket.ItemLocation.START,
                2
            )
                .addSubordinates(49)
        )
        list.add(
            BucketItemConfig(
                49,
                3,
                2,
                BNViewPriorityBucket.ItemLocation.START,
                2
            )
                .addConflicts(48)
        )
    }

    /**
     * 添加竖屏主要入境元素
     */
    override fun addPortraitMainItems(list: ArrayList<BucketItemConfig>) {
        // Every portrait main entry except the final one, 28, uses this START location.
        val itemLocation = BNViewPriorityBucket.ItemLocation.START
        // Entry 2 conflicts with 3, 38 and 48, and each of those three lists 2 among its
        // subordinates below.
        list.add(
            BucketItemConfig(2, 3, 5, itemLocation)
                .addConflicts(
                    3,
                    38,
                    48
                )
        )
        // Entry 38 conflicts with 3 and 48, which both list 38 as a subordinate, and 38 itself
        // takes 2 as a subordinate.
        list.add(
            BucketItemConfig(
                38,
                3,
                7,
                itemLocation
            )
                .addConflicts(
                    3,
                    48
                )
                .addSubordinates(2)
        )
        list.add(
            BucketItemConfig(3, 4, 10, itemLocation)
                .addSubordinates(
                    38,
                    2
                )
        )
        // In this set 48 takes 38, 2 and 49 as subordinates, which mirrors the conflicts that 2,
        // 38 and 49 declare against 48.
        list.add(
            BucketItemConfig(48, 4, 14, itemLocation, 1)
                .addSubordinates(
                    38,
                    2,
                    49
                )
        )
        list.add(
            BucketItemConfig(49, 3, 11, itemLocation, 1)
                .addConflicts(48)
        )
        // This entry has no links and is the only one in the portrait main set placed at END.
        list.add(
            BucketItemConfig(
                28,
                10,
                0,
                BNViewPriorityBucket.ItemLocation.END
            )
        )
    }

    /**
     * 横屏主要元素入栈配置
     */
    override fun addLandscapeMainItems(list: ArrayList<BucketItemConfig>) {
        // The ids and third arguments match addSecondaryMainItems, but here 40 carries an extra
        // trailing argument, 1, that the secondary version omits.
        list.add(
            BucketItemConfig(
                40,
                100,
                3,
                BNViewPriorityBucket.ItemLocation.END,
                1
            )
        )
        list.add(
            BucketItemConfig(
                41,
                100,
                4,
                BNViewPriorityBucket.ItemLocation.END
            )
        )
    }

    override fun addSecondaryMainItems(list: ArrayList<BucketItemConfig>) {
        val itemLocation = BNViewPriorityBucket.ItemLocation.END
        list.add(
            BucketItemConfig(
                40,
                100,
                3,
                itemLocation
            )
        )

        list.add(
            BucketItemConfig(
                41,
                100,
                4,
                itemLocation
            )
        )
    }

    /**
     * 添加竖屏扩展元素
     */
    override fun addExtraItems(list: ArrayList<BucketItemConfig>) {
        val itemLocation = BNViewPriorityBucket.ItemLocation.END
        // These entries use a six-argument constructor. Entries 46 and 50 conflict with 19 and 47,
        // and 19 lists 47, 46 and 50 as subordinates. Entry 50 also conflicts with 46, which names
        // 50 as its subordinate.
        list.add(
            BucketItemConfig(
                46,
                15,
                5,
                2,
                itemLocation,
                0
            ).addConflicts(
                19,
                47
            ).addSubordinates(50)
        )
        list.add(
            BucketItemConfig(
                50,
                15,
                4,
                2,
                itemLocation,
                0
            ).addConflicts(
                19,
                47,
                46
            )
        )

        list.add(
            BucketItemConfig(
                19,
                6,
                3,
                2,
                itemLocation,
                0
            ).addSubordinates(
                47,
                46,
                50
            )
        )

        // Entries 29, 24 and 23 carry no conflict or subordinate links.
        list.add(
            BucketItemConfig(
                29,
                10,
                0,
                itemLocation
            )
        )
        list.add(
            BucketItemConfig(
                24, 1, 2,
                itemLocation
            )
        )
        list.add(
            BucketItemConfig(
                23,
                1,
                15,
                itemLocation
            )
        )
    }

    /**
     * This hook and the three after it add no entries, so the list they receive is left unchanged.
     */
    override fun addLandscapeExtraItems(list: ArrayList<BucketItemConfig>) {
        // 横屏扩展区元素
    }

    override fun addPortraitExtraItems(list: ArrayList<BucketItemConfig>) {
    }

    override fun addLandscapeItems(list: ArrayList<BucketItemConfig>) {
        //横屏布局
    }

    override fun addPortraitItems(list: ArrayList<BucketItemConfig>) {
    }
}
