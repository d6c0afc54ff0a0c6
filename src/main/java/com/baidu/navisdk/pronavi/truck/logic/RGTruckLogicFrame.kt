/*
 * Builds the service set of a truck navigation logic frame. The base frame's services are added
 * first, then four truck services, and a fifth only when the feature switch is on.
 */
package com.baidu.navisdk.pronavi.truck.logic

import com.baidu.navisdk.FeatureSwitch
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.ProNaviLogic
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService

class RGTruckLogicFrame(context: ProNaviLogic) : RGBaseLogicFrame(context) {
    @Override
    override fun createServices() {
        super.createServices()
        // Each service receives the frame's context cast to LogicContext, and a context of any
        // other type throws at the cast.
        addService(RGIHighSpeedService(context as LogicContext))
        addService(RGACEService(context as LogicContext))
        addService(RGGuidePanelModelService(context as LogicContext))
        addService(BNCarLogoOffsetRegionService(context as LogicContext))
        if (FeatureSwitch.isEnabled) {
            addService(RGVirtualHumanService(context as LogicContext))
        }
    }
}
