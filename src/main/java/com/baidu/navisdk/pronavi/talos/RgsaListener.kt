package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

/**
 * des: Talos中rgsa组件的监听
 *
 */
class RgsaListener(
    context: UiContext
) : BMTalosRootContainer.OnEventListener {

}
