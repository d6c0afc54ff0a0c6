/*
 * Keeps message items in a priority queue with the highest priority at the head, and shows at most
 * one of them as current. show() enqueues an item and tries to display the head; dismiss() removes
 * by tag and moves on. Lookup and removal build a throwaway item holding only a tag, which relies
 * on MsgViewItem.equals matching by tag. Keep-visible items leave the queue when shown, while
 * others stay at the head until they are dismissed.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg

import android.text.TextUtils
import com.baidu.navisdk.util.common.NavLogger
import java.util.Comparator
import java.util.PriorityQueue

class MsgViewManager {
    /**
     * Sorts higher priority first, so an item with priority 5 comes out before one with priority
     * 2.
     */
    private var priorityComparator = Comparator { o1: MsgViewItem, o2: MsgViewItem ->
        o2.priority - o1.priority
    }
    // 展示数据集合
    private val queue = PriorityQueue(10, priorityComparator)
    // 当前展示的
    private var current: MsgViewItem? = null
    fun clear() {
        dismissCurrent()
        queue.clear()
    }

    private fun createItem(tag: String): MsgViewItem {
        return MsgViewItem.Builder(tag).item
    }

    private fun enqueue(item: MsgViewItem): Boolean {
        // A duplicate tag is only logged and then added again anyway.
        if (isQueued(item.tag)) {
            NavLogger.F_BASE.e(
                "BNMsgViewManager",
                "already in queue ${item.isEnabled()}"
            )
        }
        // 已在队列中也仍然加入
        return queue.add(item)
    }

    private fun peekNext(): MsgViewItem? {
        return queue.peek()
    }

    private fun showNext(): Boolean {
        val next = peekNext()
        if (next != null) {
            // An expired head is dropped and the next item is tried recursively, but this call
            // still returns false even if a later item attaches.
            if (next.isExpired()) {
                NavLogger.F_BASE.e(
                    "BNMsgViewManager",
                    "showNext timeout ${next.tag}"
                )
                pollNext()
                showNext()
                return false
            }
            // 当前已经显示
            if (next === current) {
                return false
            }
            if (next.isKeepVisible()) {
                pollNext()
            }
            current = next
            return next.attach()
        }
        return false
    }

    /**
     * Empties the container, forgets current, then removes one queued entry with the same tag.
     */
    private fun dismissCurrent(): Boolean {
        return current?.run {
            removeViews()
            val tag = this.tag
            current = null
            removeByTag(tag)
        } ?: false
    }

    private fun removeByTag(tag: String): Boolean {
        if (queue.isEmpty()) {
            return false
        }
        val item = createItem(tag) ?: return false

        // PriorityQueue.remove drops a single matching entry, so a duplicated tag leaves the other
        // copies queued.
        return queue.remove(item)
    }

    private fun pollNext() = queue.poll()

    /**
     * Returns false whichever path runs; whether showNext displayed anything is not passed back.
     */
    fun show(item: MsgViewItem) = enqueue(item).run {
        if (this) {
            showNext()
        }
        false
    }

    /**
     * Returns true whether or not anything with this tag was found.
     */
    fun dismiss(tag: String): Boolean {
        if (TextUtils.equals(current?.tag, tag)) {
            dismissCurrent()
            showNext()
        } else {
            removeByTag(tag)
            showNext()
        }
        return true
    }

    fun isQueued(tag: String) = queue.contains(createItem(tag))

    companion object
}
