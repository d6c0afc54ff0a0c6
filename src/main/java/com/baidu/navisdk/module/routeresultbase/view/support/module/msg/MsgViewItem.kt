/*
 * Describes one queued message: a view, the container it is shown in, a tag, a priority and an
 * optional timeout. Items are made through the nested Builder, whose build() records the start
 * time that isExpired measures from. MsgViewManager orders items by priority and finds them by tag
 * through equals. attach() swaps whatever the container holds for this item's view, and
 * removeViews() empties the container.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

class MsgViewItem {
    //view
    private var view: View? = null
    private var context: Context? = null
    private var container: ViewGroup? = null
    //标识
    lateinit var tag: String
        private set
    //优先级
    var priority: Int = 0
        private set
    /**
     * Stays -1 until build() sets it from the elapsed-realtime clock.
     */
    private var startTime = -1L
    //超时
    private var timeoutMs = -1
    private var keepVisible = true
    private var enabled = true
    internal class Builder internal constructor(tag: String) {
        internal val item = MsgViewItem().apply {
            this.tag = tag
        }
        internal fun withPriority(priority: Int) = apply {
            item.priority = priority
        }

        internal fun withKeepVisible(keepVisible: Boolean) = apply {
            item.keepVisible = keepVisible
        }

        internal fun withEnabled(enabled: Boolean) = apply {
            item.enabled = enabled
        }

        internal fun withView(view: View?) = apply {
            require(view != null) {
                "please set a valid view"
            }

            item.view = view
        }

        internal fun withContainer(container: ViewGroup?) = apply {
            require(container != null) {
                "container is null"
            }
            // The context is taken from the container only when none was set before.
            if (item.context == null) {
                item.context = container.context
            }
            item.container = container
        }

        /**
         * Only build() stamps the start time; reading item directly leaves startTime at -1.
         */
        internal fun build() = item.apply {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    fun removeViews(): Boolean {
        return container?.run {
            removeAllViews()
            true
        } ?: false
    }

    fun isKeepVisible() = keepVisible

    fun isEnabled() = enabled
    /**
     * Clears the container first so only this view is shown; returns false when either the
     * container or the view is null.
     */
    fun attach(): Boolean {
        return container?.run {
            removeAllViews()
            view?.run {
                addView(this)
                visibility = View.VISIBLE
                true
            } ?: false
        } ?: false
    }

    /**
     * A negative timeout never expires. For example, with timeoutMs 3000 and a build at clock
     * 10000, this becomes true once the clock passes 13000.
     */
    fun isExpired() = timeoutMs >= 0
            && SystemClock.elapsedRealtime() - startTime > timeoutMs

    /**
     * Two items match when their tags are equal ignoring case, so "Route" matches "route". An
     * empty tag on the other item never matches, and different tags fall back to an identity
     * check.
     */
    override fun equals(other: Any?): Boolean {
        other?.run {
            if (this !is MsgViewItem) {
                return false
            }
            val otherTag = this.tag
            if (TextUtils.isEmpty(otherTag)) {
                return false
            }
            return if (otherTag.equals(this@MsgViewItem.tag, true)) {
                true
            } else {
                super.equals(other)
            }

        } ?: return false
    }

    companion object
}
