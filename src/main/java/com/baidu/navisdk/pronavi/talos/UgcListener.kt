/*
 * Listener that ListenerRegistry stores under the ugc name; it holds no state and adds no members.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.talos.playground.container.BMTalosRootContainer

/**
 * des: Talos中ugc组件的监听
 *
 */
class UgcListener(
    context: UiContext
) : BMTalosRootContainer.OnEventListener {

    companion object {

    }
}
