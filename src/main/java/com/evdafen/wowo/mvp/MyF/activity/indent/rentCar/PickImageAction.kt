/*
 * Opens the image picker for any image MIME type only while the trade holds fewer than 30 images,
 * with a null list counting as none.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.activity.result.ActivityResultLauncher

class PickImageAction(
    private val viewModel: TradeDataViewModel,
    private val imagePickerLauncher: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        if ((viewModel.data.value.imageList ?: ArrayList()).size < 30) {
            imagePickerLauncher.launch("image/*")
        }
    }
}
