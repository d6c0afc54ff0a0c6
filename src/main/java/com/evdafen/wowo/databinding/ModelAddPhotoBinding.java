/*
 * Gives typed access to R.layout.model_add_photo: a LinearLayout root with a NoScrollGridView and
 * a TextView as required children. The inflate overloads build the tree and delegate to bind. bind
 * finds both children below the root and either returns a binding holding them or throws a
 * NullPointerException naming the absent ID.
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
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;

public final class ModelAddPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gvTypeIcon;

    @NonNull
    public final TextView wwQScIc;

    private ModelAddPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gvTypeIcon, @NonNull TextView wwQScIc) {
        this.rootView = rootView;
        this.gvTypeIcon = gvTypeIcon;
        this.wwQScIc = wwQScIc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to resolve its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; addView attaches it, so a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.model_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAddPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gv_type_icon;
            // gv_type_icon is checked first, so if both children are missing the message names it
            // rather than ww_q_sc_ic.
            NoScrollGridView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvTypeIcon == null) {
                break missingId;
            }

            id = R.id.ww_q_sc_ic;
            TextView wwQScIc = ViewBindings.findChildViewById(rootView, id);
            if (wwQScIc == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ModelAddPhotoBinding((LinearLayout) rootView, gvTypeIcon, wwQScIc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
