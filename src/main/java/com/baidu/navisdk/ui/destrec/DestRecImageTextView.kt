/*
 * Builds a horizontal row with a leading icon and a text, and refreshes both from a
 * DestRecElementData on each bind. bind sets the text, then picks the icon and its end margin from
 * summaryText, then sets the text size. The margin and the size both use hasDigit with the same
 * five-character threshold, so a long text without digits gets the smaller size and the tighter
 * spacing together. Every dimension is scaled with the constructor text, not with the bound text.
 */
package com.baidu.navisdk.ui.destrec

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * DestRecImageTextView
 *
 * back to destination view, set center text and left big icon
 *
 *
 */
@SuppressLint("ViewConstructor")
class DestRecImageTextView(
  private val  text : String?, private val wrapper: ViewInflater, type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {
  
  private val textView: TextView?
  private val leftDrawableView: ImageView?


  
  init {
    orientation = HORIZONTAL
    // Set before inflation, so the row keeps at least the scaled 13dp height even when the
    // inflated content is shorter.
    minimumHeight = wrapper.scaleIntFor(text, R.dimen.navi_dimens_13dp)
    wrapper.inflateView(context, R.layout.nsdk_layout_dest_rec_element_img_text,  this,text)
    textView = findViewById<TextView>(R.id.bnav_dest_rec_it_text)
    leftDrawableView = findViewById<ImageView>(R.id.bnav_dest_rec_it_left_drawable)

  }
  
  override fun bind(data: DestRecElementData) {
    // An empty text leaves whatever the layout or an earlier bind put there.
    if (data.text.isNotEmpty()) {
      textView?.text = data.text
    }

    updateIcon(leftDrawableView, data.summaryText, data.text)

    updateTextSize(data.summaryText,data.text)
  }



    private fun updateTextSize( summaryText: String?, text: String) {
        val size: Int
        // E.g. "Parking" has no digit and seven characters, so it gets 12dp; "B2 exit" has a digit
        // and keeps 13dp.
        if (!hasDigit(text) && text.length >= 5) {
            size =  wrapper.scaleIntFor(this.text, R.dimen.navi_dimens_12dp)
      } else {
          size =  wrapper.scaleIntFor(this.text, R.dimen.navi_dimens_13dp)
      }
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    private fun updateIcon(view: ImageView?, actionCode: String?, text: String) {
        // On this early return the visibility, drawable and margins stay as an earlier bind left
        // them.
        if (view == null || actionCode.isNullOrEmpty()) {
            return
        }
        view.visibility = View.VISIBLE
        when (actionCode) {
            //parking
            "0" -> wrapper.setImageResource(view, R.drawable.nsdk_drawable_dest_rec_element_white_park_icon)
            "1" -> wrapper.setImageResource(view, R.drawable.nsdk_drawable_dest_rec_element_dest_icon)
            //充电站
            "2" -> wrapper.setImageResource(view, R.drawable.nsdk_drawable_charge_white_icon)
            else -> view.setImageDrawable(null).also {
                view.visibility = GONE
            }
        }
        // Margins are set even when the else branch above has hidden the icon.
        val params = view.layoutParams as MarginLayoutParams
        params.marginStart = 0
        // Same test as updateTextSize: long text without digits gets 2dp; otherwise code "2" gets
        // 2dp and any other code gets 3dp.
        if (!hasDigit(text) && text.length >= 5){
            params.marginEnd = wrapper.scaleIntFor(this.text, R.dimen.navi_dimens_2dp)
        }else{
            if (actionCode == "2") {
                params.marginEnd = wrapper.scaleIntFor(this.text, R.dimen.navi_dimens_2dp)
            } else {
                params.marginEnd = wrapper.scaleIntFor(this.text, R.dimen.navi_dimens_3dp)
            }
        }
        view.layoutParams = params
    }

    private fun hasDigit(content: String): Boolean {
        val length = content.length
        for (i in 0 until length) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9.
            if (Character.isDigit(content[i])) {
                return true
            }
        }
        return false
    }
}
