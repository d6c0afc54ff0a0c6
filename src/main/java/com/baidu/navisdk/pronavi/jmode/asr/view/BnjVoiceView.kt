package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.core.callback.AsrCallback
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.module.asr.VoiceRobotTracker
import com.baidu.navisdk.pronavi.base.ProNaviContext
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrViewModel
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceStatus
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Relative layout that shows the voice assistant panel; it inflates its own children on
 * construction and redraws itself whenever the AsrViewModel taken from uiContext publishes a new
 * status or height mode.
 */
class BnjVoiceView(
    val lifecycleOwner: LifecycleOwner,
    context: Context,
    val uiContext: UiContext? = null,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    /**
     * View references are filled once by initViews from the inflated layout and stay null only if
     * the layout lacks the matching id.
     */
    private var contentContainer: ViewGroup? = null
    private var textView: TextView? = null
    private var leftIcon: ImageView? = null
    private var hintView: TextView? = null
    private var cardContainer: ViewGroup? = null
    private var textLayout: LinearLayout? = null
    private var closeButton: View? = null
    /**
     * The duplex title, text and left icon form the compact line used by MINI_TEXT, separate from
     * textLayout, which the other text layouts use.
     */
    private var duplexTitleLayout: LinearLayout? = null
    private var duplexTextView: TextView? = null
    private var duplexLeftIcon: ImageView? = null

    /**
     * Assigned in bindViewModel; isMiniMode and isFeedbackMode read it, so neither may run before
     * binding.
     */
    private lateinit var mVM: AsrViewModel

    private var initialized: Boolean = false

    /**
     * Views are inflated before binding because an observer on an already started lifecycle gets
     * the current value at once, and renderStatus then touches every view.
     */
    init {
        if (!initialized) {
            initialized = true
            initViews()
            bindViewModel()
        }
    }

    fun bindViewModel() {
        // With a null uiContext, or a context that returns no view model, the non-null assertion
        // throws during construction.
        mVM = uiContext?.getViewModel(AsrViewModel::class.java)!!

        mVM.statusData().observe(lifecycleOwner, Observer {
            renderStatus(it)
        })

        // A height mode change only resizes the content area and leaves the shown views as they
        // are.
        mVM.heightMode().observe(lifecycleOwner, Observer {
            updateHeight()
        })
    }

    /**
     * Mini mode wins over feedback mode. For example, in mini mode on a large screen the area is
     * 65dp high, and 46dp otherwise; in feedback mode it is 165dp or 115dp; any other case gives
     * 130dp.
     */
    private fun updateHeight() {
        val p = contentContainer?.layoutParams as RelativeLayout.LayoutParams
        val height: Int
        if(isMiniMode()){
            height = if(uiContext is ProNaviContext && (uiContext as ProNaviContext).isLargeScreen()){
                ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_65dp)
            }else{
                ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_46dp)
            }
        } else if (isFeedbackMode()) {
            height = if(uiContext is ProNaviContext && (uiContext as ProNaviContext).isLargeScreen()){
                ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_165dp)
            }else{
                ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_115dp)
            }
        } else {
            height = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_130dp)
        }
        p.height = height
        // Assigning the params back is what requests a new layout; editing the height field alone
        // would not.
        contentContainer?.layoutParams = p
    }


    //模型状态转换为UI方法
    private fun renderStatus(model: VoiceStatus?) {
        if (NavLogger.ASR.isDebugEnabled()) {
            NavLogger.ASR.e(
                "BNJVoiceView",
                "newStatus, model = " + model + ", isMini = " + isMiniMode()
            )
        }
        // A null status changes nothing on screen.
        model?.let {
            // Each handled layout hides everything first, so only the views of the new layout stay
            // visible; an unhandled type keeps the current views but still updates the icon,
            // height and text position below.
            when (it.layoutType()) {
                VoiceStatus.LayoutType.TWO_LINE_RECOMMEND -> {
                    hideAllViews()
                    showTwoLineRecommend(it)
                }

                VoiceStatus.LayoutType.NORMAL_TEXT -> {
                    hideAllViews()
                    showNormalText(it)
                }

                VoiceStatus.LayoutType.MINI_TEXT -> {
                    hideAllViews()
                    showMiniText(it)
                }

                VoiceStatus.LayoutType.EMPTY -> {
                    hideAllViews()
                }

                VoiceStatus.LayoutType.PLAY_WITH_VIEW -> {
                    hideAllViews()
                    showCard(it)
                }

                else -> Unit
            }

            // This runs after the show step because hideAllViews hides the duplex icon, and
            // setLeftIcon decides whether it comes back.
            setLeftIcon(it)
            updateHeight()
            setTextPosition(it)
        }

    }

    private fun initViews() {
        // The layout is inflated with the application context and attached directly to this view.
        JarUtils.inflate(AppContextHolder.getInstance().getContext(), R.layout.nsdk_virtual_main_voice_view, this)
        contentContainer = findViewById<View>(R.id.fl_voice_content) as RelativeLayout
        textView = findViewById<View>(R.id.tv_voice_text) as TextView
        leftIcon = findViewById(R.id.voice_text_left_icon)
        hintView = findViewById<View>(R.id.tv_voice_hint) as TextView
        cardContainer = findViewById<View>(R.id.fl_voice_card) as FrameLayout
        textLayout = findViewById<View>(R.id.ll_voice_text) as LinearLayout
        closeButton = findViewById(R.id.ll_voice_close)
        duplexTitleLayout = findViewById<View>(R.id.ll_duplex_feedback_title_content) as LinearLayout
        duplexLeftIcon = findViewById(R.id.duplex_text_left_icon)
        duplexTextView = findViewById<View>(R.id.tv_duplex_feedback_text) as TextView
        closeButton?.setOnClickListener {
            onCloseClicked(it)
        }
        // Giving the content area a click listener makes it consume taps, even though the handler
        // does nothing.
        contentContainer!!.setOnClickListener { onBlankClick(it) }
    }

    private fun setTextPosition(model: VoiceStatus) {
        // For NORMAL_TEXT with left alignment the text block gets a 23dp left margin and left,
        // vertically centred gravity; without it, the margin is 0 and the gravity is CENTER.
        // MINI_TEXT only moves the duplex title to the left.
        when (model.layoutType()) {
            VoiceStatus.LayoutType.TWO_LINE_RECOMMEND -> {
                applyTextMargins(0, 0, Gravity.CENTER)
            }

            VoiceStatus.LayoutType.NORMAL_TEXT -> {
                applyTextMargins(
                    if (model.isLeftAligned()) ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_23dp) else 0,
                    0,
                    if (model.isLeftAligned()) Gravity.LEFT or Gravity.CENTER_VERTICAL
                    else Gravity.CENTER
                )
            }

            VoiceStatus.LayoutType.MINI_TEXT -> {
                duplexTitleLayout?.gravity = Gravity.LEFT
            }
            else -> {}
        }
    }

    /**
     * The margin fields are changed in place and not reassigned, so they apply when the layout is
     * next measured. The cast throws if textLayout is null.
     */
    private fun applyTextMargins(left: Int, top: Int, gravity: Int) {
        val tvLp = textLayout?.layoutParams as RelativeLayout.LayoutParams
        tvLp.topMargin = top
        tvLp.leftMargin = left
        textLayout?.gravity = gravity
    }

    private fun isMiniMode(): Boolean {
        // A value that is not yet set counts as not mini.
        return mVM.miniMode().value == true
    }

    private fun isFeedbackMode(): Boolean {
        // Only the height mode value 2 selects the feedback heights.
        return mVM.heightMode().value == 2
    }

    private fun setLeftIcon(model: VoiceStatus) {
        if (model.showLeftIcon()) {
            leftIcon?.visibility = View.VISIBLE
            duplexLeftIcon?.visibility = View.VISIBLE
            // Both icons show the same image: the listen icon for the NORMAL style and the reject
            // icon for any other style.
            val icon =
                if (model.iconStyle() == VoiceStatus.IconStyle.NORMAL) LISTEN_ICON_URL else REJECT_ICON_URL
            ImageLoader.with(context).load(icon).into(duplexLeftIcon)
            ImageLoader.with(context).load(icon).into(leftIcon)
        } else {
            leftIcon?.visibility = View.GONE
            duplexLeftIcon?.visibility = View.GONE
        }
    }

    private fun showNormalText(model: VoiceStatus) {
        textLayout?.visibility = View.VISIBLE
        textView?.visibility = View.VISIBLE
        textView?.text = model.text()
        textView?.setTextColor(model.textColor())
        textView?.setTypeface(
            Typeface.defaultFromStyle(
                if (model.isBold()) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )
        )
    }

    private fun showMiniText(model: VoiceStatus) {
        duplexTitleLayout?.visibility = View.VISIBLE
        duplexTextView?.visibility = View.VISIBLE
        duplexTextView?.text = model.text()
        duplexTextView?.setTextColor(model.textColor())
        val lp = duplexTitleLayout?.layoutParams as RelativeLayout.LayoutParams
        // When the route guide item list is not empty, the title is centred vertically with no top
        // margin; otherwise it sits 6dp from the top.
        if (RouteGuideControl.getInstance().getItemList().size > 0) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL)
            lp.topMargin = 0
        } else {
            lp.removeRule(RelativeLayout.CENTER_VERTICAL)
            lp.topMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        }
        duplexTitleLayout?.layoutParams = lp
    }

    private fun showCard(model: VoiceStatus) {
        cardContainer?.visibility = View.VISIBLE
        // Old cards are removed first so that only the current card is shown. Android's addView
        // throws if the card view already has another parent.
        cardContainer!!.removeAllViews()
        cardContainer!!.addView(model.cardView())
    }

    private fun showTwoLineRecommend(model: VoiceStatus) {
        textLayout?.visibility = View.VISIBLE
        hintView?.visibility = View.VISIBLE
        textView?.visibility = View.VISIBLE
        // For example, the text abc becomes “abc”, while null text stays null and does not become
        // quote marks around the word null.
        textView?.text = if (model.text() == null) null else "“" + model.text() + "”"
        hintView?.text = model.hint()
        textView?.setTextColor(model.textColor())
        textView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    /**
     * The normal left icon and the close button are left alone here; setLeftIcon alone controls
     * the left icon.
     */
    private fun hideAllViews() {
        textLayout?.visibility = View.GONE
        cardContainer?.visibility = View.GONE
        textView?.visibility = View.GONE
        hintView?.visibility = View.GONE
        duplexTitleLayout?.visibility = View.GONE
        duplexTextView?.visibility = View.GONE
        duplexLeftIcon?.visibility = View.GONE
    }

    companion object {
        /**
         * These are the remote images used for the left icons.
         */
        private const val LISTEN_ICON_URL =
            "https://cdn.example/base/online/listen.gif"
        private const val REJECT_ICON_URL =
            "https://cdn.example/base/online/reject.gif"

        /**
         * Records the close tap for statistics and tracking, then tells the ASR callback whether
         * the assistant was active or idle when closed. A missing callback skips only that last
         * step.
         */
        private fun onCloseClicked(view: View) {
            NavLogger.ASR.e("BNJVoiceView", "closeBtn clicked")
            UserOpStatistics.getInstance().add("3.c.z.5", null, null, "0")
            val args = Bundle()
            VoiceRobotTracker.track("voiceRobotClick.close", args)
            val listener: AsrCallback? = AsrManager.getInstance().getCallback()
            if (AsrManager.getInstance().isActive()) {
                listener?.onActiveClose()
            } else {
                listener?.onIdleClose()
            }
        }

        // Consumes clicks on the content area so they do not reach views below
        private fun onBlankClick(view: View) {

        }

    }

}
