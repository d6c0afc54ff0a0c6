package com.evdafen.wowo.mvp.chooser;

import android.widget.PopupWindow;

/**
 * Distance range chooser popup of the nest map (20/50/100/200/500 km); NestWorldFa only keeps a
 * reference to one.
 */
public class popChooserDistance extends PopupWindow {
}
