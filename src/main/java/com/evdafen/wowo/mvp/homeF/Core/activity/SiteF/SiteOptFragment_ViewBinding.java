/*
 * Binds SiteOptFragment's view fields by resource id and sends clicks on the tab strip and the
 * more button to onViewClicked through debouncing listeners. The constructor fails if source lacks
 * a required view or a view has the wrong type. unbind nulls the five bound fields and both
 * listeners, and because it clears target first, a second call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public class SiteOptFragment_ViewBinding implements Unbinder {
    private SiteOptFragment target;

    /**
     * The two clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131303504;
    private View view2131299480;

    @UiThread
    public SiteOptFragment_ViewBinding(final SiteOptFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tabs, "field 'tabs' and method 'onViewClicked'");
        target.tabs = Utils.castView(view, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        view2131303504 = view;
        // Both listeners forward the clicked view itself, so onViewClicked tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fragmentChangjiaListHoneBodyMyViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_changjia_list_hone_body_MyViewPager, "field 'fragmentChangjiaListHoneBodyMyViewPager'", MyViewPager.class);
        target.fragmentChangjiaListHone = Utils.findRequiredViewAsType(source, R.id.fragment_changjia_list_hone, "field 'fragmentChangjiaListHone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_changjia_list_hone_more_ll, "field 'fragmentChangjiaListHoneMoreLl' and method 'onViewClicked'");
        target.fragmentChangjiaListHoneMoreLl = Utils.castView(view, R.id.fragment_changjia_list_hone_more_ll, "field 'fragmentChangjiaListHoneMoreLl'", RelativeLayout.class);
        view2131299480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cityAllIv = Utils.findRequiredViewAsType(source, R.id.city_all_iv, "field 'cityAllIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SiteOptFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are released, so any later unbind takes the throwing
        // branch.
        this.target = null;

        target.tabs = null;
        target.fragmentChangjiaListHoneBodyMyViewPager = null;
        target.fragmentChangjiaListHone = null;
        target.fragmentChangjiaListHoneMoreLl = null;
        target.cityAllIv = null;

        view2131303504.setOnClickListener(null);
        view2131303504 = null;
        view2131299480.setOnClickListener(null);
        view2131299480 = null;

    }
}
