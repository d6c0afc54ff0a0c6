/*
 * Right status-bar counterpart of the left component. It lazily supplies the new-energy bucket
 * config and a default BucketFactory.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

/**
 * @ClassName RGNewEnergyRightBuckComponent
 * @Description 导航底部状态栏右侧业务定制
 */
open class RGNewEnergyRightBuckComponent(context: UiContext) : RGRightBucketComponent(context) {

    /**
     * Null checks keep any config or factory already present, so this only fills gaps. Calling it
     * twice leaves the first instances in place.
     */
    override fun initComponents() {
        if (bucketConfig == null) {
            // The `as` cast fails with ClassCastException when mContext is some other type.
            bucketConfig = NewEnergyBucketConfig(mContext as UiContext)
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }
}
