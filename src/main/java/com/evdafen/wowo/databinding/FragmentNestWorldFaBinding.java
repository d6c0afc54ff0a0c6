/*
 * Binds a RelativeLayout-rooted layout holding a map view, two FrameLayouts, four ImageButtons, a
 * RadioGroup with six RadioButtons and a bottom RelativeLayout, exposing each as a typed final
 * field. inflate builds the tree from the layout resource and hands it to bind. bind resolves
 * nineteen descendants by id in a fixed order and aborts at the first one absent. Otherwise it
 * passes them, with the root, to the private constructor. The binding holds references only and
 * does nothing with the views itself.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class FragmentNestWorldFaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button faAWwMapHint;

    /**
     * Both FrameLayouts are required by bind even though the binding places nothing in them; it
     * only hands out the references.
     */
    @NonNull
    public final FrameLayout flBaoduMap;

    @NonNull
    public final FrameLayout flGoogleMap;

    /**
     * This is not a child: bind stores the root view here, so this field and getRoot return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout fragmentNestWorldFa;

    /**
     * findChildViewById's generic result is assigned to this MapView type, so a view with this id
     * but of another class fails with ClassCastException inside bind.
     */
    @NonNull
    public final MapView mMapView;

    @NonNull
    public final RelativeLayout nestClickHint;

    @NonNull
    public final ImageButton nestClickHint1;

    @NonNull
    public final ImageButton nestClickN;

    @NonNull
    public final ImageButton nestClickScope;

    @NonNull
    public final ImageButton nestClickU;

    @NonNull
    public final ImageView nestImCentre;

    @NonNull
    public final TextView nestTvScope;

    /**
     * Each radio button is held on its own as well as through rgTab. bind checks all six before
     * rgTab, so a missing radio button is reported ahead of a missing group.
     */
    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioAttraction;

    @NonNull
    public final RadioButton radioEnterainment;

    @NonNull
    public final RadioButton radioFood;

    @NonNull
    public final RadioButton radioStay;

    @NonNull
    public final RadioButton radioWowo;

    @NonNull
    public final RadioGroup rgTab;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Every parameter is a view and several share a type, so a swap between, say, nestClickN and
     * nestClickU would compile silently. The order must match the call in bind.
     */
    private FragmentNestWorldFaBinding(@NonNull RelativeLayout rootView,
            @NonNull Button faAWwMapHint, @NonNull FrameLayout flBaoduMap,
            @NonNull FrameLayout flGoogleMap, @NonNull RelativeLayout fragmentNestWorldFa,
            @NonNull MapView mMapView, @NonNull RelativeLayout nestClickHint,
            @NonNull ImageButton nestClickHint1, @NonNull ImageButton nestClickN,
            @NonNull ImageButton nestClickScope, @NonNull ImageButton nestClickU,
            @NonNull ImageView nestImCentre, @NonNull TextView nestTvScope,
            @NonNull RadioButton radioAll, @NonNull RadioButton radioAttraction,
            @NonNull RadioButton radioEnterainment, @NonNull RadioButton radioFood,
            @NonNull RadioButton radioStay, @NonNull RadioButton radioWowo,
            @NonNull RadioGroup rgTab, @NonNull RelativeLayout rlBottom) {
        this.rootView = rootView;
        this.faAWwMapHint = faAWwMapHint;
        this.flBaoduMap = flBaoduMap;
        this.flGoogleMap = flGoogleMap;
        this.fragmentNestWorldFa = fragmentNestWorldFa;
        this.mMapView = mMapView;
        this.nestClickHint = nestClickHint;
        this.nestClickHint1 = nestClickHint1;
        this.nestClickN = nestClickN;
        this.nestClickScope = nestClickScope;
        this.nestClickU = nestClickU;
        this.nestImCentre = nestImCentre;
        this.nestTvScope = nestTvScope;
        this.radioAll = radioAll;
        this.radioAttraction = radioAttraction;
        this.radioEnterainment = radioEnterainment;
        this.radioFood = radioFood;
        this.radioStay = radioStay;
        this.radioWowo = radioWowo;
        this.rgTab = rgTab;
        this.rlBottom = rlBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNestWorldFaBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root's layout attributes have no container to
        // resolve against and the view is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and then added manually, keeping parent-based layout params.
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentNestWorldFaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nest_world_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNestWorldFaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.fa_a_ww_map_hint;
            Button faAWwMapHint = ViewBindings.findChildViewById(rootView, id);
            if (faAWwMapHint == null) {
                break missingId;
            }

            id = R.id.fl_baodu_map;
            FrameLayout flBaoduMap = ViewBindings.findChildViewById(rootView, id);
            if (flBaoduMap == null) {
                break missingId;
            }

            id = R.id.fl_google_map;
            FrameLayout flGoogleMap = ViewBindings.findChildViewById(rootView, id);
            if (flGoogleMap == null) {
                break missingId;
            }

            // The root is cast only after the first three lookups. A missing fa_a_ww_map_hint is
            // therefore reported even if the root has the wrong type; once those three pass, a
            // non-RelativeLayout root throws ClassCastException here.
            RelativeLayout fragmentNestWorldFa = (RelativeLayout) rootView;

            id = R.id.m_map_View;
            MapView mMapView = ViewBindings.findChildViewById(rootView, id);
            if (mMapView == null) {
                break missingId;
            }

            id = R.id.nest_click_hint;
            RelativeLayout nestClickHint = ViewBindings.findChildViewById(rootView, id);
            if (nestClickHint == null) {
                break missingId;
            }

            id = R.id.nest_click_hint1;
            ImageButton nestClickHint1 = ViewBindings.findChildViewById(rootView, id);
            if (nestClickHint1 == null) {
                break missingId;
            }

            id = R.id.nest_click_n;
            ImageButton nestClickN = ViewBindings.findChildViewById(rootView, id);
            if (nestClickN == null) {
                break missingId;
            }

            id = R.id.nest_click_scope;
            ImageButton nestClickScope = ViewBindings.findChildViewById(rootView, id);
            if (nestClickScope == null) {
                break missingId;
            }

            id = R.id.nest_click_u;
            ImageButton nestClickU = ViewBindings.findChildViewById(rootView, id);
            if (nestClickU == null) {
                break missingId;
            }

            id = R.id.nest_im_centre;
            ImageView nestImCentre = ViewBindings.findChildViewById(rootView, id);
            if (nestImCentre == null) {
                break missingId;
            }

            id = R.id.nest_tv_scope;
            TextView nestTvScope = ViewBindings.findChildViewById(rootView, id);
            if (nestTvScope == null) {
                break missingId;
            }

            id = R.id.radio_all;
            RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
            if (radioAll == null) {
                break missingId;
            }

            id = R.id.radio_attraction;
            RadioButton radioAttraction = ViewBindings.findChildViewById(rootView, id);
            if (radioAttraction == null) {
                break missingId;
            }

            id = R.id.radio_enterainment;
            RadioButton radioEnterainment = ViewBindings.findChildViewById(rootView, id);
            if (radioEnterainment == null) {
                break missingId;
            }

            id = R.id.radio_food;
            RadioButton radioFood = ViewBindings.findChildViewById(rootView, id);
            if (radioFood == null) {
                break missingId;
            }

            id = R.id.radio_stay;
            RadioButton radioStay = ViewBindings.findChildViewById(rootView, id);
            if (radioStay == null) {
                break missingId;
            }

            id = R.id.radio_wowo;
            RadioButton radioWowo = ViewBindings.findChildViewById(rootView, id);
            if (radioWowo == null) {
                break missingId;
            }

            // The group is searched only after its six radio buttons. findChildViewById searches
            // the whole subtree, so it does not confirm that the buttons sit inside this group.
            id = R.id.rg_tab;
            RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
            if (rgTab == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The root is cast a second time for rootView. Both casts target the same object, so
            // this one cannot fail once the earlier one passed.
            return new FragmentNestWorldFaBinding((RelativeLayout) rootView, faAWwMapHint,
                    flBaoduMap, flGoogleMap, fragmentNestWorldFa, mMapView, nestClickHint,
                    nestClickHint1, nestClickN, nestClickScope, nestClickU, nestImCentre,
                    nestTvScope, radioAll, radioAttraction, radioEnterainment, radioFood, radioStay,
                    radioWowo, rgTab, rlBottom);
        }
        // getResourceName turns the int id into its package:type/entry form. For example, a
        // missing rl_bottom, the last lookup, is reported only after all eighteen earlier ids were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
