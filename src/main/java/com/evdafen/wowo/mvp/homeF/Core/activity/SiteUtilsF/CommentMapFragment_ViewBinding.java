/*
 * Binds CommentMapFragment's eight view fields to views found by id in the inflated layout, and
 * routes clicks on the phone row and the GPS icon to target.onViewClicked. Both clickable views
 * are also kept in fields of this class so unbind can detach their listeners. unbind clears all
 * bound fields and both listeners and may run only once; a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public class CommentMapFragment_ViewBinding implements Unbinder {
    private CommentMapFragment target;

    /**
     * Kept here alongside the target's own fields because unbind needs them to remove the click
     * listeners.
     */
    private View siteDataPhoneLlView;
    private View siteDataGpsView;

    @UiThread
    public CommentMapFragment_ViewBinding(final CommentMapFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has another
        // type; the quoted text names the member in that error.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
        target.wMapG = Utils.findRequiredViewAsType(source, R.id.w_map_g, "field 'wMapG'", TextView.class);
        target.siteDataMapAddressKm = Utils.findRequiredViewAsType(source, R.id.site_data_map_address_km, "field 'siteDataMapAddressKm'", TextView.class);
        target.siteDataMapAddress = Utils.findRequiredViewAsType(source, R.id.site_data_map_address, "field 'siteDataMapAddress'", TextView.class);
        target.siteDataMapPhone = Utils.findRequiredViewAsType(source, R.id.site_data_map_phone, "field 'siteDataMapPhone'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once and then cast into the
        // field, so the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.site_data_phone_ll, "field 'siteDataPhoneLl' and method 'onViewClicked'");
        target.siteDataPhoneLl = Utils.castView(view, R.id.site_data_phone_ll, "field 'siteDataPhoneLl'", LinearLayout.class);
        siteDataPhoneLlView = view;
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
        // Debouncing drops a tap that follows too quickly after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_data_gps, "field 'siteDataGps' and method 'onViewClicked'");
        target.siteDataGps = Utils.castView(view, R.id.site_data_gps, "field 'siteDataGps'", ImageView.class);
        siteDataGpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityDiscussMap = Utils.findRequiredViewAsType(source, R.id.activity_discuss_map, "field 'activityDiscussMap'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentMapFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.wMapG = null;
        target.siteDataMapAddressKm = null;
        target.siteDataMapAddress = null;
        target.siteDataMapPhone = null;
        target.siteDataPhoneLl = null;
        target.siteDataGps = null;
        target.activityDiscussMap = null;

        // Detaching the listeners drops their references to the fragment, so these views can no
        // longer call into it.
        siteDataPhoneLlView.setOnClickListener(null);
        siteDataPhoneLlView = null;
        siteDataGpsView.setOnClickListener(null);
        siteDataGpsView = null;
    }
}
