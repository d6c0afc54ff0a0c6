/*
 * A plain View used as blank footer spacing that keeps the measured width from super and reports a
 * fixed height. The height comes from the constructor or, when that is zero or less, is computed
 * once on the first measure.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNBlankView extends View {

  private int height = 0;

  public BNBlankView(Context context, @Nullable AttributeSet attrs, int height) {
    super(context, attrs);
    this.height = height;

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(ViewGroup.LayoutParams.MATCH_PARENT, heightMeasureSpec);
    // If the footer dimen is 120px and 20dp converts to 60px, height becomes 180 and is kept for
    // later passes, whatever the height spec says.
    if (height <= 0) {
      height = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rr_bottom_footer_height) + ScreenUtil.getInstance().dip2px(20);
    }

    setMeasuredDimension(getMeasuredWidth(), height);
  }
}
