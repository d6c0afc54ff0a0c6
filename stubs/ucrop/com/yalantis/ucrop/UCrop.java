// Stand-in for uCrop (lucksiege fork): builds the crop request and starts UCropActivity, which crops to the requested ratio and size.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_SOURCES = "com.yalantis.ucrop.DataSource";
    static final String EXTRA_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_Y = "com.yalantis.ucrop.MaxSizeY";

    static UCropImageEngine imageEngine;
    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) { return new UCrop(source, destination); }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCrop crop = new UCrop(source, destination);
        crop.extras.putStringArrayList(EXTRA_SOURCES, dataSource);
        return crop;
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_RATIO_X, x);
        extras.putFloat(EXTRA_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_X, width);
        extras.putInt(EXTRA_MAX_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) { imageEngine = engine; }

    public Intent getIntent(Context context) {
        intent.setClass(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    public void start(Activity activity) { activity.startActivityForResult(getIntent(activity), REQUEST_CROP); }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static Uri getOutput(Intent intent) { return intent.getParcelableExtra(EXTRA_OUTPUT_URI); }

    public static Throwable getError(Intent result) { return (Throwable) result.getSerializableExtra(EXTRA_ERROR); }

    /** Crop settings; the ones that shape the output are read by UCropActivity, the others style its screen. */
    public static class Options {
        static final String FORMAT = "com.yalantis.ucrop.CompressionFormatName";
        static final String OUTPUT_DIR = "com.yalantis.ucrop.OutputUriDir";
        static final String SKIP_MIME = "com.yalantis.ucrop.SkipCropMimeType";
        static final String FORBID_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";
        static final String CIRCLE = "com.yalantis.ucrop.CircleDimmedLayer";
        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) { bundle.putString(FORMAT, format.name()); }
        public void setCropOutputPathDir(String dir) { bundle.putString(OUTPUT_DIR, dir); }
        public void setSkipCropMimeType(String... mimeTypes) { bundle.putStringArray(SKIP_MIME, mimeTypes); }
        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean(FORBID_GIF_WEBP, forbid); }
        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean(CIRCLE, circle); }
        public void withAspectRatio(float x, float y) { bundle.putFloat(EXTRA_RATIO_X, x); bundle.putFloat(EXTRA_RATIO_Y, y); }
        public void withMaxResultSize(int width, int height) { bundle.putInt(EXTRA_MAX_X, width); bundle.putInt(EXTRA_MAX_Y, height); }
        public void setHideBottomControls(boolean hide) { bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show); }
        public void setShowCropGrid(boolean show) { bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show); }
        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth); }
        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", forbid); }
        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier); }
        public void isDarkStatusBarBlack(boolean dark) { bundle.putBoolean("com.yalantis.ucrop.isDarkStatusBarBlack", dark); }
        public void setStatusBarColor(int color) { bundle.putInt(UCropActivity.STATUS_BAR_COLOR, color); }
        public void setToolbarColor(int color) { bundle.putInt("com.yalantis.ucrop.ToolbarColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color); }
    }
}
