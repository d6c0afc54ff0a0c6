/*
 * Sets up the truck left bucket with a TruckBucketConfig and a plain BucketFactory, without
 * calling the base initBucketComponents. Each is created only while still null, so values already
 * assigned are kept.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.component

import com.baidu.navisdk.pronavi.truck.ui.bucket.config.TruckBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

class RGTruckLeftBuckComponent(context: UiContext) : RGLeftBucketComponent(context) {
    @Override
    override fun initBucketComponents() {
        // ui的配置
        if (bucketConfig == null) {
            bucketConfig = TruckBucketConfig(mContext as UiContext)
        }

        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }
}
