/*
 * Gives typed access to R.layout.model_add_photo_no, whose LinearLayout root must contain one
 * NoScrollGridView with ID gv_type_icon. It has the shape of ModelAddPhotoBinding with only the
 * grid field. inflate builds the tree, and bind looks the grid up and either wraps it with the
 * root or throws a NullPointerException naming the ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;

public final class ModelAddPhotoNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollGridView gvTypeIcon;

    private ModelAddPhotoNoBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollGridView gvTypeIcon) {
        this.rootView = rootView;
        this.gvTypeIcon = gvTypeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelAddPhotoNoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAddPhotoNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.model_add_photo_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAddPhotoNoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only ID this block can report is gv_type_icon.
        missingId: {
            id = R.id.gv_type_icon;
            NoScrollGridView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvTypeIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ModelAddPhotoNoBinding((LinearLayout) rootView, gvTypeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
