/*
 * Decides whether an image load may start. It returns false when the context is, or directly
 * wraps, an activity that is finishing or destroyed, and otherwise returns true for any non-null
 * context.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 图片加载前检查 Context 是否还可用
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so this check must come first; the wrapper branch
        // looks through only one level.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return !isDestroy((Activity) base);
            }
        }
        return context != null;
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
