/*
 * Gives typed access to R.layout.model_header_ic_ict_ict, a LinearLayout root with six required
 * descendants. inflate builds the tree and calls bind. bind looks the views up in the order add,
 * add_ic, add_tv, bill_details_vip_ic, out, title. It returns a binding holding them with the root
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelHeaderIcIctIctBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to the same R.id.add as ModelHeaderBinding.add, but typed LinearLayout here rather
     * than TextView, so code cannot handle add the same way in both bindings.
     */
    @NonNull
    public final LinearLayout add;

    @NonNull
    public final ImageView addIc;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final ImageView billDetailsVipIc;

    @NonNull
    public final ImageButton out;

    @NonNull
    public final TextView title;

    private ModelHeaderIcIctIctBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
            @NonNull ImageView addIc, @NonNull TextView addTv, @NonNull ImageView billDetailsVipIc,
            @NonNull ImageButton out, @NonNull TextView title) {
        this.rootView = rootView;
        this.add = add;
        this.addIc = addIc;
        this.addTv = addTv;
        this.billDetailsVipIc = billDetailsVipIc;
        this.out = out;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelHeaderIcIctIctBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelHeaderIcIctIctBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; addView does the attaching, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.model_header_ic_ict_ict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelHeaderIcIctIctBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out with id still set to that view's ID, and later
        // lookups are skipped.
        missingId: {
            id = R.id.add;
            // findChildViewById is generic, so a view of another type under R.id.add surfaces here
            // as a ClassCastException, not as a missing ID.
            LinearLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.add_ic;
            ImageView addIc = ViewBindings.findChildViewById(rootView, id);
            if (addIc == null) {
                break missingId;
            }

            id = R.id.add_tv;
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.bill_details_vip_ic;
            ImageView billDetailsVipIc = ViewBindings.findChildViewById(rootView, id);
            if (billDetailsVipIc == null) {
                break missingId;
            }

            id = R.id.out;
            ImageButton out = ViewBindings.findChildViewById(rootView, id);
            if (out == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ModelHeaderIcIctIctBinding((LinearLayout) rootView, add, addIc, addTv,
                    billDetailsVipIc, out, title);
        }
        // Example: with add, add_ic and add_tv found but bill_details_vip_ic absent, the message
        // ends in the resource name of R.id.bill_details_vip_ic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
