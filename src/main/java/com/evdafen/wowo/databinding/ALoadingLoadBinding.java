/*
 * Binds the a_loading_load layout: a LinearLayout root with an inner LinearLayout, a ProgressBar
 * and two TextViews as required descendants. Both inflate methods end in bind, which can also be
 * called directly on a view that has already been inflated. bind finds the four children by id in
 * a fixed order and stops at the first one that is absent. It then throws a NullPointerException
 * naming that id, so a binding is built only when every field can be set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ALoadingLoadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView, because bind uses the root for both.
     */
    @NonNull
    public final LinearLayout aLoadingLoad;

    @NonNull
    public final LinearLayout loadingLoadLl;

    @NonNull
    public final ProgressBar loadingLoadPb;

    @NonNull
    public final TextView loadingLoadTv1;

    @NonNull
    public final TextView loadingLoadTv2;

    private ALoadingLoadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aLoadingLoad,
            @NonNull LinearLayout loadingLoadLl,
            @NonNull ProgressBar loadingLoadPb,
            @NonNull TextView loadingLoadTv1,
            @NonNull TextView loadingLoadTv2) {
        this.rootView = rootView;
        this.aLoadingLoad = aLoadingLoad;
        this.loadingLoadLl = loadingLoadLl;
        this.loadingLoadPb = loadingLoadPb;
        this.loadingLoadTv1 = loadingLoadTv1;
        this.loadingLoadTv2 = loadingLoadTv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ALoadingLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent: no container layout params, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ALoadingLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root. Attaching happens only
        // through addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a_loading_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ALoadingLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            LinearLayout aLoadingLoad = (LinearLayout) rootView;

            // id is set before each lookup so a break keeps the failing id. For example, a missing
            // loading_load_tv_1 lets the first two lookups succeed, skips loading_load_tv_2 and
            // produces a message naming loading_load_tv_1.
            id = R.id.loading_load_ll;
            LinearLayout loadingLoadLl = ViewBindings.findChildViewById(rootView, id);
            if (loadingLoadLl == null) {
                break missingId;
            }

            id = R.id.loading_load_pb;
            ProgressBar loadingLoadPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingLoadPb == null) {
                break missingId;
            }

            id = R.id.loading_load_tv_1;
            TextView loadingLoadTv1 = ViewBindings.findChildViewById(rootView, id);
            if (loadingLoadTv1 == null) {
                break missingId;
            }

            id = R.id.loading_load_tv_2;
            TextView loadingLoadTv2 = ViewBindings.findChildViewById(rootView, id);
            if (loadingLoadTv2 == null) {
                break missingId;
            }

            return new ALoadingLoadBinding((LinearLayout) rootView, aLoadingLoad, loadingLoadLl,
                    loadingLoadPb, loadingLoadTv1, loadingLoadTv2);
        }
        // Only reached via break missingId; converts the id still held in id into its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
