/*
 * Gives typed access to a list_vip_layout tree: a root LinearLayout plus one image view, one inner
 * LinearLayout and three text views. The inflate methods build the tree and hand it to bind, and
 * bind can also be used on a tree inflated elsewhere. bind looks up the five children in order and
 * builds the object only after every one is found. Unlike the bindings that expose their root
 * twice, this one keeps the root only behind getRoot.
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
 * View binding for the {@code list_vip_layout} layout.
 */
public final class ListVipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vipIc;

    @NonNull
    public final LinearLayout vipLl;

    @NonNull
    public final TextView vipRmb1;

    @NonNull
    public final TextView vipRmb2;

    @NonNull
    public final TextView vipSj;

    /**
     * Child parameters follow alphabetical field order: vipIc, vipLl, vipRmb1, vipRmb2, vipSj.
     */
    private ListVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipIc,
            @NonNull LinearLayout vipLl, @NonNull TextView vipRmb1, @NonNull TextView vipRmb2,
            @NonNull TextView vipSj) {
        this.rootView = rootView;
        this.vipIc = vipIc;
        this.vipLl = vipLl;
        this.vipRmb1 = vipRmb1;
        this.vipRmb2 = vipRmb2;
        this.vipSj = vipSj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true the view is added
        // afterwards, so parent must be non-null then.
        View root = inflater.inflate(R.layout.list_vip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListVipLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so on failure it names the first missing child; for
        // example, with only vip_rmb2 and vip_sj absent, the error names vip_rmb2.
        missingId: {
            id = R.id.vip_ic;
            ImageView vipIc = ViewBindings.findChildViewById(rootView, id);
            if (vipIc == null) {
                break missingId;
            }

            id = R.id.vip_ll;
            LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
            if (vipLl == null) {
                break missingId;
            }

            id = R.id.vip_rmb1;
            TextView vipRmb1 = ViewBindings.findChildViewById(rootView, id);
            if (vipRmb1 == null) {
                break missingId;
            }

            id = R.id.vip_rmb2;
            TextView vipRmb2 = ViewBindings.findChildViewById(rootView, id);
            if (vipRmb2 == null) {
                break missingId;
            }

            id = R.id.vip_sj;
            TextView vipSj = ViewBindings.findChildViewById(rootView, id);
            if (vipSj == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed, so a wrong root type
            // surfaces as ClassCastException and only when every child exists.
            return new ListVipLayoutBinding((LinearLayout) rootView, vipIc, vipLl, vipRmb1, vipRmb2, vipSj);
        }
        // Yields a name such as package:id/vip_sj for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
