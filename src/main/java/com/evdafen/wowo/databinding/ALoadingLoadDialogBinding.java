/*
 * Binds the a_loading_load_dialog layout: a LinearLayout root with one required ProgressBar.
 * inflate creates the view tree and gives its root to bind, which casts the root and then looks
 * for loading_load_dialog_pb below it. When that ProgressBar is not found, bind throws a
 * NullPointerException naming its id instead of returning a binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ALoadingLoadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aLoadingLoadDialog;

    @NonNull
    public final ProgressBar loadingLoadDialogPb;

    private ALoadingLoadDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aLoadingLoadDialog, @NonNull ProgressBar loadingLoadDialogPb) {
        this.rootView = rootView;
        this.aLoadingLoadDialog = aLoadingLoadDialog;
        this.loadingLoadDialogPb = loadingLoadDialogPb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ALoadingLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ALoadingLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so the layout
        // root is what reaches bind. A true value with a null parent fails at addView.
        View root = inflater.inflate(R.layout.a_loading_load_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ALoadingLoadDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Same object as rootView; the cast throws ClassCastException if the view is not a
            // LinearLayout.
            LinearLayout aLoadingLoadDialog = (LinearLayout) rootView;

            // Searches only below the root; the result is cast to ProgressBar at this assignment.
            id = R.id.loading_load_dialog_pb;
            ProgressBar loadingLoadDialogPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingLoadDialogPb == null) {
                break missingId;
            }

            return new ALoadingLoadDialogBinding((LinearLayout) rootView, aLoadingLoadDialog,
                    loadingLoadDialogPb);
        }
        // Reached only when the ProgressBar lookup broke out, so id is
        // R.id.loading_load_dialog_pb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
