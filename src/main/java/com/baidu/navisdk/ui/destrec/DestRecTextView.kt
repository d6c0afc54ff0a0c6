/*
 * Renders a recommended-destination element as a single-line text view whose content is parsed
 * from HTML. Construction sets the size, single-line mode with an end ellipsis, and the colour.
 * bindData only sets the text.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.util.ViewUtils

/**
 * 推荐目的地入口图文混排
 */
class DestRecTextView(
    lifecycle: String?,
    private val wrapper: ViewInflater,
    type: Int,
    proNav: Boolean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), DestRecElement {

    init {
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        // proNav scales a 12dp dimension for the lifecycle; otherwise scaleInt(12) is used. Either
        // result is applied as pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, if (proNav) {
            wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_12dp).toFloat()
        } else {
            wrapper.scaleInt(12).toFloat()
        })
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        applyTextColor(type, proNav)
        // This stores true under that tag id, for any container that reads it.
        setTag(R.id.id_flow_layout_is_reduce_width_to_show, true)
    }

    private fun applyTextColor(type: Int, proNav: Boolean) {
        // Type 15 uses the gray colour and every other type uses black. With proNav the resource
        // goes through wrapper.setTextColor; otherwise the theme colour from ViewUtils is applied
        // directly.
        var colorId = R.color.nsdk_color_dest_rec_element_text_black
        if (type == 15) {
            colorId = R.color.nsdk_color_dest_rec_element_text_gray
        }
        if (proNav) {
            wrapper.setTextColor(this, colorId)
        } else {
            setTextColor(ViewUtils.getThemeColor(colorId, true))
        }
    }

    override fun bindData(data: DestRecElementData) {
        text = Html.fromHtml(data.text)
    }
}
