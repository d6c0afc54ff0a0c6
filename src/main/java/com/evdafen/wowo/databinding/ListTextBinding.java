/*
 * Wraps a list_text tree whose root is a LinearLayout and keeps the one TextView found inside it.
 * inflate creates the tree and passes it to bind, which either returns a binding or throws if the
 * text view is absent.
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

/**
 * View binding for the {@code list_text} layout.
 */
public final class ListTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listText;

    /**
     * The root is kept privately and exposed only through getRoot.
     */
    private ListTextBinding(@NonNull LinearLayout rootView, @NonNull TextView listText) {
        this.rootView = rootView;
        this.listText = listText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false here; the optional manual addView that follows needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTextBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail, so id always holds list_text when the code after this block
        // runs.
        missingId: {
            id = R.id.list_text;
            TextView listText = ViewBindings.findChildViewById(rootView, id);
            if (listText == null) {
                break missingId;
            }

            // The root cast happens after the lookup, so a wrong root type is reported only once
            // the text view has been found.
            return new ListTextBinding((LinearLayout) rootView, listText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
