/*
 * Click callback for one slider image: it passes the non-null list and this image's index to the
 * listener, and a null list does nothing.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

class HorizontalImageSliderClick(private val imageList: List<String>?,private val imageClickListener: ImageClickListener,private val index: Int) : () -> Unit {
    override operator fun invoke() {
        imageList?.let {
            imageClickListener.onImageClick(it, index) // 当图像被点击时，传递图像列表和索引
        }
    }

}
