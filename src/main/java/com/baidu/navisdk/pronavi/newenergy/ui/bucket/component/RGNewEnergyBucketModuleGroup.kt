/*
 * A bucket group component built on a NewEnergyContext that adds no behaviour of its own. API
 * requests go straight to the parent group handler.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent

/**
 * @ClassName RGNewEnergyBucketModuleGroup
 * @Description 新能源桶的总入口
 */
class RGNewEnergyBucketModuleGroup(context: NewEnergyContext) : RGBucketGroupComponent(context){

    /**
     * Every request is passed unchanged to RGBucketGroupComponent, so the result, null included,
     * is whatever the parent returns.
     */
    override fun onHandleApi(api: ApiRequest): ApiResult? {
        return super.onHandleApi(api)
    }

}
