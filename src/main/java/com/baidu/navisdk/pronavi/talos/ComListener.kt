package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

/**
 * des: Talos中com组件的监听
 *
 */
class ComListener(
    context: UiContext
) : BMTalosRootContainer.OnEventListener {

}
