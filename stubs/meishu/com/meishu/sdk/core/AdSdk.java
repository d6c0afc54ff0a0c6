// Stand-in for the Meishu SDK's AdSdk: keeps the init settings.
package com.meishu.sdk.core;

import android.content.Context;

public class AdSdk {
    public static MSAdConfig config;

    public static void init(Context context, MSAdConfig adConfig) {
        config = adConfig;
    }
}
