/*
 * Gives Boxing a media loader whose thumbnail and raw display methods leave the ImageView
 * untouched. No picture is loaded, and displayRaw never calls its callback.
 */
package com.dortaza.qboxing

import android.net.Uri
import android.widget.ImageView

import com.bilibili.boxing.loader.IBoxingCallback
import com.bilibili.boxing.loader.IBoxingMediaLoader

internal class GlideLoader : IBoxingMediaLoader {

    override fun displayThumbnail(img: ImageView, absPath: Uri?, width: Int, height: Int) {
        // Intentionally does nothing.
    }

    override fun displayRaw(
        img: ImageView,
        absPath: Uri?,
        width: Int,
        height: Int,
        callback: IBoxingCallback?
    ) {
        // Intentionally does nothing.
    }
}
