/*
 * Static helpers for KsAdSDK ad requests: one wraps a placement id in a new KsScene.Builder, the
 * other returns the SDK's load manager; neither keeps any state of its own.
 */
package com.mirerex.ad.kuaisho;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * 快手广告请求场景与加载器的创建。
 */
public class AdMarkViewFactory {
    public static KsScene.Builder createSceneBuilder(long posId, Context context) {
        return new KsScene.Builder(posId);
    }

    public static KsLoadManager getLoadManager(Context context) {
        return KsAdSDK.getLoadManager();
    }
}
