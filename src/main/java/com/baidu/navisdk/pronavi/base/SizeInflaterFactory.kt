/*
 * Creates views during layout inflation and records their size-related XML attributes so the sizes
 * can be recomputed later with a ResourceAdapter. Both onCreateView variants build the view and
 * may parse style attributes. Unless size parsing is skipped, they then collect dimension and
 * padding attributes into a DimenCommonView kept in a concurrent map. updateViewTree,
 * updateViewDimen and refreshAllDimens find these records by view hash code and call updateDimen,
 * while releaseNullViews and refreshAllDimens drop records whose view is gone. View classes that
 * have a (UiContext, AttributeSet) constructor are built with this factory's UiContext.
 */
package com.baidu.navisdk.pronavi.base

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.adapter.view.ResourceAdapter
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.style.BNInflaterFactory
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap

/**
 * 尺寸适配插件 自定义属性解析
 *
 * 对于View的size或padding想自己控制适配逻辑的话用isSkipSizeResParse
 */
class SizeInflaterFactory(
    private var uiContext: UiContext,
    private var uiAdapterSize: ResourceAdapter,
    private var isSkipSizeResParse: Boolean
) : BNInflaterFactory() {

    companion object {
        private const val TAG = "BNInflaterFactoryForSize"
    }

    /**
     * The last day or night state applied; it starts from the global style, so updateStyle
     * restyles only on a real change.
     */
    private var dayStyle = ViewUtils.isDayStyle()

    /**
     * Records are stored under DimenCommonView.mKey but looked up by View.hashCode(), so a record
     * is found only when the two agree; the iterators of the concurrent map allow removal while
     * the map is being walked.
     */
    private val dimenViews = ConcurrentHashMap<Int, DimenCommonView>()

    fun updateViewTree(view: View?, className: String?) {
        // An empty cache leaves nothing to update, so the whole tree walk is skipped.
        if (dimenViews.isEmpty()) {
            return
        }
        updateViewDimen(view, className)

        if (view is ViewGroup) {
            // A recursive depth-first walk; the same className is applied to every record found in
            // the subtree.
            for (i in 0 until view.childCount) {
                updateViewTree(view.getChildAt(i), className)
            }
        }
    }

    override fun createView(
        constructor: Constructor<out View>?,
        attrs: AttributeSet?,
        context: Context?
    ): View? {
        if (null == constructor) {
            return null
        }
        val parameterTypes = constructor.parameterTypes
        // Constructors that take a UiContext first get this factory's uiContext and attrs,
        // ignoring the context the inflater passed in; other constructors go to the base class.
        if (parameterTypes.isNotEmpty() && parameterTypes[0] == UiContext::class.java) {
            return constructor.newInstance(uiContext, attrs)
        }
        return super.createView(constructor, attrs, context)
    }

    override fun getConstructor(c: Class<out View>): Constructor<out View> {
        return try {
            // Prefers the (UiContext, AttributeSet) constructor so that createView can inject
            // uiContext; classes without one fall back to the base lookup.
            c.getConstructor(UiContext::class.java, AttributeSet::class.java)
        } catch (e: NoSuchMethodException) {
            super.getConstructor(c)
        }
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // A null result is only logged and returned, which lets LayoutInflater create the view
        // itself, so nothing is recorded for it.
        val view = handleCreateView(name, context, attrs)
        if (null == view) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "view is null name:$name")
            }
        } else {
            // Style parsing is gated by the cloud config flag, which is read for every created
            // view.
            if (!CloudConfigManager.getInstance().config.disableStyleParse) {
                parseAttrs(context, attrs, view)
            }
            if (!isSkipSizeResParse) {
                parseSizeAttrs(parent, context, attrs, view)
            }
        }
        return view
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Follows the same flow as the four-argument variant, with no parent to pass.
        val view = handleCreateView(name, context, attrs)
        if (null == view) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "view is null name:$name")
            }
        } else {
            if (!CloudConfigManager.getInstance().config.disableStyleParse) {
                parseAttrs(context, attrs, view)
            }
            if (!isSkipSizeResParse) {
                parseSizeAttrs(null, context, attrs, view)
            }
        }
        return view
    }

    override fun getFactory2(): BNInflaterFactory {
        return this
    }

    override fun updateStyle(dayStyle: Boolean) {
        // Equal flags return early, so repeated calls with the same style do no work.
        if (dayStyle != this.dayStyle) {
            this.dayStyle = dayStyle
            handleUpdateStyle()
        }
    }

    override fun releaseNullStyle() {
        super.releaseNullStyle()
    }

    fun updateViewDimen(view: View?, className: String?) {
        view?.let {
            // The lookup is by hash code; a view with no record is left unchanged.
            val viewHashcode = it.hashCode()
            val commonViews: DimenCommonView? = dimenViews[viewHashcode]
            // A non-null className overwrites the record's widget tag before the dimens are
            // recomputed; null keeps the existing tag, which is how refreshAllDimens calls this
            // method.
            className?.let {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    if (commonViews?.mWidgetTag != className) {
                        NavLogger.PRO_NAV.debug(TAG, "updateViewDimen tag diff:${commonViews?.mWidgetTag} -> ${className}")
                    }
                }
                commonViews?.mWidgetTag = className
            }
            // Recomputes the recorded dimens with the shared ResourceAdapter, so the result
            // follows its current scaling.
            commonViews?.updateDimen(uiAdapterSize)
        }
    }

    fun refreshAllDimens() {
        if (dimenViews.isEmpty()) return
        val it = dimenViews.iterator()
        // Reachable views are resized and keep their tag; records whose view reference yields no
        // View are cleared and removed through the iterator.
        while (it.hasNext()) {
            val entry = it.next()
            val dimenView: DimenCommonView? = entry.value
            val view = dimenView?.mView?.get()
            if (view is View) {
                updateViewDimen(view, null)
            } else {
                dimenView?.clear()
                it.remove()
            }
        }
    }

    /**
     * Only the attribute names listed below are recorded; all others are ignored, and a view with
     * none of them gets no cache entry.
     */
    private fun parseSizeAttrs(parent: View?, context: Context, attrs: AttributeSet, view: View?) {
        if (null == view) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "parseSizeAttrs fail view is null")
            }
            return
        }
        var paddingLeftAttr: DimenAttr? = null
        var paddingTopAttr: DimenAttr? = null
        var paddingRightAttr: DimenAttr? = null
        var paddingBottomAttr: DimenAttr? = null
        var dimenAttrs: MutableList<DimenAttr>? = null
        val res = context.resources
        val attrCount = attrs.attributeCount
        // Attributes are read in the order the AttributeSet gives them, and later padding entries
        // overwrite earlier ones: paddingVertical followed by paddingTop takes bottom from
        // paddingVertical and top from paddingTop.
        for (i in 0 until attrCount) {
            val attrName = attrs.getAttributeName(i)
            val attrValue = attrs.getAttributeValue(i)
            val targetAttr = when (attrName) {
                "textSize",
                "minWidth", "minHeight",
                "layout_width", "layout_height",
                "layout_marginStart", "layout_marginEnd",
                "layout_marginLeft", "layout_marginRight",
                "layout_marginTop", "layout_marginBottom",
                "layout_marginHorizon", "layout_marginVertical",
                "layout_goneMarginStart", "layout_goneMarginEnd",
                "layout_goneMarginLeft", "layout_goneMarginRight",
                "layout_goneMarginTop", "layout_goneMarginBottom" -> {
                    // Dimension attributes go into the list; the padding branches below set a side
                    // and yield null, so they are not also added to the list.
                    DimenAttr.createDimenAttr(attrName, attrValue, res)
                }
                "paddingTop" -> {
                    paddingTopAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    null
                }
                "paddingVertical" -> {
                    paddingBottomAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    // Top and bottom share one DimenAttr instance.
                    paddingTopAttr = paddingBottomAttr
                    null
                }
                "paddingBottom" -> {
                    paddingBottomAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    null
                }
                "paddingLeft" -> {
                    paddingLeftAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    null
                }
                "paddingRight" -> {
                    paddingRightAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    null
                }
                "paddingHorizon" -> {
                    paddingRightAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    // Left and right share one DimenAttr instance.
                    paddingLeftAttr = paddingRightAttr
                    null
                }
                "paddingStart",
                "paddingEnd" -> {
                    val dimenAttr = DimenAttr.createDimenAttr(attrName, attrValue, res)
                    (if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        if (attrName != "paddingStart") {
                            paddingLeftAttr = dimenAttr
                        } else {
                            paddingRightAttr = dimenAttr
                        }
                    } else {
                        if (attrName == "paddingStart") {
                            paddingLeftAttr = dimenAttr
                        } else {
                            paddingRightAttr = dimenAttr
                        }
                    })
                    null
                }
                else -> {
                    null
                }
            }
            // A null targetAttr is skipped, and the list is created on the first match.
            if (null != targetAttr) {
                if (null == dimenAttrs) {
                    dimenAttrs = ArrayList()
                }
                dimenAttrs.add(targetAttr)
            }
        }
        // A record is made when any padding side or any listed dimension was found; dimenAttrs may
        // still be null when only padding was present.
        if (null != paddingLeftAttr || null != paddingTopAttr || null != paddingRightAttr || null != paddingBottomAttr
            || null != dimenAttrs && dimenAttrs.size > 0
        ) {
            val dimenView = DimenCommonView(view, dimenAttrs)
            dimenView.setPaddingAttr(paddingLeftAttr, paddingTopAttr, paddingRightAttr, paddingBottomAttr)
            cacheDimenView(dimenView)
        }
    }

    fun releaseNullViews() {
        val startTime = SystemClock.elapsedRealtime()
        val it = dimenViews.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val dimenView: DimenCommonView? = entry.value
            val view = dimenView?.mView?.get()
            // Unlike refreshAllDimens, this leaves live views untouched; only unreachable records
            // are cleared and removed.
            if (view !is View) {
                dimenView?.clear()
                it.remove()
            }
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.error(TAG, "releaseDimenNullStyle cost time:${SystemClock.elapsedRealtime() - startTime}")
        }
    }

    /**
     * Writes are serialized on this factory instance, on top of the map's own concurrency.
     */
    @Synchronized
    private fun cacheDimenView(dimenView: DimenCommonView) {
        dimenViews[dimenView.mKey] = dimenView
    }

}
