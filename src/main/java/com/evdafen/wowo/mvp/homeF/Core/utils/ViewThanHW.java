/*
 * Resizes views so they keep a W:H aspect ratio. The caller fixes either the target width or the
 * target height and passes 0 for the other, which is then computed from the ratio. Each of the
 * three methods does the same arithmetic for a different view type. It rounds both sizes half-up
 * to whole pixels and writes them into every view's existing layout params.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.math.BigDecimal;

public class ViewThanHW {

    public static void ImageView(double W, double H, double myW, double myH, ImageView... v) {

        // width and height are each derived from the original values passed in
        double newH = myH;
        // With W=750, H=400, myW=1080 and myH=0, newH = 1080/750*400 = 576.
        if (myH == 0) {
            Double d_h = myW / W * H;
            newH = d_h.doubleValue();
        }
        // Likewise myH=576 with myW=0 gives 576/400*750 = 1080. A zero divisor that yields NaN or
        // infinity makes the BigDecimal constructor throw NumberFormatException.
        if (myW == 0) {
            Double d_w = myH / H * W;
            myW = d_w.doubleValue();
        }
        for (int i = 0; i < v.length; i++) {
            // Each view must already have layout params, since they are modified in place and set
            // back.
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            // ROUND_HALF_UP turns 576.5 into 577 before intValue stores it as pixels.
            BigDecimal bdw = new BigDecimal(myW).setScale(0, BigDecimal.ROUND_HALF_UP);
            BigDecimal bdh = new BigDecimal(newH).setScale(0, BigDecimal.ROUND_HALF_UP);
            layoutParams.width = bdw.intValue();
            layoutParams.height = bdh.intValue();
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Same sizing as ImageView, applied to RelativeLayout views.
     */
    public static void RelativeLayout(double W, double H, double myW, double myH, Activity activity, RelativeLayout... v) {
        double newH = myH;
        if (myH == 0) {
            Double d_h = myW / W * H;
            newH = d_h.doubleValue();
        }
        if (myW == 0) {
            Double d_w = myH / H * W;
            myW = d_w.doubleValue();
        }
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            BigDecimal bdw = new BigDecimal(myW).setScale(0, BigDecimal.ROUND_HALF_UP);
            BigDecimal bdh = new BigDecimal(newH).setScale(0, BigDecimal.ROUND_HALF_UP);
            layoutParams.width = bdw.intValue();
            layoutParams.height = bdh.intValue();
            v[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Same sizing again, for any ViewGroup.
     */
    public static void ViewGroup(double W, double H, double myW, double myH, ViewGroup... v) {
        double newH = myH;
        if (myH == 0) {
            Double d_h = myW / W * H;
            newH = d_h.doubleValue();
        }
        if (myW == 0) {
            Double d_w = myH / H * W;
            myW = d_w.doubleValue();
        }
        for (int i = 0; i < v.length; i++) {
            ViewGroup.LayoutParams layoutParams = v[i].getLayoutParams();
            BigDecimal bdw = new BigDecimal(myW).setScale(0, BigDecimal.ROUND_HALF_UP);
            BigDecimal bdh = new BigDecimal(newH).setScale(0, BigDecimal.ROUND_HALF_UP);
            layoutParams.width = bdw.intValue();
            layoutParams.height = bdh.intValue();
            v[i].setLayoutParams(layoutParams);
        }
    }

}
