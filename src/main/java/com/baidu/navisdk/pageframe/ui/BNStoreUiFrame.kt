/*
 * Open UI state frame tied to a PageContext subtype, adding nothing to UiStateFrame.
 */
package com.baidu.navisdk.pageframe.ui

import android.view.View
import com.baidu.navisdk.uiframe.state.UiStateFrame

open class BNStoreUiFrame<C : PageContext>(
    name: String,
    context: C,
    view: View?
) : UiStateFrame<C>(name, context, view)
