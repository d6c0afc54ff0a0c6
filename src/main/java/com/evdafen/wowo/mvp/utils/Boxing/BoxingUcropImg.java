/*
 * Bridges the Boxing picker's crop step to UCrop. onStartCrop copies the picker's crop settings
 * into UCrop options and launches the crop screen from the fragment, and onCropFinish reads the
 * cropped image's Uri from the result Intent. The output goes to the destination Uri from the
 * BoxingCropOption.
 */
package com.evdafen.wowo.mvp.utils.Boxing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.yalantis.ucrop.UCrop;

import io.dcloud.feature.weex_amap.R;

import org.jetbrains.annotations.NotNull;

/**
 * IBoxingCrop that hands the crop to UCrop and reads the result back from the returned Intent.
 */
public class BoxingUcropImg implements IBoxingCrop {

    @Override
    public void onStartCrop(@NotNull Context context, @NotNull Fragment fragment, @NotNull BoxingCropOption boxingCropOption, @NotNull BaseMedia baseMedia, int i) {
        Uri source = baseMedia.getUri();
        UCrop.Options options = new UCrop.Options();
        // PNG is lossless, so the cropped image is not recompressed with quality loss.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        // With the bottom controls hidden, the user only moves and zooms the image inside the crop
        // frame.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(boxingCropOption.isFreeStyle());
        // The result is scaled down to at most these pixel dimensions, and the X:Y aspect ratio
        // sets the shape of the crop frame.
        options.withMaxResultSize(boxingCropOption.getMaxWidth(), boxingCropOption.getMaxHeight());
        options.withAspectRatio(boxingCropOption.getAspectRatioX(), boxingCropOption.getAspectRatioY());
        // The status bar and the toolbar both use the teal_200 colour resource.
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.teal_200));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.teal_200));
        options.setShowCropGrid(false);
        // The request code i is passed through so the fragment's result callback can match the
        // returned Intent to this crop.
        UCrop.of(source, boxingCropOption.getDestination()).withOptions(options).start(context, fragment, i);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        // Returns null both when no data came back and when UCrop reported an error, so callers
        // cannot tell the two apart.
        if (data == null) {
            return null;
        }
        // UCrop.getError reads an error that the crop screen put in the Intent.
        final Throwable throwable = UCrop.getError(data);
        if (throwable != null) {
            return null;
        }
        // This is the destination Uri that onStartCrop passed to UCrop.of.
        Uri resultUri = UCrop.getOutput(data);
        return resultUri;
    }

}
