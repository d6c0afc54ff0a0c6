/*
 * Holds typed references to the root RelativeLayout of an inflated list_switch_9 tree and to four
 * views inside it, so callers skip repeated lookups. Callers get an instance either from an
 * inflate method or by handing an existing root to bind. Both paths end in bind, which resolves
 * each child in turn and only then calls the private constructor. Every field is final and points
 * into the same tree that getRoot returns.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * View binding for the {@code list_switch_9} layout.
 */
public final class ListSwitch9Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView, exposed publicly; bind casts the root once for each of
     * the two fields.
     */
    @NonNull
    public final RelativeLayout listSwitch;

    @NonNull
    public final ImageView switchIc;

    @NonNull
    public final LinearLayout switchLl;

    @NonNull
    public final LinearLayout switchLl0;

    @NonNull
    public final TextView switchTv;

    /**
     * Parameters after the root follow the field names in alphabetical order, not their order in
     * the layout, so positional arguments must be matched by name.
     */
    private ListSwitch9Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout listSwitch,
            @NonNull ImageView switchIc, @NonNull LinearLayout switchLl, @NonNull LinearLayout switchLl0,
            @NonNull TextView switchTv) {
        this.rootView = rootView;
        this.listSwitch = listSwitch;
        this.switchIc = switchIc;
        this.switchLl = switchLl;
        this.switchLl0 = switchLl0;
        this.switchTv = switchTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSwitch9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so parent only supplies layout
     * parameters. The view is then added by hand when attachToParent is true, which means parent
     * must be non-null in that case, since addView is called on it.
     */
    @NonNull
    public static ListSwitch9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_switch_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSwitch9Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Breaking out on the first missing
        // child therefore leaves exactly that ID for the error built after the block.
        missingId: {
            // Runs before any lookup, so a root that is not a RelativeLayout fails here with
            // ClassCastException rather than with the missing-view error.
            RelativeLayout listSwitch = (RelativeLayout) rootView;

            id = R.id.switch_ic;
            ImageView switchIc = ViewBindings.findChildViewById(rootView, id);
            if (switchIc == null) {
                break missingId;
            }

            id = R.id.switch_ll;
            LinearLayout switchLl = ViewBindings.findChildViewById(rootView, id);
            if (switchLl == null) {
                break missingId;
            }

            id = R.id.switch_ll0;
            LinearLayout switchLl0 = ViewBindings.findChildViewById(rootView, id);
            if (switchLl0 == null) {
                break missingId;
            }

            id = R.id.switch_tv;
            TextView switchTv = ViewBindings.findChildViewById(rootView, id);
            if (switchTv == null) {
                break missingId;
            }

            return new ListSwitch9Binding((RelativeLayout) rootView, listSwitch, switchIc, switchLl, switchLl0,
                    switchTv);
        }
        // Turns the numeric ID into a name of the form package:id/entry, for example one ending in
        // id/switch_ll0, so the message names the child the tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
