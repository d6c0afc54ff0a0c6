/*
 * Binds the web fragment's header views and web container to its fields and sends the back,
 * refresh and share buttons to onViewClicked; unbind reverses this once. Each view is looked up by
 * id and cast to the field's type, and the three clickable views are also kept here so their
 * listeners can be removed later.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class HtmlFragment_ViewBinding implements Unbinder {
    private HtmlFragment target;

    private View outView;

    private View homeClickRefreshView;

    private View homeClickShareView;

    /**
     * Runs when the fragment calls ButterKnife.bind in onCreateView; a missing id or a wrong view
     * type throws here, naming the field in the message.
     */
    @UiThread
    public HtmlFragment_ViewBinding(final HtmlFragment target, View source) {
        this.target = target;

        View view;
        target.all_top_px = Utils.findRequiredViewAsType(source, R.id.all_top_px, "field 'all_top_px'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // Each button gets a debouncing listener that drops clicks arriving before an earlier one
        // is dispatched, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_click_refresh, "field 'homeClickRefresh' and method 'onViewClicked'");
        target.homeClickRefresh = Utils.castView(view, R.id.home_click_refresh, "field 'homeClickRefresh'", LinearLayout.class);
        homeClickRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_click_share, "field 'homeClickShare' and method 'onViewClicked'");
        target.homeClickShare = Utils.castView(view, R.id.home_click_share, "field 'homeClickShare'", LinearLayout.class);
        homeClickShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activityHtml = Utils.findRequiredViewAsType(source, R.id.activity_html, "field 'activityHtml'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlFragment target = this.target;
        // Fails on a second call, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.all_top_px = null;
        target.out = null;
        target.title = null;
        target.homeClickRefresh = null;
        target.homeClickShare = null;
        target.activityHtml = null;

        // Detaching the listeners releases the fragment they capture, so the views no longer keep
        // it reachable.
        outView.setOnClickListener(null);
        outView = null;
        homeClickRefreshView.setOnClickListener(null);
        homeClickRefreshView = null;
        homeClickShareView.setOnClickListener(null);
        homeClickShareView = null;
    }
}
