/*
 * Feeds the page's SpeedValueModel from two sources. An API request whose id matches the derived
 * speed constant supplies a numeric speed through setFuncMap. Route-guidance messages 4429 and
 * 4405 set the highlight flag and the warning limit. Other API requests go to the base
 * implementation. The model is resolved lazily and reset in onDestroy after the base teardown.
 */
package com.baidu.navisdk.speed.service

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.constant.SpeedConstants
import com.baidu.navisdk.speed.model.SpeedValueModel
import com.baidu.navisdk.util.common.NavLogger

class BNBaseSpeedService<C : PageLogic> : BNModuleBaseService<C>() {

    private val speedModel: Lazy<SpeedValueModel> = lazy {
        getPageLogic().getModel(SpeedValueModel::class.java)
    }

    private val speedModelModule: SpeedValueModel
        get() = speedModel.value

    override fun setFuncMap(api: ApiRequest): ApiResult? {
        // "paramA" is cast to Number, so an Int or a Double both work, but any other value makes
        // the cast fail. A matching request returns null here instead of reaching super.
        if (api.getApiId() == SpeedConstants.DerivedSpeedConstants.derivedConst.getId()) {
            api.get("paramA").let {
                speedModelModule.updateSpeed((it as Number).toDouble())
            }
            return null
        }

        return super.setFuncMap(api)
    }

    override fun onRouteGuideMessage(msg: Message) {
        super.onRouteGuideMessage(msg)

        when (msg.what) {
            // 车速控件显示/隐藏
            4429 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide")
                }
                // arg1 equal to 0 highlights the speed widget, and any other value clears the
                // highlight.
                speedModelModule.setHighlighted(msg.arg1 == 0)
            }

            // 更新限速信息
            4405 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update")
                }
                speedModelModule.setWarnLimit(msg.arg1)
            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        speedModelModule.reset()
    }

    override fun getObservedMessageIds(): IntArray = intArrayOf(
        4405,
        4429
    )

    override fun getFuncName(): String {
        return "BNSpeedService"
    }
}
