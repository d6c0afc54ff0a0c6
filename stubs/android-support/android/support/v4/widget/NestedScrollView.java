// Stand-in for the Android Support Library class the served SmartRefreshLayout 2.0.6 (built against android.support) links to: the androidx class under its old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) { super(context); }

    public NestedScrollView(Context context, AttributeSet attrs) { super(context, attrs); }
}
