/*
 * Connects the activity's annotated fields and click handler to views in its layout, as Butter
 * Knife binding code. The constructors look up each required view by id, cast it to the field's
 * type and store it on the target. The out, add and two tab views also get a debouncing click
 * listener that forwards to onViewClicked, and they are kept in fields so unbind can remove those
 * listeners. unbind clears every field and listener so no view still refers to the activity, and
 * it may be called only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class indentRentingHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private indentRentingHomeActivity target;

    private View viewOut;
    private View viewAdd;
    private View viewHead01;
    private View viewHead02;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public indentRentingHomeActivity_ViewBinding(indentRentingHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is absent from source, naming the field and
     * method in its message; castView throws if the view is of another type.
     */
    @UiThread
    public indentRentingHomeActivity_ViewBinding(final indentRentingHomeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        viewOut = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_indent_home_head_01, "field 'listIndentHomeHead01' and method 'onViewClicked'");
        target.listIndentHomeHead01 = Utils.castView(view, R.id.list_indent_home_head_01, "field 'listIndentHomeHead01'", RadioButton.class);
        viewHead01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_indent_home_head_02, "field 'listIndentHomeHead02' and method 'onViewClicked'");
        target.listIndentHomeHead02 = Utils.castView(view, R.id.list_indent_home_head_02, "field 'listIndentHomeHead02'", RadioButton.class);
        viewHead02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
        target.buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", ImageView.class);
        target.seller = Utils.findRequiredViewAsType(source, R.id.seller, "field 'seller'", ImageView.class);
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
        target.activityIndentRentingHome = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_home, "field 'activityIndentRentingHome'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException on a second call. Clears the target reference first, then every
     * bound field, then removes the click listeners, whose inner classes would otherwise keep the
     * target reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        indentRentingHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.listIndentHomeHead01 = null;
        target.listIndentHomeHead02 = null;
        target.nestRg = null;
        target.buyer = null;
        target.seller = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.hotDiscuss = null;
        target.aModelListDeleteNo = null;
        target.activityIndentRentingHome = null;

        viewOut.setOnClickListener(null);
        viewOut = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewHead01.setOnClickListener(null);
        viewHead01 = null;
        viewHead02.setOnClickListener(null);
        viewHead02 = null;
    }
}
