/*
 * Gives typed access to R.layout.model_campsite_content_tv, a LinearLayout root with ten required
 * descendants: two SwipeRecyclerViews, six TextViews with name and v IDs sharing the suffixes 01,
 * 02 and 6, a TextView w_tv_text and a LinearLayout w_tv_text_ll. Both inflate overloads build the
 * tree and hand its root to bind. bind looks the ten views up in a fixed order, setting id before
 * each lookup. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first ID it could not find.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ModelCampsiteContentTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the com.yanzhenjie SwipeRecyclerView, so code using this field gets that class's
     * own methods and not only RecyclerView's.
     */
    @NonNull
    public final SwipeRecyclerView gvBasicIcon;

    @NonNull
    public final SwipeRecyclerView gvEntertainmentIcon;

    @NonNull
    public final TextView siteDataYdName01;

    @NonNull
    public final TextView siteDataYdName02;

    @NonNull
    public final TextView siteDataYdName6;

    @NonNull
    public final TextView siteDataYdV01;

    @NonNull
    public final TextView siteDataYdV02;

    @NonNull
    public final TextView siteDataYdV6;

    @NonNull
    public final TextView wTvText;

    /**
     * A LinearLayout found by ID below the root; it is a separate view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout wTvTextLl;

    private ModelCampsiteContentTvBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView gvBasicIcon, @NonNull SwipeRecyclerView gvEntertainmentIcon,
            @NonNull TextView siteDataYdName01, @NonNull TextView siteDataYdName02,
            @NonNull TextView siteDataYdName6, @NonNull TextView siteDataYdV01,
            @NonNull TextView siteDataYdV02, @NonNull TextView siteDataYdV6,
            @NonNull TextView wTvText, @NonNull LinearLayout wTvTextLl) {
        this.rootView = rootView;
        this.gvBasicIcon = gvBasicIcon;
        this.gvEntertainmentIcon = gvEntertainmentIcon;
        this.siteDataYdName01 = siteDataYdName01;
        this.siteDataYdName02 = siteDataYdName02;
        this.siteDataYdName6 = siteDataYdName6;
        this.siteDataYdV01 = siteDataYdV01;
        this.siteDataYdV02 = siteDataYdV02;
        this.siteDataYdV6 = siteDataYdV6;
        this.wTvText = wTvText;
        this.wTvTextLl = wTvTextLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCampsiteContentTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCampsiteContentTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to generate the root's layout parameters; attaching is left to
        // addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.model_campsite_content_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCampsiteContentTvBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below either succeeds or breaks out with id set to the view that failed; no
        // later lookup runs after a break.
        missingId: {
            id = R.id.gv_basic_icon;
            SwipeRecyclerView gvBasicIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvBasicIcon == null) {
                break missingId;
            }

            id = R.id.gv_entertainment_icon;
            SwipeRecyclerView gvEntertainmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvEntertainmentIcon == null) {
                break missingId;
            }

            id = R.id.site_data_yd_name_01;
            TextView siteDataYdName01 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdName01 == null) {
                break missingId;
            }

            id = R.id.site_data_yd_name_02;
            TextView siteDataYdName02 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdName02 == null) {
                break missingId;
            }

            // This name ID uses suffix 6 with no leading zero, like site_data_yd_v_6 below; the
            // field name drops the underscores, giving siteDataYdName6.
            id = R.id.site_data_yd_name_6;
            TextView siteDataYdName6 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdName6 == null) {
                break missingId;
            }

            id = R.id.site_data_yd_v_01;
            TextView siteDataYdV01 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdV01 == null) {
                break missingId;
            }

            id = R.id.site_data_yd_v_02;
            TextView siteDataYdV02 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdV02 == null) {
                break missingId;
            }

            id = R.id.site_data_yd_v_6;
            TextView siteDataYdV6 = ViewBindings.findChildViewById(rootView, id);
            if (siteDataYdV6 == null) {
                break missingId;
            }

            id = R.id.w_tv_text;
            TextView wTvText = ViewBindings.findChildViewById(rootView, id);
            if (wTvText == null) {
                break missingId;
            }

            id = R.id.w_tv_text_ll;
            LinearLayout wTvTextLl = ViewBindings.findChildViewById(rootView, id);
            if (wTvTextLl == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must be handed a LinearLayout root holding
            // all ten IDs.
            return new ModelCampsiteContentTvBinding((LinearLayout) rootView, gvBasicIcon,
                    gvEntertainmentIcon, siteDataYdName01, siteDataYdName02, siteDataYdName6,
                    siteDataYdV01, siteDataYdV02, siteDataYdV6, wTvText, wTvTextLl);
        }
        // Example: if the first seven views are found and site_data_yd_v_6 is not, id is
        // R.id.site_data_yd_v_6 at the break, and its full resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
