// Stand-in for the Android Support Library class the served SmartRefreshLayout 2.0.6 (built against android.support) links to: the androidx class under its old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {}
