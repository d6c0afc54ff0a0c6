/*
 * Binds the views of the activity_updata_wowo layout to typed final fields. The inflate methods
 * build the tree from that layout and pass its root to bind, which finds twenty-one required
 * children by ID and passes them, with the root cast to RelativeLayout, to the private
 * constructor. If any child is absent, bind throws with that child's resource name and no binding
 * is created. The root is reachable only through getRoot, not through a public field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityUpdataWowoBinding implements ViewBinding {

    @NonNull
    public final SwipeRecyclerView gvBasicIcon;

    @NonNull
    public final SwipeRecyclerView gvTypeIcon;

    @NonNull
    public final ImageView ivLocationIcon;

    @NonNull
    public final TextView tvDeleteText;

    @NonNull
    public final CheckBox upCb;

    /**
     * Looked up by its own ID like the other children, whereas the root is taken directly from
     * bind's argument and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout w00;

    @NonNull
    public final LinearLayout w01;

    @NonNull
    public final LinearLayout w03;

    @NonNull
    public final LinearLayout w04;

    @NonNull
    public final LinearLayout w04Cdz;

    @NonNull
    public final LinearLayout wClickAddress;

    @NonNull
    public final EditText wEtDescription;

    @NonNull
    public final EditText wEtKCode;

    @NonNull
    public final LinearLayout wLlMy;

    @NonNull
    public final LinearLayout wLlStyle;

    @NonNull
    public final TextView wTvAddress;

    @NonNull
    public final TextView wTvAddressNameHint;

    @NonNull
    public final TextView wTvKCode;

    @NonNull
    public final LinearLayout wTvKCodeLl;

    @NonNull
    public final EditText wTvName;

    @NonNull
    public final TextView wTvStyle;

    /**
     * Private, so instances come only from bind; every argument is stored as given.
     */
    private ActivityUpdataWowoBinding(@NonNull RelativeLayout rootView, @NonNull SwipeRecyclerView gvBasicIcon,
            @NonNull SwipeRecyclerView gvTypeIcon, @NonNull ImageView ivLocationIcon, @NonNull TextView tvDeleteText,
            @NonNull CheckBox upCb, @NonNull RelativeLayout w00, @NonNull LinearLayout w01, @NonNull LinearLayout w03,
            @NonNull LinearLayout w04, @NonNull LinearLayout w04Cdz, @NonNull LinearLayout wClickAddress,
            @NonNull EditText wEtDescription, @NonNull EditText wEtKCode, @NonNull LinearLayout wLlMy,
            @NonNull LinearLayout wLlStyle, @NonNull TextView wTvAddress, @NonNull TextView wTvAddressNameHint,
            @NonNull TextView wTvKCode, @NonNull LinearLayout wTvKCodeLl, @NonNull EditText wTvName,
            @NonNull TextView wTvStyle) {
        this.rootView = rootView;
        this.gvBasicIcon = gvBasicIcon;
        this.gvTypeIcon = gvTypeIcon;
        this.ivLocationIcon = ivLocationIcon;
        this.tvDeleteText = tvDeleteText;
        this.upCb = upCb;
        this.w00 = w00;
        this.w01 = w01;
        this.w03 = w03;
        this.w04 = w04;
        this.w04Cdz = w04Cdz;
        this.wClickAddress = wClickAddress;
        this.wEtDescription = wEtDescription;
        this.wEtKCode = wEtKCode;
        this.wLlMy = wLlMy;
        this.wLlStyle = wLlStyle;
        this.wTvAddress = wTvAddress;
        this.wTvAddressNameHint = wTvAddressNameHint;
        this.wTvKCode = wTvKCode;
        this.wTvKCodeLl = wTvKCodeLl;
        this.wTvName = wTvName;
        this.wTvStyle = wTvStyle;
    }

    /**
     * Looks up each child in the listed order with id tracking the ID being checked. The first
     * null result breaks out of the labelled block, leaving id set to the missing view's ID for
     * the message built after the block. No cast is done until all lookups succeed.
     */
    @NonNull
    public static ActivityUpdataWowoBinding bind(@NonNull View rootView) {
        int id;
        // The only normal exit from this block is the return at its end, so reaching the code
        // after it means a break fired.
        missingId: {
            id = R.id.gv_basic_icon;
            SwipeRecyclerView gvBasicIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvBasicIcon == null) {
                break missingId;
            }

            id = R.id.gv_type_icon;
            SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (gvTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_location_icon;
            ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIcon == null) {
                break missingId;
            }

            id = R.id.tv_delete_text;
            TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteText == null) {
                break missingId;
            }

            id = R.id.up_cb;
            CheckBox upCb = ViewBindings.findChildViewById(rootView, id);
            if (upCb == null) {
                break missingId;
            }

            // Order decides what is reported: if both w_00 and w_01 are absent, only w_00 is
            // named, because the break fires at the first null and later IDs are never checked.
            id = R.id.w_00;
            RelativeLayout w00 = ViewBindings.findChildViewById(rootView, id);
            if (w00 == null) {
                break missingId;
            }

            id = R.id.w_01;
            LinearLayout w01 = ViewBindings.findChildViewById(rootView, id);
            if (w01 == null) {
                break missingId;
            }

            id = R.id.w_03;
            LinearLayout w03 = ViewBindings.findChildViewById(rootView, id);
            if (w03 == null) {
                break missingId;
            }

            id = R.id.w_04;
            LinearLayout w04 = ViewBindings.findChildViewById(rootView, id);
            if (w04 == null) {
                break missingId;
            }

            id = R.id.w_04_cdz;
            LinearLayout w04Cdz = ViewBindings.findChildViewById(rootView, id);
            if (w04Cdz == null) {
                break missingId;
            }

            id = R.id.w_click_address;
            LinearLayout wClickAddress = ViewBindings.findChildViewById(rootView, id);
            if (wClickAddress == null) {
                break missingId;
            }

            id = R.id.w_et_description;
            EditText wEtDescription = ViewBindings.findChildViewById(rootView, id);
            if (wEtDescription == null) {
                break missingId;
            }

            id = R.id.w_et_k_code;
            EditText wEtKCode = ViewBindings.findChildViewById(rootView, id);
            if (wEtKCode == null) {
                break missingId;
            }

            id = R.id.w_ll_my;
            LinearLayout wLlMy = ViewBindings.findChildViewById(rootView, id);
            if (wLlMy == null) {
                break missingId;
            }

            id = R.id.w_ll_style;
            LinearLayout wLlStyle = ViewBindings.findChildViewById(rootView, id);
            if (wLlStyle == null) {
                break missingId;
            }

            id = R.id.w_tv_address;
            TextView wTvAddress = ViewBindings.findChildViewById(rootView, id);
            if (wTvAddress == null) {
                break missingId;
            }

            id = R.id.w_tv_address_name_hint;
            TextView wTvAddressNameHint = ViewBindings.findChildViewById(rootView, id);
            if (wTvAddressNameHint == null) {
                break missingId;
            }

            id = R.id.w_tv_k_code;
            TextView wTvKCode = ViewBindings.findChildViewById(rootView, id);
            if (wTvKCode == null) {
                break missingId;
            }

            id = R.id.w_tv_k_code_ll;
            LinearLayout wTvKCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (wTvKCodeLl == null) {
                break missingId;
            }

            id = R.id.w_tv_name;
            EditText wTvName = ViewBindings.findChildViewById(rootView, id);
            if (wTvName == null) {
                break missingId;
            }

            id = R.id.w_tv_style;
            TextView wTvStyle = ViewBindings.findChildViewById(rootView, id);
            if (wTvStyle == null) {
                break missingId;
            }

            // Casting only here means a tree with a missing child reports that ID first. A
            // complete tree whose root is not a RelativeLayout fails instead with
            // ClassCastException at this point.
            return new ActivityUpdataWowoBinding((RelativeLayout) rootView, gvBasicIcon, gvTypeIcon, ivLocationIcon,
                    tvDeleteText, upCb, w00, w01, w03, w04, w04Cdz, wClickAddress, wEtDescription, wEtKCode, wLlMy,
                    wLlStyle, wTvAddress, wTvAddressNameHint, wTvKCode, wTvKCodeLl, wTvName, wTvStyle);
        }
        // Resolves the ID to a name of the form package:id/entry, so the exception identifies the
        // view by name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses no parent, so the returned root has no container layout parameters and is not attached;
     * the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ActivityUpdataWowoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed at false so that LayoutInflater returns the layout's root
     * rather than parent, which is what bind must receive, while parent still supplies layout
     * parameters. A true attachToParent then adds the root by hand and requires a non-null parent.
     */
    @NonNull
    public static ActivityUpdataWowoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_updata_wowo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigned once in the constructor from bind's cast argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
     * root's concrete type without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
