// Stand-in for the DCloud weex_amap module's R: its teal_200 colour is the app's colour of that name.
package io.dcloud.feature.weex_amap;

public final class R {
    public static final class color {
        public static final int teal_200 = com.evdafen.wowo.R.color.teal_200;
    }
}
