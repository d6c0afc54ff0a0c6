/*
 * Holds one mutable enabled flag on a view model, false until a caller sets it.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.pronavi.base.BaseViewModel2

class MultiMapFlagVM : BaseViewModel2() {

    var enabled: Boolean = false
        set(value) {
            field = value
        }

    companion object
}
