/*
 * Binds CampsiteListActivity's annotated fields to the views in its layout and wires up its click
 * handler. The constructor looks up each id under the source view, checks the view's type and
 * assigns it to the matching field. The out and add views also get a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind reverses all of this, nulling every field and removing
 * both listeners, and it may run only once.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CampsiteListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings have already been released.
     */
    private CampsiteListActivity target;

    /**
     * view2131755395 holds the out view and view2131755107 the add view, so that unbind can detach
     * their listeners after the activity's fields have been nulled.
     */
    private View view2131755395;
    private View view2131755107;

    @UiThread
    public CampsiteListActivity_ViewBinding(CampsiteListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CampsiteListActivity_ViewBinding(final CampsiteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that includes the description text when the id is
        // not found, and castView fails when the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        view2131755395 = view;
        // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click method are looked up and type-checked in a single
        // findRequiredViewAsType call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        view2131755107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        target.activityCampsiteList = Utils.findRequiredViewAsType(source, R.id.activity_campsite_list, "field 'activityCampsiteList'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CampsiteListActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one set target to null.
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
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activityCampsiteList = null;

        // Listeners are removed through the stored views, not through the activity's fields,
        // because those fields have just been set to null.
        view2131755395.setOnClickListener(null);
        view2131755395 = null;
        view2131755107.setOnClickListener(null);
        view2131755107 = null;

    }
}
