/*
 * Gives typed access to R.layout.model_campsite_open_season_tv, a LinearLayout root with two
 * required TextViews, w_tv_close and w_tv_start. inflate builds the tree and calls bind. bind
 * finds both views below the root and returns them in a binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelCampsiteOpenSeasonTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView wTvClose;

    @NonNull
    public final TextView wTvStart;

    private ModelCampsiteOpenSeasonTvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView wTvClose, @NonNull TextView wTvStart) {
        this.rootView = rootView;
        this.wTvClose = wTvClose;
        this.wTvStart = wTvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCampsiteOpenSeasonTvBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCampsiteOpenSeasonTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; when attachToParent is true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.model_campsite_open_season_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCampsiteOpenSeasonTvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // w_tv_close is checked first, so if both views are missing only it is named in the
            // message.
            id = R.id.w_tv_close;
            TextView wTvClose = ViewBindings.findChildViewById(rootView, id);
            if (wTvClose == null) {
                break missingId;
            }

            id = R.id.w_tv_start;
            TextView wTvStart = ViewBindings.findChildViewById(rootView, id);
            if (wTvStart == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ModelCampsiteOpenSeasonTvBinding((LinearLayout) rootView, wTvClose,
                    wTvStart);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
