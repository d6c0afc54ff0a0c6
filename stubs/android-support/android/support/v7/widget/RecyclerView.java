// Stand-in for the Android Support Library class the served SmartRefreshLayout 2.0.6 (built against android.support) links to: the androidx class under its old name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) { super(context); }

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
