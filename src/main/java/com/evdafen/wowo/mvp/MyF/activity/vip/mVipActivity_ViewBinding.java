/*
 * Binds the views of mVipActivity's layout to the activity's fields and routes clicks on three of
 * them to its onViewClicked; unbind undoes it. Each view is looked up by id under source, the
 * window's decor view by default, and ButterKnife's Utils fails with an exception naming the field
 * when a required view is absent or has the wrong type. The binding keeps its own references to
 * the three clickable views, so unbind can detach their listeners after the activity fields are
 * nulled. unbind may run once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class mVipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private mVipActivity target;

    /**
     * These three hold the clickable views separately from the target's fields, so unbind can
     * still reach them to remove their listeners.
     */
    private View outView;
    private View addView;
    private View vipSwitchPayView;

    @UiThread
    public mVipActivity_ViewBinding(mVipActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public mVipActivity_ViewBinding(final mVipActivity target, View source) {
        this.target = target;

        // Reused as the temporary holder for each view that needs both a field and a click
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // All three listeners call the same onViewClicked, which must tell the views apart by the
        // view passed in, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call, with no
        // reference kept by the binding.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityVipTop = Utils.findRequiredViewAsType(source, R.id.activity_vip_top, "field 'activityVipTop'", TextView.class);
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vip_switch_pay, "field 'vipSwitchPay' and method 'onViewClicked'");
        target.vipSwitchPay = Utils.castView(view, R.id.vip_switch_pay, "field 'vipSwitchPay'", TextView.class);
        vipSwitchPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipRmb = Utils.findRequiredViewAsType(source, R.id.vip_rmb, "field 'vipRmb'", TextView.class);
        target.activityVipLl = Utils.findRequiredViewAsType(source, R.id.activity_vip_ll, "field 'activityVipLl'", LinearLayout.class);
        target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
        target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
        target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
        target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
        target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
        target.activityVip = Utils.findRequiredViewAsType(source, R.id.activity_vip, "field 'activityVip'", RelativeLayout.class);
        target.activityRemote = Utils.findRequiredViewAsType(source, R.id.activity_remote, "field 'activityRemote'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        mVipActivity target = this.target;
        // A second unbind on the same binding throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a failure later in this method still leaves the binding marked as
        // unbound.
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.activityVipTop = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.aModelListDeleteNoNo = null;
        target.vipSwitchPay = null;
        target.vipRmb = null;
        target.activityVipLl = null;
        target.loadingLoadPb = null;
        target.loadingLoadLl = null;
        target.loadingLoadTv1 = null;
        target.loadingLoadTv2 = null;
        target.aLoadingLoad = null;
        target.activityVip = null;
        target.activityRemote = null;

        // Removing the anonymous listeners drops their captured reference to the activity.
        outView.setOnClickListener(null);
        outView = null;
        addView.setOnClickListener(null);
        addView = null;
        vipSwitchPayView.setOnClickListener(null);
        vipSwitchPayView = null;
    }
}
