/*
 * Binds the a_loading_load_dialog_tv layout: a LinearLayout root with a required ProgressBar and
 * TextView. inflate builds the view tree and passes its root to bind. bind looks up the
 * ProgressBar first and then the TextView, and builds the binding only when both are found. If
 * either is missing, the lookup stops there and a NullPointerException names the id that was not
 * found.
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

public final class ALoadingLoadDialogTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aLoadingLoadDialogTv;

    @NonNull
    public final ProgressBar aLoadingLoadDialogTvPb;

    @NonNull
    public final TextView aLoadingLoadDialogTvTv;

    private ALoadingLoadDialogTvBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aLoadingLoadDialogTv,
            @NonNull ProgressBar aLoadingLoadDialogTvPb,
            @NonNull TextView aLoadingLoadDialogTvTv) {
        this.rootView = rootView;
        this.aLoadingLoadDialogTv = aLoadingLoadDialogTv;
        this.aLoadingLoadDialogTvPb = aLoadingLoadDialogTvPb;
        this.aLoadingLoadDialogTvTv = aLoadingLoadDialogTvTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ALoadingLoadDialogTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ALoadingLoadDialogTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. The parent only shapes its
        // layout params, and attaching is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a_loading_load_dialog_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ALoadingLoadDialogTvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as aLoadingLoadDialogTv; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout aLoadingLoadDialogTv = (LinearLayout) rootView;

            // Setting id before each lookup lets a break report the right view. For example, if
            // the ProgressBar is missing, the TextView is never searched and the message names
            // a_loading_load_dialog_tv_pb.
            id = R.id.a_loading_load_dialog_tv_pb;
            ProgressBar aLoadingLoadDialogTvPb = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingLoadDialogTvPb == null) {
                break missingId;
            }

            // Runs only after the ProgressBar was found, so a failure here always names
            // a_loading_load_dialog_tv_tv.
            id = R.id.a_loading_load_dialog_tv_tv;
            TextView aLoadingLoadDialogTvTv = ViewBindings.findChildViewById(rootView, id);
            if (aLoadingLoadDialogTvTv == null) {
                break missingId;
            }

            return new ALoadingLoadDialogTvBinding((LinearLayout) rootView, aLoadingLoadDialogTv,
                    aLoadingLoadDialogTvPb, aLoadingLoadDialogTvTv);
        }
        // Converts the numeric id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
