/*
 * Binds a list_wen_da tree, keeping the root LinearLayout and nine views found inside it in final
 * fields: six text views, two image views and one inner LinearLayout. Both inflate methods create
 * the tree and call bind. bind searches for each child in a fixed order and calls the private
 * constructor only when all nine were found, so an instance never holds a null view. The root is
 * available both through getRoot and through the public listWenDa field, and both point to the
 * same object.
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
 * View binding for the {@code list_wen_da} layout.
 */
public final class ListWenDaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three hdsl text views, like the three wt ones, are independent lookups; the digit only
     * distinguishes IDs and implies no ordering in the layout.
     */
    @NonNull
    public final TextView discussWendaHdsl1;

    @NonNull
    public final TextView discussWendaHdsl2;

    @NonNull
    public final TextView discussWendaHdsl3;

    @NonNull
    public final ImageView discussWendaIv1;

    @NonNull
    public final ImageView discussWendaIv2;

    @NonNull
    public final TextView discussWendaWt1;

    @NonNull
    public final TextView discussWendaWt2;

    @NonNull
    public final TextView discussWendaWt3;

    /**
     * A LinearLayout looked up by its own ID, separate from the wt3 text view; both must exist for
     * bind to succeed.
     */
    @NonNull
    public final LinearLayout discussWendaWt3Ll;

    /**
     * Same object as rootView, cast from the root at the end of bind.
     */
    @NonNull
    public final LinearLayout listWenDa;

    /**
     * Parameters after the root follow alphabetical field order: hdsl1-3, iv1-2, wt1-3, wt3Ll,
     * then the root alias. bind passes them in exactly that order, so a new child must be inserted
     * at its sorted position in both places.
     */
    private ListWenDaBinding(@NonNull LinearLayout rootView, @NonNull TextView discussWendaHdsl1,
            @NonNull TextView discussWendaHdsl2, @NonNull TextView discussWendaHdsl3,
            @NonNull ImageView discussWendaIv1, @NonNull ImageView discussWendaIv2,
            @NonNull TextView discussWendaWt1, @NonNull TextView discussWendaWt2,
            @NonNull TextView discussWendaWt3, @NonNull LinearLayout discussWendaWt3Ll,
            @NonNull LinearLayout listWenDa) {
        this.rootView = rootView;
        this.discussWendaHdsl1 = discussWendaHdsl1;
        this.discussWendaHdsl2 = discussWendaHdsl2;
        this.discussWendaHdsl3 = discussWendaHdsl3;
        this.discussWendaIv1 = discussWendaIv1;
        this.discussWendaIv2 = discussWendaIv2;
        this.discussWendaWt1 = discussWendaWt1;
        this.discussWendaWt2 = discussWendaWt2;
        this.discussWendaWt3 = discussWendaWt3;
        this.discussWendaWt3Ll = discussWendaWt3Ll;
        this.listWenDa = listWenDa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWenDaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attach false, so a non-null parent only lends its layout parameters.
     * addView runs only when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static ListWenDaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_wen_da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWenDaBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nine lookups first stores its ID in id. A break therefore carries the ID of
        // the first child not found to the code after the block.
        missingId: {
            // Lookups run in the same sorted order as the constructor. For example, if
            // discuss_wenda_iv2 and discuss_wenda_wt1 are both missing, the search stops at iv2
            // and only that ID is reported.
            id = R.id.discuss_wenda_hdsl1;
            TextView discussWendaHdsl1 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaHdsl1 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_hdsl2;
            TextView discussWendaHdsl2 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaHdsl2 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_hdsl3;
            TextView discussWendaHdsl3 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaHdsl3 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_iv1;
            ImageView discussWendaIv1 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaIv1 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_iv2;
            ImageView discussWendaIv2 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaIv2 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_wt1;
            TextView discussWendaWt1 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaWt1 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_wt2;
            TextView discussWendaWt2 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaWt2 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_wt3;
            TextView discussWendaWt3 = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaWt3 == null) {
                break missingId;
            }

            id = R.id.discuss_wenda_wt3_ll;
            LinearLayout discussWendaWt3Ll = ViewBindings.findChildViewById(rootView, id);
            if (discussWendaWt3Ll == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed. A root of another type with
            // all children present throws ClassCastException here, while a missing child is
            // reported first with the exception below.
            LinearLayout listWenDa = (LinearLayout) rootView;

            // The same root reference is passed twice, once as rootView and once as listWenDa.
            return new ListWenDaBinding((LinearLayout) rootView, discussWendaHdsl1, discussWendaHdsl2,
                    discussWendaHdsl3, discussWendaIv1, discussWendaIv2, discussWendaWt1, discussWendaWt2,
                    discussWendaWt3, discussWendaWt3Ll, listWenDa);
        }
        // Converts the stored ID into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers of bind and inflate
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
