/*
 * Extends the base view with a map that remembers the visibility last set for each child view, so
 * visibility can be queried from the map instead of from the view. Subclasses supply the displayed
 * view and a visibility switch id, and may override the type, switch and text hooks. A helper
 * appends a TextView's text to a builder under a default typeface span.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.guidepanel.GuidePanelCallback;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SpanFactory;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.HashMap;

/**
 * 记录子元素显隐状态的基础Widget
 */
public abstract class RouteGuideBaseWidget extends RouteGuideBaseView implements GuidePanelCallback {

	public RouteGuideBaseWidget(Context context, ViewGroup parentView, RouteGuideSubView subView) {
		super(context, parentView, subView);
	}
	
	/**
	 * 设置元素可显示或隐藏
	 * 切记不要和VISIBLE or GONE 变量搞混了
	 * 状态全部由VISIBLE或GONE表示
	 *
	 * @param widget
	 * @param visibility 对应View#GONE or View#VISIBLE
	 */
	public void setViewVisibility(View widget, int visibility) {
		// The map is updated before the view, and only changes made through this method are
		// recorded; a visibility set directly on the view is not reflected here.
		visibilityMap.put(widget, visibility);

		widget.setVisibility(visibility);
	}

	// 获取元素是否可见
	public boolean isViewVisible(View widget) {
		// A view never passed to setViewVisibility counts as not visible, even if it is shown on
		// screen.
		return visibilityMap.containsKey(widget)
				&& ((Integer) (visibilityMap.get(widget))) == View.VISIBLE;
	}

	
    /**
     * 是否是手动选择（点击）显示
     * @return
     */
   public boolean isSwitchable(){
		return false;
	}

	/**
	 * 获取当前显示的View
	 *
	 * @return View
	 */
	public abstract View getDisplayView();
	
	/**
	 * 资源文件定义的View显隐开关ID
	 *
	 */
	public abstract int getVisibilitySwitchId();

	/**
	 * 处理元素显示类型
	 *
	 * @param type
	 */
	public boolean canHandleType(int type) {
	    return false;
	}

	public void updateText(String text){

	}

	public void appendTextWithSpan(TextView from, SpannableStringBuilder builder) {
		// The start is taken before appending, so the span covers exactly the new text; for
		// example, a builder of length 5 plus 3 appended characters gives a span from 5 to 8.
		int start = builder.length();

		// A null or empty source leaves the builder unchanged and only logs.
		if (from == null || TextUtils.isEmpty(from.getText())) {
			LogUtil.out("setTextSpan", "setTextSpan fail");
			return;
		}

		builder.append(from.getText());
		
		Typeface typeface = Typeface.DEFAULT;
		// API 28 and above build the span through SpanFactory with Typeface.DEFAULT; older
		// versions use the sans-serif family name. With EXCLUSIVE_INCLUSIVE, text inserted at the
		// span's end takes on the span.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			builder.setSpan(
					SpanFactory.createTypefaceSpan(typeface), start, builder.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}else{
			builder.setSpan(new TypefaceSpan("sans-serif"), start, builder.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
	}

	/**
	 * Public and keyed by view identity; values are stored as Object and cast to Integer on read,
	 * so only Integer values belong here.
	 */
	public HashMap<View, Object> visibilityMap = new HashMap<>();
}
