/*
 * Adapts the interval speed bucket item to small screens. A SmallScreenIntervalSpeedView holder is
 * created once and reused by every createView call. Each call also pushes the current bounds and
 * speed style into the holder. Hiding the item hides the holder and commits a counter event.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.smallscreen.intervalSpeed.SmallScreenIntervalSpeedView
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.IntervalSpeedBucketItem
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedStyleProvider

class IntervalSpeedItem(uiContext: UiContext?, data: BucketItemConfig?, owner: LifecycleOwner?) :
    IntervalSpeedBucketItem(uiContext, data, owner) {

    override fun getItemSpacing(index: Int, count: Int): Int {
        return SmallScreenUtils.getDimenPx(uiContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp);
    }

    override fun createView(parentView: ViewGroup, index: Int, context: Context, attachToRoot: Boolean): View {
        // The holder survives repeated createView calls, so the view state is kept when the view
        // is rebuilt.
        if (holder == null) {
            holder = SmallScreenIntervalSpeedView(uiContext)
        }
        // This is applied on every call, not only on creation, so changed bounds reach a reused
        // holder.
        holder?.setCarMode(uiContext.boundsParams)
        // The style falls back to COMMON when no SpeedStyleProvider is registered or its style is
        // null.
        return holder!!.bindView(
            uiContext, parentView, 1,
            uiContext.getViewModel(SpeedStyleProvider::class.java)
                ?.speedStyle ?: SpeedStyleProvider.SpeedStyle.COMMON
        )
    }

    override fun hide() {
        holder?.hide()

        // This is committed even when the holder is null and nothing was hidden.
        uiContext.counter.beginEvent("RGSSBucketGroupComponent")
            .setCode(1017)
            .setValue(52)
            .commit()
    }

    companion object {
    }
}
