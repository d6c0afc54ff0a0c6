/*
 * Binds the a_layout_fotter_loadmore layout: a RelativeLayout root with one required TextView,
 * tv_message. inflate builds the view tree and passes its root to bind, which casts the root and
 * then searches below it for tv_message. If tv_message is not found, bind throws a
 * NullPointerException carrying that id's resource name instead of returning a binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ALayoutFotterLoadmoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout aLayoutFotterLoadmore;

    @NonNull
    public final TextView tvMessage;

    private ALayoutFotterLoadmoreBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout aLayoutFotterLoadmore, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.aLayoutFotterLoadmore = aLayoutFotterLoadmore;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ALayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ALayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root itself. The parent only
        // provides layout params, and addView below attaches when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.a_layout_fotter_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ALayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Same object as rootView; the cast throws ClassCastException if the given view is not
            // a RelativeLayout.
            RelativeLayout aLayoutFotterLoadmore = (RelativeLayout) rootView;

            id = R.id.tv_message;
            // findChildViewById searches the views below the root, not the root itself, and its
            // result is cast to TextView at this assignment.
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ALayoutFotterLoadmoreBinding((RelativeLayout) rootView,
                    aLayoutFotterLoadmore, tvMessage);
        }
        // Reached only through break missingId, when id still holds R.id.tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
