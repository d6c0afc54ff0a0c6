/*
 * Opens a concrete logic context for pro navigation that adds no behavior of its own, handing the
 * activity, data center, model store, full-screen flag and optional sub-context straight to
 * LogicContext.
 */
package com.baidu.navisdk.pronavi.logic

import android.app.Activity
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.pronavi.model.ProNaviModel
import com.baidu.navisdk.pageframe.store.ModelStore
import com.baidu.navisdk.pronavi.logic.base.LogicContext

open class ProNaviLogic @JvmOverloads constructor(
    activity: Activity,
    dataCenter: DataCenter,
    modelStore: ModelStore,
    isFullScreen: Boolean,
    subContext: ProNaviModel?
) : LogicContext(activity, dataCenter, modelStore, isFullScreen, subContext)
