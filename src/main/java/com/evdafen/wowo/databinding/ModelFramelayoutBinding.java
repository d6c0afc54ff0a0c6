/*
 * Wraps R.layout.model_framelayout, whose FrameLayout root is also exposed as ll, so bind performs
 * no child lookups and both fields refer to the same object.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ModelFramelayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout ll;

    private ModelFramelayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.model_framelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelFramelayoutBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored, since casting
        // null does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ll is the root itself, not a child; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout ll = (FrameLayout) rootView;

        return new ModelFramelayoutBinding((FrameLayout) rootView, ll);
    }
}
