/*
 * Wraps the common and guide-page interfaces, which are taken from InterfaceManager once when the
 * object is first used, and exposes the current city and whether the guide page is showing.
 */
package com.baidu.navisdk.ugc.utils

import com.baidu.navisdk.framework.interfaces.CommonInterface
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.framework.interfaces.pronavi.GuidePageInterface

object NaviInterfaceHelper {

    private val commonInterface: CommonInterface = InterfaceManager.getInstance().obtainCommonInterface()
    private val guidePageInterface: GuidePageInterface = InterfaceManager.getInstance().obtainGuidePageInterface()

    fun getCurrentCityId(): Int {
        if (commonInterface.hasCurCity()) return commonInterface.getCurCityId()
        return 0
    }

    fun getCurrentCityName(): String {
        if (commonInterface.hasCurCity()) return commonInterface.curCityName
        return ""
    }

    fun isGuidePageShowing(): Boolean {
        return guidePageInterface.isShowing()
    }
}
