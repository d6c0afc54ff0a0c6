/*
 * Declares a service that only supplies its name and adds nothing else to RGBaseLogicService.
 */
package com.baidu.navisdk.pronavi.logic.service.vdr

import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

class RGVdrService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun serviceName() = "RGVdrService"
}
