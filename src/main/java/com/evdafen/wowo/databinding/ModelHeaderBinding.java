/*
 * Gives typed access to R.layout.model_header, a LinearLayout root holding a TextView add, an
 * ImageButton out and a TextView title. The inflate overloads build the tree and call bind. bind
 * looks the three views up below the root in that order and returns them in a binding, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView add;

    @NonNull
    public final ImageButton out;

    @NonNull
    public final TextView title;

    private ModelHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
            @NonNull ImageButton out, @NonNull TextView title) {
        this.rootView = rootView;
        this.add = add;
        this.out = out;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; addView attaches the root, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.model_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order add, out, title decides the reported ID: if out and title are both absent,
            // id is R.id.out at the break.
            id = R.id.add;
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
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

            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException.
            return new ModelHeaderBinding((LinearLayout) rootView, add, out, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
