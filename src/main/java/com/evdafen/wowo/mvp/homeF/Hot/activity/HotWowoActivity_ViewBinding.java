/*
 * Binder for HotWowoActivity: it fills the annotated view fields from a root view and routes
 * clicks on out to onViewClicked, and unbind reverses all of it. The fields and the click listener
 * are owned here, so unbind can run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.Hot.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HotWowoActivity_ViewBinding implements Unbinder {
    private HotWowoActivity target;

    private View outView;

    @UiThread
    public HotWowoActivity_ViewBinding(HotWowoActivity target) {
        // The window's decor view is the search root, so every id must be present somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotWowoActivity_ViewBinding(final HotWowoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // The debouncing listener drops clicks that arrive while an earlier one is still pending,
        // so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
        target.activityHotWowo = Utils.findRequiredViewAsType(source, R.id.activity_hot_wowo, "field 'activityHotWowo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotWowoActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.hotDiscuss = null;
        target.aModelListDelete = null;
        target.activityHotWowo = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        outView.setOnClickListener(null);
        outView = null;
    }
}
