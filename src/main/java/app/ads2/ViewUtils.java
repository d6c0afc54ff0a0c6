/*
 * Decides whether a view draws hardware accelerated. It checks the view, then each View ancestor,
 * then the decor view of the Activity found in its context chain. When none can tell, it answers
 * true.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

public final class ViewUtils {

	public static boolean isViewHardwareAccelerated(View view) {
		// Apart from this null case, false comes only from the decor view reporting no
		// acceleration.
		if (view == null) return false;
		if (view.isHardwareAccelerated()) return true;
		ViewParent parent = view.getParent();
		while (parent instanceof View) {
			View pv = (View) parent;
			if (pv.isHardwareAccelerated()) return true;
			parent = pv.getParent();
		}
		Context ctx = view.getContext();
		Activity activity = null;
		while (ctx instanceof ContextWrapper) {
			if (ctx instanceof Activity) {
				activity = (Activity) ctx;
				break;
			}
			ctx = ((ContextWrapper) ctx).getBaseContext();
		}
		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				View decor = window.peekDecorView();
				if (decor != null) return decor.isHardwareAccelerated();
				// 在 decor 尚未构建完成时，无法读取到标志，默认为 true
				window.getAttributes();
				return true;
			}
		}
		// When no Activity is found in the context chain, the answer defaults to true.
		return true;
	}
}
