/*
 * Binds the a_loading_all layout: a RelativeLayout root with three LinearLayouts, two ProgressBars
 * and three TextViews as required descendants. inflate builds the view tree and hands its root to
 * bind. bind resolves all eight ids one after another and constructs the binding only after each
 * of them is found. The first id that cannot be found ends the search and is reported by resource
 * name in a NullPointerException. Callers therefore get either a binding with every field set or
 * an exception.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ALoadingAllBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same RelativeLayout as aLoadingAll, because bind passes the
     * root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout aLoadingAll;

    @NonNull
    public final LinearLayout aLoadingAllLl0;

    @NonNull
    public final TextView aLoadingAllLl0Tv;

    @NonNull
    public final LinearLayout aLoadingAllLl1;

    @NonNull
    public final ProgressBar aLoadingAllLl1Pb;

    @NonNull
    public final TextView aLoadingAllLl1Tv;

    @NonNull
    public final LinearLayout aLoadingAllLl2;

    @NonNull
    public final ProgressBar aLoadingAllLl2Pb;

    @NonNull
    public final TextView aLoadingAllLl2Tv;

    private ALoadingAllBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout aLoadingAll,
            @NonNull LinearLayout aLoadingAllLl0,
            @NonNull TextView aLoadingAllLl0Tv,
            @NonNull LinearLayout aLoadingAllLl1,
            @NonNull ProgressBar aLoadingAllLl1Pb,
            @NonNull TextView aLoadingAllLl1Tv,
            @NonNull LinearLayout aLoadingAllLl2,
            @NonNull ProgressBar aLoadingAllLl2Pb,
            @NonNull TextView aLoadingAllLl2Tv) {
        this.rootView = rootView;
        this.aLoadingAll = aLoadingAll;
        this.aLoadingAllLl0 = aLoadingAllLl0;
        this.aLoadingAllLl0Tv = aLoadingAllLl0Tv;
        this.aLoadingAllLl1 = aLoadingAllLl1;
        this.aLoadingAllLl1Pb = aLoadingAllLl1Pb;
        this.aLoadingAllLl1Tv = aLoadingAllLl1Tv;
        this.aLoadingAllLl2 = aLoadingAllLl2;
        this.aLoadingAllLl2Pb = aLoadingAllLl2Pb;
        this.aLoadingAllLl2Tv = aLoadingAllLl2Tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ALoadingAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so there are no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ALoadingAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so that the returned view is this layout's root.
        // The parent only shapes its layout params, and a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.a_loading_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ALoadingAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root must be a RelativeLayout, or this cast throws ClassCastException before any
            // lookup runs.
            RelativeLayout aLoadingAll = (RelativeLayout) rootView;

            // The lookups run in this fixed order, and each one sets id first so that a break
            // leaves the failing id behind. Example: if a_loading_all_ll1_pb is missing, the three
            // earlier lookups succeed, the four later ones are skipped and the message names
            // a_loading_all_ll1_pb.
            id = R.id.a_loading_all_ll0;
            // Only the views below the root are searched. The found view is cast to the declared
            // type, so a view of another type under this id throws ClassCastException rather than
            // breaking out.
            LinearLayout aLoadingAllLl0 = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl0 == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll0_tv;
            TextView aLoadingAllLl0Tv = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl0Tv == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll1;
            LinearLayout aLoadingAllLl1 = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl1 == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll1_pb;
            ProgressBar aLoadingAllLl1Pb = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl1Pb == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll1_tv;
            TextView aLoadingAllLl1Tv = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl1Tv == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll2;
            LinearLayout aLoadingAllLl2 = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl2 == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll2_pb;
            ProgressBar aLoadingAllLl2Pb = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl2Pb == null) {
                break missingId;
            }

            id = R.id.a_loading_all_ll2_tv;
            TextView aLoadingAllLl2Tv = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingAllLl2Tv == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, so the final fields never
            // hold null.
            return new ALoadingAllBinding((RelativeLayout) rootView, aLoadingAll, aLoadingAllLl0,
                    aLoadingAllLl0Tv, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv,
                    aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        }
        // Resolves the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
