/*
 * Holds a mutable panel label and mode, starting STOP with no label.
 */
package com.baidu.navisdk.pronavi.jmode.panel

class PanelState {
    enum class PanelMode{
        DO,
        STOP
    }
    var label: String?= null
    var mode: PanelMode? = PanelMode.STOP
}
