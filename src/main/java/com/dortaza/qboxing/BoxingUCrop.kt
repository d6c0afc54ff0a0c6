/*
 * Adapts the Boxing picker's crop hook to UCrop. onStartCrop turns the crop config into UCrop
 * options and opens the crop screen from the given fragment under the request code. onCropFinish
 * later reads the returned intent and yields the cropped image's Uri. The two calls share no
 * state; only the request code ties the result to its launch.
 */
package com.dortaza.qboxing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bilibili.boxing.loader.IBoxingCrop
import com.bilibili.boxing.model.config.BoxingCropOption
import com.bilibili.boxing.model.entity.BaseMedia
import com.evdafen.wowo.R
import com.yalantis.ucrop.UCrop

/**
 * Cropper implementor by [UCrop].
 **/
internal class BoxingUCrop : IBoxingCrop {

    override fun onStartCrop(
        context: Context,
        fragment: Fragment,
        cropConfig: BoxingCropOption,
        media: BaseMedia,
        requestCode: Int
    ) {
        // A media without a Uri opens no crop screen, so no result will arrive for this request
        // code.
        val uri = media.uri ?: return
        val uCrop = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setHideBottomControls(true)
            setFreeStyleCropEnabled(cropConfig.isFreeStyle)
            withMaxResultSize(cropConfig.maxWidth, cropConfig.maxHeight)
            withAspectRatio(cropConfig.aspectRatioX, cropConfig.aspectRatioY)
            setStatusBarColor(ActivityCompat.getColor(context, R.color.teal_200))
            setToolbarColor(ActivityCompat.getColor(context, R.color.teal_200))
            setShowCropGrid(false)
        }
        // When the config has no destination, the crop screen is not opened and the call returns
        // quietly.
        cropConfig.destination?.let {
            UCrop.of(uri, it)
                .withOptions(uCrop)
                .start(context, fragment, requestCode)
        }
    }

    /**
     * Yields null for a missing intent or a UCrop error; resultCode is not checked, so a cancelled
     * crop depends on what the intent holds.
     */
    override fun onCropFinish(resultCode: Int, data: Intent?): Uri? {
        if (data == null) {
            return null
        } else if (UCrop.getError(data) != null) {
            return null
        }
        return UCrop.getOutput(data)
    }
}
