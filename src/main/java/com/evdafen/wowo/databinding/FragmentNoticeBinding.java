/*
 * Binds a LinearLayout-rooted layout containing five LinearLayouts, four TextViews, a
 * SwipeRefreshLayout and a SwipeRecyclerView to typed final fields. inflate loads the layout and
 * delegates to bind. bind resolves eleven descendants by id in order and stops at the first absent
 * one. Otherwise it constructs the binding, and afterwards fragmentNotice and getRoot return the
 * same root LinearLayout. Views are looked up anywhere under the root, so their nesting in the
 * layout is not checked.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityLl;

    /**
     * This holds the root itself, assigned by a cast in bind rather than by an id search.
     */
    @NonNull
    public final LinearLayout fragmentNotice;

    @NonNull
    public final LinearLayout fragmentNoticeGz;

    @NonNull
    public final LinearLayout fragmentNoticePl;

    @NonNull
    public final LinearLayout fragmentNoticeQb;

    @NonNull
    public final LinearLayout fragmentNoticeSh;

    @NonNull
    public final TextView fragmentNoticeTv1;

    @NonNull
    public final TextView fragmentNoticeTv2;

    @NonNull
    public final TextView fragmentNoticeTv3;

    @NonNull
    public final TextView fragmentNoticeTv4;

    /**
     * This is found by id among the root's descendants, and bind requires it before recyclerView
     * is even searched.
     */
    @NonNull
    public final SwipeRefreshLayout hotDiscuss;

    /**
     * This comes from the imported swipe library and is found under the same root. The lookup does
     * not check whether it sits inside hotDiscuss.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * The constructor is private so that only bind can build an instance. Argument order must
     * match bind's call, since most parameters share the LinearLayout or TextView type and a swap
     * would still compile.
     */
    private FragmentNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityLl,
            @NonNull LinearLayout fragmentNotice, @NonNull LinearLayout fragmentNoticeGz,
            @NonNull LinearLayout fragmentNoticePl, @NonNull LinearLayout fragmentNoticeQb,
            @NonNull LinearLayout fragmentNoticeSh, @NonNull TextView fragmentNoticeTv1,
            @NonNull TextView fragmentNoticeTv2, @NonNull TextView fragmentNoticeTv3,
            @NonNull TextView fragmentNoticeTv4, @NonNull SwipeRefreshLayout hotDiscuss,
            @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.activityLl = activityLl;
        this.fragmentNotice = fragmentNotice;
        this.fragmentNoticeGz = fragmentNoticeGz;
        this.fragmentNoticePl = fragmentNoticePl;
        this.fragmentNoticeQb = fragmentNoticeQb;
        this.fragmentNoticeSh = fragmentNoticeSh;
        this.fragmentNoticeTv1 = fragmentNoticeTv1;
        this.fragmentNoticeTv2 = fragmentNoticeTv2;
        this.fragmentNoticeTv3 = fragmentNoticeTv3;
        this.fragmentNoticeTv4 = fragmentNoticeTv4;
        this.hotDiscuss = hotDiscuss;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation happens with attachToRoot false and the view is then added manually. A true
     * attachToParent requires a non-null parent because addView is called on it.
     */
    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.activity_ll;
            LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
            if (activityLl == null) {
                break missingId;
            }

            // The root cast comes after activity_ll is found. A root of another class throws
            // ClassCastException here, not the missing-id NullPointerException.
            LinearLayout fragmentNotice = (LinearLayout) rootView;

            id = R.id.fragment_notice_gz;
            LinearLayout fragmentNoticeGz = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeGz == null) {
                break missingId;
            }

            id = R.id.fragment_notice_pl;
            LinearLayout fragmentNoticePl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticePl == null) {
                break missingId;
            }

            id = R.id.fragment_notice_qb;
            LinearLayout fragmentNoticeQb = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeQb == null) {
                break missingId;
            }

            id = R.id.fragment_notice_sh;
            LinearLayout fragmentNoticeSh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeSh == null) {
                break missingId;
            }

            id = R.id.fragment_notice_tv1;
            TextView fragmentNoticeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeTv1 == null) {
                break missingId;
            }

            id = R.id.fragment_notice_tv2;
            TextView fragmentNoticeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeTv2 == null) {
                break missingId;
            }

            id = R.id.fragment_notice_tv3;
            TextView fragmentNoticeTv3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeTv3 == null) {
                break missingId;
            }

            id = R.id.fragment_notice_tv4;
            TextView fragmentNoticeTv4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNoticeTv4 == null) {
                break missingId;
            }

            id = R.id.hot_discuss;
            SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (hotDiscuss == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast again for rootView. This cannot fail once the cast above succeeded,
            // because both casts target the same object.
            return new FragmentNoticeBinding((LinearLayout) rootView, activityLl, fragmentNotice,
                    fragmentNoticeGz, fragmentNoticePl, fragmentNoticeQb, fragmentNoticeSh,
                    fragmentNoticeTv1, fragmentNoticeTv2, fragmentNoticeTv3, fragmentNoticeTv4,
                    hotDiscuss, recyclerView);
        }
        // id still holds the failed lookup. For example, a missing hot_discuss is reported only
        // after activity_ll and the eight rows and labels before it were found, and recycler_view
        // is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
