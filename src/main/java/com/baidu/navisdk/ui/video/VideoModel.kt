/*
 * Holds mutable playback state for one video keyed by its url; equality and hashing use only url,
 * so changing progress or flags never moves it within hash collections.
 */
package com.baidu.navisdk.ui.video

class VideoModel(val url: String) {
    var progress = 0
    var paused = false
    var ended = false
    var title = ""
    var autoPlay = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoModel) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "BNVideoModel(url=$url)"
    }

}
