/*
 * Builds the service set for the new energy navigation mode on top of the base logic frame.
 * createServices first lets the base class register its own services. It then adds, in order, the
 * high-speed, ACE, guide panel, parking recommendation, smart parking space, charge station, car
 * logo offset, multi-map state and highway road name services, all sharing one business context.
 */
package com.baidu.navisdk.pronavi.newenergy.logic

import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.ProNaviLogic
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.highway.roadname.RGHighRoadNameService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGParkRecService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGSmartSpaceParkService
import com.baidu.navisdk.pronavi.newenergy.logic.services.RGNEChargeStationService

class RGNewEnergyLogicFrame(context: ProNaviLogic) : RGBaseLogicFrame(context) {

    override fun createServices() {
        super.createServices()
        addService(RGIHighSpeedService(businessContext))
        addService(RGACEService(businessContext))
        addService(RGGuidePanelModelService(businessContext))
        addService(RGParkRecService(businessContext))
        addService(RGSmartSpaceParkService(businessContext))
        addService(RGNEChargeStationService(businessContext))
        addService(BNCarLogoOffsetRegionService(businessContext))
        // The virtual human service joins only when the ASR switch is on; the multi-map and road
        // name services after it are added either way.
        if (AsrFeatureSwitch.isEnabled()) {
            addService(RGVirtualHumanService(businessContext))
        }
        addService(RGMultiMapStateService(businessContext))
        addService(RGHighRoadNameService(businessContext))
    }

    /**
     * The start and stop overrides only defer to the base class and add no behaviour of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
