/*
 * Serves as a ViewInflater that forwards every scale and dimen query to one ScaledAdapter, and
 * sends layout inflation and resource setters through a SizeInflaterFactory that shares that
 * adapter. Each inflated view tree is passed with its tag to the factory, which records and
 * recomputes size attributes per view. refresh drops cached records whose view is gone, and
 * release reapplies dimens to the views still reachable. setActive passes the inverted night flag
 * to the factory as a day flag.
 */
package com.baidu.navisdk.pronavi.base

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import com.baidu.navisdk.model.datastruct.RouteDataItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.adapter.ScaledAdapter
import com.baidu.navisdk.ui.adapter.view.ResourceAdapter
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.jar.JarUtils

class ProNavUiAdapter(
    context: UiContext,
    orientation: Int,
    compileSize: Boolean,
    skipSizeParse: Boolean,
    adapterMapFactor: HashMap<String, RouteDataItem>?,
    adapterMapFix: Pair<Float, Float>?
) : ViewInflater {

    companion object {
        fun create(
            context: UiContext,
            orientation: Int,
            compileSize: Boolean,
            skipSizeParse: Boolean,
            adapterMapFactor: HashMap<String, RouteDataItem>?,
            adapterMapFix: Pair<Float, Float>?
        ): ProNavUiAdapter {
            return ProNavUiAdapter(
                context,
                orientation,
                compileSize,
                skipSizeParse,
                adapterMapFactor,
                adapterMapFix
            )
        }
    }

    /**
     * The single scaling source: every scale and dimen query below delegates here, and the size
     * factory gets it too. It is built from the application context, not the UI context.
     */
    private val adapter: ScaledAdapter = ScaledAdapter(
        context.applicationContext,
        orientation,
        compileSize,
        adapterMapFactor,
        adapterMapFix
    )

    /**
     * Shares the same ScaledAdapter, so dimens recorded during inflation are recomputed with the
     * scaling that scaleInt and the other queries return.
     */
    private val sizeFactory = SizeInflaterFactory(context, adapter, skipSizeParse)

    override fun updateScreen(context: Context, orientation: Int) {
        // Only the adapter learns the new screen and orientation; views already inflated keep
        // their sizes until release or applyWidgetTag reapplies the cached dimens.
        adapter.updateScreen(context, orientation)
    }

    // 释放无效view
    override fun refresh() {
        super.refresh()
        // Drops cached dimen records whose view can no longer be reached; live views are not
        // resized here.
        sizeFactory.releaseNullViews()
    }

    override fun release() {
        super.release()
        // Recomputes dimens for every cached view that is still reachable, using the adapter's
        // current scaling, and drops the rest.
        sizeFactory.refreshAllDimens()
    }

    override fun getAdapter(): ResourceAdapter {
        return adapter
    }

    override fun scaleInt(size: Int): Int {
        return adapter.scaleInt(size)
    }

    override fun scaleFloat(size: Float): Float {
        return adapter.scaleFloat(size)
    }

    override fun getDimenPixels(@DimenRes id: Int): Int {
        return adapter.getDimenPixels(id)
    }

    override fun getScaledSize(name: String?, size: Int): Int {
        return adapter.getScaledSize(name, size)
    }

    override fun scaleIntFor(name: String?, @DimenRes id: Int): Int {
        return adapter.scaleIntFor(name, id)
    }

    override fun getScaledDimen(name: String?, size: Int): Int {
        return adapter.getScaledDimen(name, size)
    }

    override fun scaleFloatFor(name: String?, size: Float): Float {
        return adapter.scaleFloatFor(name, size)
    }

    override fun inflateView(context: Context?, layoutId: Int, tag: String?): View? {
        // Passing sizeFactory makes it the factory for this inflation, so each created view has
        // its size attributes recorded before the tag is applied to the whole tree.
        val view = JarUtils.inflateStyle(context, layoutId, null, sizeFactory)
        applyWidgetTag(view, tag)
        return view
    }

    override fun inflateView(context: Context?, layoutId: Int, root: ViewGroup?, tag: String?): View? {
        val view = JarUtils.inflateStyle(context, layoutId, root, sizeFactory)
        applyWidgetTag(view, tag)
        return view
    }

    override fun inflateView(
        context: Context?,
        layoutId: Int,
        root: ViewGroup?,
        attachToRoot: Boolean,
        tag: String?
    ): View? {
        val view = JarUtils.inflateStyle(context, layoutId, root, attachToRoot, sizeFactory)
        applyWidgetTag(view, tag)
        return view
    }

    override fun setTextColor(view: TextView?, textColorId: Int) {
        ViewUtils.setTextColor(view, textColorId, sizeFactory)
    }

    override fun setViewBackground(view: View?, bgId: Int) {
        ViewUtils.setBackground(view, bgId, sizeFactory)
    }

    override fun setImageResource(view: ImageView?, resId: Int) {
        ViewUtils.setImageResource(view, resId, sizeFactory)
    }

    override fun setView(view: View?) {
        // Null views are ignored; other views go to the factory's removeFromCache.
        view?.let {
            sizeFactory.removeFromCache(it)
        }
    }

    override fun applyDimen(keyName: String?, view: View?, @DimenRes dimenId: Int) {
        // Sets only the corner radius of a GradientDrawable background, from the pixel size of
        // dimenId; a null view, a missing background or any other drawable leaves the view as it
        // is.
        view?.let { v ->
            v.background?.let { background ->
                if (background is GradientDrawable) {
                    background.cornerRadius = getDimenPixels(dimenId).toFloat()
                }
            }
        }
    }

    override fun setActive(isActiveNight: Boolean) {
        super.setActive(isActiveNight)
        // The factory takes the day flag and restyles only when it differs from its last known
        // value.
        sizeFactory.updateStyle(!isActiveNight)
    }

    override fun onDestroy() {}

    fun applyWidgetTag(view: View?, tag: String?) {
        // Walks the view and all its descendants, giving each cached record this tag and
        // recomputing its dimens; does nothing while the factory cache is empty.
        sizeFactory.updateViewTree(view, tag)
    }

}
