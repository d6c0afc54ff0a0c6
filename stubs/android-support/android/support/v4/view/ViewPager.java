// Stand-in for the Android Support Library class the served SmartRefreshLayout 2.0.6 (built against android.support) links to: the androidx class under its old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) { super(context); }

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
