/*
 * Shows a heading-up 3D guide panel that switches between a border layout and a default layout
 * with turn icon, distance, unit, road name and progress bar. updateGuide picks the layout from
 * showStyle, hides the default label, then calls updateCarVisibility. The carPointShow flag is
 * shared state. The default layouts read it to decide whether to fill and show the road text,
 * while setCarPointShow and updateCarVisibility write it. While the border container is visible,
 * car visibility changes leave the other views alone.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelData
import com.baidu.navisdk.ui.util.TextMeasureUtil
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.jar.JarUtils

class RGGuidePanel3DView : BNRelativeLayout {
    companion object

    private var carContainer: FrameLayout? = null
    private var bottomContainer: FrameLayout? = null
    private var progressView: BNCommonProgressView? = null
    private var borderContainer: View? = null
    private var borderText: TextView? = null
    private var defaultContainer: View? = null
    private var defaultLabel: TextView? = null
    private var defaultMile: TextView? = null
    private var defaultUnit: TextView? = null
    private var roadText: TextView? = null
    private var turnIcon: ImageView? = null

    /**
     * When true, the default layouts leave roadText untouched and updateCarVisibility shows
     * carContainer in its place.
     */
    private var carPointShow = false


    /**
     * Inflates the 3D layout into this view and looks up its children at once, so later calls find
     * the view fields already filled.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        ViewUtils.inflate(context, R.layout.nsdk_layout_rg_mapmode_guide_panel_3d_ll, this, true)
        initView()
    }

    private fun initView() {
        carContainer = findViewById(R.id.bn_rg_main_guide_car_container)
        bottomContainer = findViewById(R.id.bn_rg_main_guide_bottom_container)

        borderContainer = findViewById(R.id.guide_3d_border_container)
        borderText = findViewById(R.id.guide_3d_border_tv)

        defaultContainer = findViewById(R.id.guide_3d_default_container)
        turnIcon = findViewById(R.id.turn_icon)
        defaultMile = findViewById(R.id.guide_3d_default_mile)
        defaultUnit = findViewById(R.id.guide_3d_default_unit)
        defaultLabel = findViewById(R.id.guide_3d_default_label)
        roadText = findViewById(R.id.bn_rg_main_guide_road_tv)
        progressView = findViewById(R.id.bn_rg_main_guide_progress_view)

    }

    /**
     * 指引模块-车头 3D模式展示样式
     */
    fun updateGuide(showModel: ClassicGuidePanelData) {
        // Styles 0 and 1 both produce the default layout and 2 the border layout. Any other value
        // changes no container, but hiding the label and updating car visibility below still run.
        when (showModel.showStyle) {
            0 -> {
                // 默认样式
                showDefaultGuide(showModel)
            }
            2 -> {
                // 边框样式
                showBorderMode(showModel)

            }
            1 -> {
                // 默认样式（另一种）
                showDefaultGuideAlt(showModel)
            }
        }
        hideDefaultLabel(showModel)
        // Runs after the layout step, so the model's car flag settles carContainer and roadText
        // last. The show methods above still read the previous flag.
        updateCarVisibility(showModel.isCarPointShow)
    }

    /**
     * Only stores the flag; no visibility changes until the next updateGuide or
     * updateCarVisibility.
     */
    fun setCarPointShow(show: Boolean) {
        carPointShow = show
    }

    private fun showBorderMode(showModel: ClassicGuidePanelData) {
        borderContainer?.visibility = VISIBLE
        // A non-null priorityText takes precedence over borderText.
        borderText?.text = showModel.priorityText ?: showModel.borderText

        // hide other container
        defaultContainer?.visibility = GONE
        roadText?.visibility = GONE
        carContainer?.visibility = GONE
        bottomContainer?.visibility = GONE
        progressView?.visibility = GONE
    }

    private fun showDefaultGuide(showModel: ClassicGuidePanelData) {
        borderContainer?.visibility = GONE
        defaultContainer?.visibility = VISIBLE
        turnIcon?.setImageResource(showModel.turnIconResId)
        setDefaultMile(showModel.distanceText)
        defaultUnit?.text = showModel.distanceUnit
        // With the car marker shown, the road text is neither updated nor made visible, so an
        // older name can remain until the flag clears.
        if(!carPointShow){
            roadText?.text = showModel.priorityText ?: showModel.roadName
        roadText?.visibility = VISIBLE
        }
        bottomContainer?.visibility = VISIBLE
        progressView?.visibility = VISIBLE
    }

    private fun hideDefaultLabel(showModel: ClassicGuidePanelData) {
        defaultLabel?.visibility = GONE
    }

    private fun showDefaultGuideAlt(showModel: ClassicGuidePanelData) {
        borderContainer?.visibility = GONE
        defaultContainer?.visibility = VISIBLE
        turnIcon?.setImageResource(showModel.turnIconResId)
        setDefaultMile(showModel.distanceText)
        defaultUnit?.text = showModel.distanceUnit
        if(!carPointShow){
            roadText?.text = showModel.priorityText ?: showModel.roadName
        roadText?.visibility = VISIBLE
        }
        bottomContainer?.visibility = VISIBLE
        progressView?.visibility = VISIBLE
    }


    // 计算距离文字、间距与单位文字的总宽度
    private fun getMileViewWidth(): Int {
        // Adds the measured mile text width, the navi_dimens_43dp gap in pixels and the measured
        // unit text width. For example, 60 and 20 pixel texts with a 43 pixel gap give 123.
        var _mileLength = 0
        _mileLength += TextMeasureUtil.getTextWidth(defaultMile, defaultMile?.text.toString())
        _mileLength += JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.navi_dimens_43dp)
        _mileLength += TextMeasureUtil.getTextWidth(defaultUnit, defaultUnit?.text.toString())
        return _mileLength
    }

    /**
     * 更新车头3D隐身方法
     * @param show 文字、车头引导箭头显隐
     */
    fun updateCarVisibility(show: Boolean) {
        carPointShow = show
        // In border mode the car container and road text stay hidden, but the flag is still saved
        // for later default layouts.
        if (borderContainer?.visibility == VISIBLE) {
            return
        }
        if (show) {
            carContainer?.visibility = VISIBLE
            roadText?.visibility = GONE
        } else {
            carContainer?.visibility = GONE
            roadText?.visibility = VISIBLE
        }
    }

    fun setProgress(progress: Float) {
        // Both gradient colour sets are reapplied on every call before invalidate redraws at the
        // new progress.
        progressView?.run {
            setCurProgress(progress)
            setBackGroundPaintColor(
                intArrayOf(
                    Color.parseColor("#33FFFFFF"),
                    Color.parseColor("#00FFFFFF")
                )
            )
            setContentPaintColor(
                intArrayOf(
                    Color.parseColor("#0000D483"),
                    Color.parseColor("#FF00D483"),
                    Color.parseColor("#FF00D483")
                )
            )
            invalidate()
        }
    }

    private fun setDefaultMile(text: String?) {
        // Only an exact, case-sensitive match on 现在 selects navi_dimens_30dp; any other text, null
        // included, gets navi_dimens_40dp. getDimension returns pixels, hence COMPLEX_UNIT_PX.
        if (text.equals("现在", false)) {
            defaultMile?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimension(R.dimen.navi_dimens_30dp)
            )
        } else {
            defaultMile?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimension(R.dimen.navi_dimens_40dp)
            )
        }
        defaultMile?.text = text
    }


}
