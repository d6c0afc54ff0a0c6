/*
 * Binds privateActivity's view fields to views found by id under a source root, and routes clicks
 * on the out button and the send button to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required, so a missing id or a wrong view type
 * fails during construction with a message naming the field. unbind reverses the work: it nulls
 * every bound field, detaches both click listeners, and throws if called a second time.
 */
package com.evdafen.wowo.mvp.NotifyF.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class privateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it to detect a repeated call.
     */
    private privateActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View outButtonView;
    private View btnDataButtonView;

    @UiThread
    public privateActivity_ViewBinding(privateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public privateActivity_ViewBinding(final privateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outButtonView = view;
        // The listener forwards to onViewClicked, which switches on the clicked view's id to pick
        // between finishing and sending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast checked at castView for the
        // fields that have no click handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        target.activityPrivateRvData = Utils.findRequiredViewAsType(source, R.id.activity_private_rv_data, "field 'activityPrivateRvData'", RecyclerView.class);
        target.activityPrivateSrl = Utils.findRequiredViewAsType(source, R.id.activity_private_srl, "field 'activityPrivateSrl'", SwipeRefreshLayout.class);
        target.activityPrivateEtData = Utils.findRequiredViewAsType(source, R.id.activity_private_et_data, "field 'activityPrivateEtData'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_private_btn_data, "field 'activityPrivateBtnData' and method 'onViewClicked'");
        target.activityPrivateBtnData = Utils.castView(view, R.id.activity_private_btn_data, "field 'activityPrivateBtnData'", Button.class);
        btnDataButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityPrivateL2 = Utils.findRequiredViewAsType(source, R.id.activity_private_l2, "field 'activityPrivateL2'", LinearLayout.class);
        target.activityPrivate = Utils.findRequiredViewAsType(source, R.id.activity_private, "field 'activityPrivate'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        privateActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the work on a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.activityPrivateRvData = null;
        target.activityPrivateSrl = null;
        target.activityPrivateEtData = null;
        target.activityPrivateBtnData = null;
        target.activityPrivateL2 = null;
        target.activityPrivate = null;

        // The anonymous listeners capture target. Removing them leaves the views holding no
        // reference back to the activity.
        outButtonView.setOnClickListener(null);
        outButtonView = null;
        btnDataButtonView.setOnClickListener(null);
        btnDataButtonView = null;
    }
}
