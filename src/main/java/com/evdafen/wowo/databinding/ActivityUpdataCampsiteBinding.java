/*
 * Gives typed access to the views of the activity_updata_campsite layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every required child by ID and hands them
 * all to the private constructor. Every field is final and set once, and getRoot returns the same
 * RelativeLayout that was bound. A missing child makes bind throw rather than return a partly
 * filled binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityUpdataCampsiteBinding implements ViewBinding {

    /**
     * Holds the root view itself, not a child: bind passes the same cast RelativeLayout both here
     * and to rootView, so the two fields always refer to one object.
     */
    @NonNull
    public final RelativeLayout activityUpdataCampsite;

    @NonNull
    public final LinearLayout cClickName;

    @NonNull
    public final EditText cDescription;

    @NonNull
    public final TextView cTvCampsiteData;

    @NonNull
    public final ScrollView campsiteScrollview;

    /**
     * The three SwipeRecyclerView fields are only stored; nothing in this class sets an adapter or
     * layout manager on them.
     */
    @NonNull
    public final SwipeRecyclerView gvBasicIcon;

    @NonNull
    public final SwipeRecyclerView gvEntertainmentIcon;

    @NonNull
    public final SwipeRecyclerView gvTypeIcon;

    @NonNull
    public final ImageView ivLocationIcon;

    @NonNull
    public final TextView tvDeleteText;

    @NonNull
    public final EditText videoUrl;

    @NonNull
    public final LinearLayout wClickAddress;

    @NonNull
    public final LinearLayout wLlStyle;

    @NonNull
    public final TextView wTvAddress;

    @NonNull
    public final TextView wTvAddressNameHint;

    @NonNull
    public final TextView wTvStyle;

    /**
     * Private, so instances come only from bind; each argument is stored unchanged in its matching
     * field.
     */
    private ActivityUpdataCampsiteBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityUpdataCampsite, @NonNull LinearLayout cClickName,
            @NonNull EditText cDescription, @NonNull TextView cTvCampsiteData, @NonNull ScrollView campsiteScrollview,
            @NonNull SwipeRecyclerView gvBasicIcon, @NonNull SwipeRecyclerView gvEntertainmentIcon,
            @NonNull SwipeRecyclerView gvTypeIcon, @NonNull ImageView ivLocationIcon, @NonNull TextView tvDeleteText,
            @NonNull EditText videoUrl, @NonNull LinearLayout wClickAddress, @NonNull LinearLayout wLlStyle,
            @NonNull TextView wTvAddress, @NonNull TextView wTvAddressNameHint, @NonNull TextView wTvStyle) {
        this.rootView = rootView;
        this.activityUpdataCampsite = activityUpdataCampsite;
        this.cClickName = cClickName;
        this.cDescription = cDescription;
        this.cTvCampsiteData = cTvCampsiteData;
        this.campsiteScrollview = campsiteScrollview;
        this.gvBasicIcon = gvBasicIcon;
        this.gvEntertainmentIcon = gvEntertainmentIcon;
        this.gvTypeIcon = gvTypeIcon;
        this.ivLocationIcon = ivLocationIcon;
        this.tvDeleteText = tvDeleteText;
        this.videoUrl = videoUrl;
        this.wClickAddress = wClickAddress;
        this.wLlStyle = wLlStyle;
        this.wTvAddress = wTvAddress;
        this.wTvAddressNameHint = wTvAddressNameHint;
        this.wTvStyle = wTvStyle;
    }

    /**
     * Casts rootView to RelativeLayout before any lookup, so a root of another type fails with
     * ClassCastException before children are checked. Each child ID is then looked up in a fixed
     * order, and id always holds the ID being checked. When a lookup returns null, the break
     * leaves the block with that ID still set, and the lines after the block name it in the
     * exception. IDs later in the order are not checked once one is missing.
     */
    @NonNull
    public static ActivityUpdataCampsiteBinding bind(@NonNull View rootView) {
        RelativeLayout activityUpdataCampsite = (RelativeLayout) rootView;
        int id;
        // The block ends in a return, so the code after it runs only when some break fired.
        missingId: {
            id = R.id.c_click_name;
            LinearLayout cClickName = ViewBindings.findChildViewById(rootView, id);
            if (cClickName == null) {
                break missingId;
            }

            id = R.id.c_description;
            EditText cDescription = ViewBindings.findChildViewById(rootView, id);
            if (cDescription == null) {
                break missingId;
            }

            id = R.id.c_tv_campsite_data;
            TextView cTvCampsiteData = ViewBindings.findChildViewById(rootView, id);
            if (cTvCampsiteData == null) {
                break missingId;
            }

            id = R.id.campsite_scrollview;
            ScrollView campsiteScrollview = ViewBindings.findChildViewById(rootView, id);
            if (campsiteScrollview == null) {
                break missingId;
            }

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

            id = R.id.video_url;
            EditText videoUrl = ViewBindings.findChildViewById(rootView, id);
            if (videoUrl == null) {
                break missingId;
            }

            id = R.id.w_click_address;
            LinearLayout wClickAddress = ViewBindings.findChildViewById(rootView, id);
            if (wClickAddress == null) {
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

            id = R.id.w_tv_style;
            TextView wTvStyle = ViewBindings.findChildViewById(rootView, id);
            if (wTvStyle == null) {
                break missingId;
            }

            // The cast root is passed twice, once as the value getRoot returns and once as the
            // activityUpdataCampsite field.
            return new ActivityUpdataCampsiteBinding(activityUpdataCampsite, activityUpdataCampsite, cClickName,
                    cDescription, cTvCampsiteData, campsiteScrollview, gvBasicIcon, gvEntertainmentIcon, gvTypeIcon,
                    ivLocationIcon, tvDeleteText, videoUrl, wClickAddress, wLlStyle, wTvAddress, wTvAddressNameHint,
                    wTvStyle);
        }
        // Turns the numeric ID into its resource name for the message. A missing c_description
        // child, for example, yields a message with a name of the form package:id/c_description
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is never
     * attached; the caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static ActivityUpdataCampsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false. LayoutInflater still uses parent to build layout
     * parameters, but it returns the layout's own root rather than parent, and bind needs that
     * root. When attachToParent is true the view is added by hand afterwards, which requires
     * parent to be non-null.
     */
    @NonNull
    public static ActivityUpdataCampsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_updata_campsite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Set once in the constructor. getRoot returns it typed as RelativeLayout, narrower than the
     * View that the ViewBinding interface declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
