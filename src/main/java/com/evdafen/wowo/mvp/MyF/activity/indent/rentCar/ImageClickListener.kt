/*
 * Reports a tap on one image, with the full image list and the tapped index.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

interface ImageClickListener {
    fun onImageClick(imageList: List<String>, index: Int)
}
