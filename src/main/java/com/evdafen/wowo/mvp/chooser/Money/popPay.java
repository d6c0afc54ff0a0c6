package com.evdafen.wowo.mvp.chooser.Money;

import android.widget.PopupWindow;

/**
 * Pay panel popup; AdmirePayActivity only keeps a reference to one.
 */
public class popPay extends PopupWindow {
}
