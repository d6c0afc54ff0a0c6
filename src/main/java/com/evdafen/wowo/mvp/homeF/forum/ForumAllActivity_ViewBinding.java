/*
 * Connects ForumAllActivity's annotated fields to views found by id and sends clicks on six of
 * those views to its onViewClicked handler. The one-argument constructor searches the window's
 * decor view. The two-argument constructor does the lookups, casts each view to its field's type
 * and keeps a reference to every view that gets a listener. unbind may run only once: it nulls the
 * activity's fields, removes the listeners through the kept references and then drops them.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

/**
 * ViewBinding
 */
public class ForumAllActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private ForumAllActivity target;

    /**
     * These six references are kept only so that unbind can remove the click listeners attached to
     * the views.
     */
    private View viewSiteRlLeft;
    private View viewSiteRlRight;
    private View viewSiteOut;
    private View viewSiteAllHome;
    private View viewWTvSearch;
    private View viewSiteAllUp;

    @UiThread
    public ForumAllActivity_ViewBinding(ForumAllActivity target) {
        // Uses the whole window's view tree as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumAllActivity_ViewBinding(final ForumAllActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail, and the quoted text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.site_rl_left, "field 'siteRlLeft' and method 'onViewClicked'");
        target.siteRlLeft = Utils.castView(view, R.id.site_rl_left, "field 'siteRlLeft'", BottomTextMenuSite.class);
        viewSiteRlLeft = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_right, "field 'siteRlRight' and method 'onViewClicked'");
        target.siteRlRight = Utils.castView(view, R.id.site_rl_right, "field 'siteRlRight'", BottomTextMenuSite.class);
        viewSiteRlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_out, "field 'siteOut' and method 'onViewClicked'");
        target.siteOut = Utils.castView(view, R.id.site_out, "field 'siteOut'", ImageView.class);
        viewSiteOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_all_home, "field 'siteAllHome' and method 'onViewClicked'");
        target.siteAllHome = Utils.castView(view, R.id.site_all_home, "field 'siteAllHome'", ImageView.class);
        viewSiteAllHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager gets no listener, so it is found and cast in one call and no reference to it
        // is kept.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.w_tv_search, "field 'wTvSearch' and method 'onViewClicked'");
        target.wTvSearch = Utils.castView(view, R.id.w_tv_search, "field 'wTvSearch'", EditText.class);
        viewWTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_all_up, "field 'siteAllUp' and method 'onViewClicked'");
        target.siteAllUp = Utils.castView(view, R.id.site_all_up, "field 'siteAllUp'", TextView.class);
        viewSiteAllUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForumAllActivity target = this.target;
        // A second call fails here instead of reaching the listener views, which were nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siteRlLeft = null;
        target.siteRlRight = null;
        target.siteOut = null;
        target.siteAllHome = null;
        target.mViewPager = null;
        target.wTvSearch = null;
        target.siteAllUp = null;

        // The listeners are removed before the references are dropped, so the views stop holding
        // the activity through their anonymous handlers.
        viewSiteRlLeft.setOnClickListener(null);
        viewSiteRlLeft = null;
        viewSiteRlRight.setOnClickListener(null);
        viewSiteRlRight = null;
        viewSiteOut.setOnClickListener(null);
        viewSiteOut = null;
        viewSiteAllHome.setOnClickListener(null);
        viewSiteAllHome = null;
        viewWTvSearch.setOnClickListener(null);
        viewWTvSearch = null;
        viewSiteAllUp.setOnClickListener(null);
        viewSiteAllUp = null;
    }
}
