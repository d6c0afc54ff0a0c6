// Stand-in for the Android Support Design class the served SmartRefreshLayout 2.0.6 (built against android.support) links to: the androidx class under its old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * The support class also offers a (Context) constructor and a defStyle constructor.
     */
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
