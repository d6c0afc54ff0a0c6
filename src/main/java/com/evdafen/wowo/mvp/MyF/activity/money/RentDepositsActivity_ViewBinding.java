/*
 * Connects RentDepositsActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id under a root view and stores it in the activity's field.
 * It also routes clicks on the out and add views to onViewClicked. unbind later empties those
 * fields and removes the listeners, and it may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RentDepositsActivity_ViewBinding implements Unbinder {
    private RentDepositsActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view2131755395;
    private View view2131755107;

    @UiThread
    public RentDepositsActivity_ViewBinding(RentDepositsActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentDepositsActivity_ViewBinding(final RentDepositsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the text names the field and the
        // method for that error.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        view2131755395 = view;
        // DebouncingOnClickListener drops further clicks on bound views until the current one has
        // been handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks that the view has the expected class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        view2131755107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
        target.activityRentDeposits = Utils.findRequiredViewAsType(source, R.id.activity_rent_deposits, "field 'activityRentDeposits'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RentDepositsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.aModelListDeleteNoNo = null;
        target.activityRentDeposits = null;

        // Removes the listeners so these views no longer hold the activity.
        view2131755395.setOnClickListener(null);
        view2131755395 = null;
        view2131755107.setOnClickListener(null);
        view2131755107 = null;
    }
}
