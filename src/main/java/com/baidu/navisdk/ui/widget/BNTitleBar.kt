/*
 * A title bar made of a back icon and a title text, inflated from a layout resource. The
 * constructor inflates the layout, looks up both children, then applies any XML attributes, and
 * the public setters later change the same two views. Inflating must come before initView, because
 * the lookups by id find the children only after inflate has attached them to this layout.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.baidu.navisdk.embed.R

class BNTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Both references stay null if the inflated layout lacks the matching id, so every use goes
     * through a safe call and then does nothing.
     */
    private var backIcon: ImageView? = null
    private var title: TextView? = null
    // Maps the title_textVisibility attribute index to a View visibility value
    private val visibilityFlags = intArrayOf(VISIBLE, INVISIBLE, GONE)

    init {
        LayoutInflater.from(context).inflate(R.layout.bnav_layout_title_bar, this, true)
        initView()
        setViewProperty(context, attrs)
    }

    private fun initView() {
        backIcon = findViewById(R.id.back_btn)
        title = findViewById(R.id.title)
    }

    /**
     * Returns at once when there are no attributes, as when the view is built from code. Each
     * attribute is applied only if it is present and differs from its sentinel: a resource id of
     * -1, a padding or size of 0, an empty title, or a color of 0, so fully transparent is skipped
     * too.
     */
    private fun setViewProperty(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.BNTitleBar).apply {
            if (hasValue(R.styleable.BNTitleBar_back_drawable)) {
                val backDrawable = getResourceId(R.styleable.BNTitleBar_back_drawable, -1)
                if (backDrawable != -1) backIcon?.setImageResource(backDrawable)
            }
            if (hasValue(R.styleable.BNTitleBar_back_paddingHorizontal)) {
                val backPadding =
                    getDimensionPixelSize(R.styleable.BNTitleBar_back_paddingHorizontal, 0)
                // Sets left and right padding only, and resets top and bottom to 0.
                if (backPadding != 0) backIcon?.setPadding(backPadding, 0, backPadding, 0)
            }
            if (hasValue(R.styleable.BNTitleBar_title_text)) {
                val titleText = getString(R.styleable.BNTitleBar_title_text)
                if (!titleText.isNullOrEmpty()) title?.text = titleText
            }
            if (hasValue(R.styleable.BNTitleBar_title_textSize)) {
                val titleSize = getDimensionPixelSize(R.styleable.BNTitleBar_title_textSize, 0)
                // The dimension is already in pixels, so the pixel unit keeps it from being scaled
                // by density a second time.
                if (titleSize != 0) title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            }
            if (hasValue(R.styleable.BNTitleBar_title_textColor)) {
                val titleColor = getColor(R.styleable.BNTitleBar_title_textColor, 0)
                if (titleColor != 0) title?.setTextColor(titleColor)
            }
            if (hasValue(R.styleable.BNTitleBar_title_textVisibility)) {
                val titleVisibility = getInt(R.styleable.BNTitleBar_title_textVisibility, -1)
                // An enum value of 0, 1 or 2 picks VISIBLE, INVISIBLE or GONE from
                // visibilityFlags.
                if (titleVisibility != -1) title?.visibility = visibilityFlags[titleVisibility]
            }
            recycle()
        }
    }

    fun setBackDrawable(drawable: Drawable?) {
        backIcon?.setImageDrawable(drawable)
    }

    fun setBackDrawable(@DrawableRes drawableId: Int) {
        backIcon?.setImageResource(drawableId)
    }

    fun setTitleText(text: String?) {
        // Null or empty text hides the title with GONE, so the bar lays out without it; the
        // resource overload below leaves visibility unchanged.
        title?.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        title?.text = text
    }

    fun setTitleText(@StringRes textId: Int) {
        title?.setText(textId)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        title?.setTextColor(color)
    }

    fun setTitleTextSize(unit: Int, size: Float) {
        title?.setTextSize(unit, size)
    }

    fun setTitleVisibility(visibility: Int) {
        title?.visibility = visibility
    }

    fun setBackClickListener(listener: View.OnClickListener?) {
        backIcon?.setOnClickListener(listener)
    }
}
