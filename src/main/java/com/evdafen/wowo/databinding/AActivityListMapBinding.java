/*
 * Binds the a_activity_list_map layout to typed fields: a LinearLayout root with a TextView, an
 * ImageView, two RadioButtons and a RadioGroup as required descendants. Callers either inflate the
 * layout with one of the inflate methods, which pass the new root to bind, or give an already
 * inflated view straight to bind. bind looks up each required view by id in a fixed order and
 * builds the instance only when all five are found. Otherwise it throws a NullPointerException
 * naming the first id that could not be found, so no partly filled binding is ever returned.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class AActivityListMapBinding implements ViewBinding {
    /**
     * Same object as aActivityListMap, because bind passes the root for both; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aActivityListMap;

    @NonNull
    public final TextView aActivityListMapAdd;

    @NonNull
    public final ImageView collectOut;

    @NonNull
    public final RadioButton collectRb01;

    @NonNull
    public final RadioButton collectRb02;

    @NonNull
    public final RadioGroup nestRg;

    private AActivityListMapBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aActivityListMap,
            @NonNull TextView aActivityListMapAdd,
            @NonNull ImageView collectOut,
            @NonNull RadioButton collectRb01,
            @NonNull RadioButton collectRb02,
            @NonNull RadioGroup nestRg) {
        this.rootView = rootView;
        this.aActivityListMap = aActivityListMap;
        this.aActivityListMapAdd = aActivityListMapAdd;
        this.collectOut = collectOut;
        this.collectRb01 = collectRb01;
        this.collectRb02 = collectRb02;
        this.nestRg = nestRg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AActivityListMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AActivityListMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. The parent only supplies layout params here, and addView below does the
        // attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_activity_list_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AActivityListMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the outer LinearLayout; a root of any other type makes this cast
            // throw ClassCastException.
            LinearLayout aActivityListMap = (LinearLayout) rootView;

            // id is set before each lookup so that a break leaves the failing id in it. For
            // example, if collect_out is absent, the lookup of a_activity_list_map_add succeeds,
            // the three later lookups are skipped and the message names collect_out.
            id = R.id.a_activity_list_map_add;
            TextView aActivityListMapAdd = ViewBindings.findChildViewById(rootView, id);
            if (aActivityListMapAdd == null) {
                break missingId;
            }

            id = R.id.collect_out;
            ImageView collectOut = ViewBindings.findChildViewById(rootView, id);
            if (collectOut == null) {
                break missingId;
            }

            id = R.id.collect_rb_01;
            RadioButton collectRb01 = ViewBindings.findChildViewById(rootView, id);
            if (collectRb01 == null) {
                break missingId;
            }

            id = R.id.collect_rb_02;
            RadioButton collectRb02 = ViewBindings.findChildViewById(rootView, id);
            if (collectRb02 == null) {
                break missingId;
            }

            id = R.id.nest_rg;
            RadioGroup nestRg = ViewBindings.findChildViewById(rootView, id);
            if (nestRg == null) {
                break missingId;
            }

            return new AActivityListMapBinding((LinearLayout) rootView, aActivityListMap,
                    aActivityListMapAdd, collectOut, collectRb01, collectRb02, nestRg);
        }
        // Converts the numeric id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
