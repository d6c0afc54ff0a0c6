/*
 * Wraps the a_flowlayout_textview layout, whose root is a single TextView, so rootView and
 * aFlowlayoutTextview point to the same view. The inflate methods inflate the layout and pass the
 * root to bind, which only checks for null and casts. There are no child lookups, so this binding
 * has no missing-id error.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class AFlowlayoutTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView aFlowlayoutTextview;

    private AFlowlayoutTextviewBinding(@NonNull TextView rootView,
            @NonNull TextView aFlowlayoutTextview) {
        this.rootView = rootView;
        this.aFlowlayoutTextview = aFlowlayoutTextview;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AFlowlayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the TextView gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AFlowlayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_flowlayout_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AFlowlayoutTextviewBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would quietly build a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView aFlowlayoutTextview = (TextView) rootView;

        return new AFlowlayoutTextviewBinding((TextView) rootView, aFlowlayoutTextview);
    }
}
