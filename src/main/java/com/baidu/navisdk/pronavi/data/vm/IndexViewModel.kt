/*
 * Holds one lazily created ListenableMediatorLiveData of Int, exposed as data; attachContext only
 * delegates to the base class and wires no sources.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.ui.base.UiContext

class IndexViewModel : BaseViewModel2() {

    private val liveData by lazy {
        ListenableMediatorLiveData<Int>()
    }

    val data get() = liveData

    override fun attachContext(context: UiContext?) {
        super.attachContext(context)
    }

}
