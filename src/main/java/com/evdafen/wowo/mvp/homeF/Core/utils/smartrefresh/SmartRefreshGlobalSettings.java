/*
 * Gives a RefreshLayoutSmart one fixed look: a Bezier radar header that allows horizontal drag and
 * a ball pulse footer whose spinner scales.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.smartrefresh;

import android.content.Context;

import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshLayoutSmart;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshGlobalSettings {

    public static void setStyle(RefreshLayoutSmart refreshLayoutSmart, Context context) {


        refreshLayoutSmart.setRefreshHeader(new BezierRadarHeader(context).setEnableHorizontalDrag(true));  //贝塞尔雷达
        refreshLayoutSmart.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale)); //球形脉冲
    }
}
