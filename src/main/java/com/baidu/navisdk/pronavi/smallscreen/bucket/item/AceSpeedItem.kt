/*
 * Provides a small-screen speed bucket item that shows a legacy 2D speed view, with a
 * smart-traffic green-light speed view as its map sub-view. Both views are built on first request
 * and reused after that. Sizes and text size come from the UI context's dimen resolver, and item
 * spacing is one fixed dimen. At construction the item subscribes to the speed view model's show
 * data for the owner's lifecycle and refreshes its speed text on every emission.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.smallscreen.speed.SmartTrafficGreenLightSpeedView
import com.baidu.navisdk.pronavi.smallscreen.speed.SpeedView2DLegacy
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace.SpeedBucketItem
import com.baidu.navisdk.pronavi.ui.speed.SpeedView2D
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubView

class AceSpeedItem(
    uiContext: UiContext,
    data: BucketItemConfig, owner: LifecycleOwner
) : SpeedBucketItem(uiContext, data, owner) {

    /**
     * Built on the first getSpeedView call, so the view is created only when the base class asks
     * for it, and the same instance is returned after that.
     */
    private val speedViewLazy2 = lazy {
        SpeedView2DLegacy(uiContext)
    }
    /**
     * The view for getMapSubView uses the same create-once pattern.
     */
    private val dialViewLazy = lazy {
        SmartTrafficGreenLightSpeedView(uiContext)
    }

    override fun getSpeedView(): SpeedView2D {
        return speedViewLazy2.value
    }

    override fun getSpeedViewSize(): Int {
        return uiContext.dimenResolver.getDimen("speed", R.dimen.nsdk_rg_ss_2d_speed_view_size)
    }

    /**
     * If no SpeedViewModel is registered, nothing subscribes and the speed text is never refreshed
     * from here. The observer is tied to the owner's lifecycle.
     */
    init {
        uiContext.getViewModel(SpeedViewModel::class.java)
            ?.let { speedViewModel ->
                speedViewModel.getSpeedShowLiveData().observe(owner) { onSpeedChanged(this, it) }
            }
    }

    /**
     * Index and count are ignored, so every gap gets the same spacing.
     */
    override fun getItemSpacing(index: Int, count: Int): Int {
        return SmallScreenUtils.getDimenPx(uiContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    override fun getSpeedViewHeight(): Int {
        return uiContext.dimenResolver.getDimen("ace_speed", R.dimen.nsdk_rg_ss_green_speed_height)
    }

    override fun getSpeedViewWidth(): Int {
        return uiContext.dimenResolver.getDimen("ace_speed", R.dimen.nsdk_rg_ss_green_speed_width)
    }


    override fun getMapSubView(): MapSubView {
        return dialViewLazy.value
    }

    override fun getTextSize(speedViewModel: SpeedViewModel?): Int {
        return uiContext.dimenResolver.getDimen("speed", R.dimen.nsdk_rg_ss_green_speed_speed_text_size)
    }

    companion object {
        /**
         * The emitted model is ignored, and the item re-reads its text through updateSpeedText.
         */
        private fun onSpeedChanged(
            item: AceSpeedItem,
            data: SpeedViewModel.SpeedShowModel?
        ) {
            item.updateSpeedText()
        }
    }
}
