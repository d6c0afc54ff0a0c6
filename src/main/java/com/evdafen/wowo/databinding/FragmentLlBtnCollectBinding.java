/*
 * Wraps a LinearLayout-rooted layout so callers reach its root and seven descendant views through
 * typed final fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every required id and calls the private constructor only once
 * all of them are found. Because the fields are final, a binding belongs to one view tree and must
 * be rebuilt if the layout is inflated again.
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

public final class FragmentLlBtnCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityDetailsRentingBtn;

    /**
     * This is not a separate child: bind stores the root view itself here, so this field and
     * getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout activityDetailsRentingBtnLl;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final LinearLayout llBtnCollect;

    @NonNull
    public final LinearLayout llBtnComment;

    @NonNull
    public final LinearLayout llBtnReport;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvComment;

    /**
     * The constructor is private so that instances come only from bind, after each view has been
     * checked for non-null.
     */
    private FragmentLlBtnCollectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activityDetailsRentingBtn,
            @NonNull LinearLayout activityDetailsRentingBtnLl, @NonNull ImageView ivCollect,
            @NonNull LinearLayout llBtnCollect, @NonNull LinearLayout llBtnComment,
            @NonNull LinearLayout llBtnReport, @NonNull TextView tvCollect,
            @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.activityDetailsRentingBtn = activityDetailsRentingBtn;
        this.activityDetailsRentingBtnLl = activityDetailsRentingBtnLl;
        this.ivCollect = ivCollect;
        this.llBtnCollect = llBtnCollect;
        this.llBtnComment = llBtnComment;
        this.llBtnReport = llBtnReport;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLlBtnCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater cannot resolve the root's layout attributes against a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and then added by hand, so the parent is still
     * used to build layout params. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static FragmentLlBtnCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ll_btn_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLlBtnCollectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.activity_details_renting_btn;
            TextView activityDetailsRentingBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityDetailsRentingBtn == null) {
                break missingId;
            }

            // The root doubles as this view. A root that is not a LinearLayout throws
            // ClassCastException here, after activity_details_renting_btn was found, instead of
            // producing the missing-id message.
            LinearLayout activityDetailsRentingBtnLl = (LinearLayout) rootView;

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ll_btn_collect;
            LinearLayout llBtnCollect = ViewBindings.findChildViewById(rootView, id);
            if (llBtnCollect == null) {
                break missingId;
            }

            id = R.id.ll_btn_comment;
            LinearLayout llBtnComment = ViewBindings.findChildViewById(rootView, id);
            if (llBtnComment == null) {
                break missingId;
            }

            id = R.id.ll_btn_report;
            LinearLayout llBtnReport = ViewBindings.findChildViewById(rootView, id);
            if (llBtnReport == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            return new FragmentLlBtnCollectBinding((LinearLayout) rootView,
                    activityDetailsRentingBtn, activityDetailsRentingBtnLl, ivCollect,
                    llBtnCollect, llBtnComment, llBtnReport, tvCollect, tvComment);
        }
        // Control reaches here only through a break, with id still holding the lookup that failed.
        // For example, if iv_collect is absent, ll_btn_collect and the later ids are never
        // searched, and the message names only iv_collect's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
