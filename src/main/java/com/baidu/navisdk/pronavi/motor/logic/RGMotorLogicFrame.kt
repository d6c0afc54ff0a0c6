/*
 * Adds the motor navigation mode's services on top of the base logic frame. After the base
 * services are registered, it adds the high-speed, ACE, guide panel model and car logo offset
 * services, each built on the shared business context.
 */
package com.baidu.navisdk.pronavi.motor.logic

import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.ProNaviLogic
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService

class RGMotorLogicFrame(context: ProNaviLogic) : RGBaseLogicFrame(context) {

    override fun createServices() {
        super.createServices()
        addService(RGIHighSpeedService(businessContext))
        addService(RGACEService(businessContext))
        addService(RGGuidePanelModelService(businessContext))
        addService(BNCarLogoOffsetRegionService(businessContext))
        // The virtual human service is registered only when the ASR feature switch is on.
        if(AsrFeatureSwitch.isEnabled()){
            addService(RGVirtualHumanService(businessContext))
        }
    }

}
