/*
 * Builds and updates a parking tip card from a DestParkingInfoData record, showing a free/total
 * stall count, a progress bar, a caption and an optional label, and handles taps on its inner
 * panel. onCreateView inflates and binds the views and has to run first, because every later
 * update writes through the nullable view fields it fills. bindDestRecord derives the shared flags
 * isFull, isTesla and isRecommended from the record and then calls refreshStyle. refreshStyle
 * combines those flags with isDayStyle to pick the arrow, backgrounds, text color, progress colors
 * and label visibility. The label check runs as a delayed worker task so it can read measured
 * widths.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData
import com.baidu.navisdk.pronavi.data.model.ParkDataModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

class ParkingTipView2(private val uiContext: UiContext) : View.OnClickListener {
    private var rootView: View? = null
    private var parkingText: TextView? = null
    private var innerPanel: ViewGroup? = null
    private var innerTopLayout: ViewGroup? = null
    private var innerBottomLayout: ViewGroup? = null
    private var progressView: BNCommonProgressView? = null
    private var arrowView: ImageView? = null
    private var recText: TextView? = null
    private var labelView: TextView? = null
    /**
     * Last record passed to bindDestRecord, possibly null; onClick and the label check read
     * cardType, uid and isTesla from it.
     */
    private var destRecord: DestParkingInfoData? = null
    /**
     * isFull, isTesla and isRecommended keep their old values when a null record is bound, since
     * only a non-null record updates them.
     */
    private var isFull = false
    private var isTesla = false
    private var isRecommended = false
    private var isDayStyle = true
    private val viewTag = "parking"

    /**
     * Records the day/night flag before inflating, then binds child views, so the styling methods
     * work only after this call.
     */
    fun onCreateView(context: Context, parent: ViewGroup, traceId: Int, isDay: Boolean): View {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.printLog("RGMMParkingTipView", "onCreateView: $context, $traceId, $isDay")
        }
        isDayStyle = isDay
        val view = uiContext.viewHelper()
            .inflate(context, R.layout.nsdk_layout_rg_mapmode_parking_tip, parent, false, viewTag)
        // The !! throws NullPointerException if the view helper returns null instead of an
        // inflated view.
        bindViews(view!!, traceId)
        rootView = view
        // Both the root and the inner panel use this listener, but onClick acts only when the
        // clicked id is the inner panel's.
        view.setOnClickListener(this)
        innerPanel?.setOnClickListener(this)
        return view
    }

    private fun bindViews(view: View, traceId: Int) {
        innerPanel = view.findViewById(R.id.bnav_rg_parking_inner_panel)
        innerTopLayout = view.findViewById(R.id.bnav_rg_parking_inner_top_ll)
        innerBottomLayout = view.findViewById(R.id.bnav_rg_parking_inner_bottom_ll)
        parkingText = view.findViewById(R.id.bnav_rg_parking_tip_text_left)
        progressView = view.findViewById(R.id.bnav_rg_parking_tip_progress_view)
        recText = view.findViewById(R.id.bnav_rg_parking_tip_rec)
        arrowView = view.findViewById(R.id.park_arrow)
        labelView = view.findViewById(R.id.bnav_rg_parking_tip_label)
    }

    /**
     * Reapplies every style element from the current flags, so calling it after a theme switch
     * needs no new record.
     */
    fun refreshStyle(isDay: Boolean) {
        isDayStyle = isDay
        updateArrowImage()
        uiContext.viewHelper().setBackground(innerTopLayout, resolveLeftBackground())
        uiContext.viewHelper().setBackground(innerPanel, resolvePanelBackground())
        // A full lot keeps the fixed red text color in both themes, while other cases use a themed
        // color resource.
        if (isFull) {
            parkingText?.setTextColor(Color.parseColor("#FF4D4D"))
        } else {
            uiContext.viewHelper().setTextColor(parkingText, R.color.bnav_park_tip_total_common_text_color)
        }
        updateParkingLabel()
        updateProgressColors()
    }

    /**
     * Fills texts and progress from the record, then restyles through refreshStyle with the
     * current global day/night state.
     */
    @SuppressLint("SetTextI18n")
    fun bindDestRecord(record: DestParkingInfoData?) {
        destRecord = record
        record?.let {
            /**
             * Only status 3 counts as full; every other status takes the free/total branch.
             */
            isFull = it.status() == 3
            isTesla = it.isTesla()
            if (isFull) {
                parkingText?.text = if (isTesla) "已满" else "已停满"
                parkingText?.setTextColor(Color.parseColor("#FF4D4D"))
                progressView?.setCurProgress(1f)
            } else {
                uiContext.viewHelper().setTextColor(parkingText, R.color.bnav_park_tip_total_common_text_color)
                // For example, freeCount 12 and totalCount 40 give "空12/40", and the color span
                // covers only the first three characters "空12".
                val empty = "空${it.freeCount()}"
                val span = SpannableString("$empty/${it.totalCount()}")
                span.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(if (isTesla) "#0ABF92" else "#3377FF")
                    ),
                    0,
                    empty.length,
                    0
                )
                // A source name equal to the literal "当前终点" marks the lot as not recommended; any
                // other name, including null, marks it recommended.
                if (TextUtils.equals(it.sourceName(), "当前终点")) {
                    recText?.text = "终点停车场"
                    parkingText?.text = span
                    isRecommended = false
                } else {
                    recText?.text = "推荐停车场"
                    parkingText?.text = span
                    isRecommended = true
                }
                // For 12 of 40 free the progress is 0.3; when totalCount is zero the float
                // division gives NaN or infinity instead of throwing.
                progressView?.setCurProgress(it.freeCount().toFloat() / it.totalCount().toFloat())
            }
            /**
             * This runs after both branches, so a Tesla record always overrides the caption set
             * above, whether the lot is full or not.
             */
            if (isTesla) {
                recText?.text = "特斯拉超充站"
            }
        }
        // The arrow is hidden for full lots but still gets an image, which refreshStyle sets again
        // right after.
        arrowView?.visibility = if (isFull) View.GONE else View.VISIBLE
        if (arrowView != null) {
            when {
                isDayStyle -> uiContext.viewHelper()
                    .setImageResource(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_white)

                isFull -> uiContext.viewHelper()
                    .setImageResource(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_red)

                isTesla -> uiContext.viewHelper()
                    .setImageResource(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_green)

                else -> uiContext.viewHelper().setImageResource(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_blue)
            }
        }
        // refreshStyle stores its argument in isDayStyle and restyles the arrow and backgrounds.
        refreshStyle(ViewUtils.isDayStyle())
    }

    /**
     * The day theme always uses the white arrow; at night full beats Tesla, which beats the
     * default blue.
     */
    private fun updateArrowImage() {
        if (arrowView == null) return
        val resId = when {
            isDayStyle -> R.drawable.nsdk_dest_remain_stall_arrow_white
            isFull -> R.drawable.nsdk_dest_remain_stall_arrow_red
            isTesla -> R.drawable.nsdk_dest_remain_stall_arrow_green
            else -> R.drawable.nsdk_dest_remain_stall_arrow_blue
        }
        uiContext.viewHelper().setImageResource(arrowView, resId)
    }

    /**
     * Clicks on the root view arrive here but do nothing, because only the inner panel id is
     * handled.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.bnav_rg_parking_inner_panel) {
            destRecord?.let {
                when (it.cardType()) {
                    // Card type 1 switches the guidance state machine into the dynamic layer state
                    // with the record's uid and view type 9, and skips this when the lot is full.
                    1 -> {
                        if (!isFull) {
                            val param = Bundle().apply {
                                putString("uid", it.uid())
                                putInt("key_type_show_views", 9)
                            }
                            RouteGuideFSM.getInstance().run(
                                "进入动态图层状态",
                                param
                            )
                        }
                    }

                    // Card type 2 only posts true to the ParkDataModel enabled flag, and does
                    // nothing if the model is not registered; other card types are ignored.
                    2 -> {
                        val model = RouteGuideManager.getInstance()
                            .modelStore()
                            .getModel(ParkDataModel::class.java)
                            ?.getEnabledLiveData()
                        model?.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Returns 0 in day style so the top-left area gets no drawable; at night the order is full,
     * then Tesla, then default.
     */
    private fun resolveLeftBackground(): Int {
        return if (isDayStyle) {
            0
        } else {
            if (isFull) {
                R.drawable.bnav_bg_rg_parking_tip_land_left_red_item
            } else if (isTesla) {
                R.drawable.bnav_bg_rg_parking_tip_land_left_black_item
            } else {
                R.drawable.bnav_bg_rg_parking_tip_land_left_blue_item
            }
        }
    }

    /**
     * Chooses among eight drawables from three flags, with the landscape-named set used when
     * isDayStyle is false.
     */
    private fun resolvePanelBackground(): Int {
        return if (isDayStyle) {
            if (isFull) {
                if (isTesla) R.drawable.bnav_rg_parking_tip_top_tesla_ori else R.drawable.bnav_rg_parking_tip_top_ori
            } else {
                if (isTesla) R.drawable.bnav_rg_parking_tip_top_black else R.drawable.bnav_rg_parking_tip_top_blue
            }
        } else {
            if (isFull) {
                if (isTesla) R.drawable.bnav_rg_parking_tip_top_tesla_ori_land else R.drawable.bnav_rg_parking_tip_top_ori_land
            } else {
                if (isTesla) R.drawable.bnav_rg_parking_tip_top_tesla_blue_land else R.drawable.bnav_rg_parking_tip_top_blue_land
            }
        }
    }

    private fun updateParkingLabel() {
        // A label is possible only for card type 1 non-Tesla records; a null record also fails the
        // cardType check, so the label hides.
        if (destRecord?.cardType() != 1 || destRecord?.isTesla() == true) {
            labelView?.visibility = View.GONE
            return
        }
        // Delayed so the views are measured before checking whether the label fits.
        LiteWorker.postDelayed(object : LiteTask("BNWorkerCenter:updateParkingLabel") {
            override fun run() {
                // Unmeasured views report 0, so fixed fallbacks of 99 dp for the row and 31 dp for
                // the label are used instead.
                var viewWidth = innerBottomLayout?.measuredWidth ?: 0
                if (viewWidth <= 0) {
                    viewWidth = uiContext.viewHelper().dpToPx(viewTag, 99)
                }
                var labelWidth = labelView?.measuredWidth ?: 0
                if (labelWidth <= 0) {
                    labelWidth = uiContext.viewHelper().dpToPx(viewTag, 31)
                }
                // There is no fallback for the text width, so an unmeasured text counts as 0 and
                // leaves the whole row width free.
                val parkingTextWidth = parkingText?.measuredWidth ?: 0
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.printLog(
                        "BNWorkerCenter:",
                        "viewWidth = $viewWidth, labelWidth = $labelWidth, parkingTextWith = $parkingTextWidth, isRecPark = $isRecommended, isTesla = ${destRecord?.isTesla()}"
                    )
                }
                // The label shows only if the space left after the text is larger than the label;
                // for example a 300 px row with 250 px text leaves 50 px, enough for a 40 px
                // label.
                if (viewWidth - parkingTextWidth <= labelWidth || !isRecommended || destRecord?.isTesla() == true) {
                    labelView?.visibility = View.GONE
                } else {
                    labelView?.visibility = View.VISIBLE
                    uiContext.viewHelper().setBackground(labelView, R.drawable.nsdk_rg_parking_tip_label_bg)
                    uiContext.viewHelper().setTextColor(labelView, R.color.bnav_park_tip_label_bg)
                }
            }
        }, 500L)
    }

    /**
     * Returns early if the progress view was not bound; otherwise it sets both paints and
     * invalidates so the new colors are drawn.
     */
    private fun updateProgressColors() {
        val view = progressView ?: return
        view.setBackGroundPaintColor(
            when {
                isFull -> ViewUtils.getColor(R.color.bnav_park_tip_total_bg_progress_color)
                isTesla -> ViewUtils.getColor(R.color.bnav_park_tip_left_bg_tesla_color)
                else -> ViewUtils.getColor(R.color.bnav_park_tip_left_bg_color)
            }
        )
        view.setContentPaintColor(
            when {
                // A full lot draws its content in fully transparent color, so only the background
                // color shows even though progress is 1.
                isFull -> Color.parseColor("#00000000")
                isTesla -> ViewUtils.getColor(R.color.bnav_park_tip_left_bg_progress_tesla_color)
                else -> ViewUtils.getColor(R.color.bnav_park_tip_left_bg_progress_color)
            }
        )
        view.invalidate()
    }
}
