/*
 * Inflates a test guide-panel layout through a ViewInflater and sizes its parts. inflateView looks
 * up the root, four text views and the turn icon, and keeps them in lateinit fields; updateLayout
 * then rescales those same views. inflateView must have succeeded before updateLayout runs,
 * because updateLayout reads the lateinit fields.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.adapter.view.ViewInflater

class TestScreenAdapterView(context: Context) {

    private lateinit var testRootView: RelativeLayout

    private lateinit var distText: TextView
    private lateinit var distUnitTextView: TextView
    private lateinit var gotoText: TextView
    private lateinit var roadNameText: TextView

    private lateinit var turnIcon: ImageView

    fun inflateView(context: Context, parentView: ViewGroup, uiAdapter: ViewInflater): View? {
        var retView: View? = null

        val inflateView = uiAdapter.inflateView(
            (context),
            R.layout.nsdk_layout_rg_test_ui_adapter_guide,
            (parentView),
            false
        )

        // 获取ChildView
        if (inflateView != null) {
            // When inflation returns null, the fields stay unset and null is returned.
            retView = inflateView
            testRootView = retView.findViewById<RelativeLayout>(R.id.test_screen_adapter)

            distText = retView.findViewById<TextView>(R.id.test_screen_adapter_dist)
            distUnitTextView = retView.findViewById<TextView>(R.id.test_screen_adapter_dist_unit)
            gotoText = retView.findViewById<TextView>(R.id.test_screen_adapter_goto)
            roadNameText = retView.findViewById<TextView>(R.id.test_screen_adapter_road_name)

            turnIcon = retView.findViewById<ImageView>(R.id.test_screen_adapter_turn_icon)
        }

        return retView
    }

    fun updateLayout(uiAdapter: ViewInflater?) {
        if (uiAdapter == null) return

        // The cast requires the root's layout params to be MarginLayoutParams; every size below is
        // a base value passed through scaleInt or scaleFloat.
        val params: ViewGroup.MarginLayoutParams =
            testRootView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height 90, top margin 3 and side margins 9 are scaled again on each call, while the
        // width always fills the parent.
        val dp90 = uiAdapter.scaleInt(90)
        params.height = dp90
        val dp3 = uiAdapter.scaleInt(3)
        params.topMargin = dp3
        val dp9 = uiAdapter.scaleInt(9)
        params.leftMargin = dp9
        params.rightMargin = dp9

        // COMPLEX_UNIT_PX makes setTextSize use the scaled float as raw pixels, with no further
        // density conversion.
        distText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scaleFloat(42f))

        distUnitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scaleFloat(20f))

        gotoText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scaleFloat(20f))

        roadNameText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiAdapter.scaleFloat(21f))

        // The turn icon stays square, because the same scaled 40 sets both its width and its
        // height.
        val params2 = turnIcon.layoutParams
        val dp40 = uiAdapter.scaleInt(40)
        params2.width = dp40
        params2.height = dp40

        // The changed params take effect only after a layout pass, which requestLayout schedules.
        testRootView.requestLayout()
    }
}
