/*
 * Callback whose onParkDismiss has an empty default body, so implementers may override it or not.
 */
package com.baidu.navisdk.pronavi.ui.park.bottom

interface ParkBottomListener {

    fun onParkDismiss() {

    }
}
