/*
 * Holds typed references for a list_uplist tree: the root LinearLayout, one image view and two
 * text views. Instances come only from bind, which the inflate methods call after creating the
 * tree. Because bind throws before construction whenever a child is missing, every stored view is
 * non-null. getRoot and listUplist refer to the same root object.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * View binding for the {@code list_uplist} layout.
 */
public final class ListUplistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, published under the root's layout name.
     */
    @NonNull
    public final LinearLayout listUplist;

    @NonNull
    public final ImageView listUplistIc;

    @NonNull
    public final TextView listUplistName;

    @NonNull
    public final TextView listUplistTv;

    /**
     * Arguments follow alphabetical field order after the root: the image view, then name, then
     * tv.
     */
    private ListUplistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listUplist,
            @NonNull ImageView listUplistIc, @NonNull TextView listUplistName, @NonNull TextView listUplistTv) {
        this.rootView = rootView;
        this.listUplist = listUplist;
        this.listUplistIc = listUplistIc;
        this.listUplistName = listUplistName;
        this.listUplistTv = listUplistTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListUplistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is never attached during inflation; attaching happens only through addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_uplist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListUplistBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order icon, name, tv. If both text views are missing, the message
        // names list_uplist_name, because the search stops at the first failure.
        missingId: {
            // Fails with ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout listUplist = (LinearLayout) rootView;

            id = R.id.list_uplist_ic;
            ImageView listUplistIc = ViewBindings.findChildViewById(rootView, id);
            if (listUplistIc == null) {
                break missingId;
            }

            id = R.id.list_uplist_name;
            TextView listUplistName = ViewBindings.findChildViewById(rootView, id);
            if (listUplistName == null) {
                break missingId;
            }

            id = R.id.list_uplist_tv;
            TextView listUplistTv = ViewBindings.findChildViewById(rootView, id);
            if (listUplistTv == null) {
                break missingId;
            }

            return new ListUplistBinding((LinearLayout) rootView, listUplist, listUplistIc, listUplistName,
                    listUplistTv);
        }
        // Resolves the stored numeric ID into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
