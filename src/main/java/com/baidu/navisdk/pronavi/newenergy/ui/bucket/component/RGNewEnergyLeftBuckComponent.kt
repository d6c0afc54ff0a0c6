/*
 * Left status-bar bucket component that fills in a NewEnergyBucketConfig and a plain BucketFactory
 * when the parent has not set them.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

/**
 * @ClassName RGNewEnergyLeftBuckComponent
 * @Description 导航底部状态栏左侧业务定制
 */
open class RGNewEnergyLeftBuckComponent(context: UiContext) : RGLeftBucketComponent(context) {

    /**
     * Each field is created only while still null. A config or factory assigned earlier, for
     * example by a subclass of this open class, is kept, and repeat calls allocate nothing.
     */
    override fun initComponents() {
        if (bucketConfig == null) {
            // The cast throws ClassCastException if mContext is not a UiContext.
            bucketConfig = NewEnergyBucketConfig(mContext as UiContext)
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }

}
