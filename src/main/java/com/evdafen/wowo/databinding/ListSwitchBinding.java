/*
 * Binds an inflated list_switch tree by keeping its root RelativeLayout and four descendant views
 * in final fields. The two inflate methods create the tree and delegate to bind, and bind also
 * accepts a tree that was inflated elsewhere. bind checks the children one by one and builds the
 * object only when all are found, so a constructed instance never holds a null view. No state is
 * shared between instances.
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
 * View binding for the {@code list_switch} layout.
 */
public final class ListSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and rootView hold the same root view under two names.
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
     * Arguments after the root are sorted by field name: icon, the two LinearLayouts, then the
     * text view.
     */
    private ListSwitchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout listSwitch,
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
    public static ListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. With false, a non-null parent still
     * shapes the layout parameters of the returned root.
     */
    @NonNull
    public static ListSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSwitchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for all failed lookups. id always holds the ID of the
        // most recent search, so the code after the block reports the first child that was not
        // found.
        missingId: {
            // The cast throws ClassCastException immediately if the root is of another type,
            // before any child is checked.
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

            // Reached only when all four lookups returned non-null, which makes the @NonNull
            // promises on the fields hold.
            return new ListSwitchBinding((RelativeLayout) rootView, listSwitch, switchIc, switchLl, switchLl0,
                    switchTv);
        }
        // For an absent switch_tv, the message ends in a name like package:id/switch_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
