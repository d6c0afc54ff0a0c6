/*
 * Creates and fills a holder of direct references to the views in the list_site_all layout.
 * inflate builds the view tree from R.layout.list_site_all and passes its root to bind. bind can
 * also be called directly with a root that is already inflated, for example a recycled row. bind
 * looks up each required child by resource ID in a fixed order and stores the results in public
 * final fields through the private constructor, so callers can use the views without their own
 * findViewById calls. If a required ID is absent, bind throws a NullPointerException that names
 * the first missing ID. The root must be a LinearLayout; getRoot and the listSiteAll field both
 * return it.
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
 * Implements ViewBinding so generic code can get the root through getRoot() without knowing this
 * layout. Every field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public final class ListSiteAllBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private because getRoot() exposes it under the ViewBinding
     * contract. bind also stores this same object in the public listSiteAll field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child whose resource ID, converted from snake case to
     * camel case, matches the field name; for example activity_details_renting_orderAssistance
     * becomes activityDetailsRentingOrderAssistance. The declared type is enforced when bind
     * assigns the lookup result, so the XML element must be of that type or a subclass.
     */
    @NonNull
    public final ImageView activityDetailsRentingOrderAssistance;

    /**
     * activity_rvrent_tv1 through activity_rvrent_tv6 fill the next fields in numeric order. This
     * run starts at 1, unlike the activity_rvsell_tv run further down.
     */
    @NonNull
    public final TextView activityRvrentTv1;

    @NonNull
    public final TextView activityRvrentTv2;

    @NonNull
    public final TextView activityRvrentTv3;

    @NonNull
    public final TextView activityRvrentTv4;

    @NonNull
    public final TextView activityRvrentTv5;

    @NonNull
    public final TextView activityRvrentTv6;

    @NonNull
    public final TextView activityRvsellDistance;

    @NonNull
    public final TextView activityRvsellRmb;

    /**
     * activity_rvsell_tv0 to activity_rvsell_tv5 are numbered from zero, so activityRvsellTv0, not
     * activityRvsellTv1, is the first field of that group.
     */
    @NonNull
    public final TextView activityRvsellTv0;

    @NonNull
    public final TextView activityRvsellTv1;

    @NonNull
    public final TextView activityRvsellTv2;

    @NonNull
    public final TextView activityRvsellTv3;

    @NonNull
    public final TextView activityRvsellTv4;

    @NonNull
    public final TextView activityRvsellTv5;

    /**
     * Bound from ad_gone03. The lookup finds a view whatever its visibility, so an element hidden
     * in XML still satisfies bind and must not be removed from the layout.
     */
    @NonNull
    public final TextView adGone03;

    /**
     * Taken from i_tv_01, i_tv_03, i_tv_03_5, i_tv_04 and i_tv_04_5. There is no i_tv_02 field, so
     * the layout can drop or add that ID without affecting this binding.
     */
    @NonNull
    public final TextView iTv01;

    @NonNull
    public final TextView iTv03;

    /**
     * Comes from i_tv_03_5. Converting the ID drops the underscore before 5, so the field name
     * iTv035 doesn't show that the ID has it. iTv045 is named the same way from i_tv_04_5.
     */
    @NonNull
    public final TextView iTv035;

    @NonNull
    public final TextView iTv04;

    @NonNull
    public final TextView iTv045;

    /**
     * Bound from list_13 and declared LinearLayout, so the element with that ID must be a
     * LinearLayout or a subclass; any other view type makes bind fail with ClassCastException
     * rather than the missing-ID error.
     */
    @NonNull
    public final LinearLayout list13;

    @NonNull
    public final TextView list13Distance;

    @NonNull
    public final TextView list13Name;

    @NonNull
    public final TextView listActivityDistance;

    @NonNull
    public final TextView listActivityJzsj;

    /**
     * listActivityL1 and listActivityL2 are LinearLayouts, and the other list_activity_* fields
     * around them are TextViews. A type change in the XML for either group needs a matching change
     * to the field, the constructor parameter and the local in bind.
     */
    @NonNull
    public final LinearLayout listActivityL1;

    @NonNull
    public final LinearLayout listActivityL2;

    @NonNull
    public final TextView listActivityName;

    @NonNull
    public final TextView listActivityRmb;

    @NonNull
    public final TextView listActivitySize;

    @NonNull
    public final TextView listActivitySj;

    @NonNull
    public final TextView listActivitySponsor;

    @NonNull
    public final TextView listActivityStart;

    /**
     * From list_jc_1234_10. The underscore between the digit runs 1234 and 10 is removed, so the
     * field name reads as one number, 123410.
     */
    @NonNull
    public final LinearLayout listJc123410;

    @NonNull
    public final LinearLayout listJc5;

    @NonNull
    public final TextView listMaintenanceListAddress;

    /**
     * The only ImageView among the list_maintenance_list_* views. The address, collection,
     * distance, name, size and time entries of that group are TextViews.
     */
    @NonNull
    public final ImageView listMaintenanceListAddressIc;

    @NonNull
    public final TextView listMaintenanceListCollection;

    @NonNull
    public final TextView listMaintenanceListDistance;

    @NonNull
    public final TextView listMaintenanceListName;

    @NonNull
    public final TextView listMaintenanceListSize;

    @NonNull
    public final TextView listMaintenanceListTime;

    /**
     * LinearLayout from list_rvrent. The list_rvrent_distance, list_rvrent_name and
     * list_rvrent_plate_number text views follow it.
     */
    @NonNull
    public final LinearLayout listRvrent;

    @NonNull
    public final TextView listRvrentDistance;

    @NonNull
    public final TextView listRvrentName;

    @NonNull
    public final TextView listRvrentPlateNumber;

    @NonNull
    public final LinearLayout listRvsell;

    @NonNull
    public final TextView listRvsellListCollection;

    @NonNull
    public final TextView listRvsellListDistance;

    /**
     * Bound from list__rvsell_list_name, whose ID has a double underscore after list. The
     * camel-case conversion hides that, so a search of the XML for list_rvsell_list_name won't
     * find this view.
     */
    @NonNull
    public final TextView listRvsellListName;

    /**
     * Not found by ID: bind sets it by casting the root view. It is therefore the same object that
     * getRoot() returns, not a separate child.
     */
    @NonNull
    public final LinearLayout listSiteAll;

    @NonNull
    public final ImageView listSiteAllImg;

    @NonNull
    public final ImageView listSiteAllImgWx;

    @NonNull
    public final TextView listSiteAllTvDescription;

    /**
     * From list_site_all_tv_description_5. As with listSiteAllTvName5 and list_site_all_tv_name_5,
     * the trailing 5 follows an underscore in the ID.
     */
    @NonNull
    public final TextView listSiteAllTvDescription5;

    @NonNull
    public final TextView listSiteAllTvName;

    @NonNull
    public final TextView listSiteAllTvName5;

    @NonNull
    public final TextView listSiteAllTvType;

    @NonNull
    public final TextView listWowoSimplifyScore;

    @NonNull
    public final LinearLayout listWx;

    /**
     * woLabel00 is an ImageView, while wo_label_01 through wo_label_06 and wo_label_041 are all
     * TextViews.
     */
    @NonNull
    public final ImageView woLabel00;

    @NonNull
    public final TextView woLabel01;

    @NonNull
    public final TextView woLabel02;

    @NonNull
    public final TextView woLabel03;

    @NonNull
    public final TextView woLabel04;

    /**
     * From wo_label_041, an ID of its own that is separate from wo_label_04. It has no underscore
     * before the final 1.
     */
    @NonNull
    public final TextView woLabel041;

    @NonNull
    public final TextView woLabel05;

    @NonNull
    public final TextView woLabel06;

    /**
     * Private, so an instance can only come from bind, which passes a non-null view for every
     * parameter. The argument list in bind must keep exactly this parameter order: most parameters
     * share the type TextView, so swapping two would still compile but bind views to the wrong
     * fields.
     */
    private ListSiteAllBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityDetailsRentingOrderAssistance,
            @NonNull TextView activityRvrentTv1, @NonNull TextView activityRvrentTv2,
            @NonNull TextView activityRvrentTv3, @NonNull TextView activityRvrentTv4,
            @NonNull TextView activityRvrentTv5, @NonNull TextView activityRvrentTv6,
            @NonNull TextView activityRvsellDistance, @NonNull TextView activityRvsellRmb,
            @NonNull TextView activityRvsellTv0, @NonNull TextView activityRvsellTv1,
            @NonNull TextView activityRvsellTv2, @NonNull TextView activityRvsellTv3,
            @NonNull TextView activityRvsellTv4, @NonNull TextView activityRvsellTv5,
            @NonNull TextView adGone03, @NonNull TextView iTv01, @NonNull TextView iTv03,
            @NonNull TextView iTv035, @NonNull TextView iTv04, @NonNull TextView iTv045,
            @NonNull LinearLayout list13, @NonNull TextView list13Distance,
            @NonNull TextView list13Name, @NonNull TextView listActivityDistance,
            @NonNull TextView listActivityJzsj, @NonNull LinearLayout listActivityL1,
            @NonNull LinearLayout listActivityL2, @NonNull TextView listActivityName,
            @NonNull TextView listActivityRmb, @NonNull TextView listActivitySize,
            @NonNull TextView listActivitySj, @NonNull TextView listActivitySponsor,
            @NonNull TextView listActivityStart, @NonNull LinearLayout listJc123410,
            @NonNull LinearLayout listJc5, @NonNull TextView listMaintenanceListAddress,
            @NonNull ImageView listMaintenanceListAddressIc,
            @NonNull TextView listMaintenanceListCollection,
            @NonNull TextView listMaintenanceListDistance,
            @NonNull TextView listMaintenanceListName, @NonNull TextView listMaintenanceListSize,
            @NonNull TextView listMaintenanceListTime, @NonNull LinearLayout listRvrent,
            @NonNull TextView listRvrentDistance, @NonNull TextView listRvrentName,
            @NonNull TextView listRvrentPlateNumber, @NonNull LinearLayout listRvsell,
            @NonNull TextView listRvsellListCollection,
            @NonNull TextView listRvsellListDistance, @NonNull TextView listRvsellListName,
            @NonNull LinearLayout listSiteAll, @NonNull ImageView listSiteAllImg,
            @NonNull ImageView listSiteAllImgWx, @NonNull TextView listSiteAllTvDescription,
            @NonNull TextView listSiteAllTvDescription5, @NonNull TextView listSiteAllTvName,
            @NonNull TextView listSiteAllTvName5, @NonNull TextView listSiteAllTvType,
            @NonNull TextView listWowoSimplifyScore, @NonNull LinearLayout listWx,
            @NonNull ImageView woLabel00, @NonNull TextView woLabel01,
            @NonNull TextView woLabel02, @NonNull TextView woLabel03,
            @NonNull TextView woLabel04, @NonNull TextView woLabel041,
            @NonNull TextView woLabel05, @NonNull TextView woLabel06) {
        // The assignments do no checking of their own; the non-null promise of the @NonNull fields
        // rests entirely on the null checks in bind.
        this.rootView = rootView;
        this.activityDetailsRentingOrderAssistance = activityDetailsRentingOrderAssistance;
        this.activityRvrentTv1 = activityRvrentTv1;
        this.activityRvrentTv2 = activityRvrentTv2;
        this.activityRvrentTv3 = activityRvrentTv3;
        this.activityRvrentTv4 = activityRvrentTv4;
        this.activityRvrentTv5 = activityRvrentTv5;
        this.activityRvrentTv6 = activityRvrentTv6;
        this.activityRvsellDistance = activityRvsellDistance;
        this.activityRvsellRmb = activityRvsellRmb;
        this.activityRvsellTv0 = activityRvsellTv0;
        this.activityRvsellTv1 = activityRvsellTv1;
        this.activityRvsellTv2 = activityRvsellTv2;
        this.activityRvsellTv3 = activityRvsellTv3;
        this.activityRvsellTv4 = activityRvsellTv4;
        this.activityRvsellTv5 = activityRvsellTv5;
        this.adGone03 = adGone03;
        this.iTv01 = iTv01;
        this.iTv03 = iTv03;
        this.iTv035 = iTv035;
        this.iTv04 = iTv04;
        this.iTv045 = iTv045;
        this.list13 = list13;
        this.list13Distance = list13Distance;
        this.list13Name = list13Name;
        this.listActivityDistance = listActivityDistance;
        this.listActivityJzsj = listActivityJzsj;
        this.listActivityL1 = listActivityL1;
        this.listActivityL2 = listActivityL2;
        this.listActivityName = listActivityName;
        this.listActivityRmb = listActivityRmb;
        this.listActivitySize = listActivitySize;
        this.listActivitySj = listActivitySj;
        this.listActivitySponsor = listActivitySponsor;
        this.listActivityStart = listActivityStart;
        this.listJc123410 = listJc123410;
        this.listJc5 = listJc5;
        this.listMaintenanceListAddress = listMaintenanceListAddress;
        this.listMaintenanceListAddressIc = listMaintenanceListAddressIc;
        this.listMaintenanceListCollection = listMaintenanceListCollection;
        this.listMaintenanceListDistance = listMaintenanceListDistance;
        this.listMaintenanceListName = listMaintenanceListName;
        this.listMaintenanceListSize = listMaintenanceListSize;
        this.listMaintenanceListTime = listMaintenanceListTime;
        this.listRvrent = listRvrent;
        this.listRvrentDistance = listRvrentDistance;
        this.listRvrentName = listRvrentName;
        this.listRvrentPlateNumber = listRvrentPlateNumber;
        this.listRvsell = listRvsell;
        this.listRvsellListCollection = listRvsellListCollection;
        this.listRvsellListDistance = listRvsellListDistance;
        this.listRvsellListName = listRvsellListName;
        this.listSiteAll = listSiteAll;
        this.listSiteAllImg = listSiteAllImg;
        this.listSiteAllImgWx = listSiteAllImgWx;
        this.listSiteAllTvDescription = listSiteAllTvDescription;
        this.listSiteAllTvDescription5 = listSiteAllTvDescription5;
        this.listSiteAllTvName = listSiteAllTvName;
        this.listSiteAllTvName5 = listSiteAllTvName5;
        this.listSiteAllTvType = listSiteAllTvType;
        this.listWowoSimplifyScore = listWowoSimplifyScore;
        this.listWx = listWx;
        this.woLabel00 = woLabel00;
        this.woLabel01 = woLabel01;
        this.woLabel02 = woLabel02;
        this.woLabel03 = woLabel03;
        this.woLabel04 = woLabel04;
        this.woLabel041 = woLabel041;
        this.woLabel05 = woLabel05;
        this.woLabel06 = woLabel06;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's View, so callers can use layout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater creates no
     * LayoutParams from the root's layout_* XML attributes, so whoever later adds the view
     * supplies them.
     */
    @NonNull
    public static ListSiteAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called, and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ListSiteAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot as false, so the call returns the layout's own root and not
        // parent. Passing parent still lets the inflater build LayoutParams from the XML.
        // Attachment, if requested, happens in the next step through addView.
        View root = inflater.inflate(R.layout.list_site_all, parent, false);
        // Attaching by hand rather than through the inflater keeps root as the value handed to
        // bind. With attachToRoot true, inflate would return parent instead of the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the exception is thrown
        // while root is already added to parent.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated from list_site_all by any means. Lookups run in a fixed
     * order and stop at the first null, so when several IDs are missing only the earliest one in
     * this order is reported. On success every field is non-null.
     */
    @NonNull
    public static ListSiteAllBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its ID in "id" and is reported below.
        int id;
        // Labeled block: each failed lookup uses break to jump to the shared error code after the
        // block. The success path returns from inside the block, so the error code runs only after
        // a break.
        missingId: {
            // Pattern for every lookup: id is assigned before the search so that, on a null
            // result, it still holds the ID to report. findChildViewById searches the root's
            // descendants, and its generic result is cast to the local's type. An ID found on a
            // view of the wrong type therefore throws ClassCastException here instead of taking
            // the break.
            id = R.id.activity_details_renting_orderAssistance;
            ImageView activityDetailsRentingOrderAssistance = ViewBindings.findChildViewById(rootView, id);
            if (activityDetailsRentingOrderAssistance == null) {
                break missingId;
            }

            // Example: if activity_rvrent_tv1 and wo_label_06 are both absent, the break here
            // leaves id equal to R.id.activity_rvrent_tv1, the later lookups never run, and the
            // message names only activity_rvrent_tv1.
            id = R.id.activity_rvrent_tv1;
            TextView activityRvrentTv1 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv1 == null) {
                break missingId;
            }

            id = R.id.activity_rvrent_tv2;
            TextView activityRvrentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv2 == null) {
                break missingId;
            }

            id = R.id.activity_rvrent_tv3;
            TextView activityRvrentTv3 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv3 == null) {
                break missingId;
            }

            id = R.id.activity_rvrent_tv4;
            TextView activityRvrentTv4 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv4 == null) {
                break missingId;
            }

            id = R.id.activity_rvrent_tv5;
            TextView activityRvrentTv5 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv5 == null) {
                break missingId;
            }

            id = R.id.activity_rvrent_tv6;
            TextView activityRvrentTv6 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvrentTv6 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_distance;
            TextView activityRvsellDistance = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellDistance == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_rmb;
            TextView activityRvsellRmb = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellRmb == null) {
                break missingId;
            }

            // Lookup order matches field order, starting with tv0. Reordering the lookups changes
            // only which missing ID is reported first; it does not change the result when all IDs
            // are present.
            id = R.id.activity_rvsell_tv0;
            TextView activityRvsellTv0 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv0 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_tv1;
            TextView activityRvsellTv1 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv1 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_tv2;
            TextView activityRvsellTv2 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv2 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_tv3;
            TextView activityRvsellTv3 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv3 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_tv4;
            TextView activityRvsellTv4 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv4 == null) {
                break missingId;
            }

            id = R.id.activity_rvsell_tv5;
            TextView activityRvsellTv5 = ViewBindings.findChildViewById(rootView, id);
            if (activityRvsellTv5 == null) {
                break missingId;
            }

            id = R.id.ad_gone03;
            TextView adGone03 = ViewBindings.findChildViewById(rootView, id);
            if (adGone03 == null) {
                break missingId;
            }

            id = R.id.i_tv_01;
            TextView iTv01 = ViewBindings.findChildViewById(rootView, id);
            if (iTv01 == null) {
                break missingId;
            }

            // There is no lookup for i_tv_02 between i_tv_01 and i_tv_03, so the presence or
            // absence of that ID never affects bind.
            id = R.id.i_tv_03;
            TextView iTv03 = ViewBindings.findChildViewById(rootView, id);
            if (iTv03 == null) {
                break missingId;
            }

            id = R.id.i_tv_03_5;
            TextView iTv035 = ViewBindings.findChildViewById(rootView, id);
            if (iTv035 == null) {
                break missingId;
            }

            id = R.id.i_tv_04;
            TextView iTv04 = ViewBindings.findChildViewById(rootView, id);
            if (iTv04 == null) {
                break missingId;
            }

            id = R.id.i_tv_04_5;
            TextView iTv045 = ViewBindings.findChildViewById(rootView, id);
            if (iTv045 == null) {
                break missingId;
            }

            // First LinearLayout lookup in the sequence. An element with this ID that is some
            // other View type fails the cast with ClassCastException, not the missing-ID path.
            id = R.id.list_13;
            LinearLayout list13 = ViewBindings.findChildViewById(rootView, id);
            if (list13 == null) {
                break missingId;
            }

            id = R.id.list_13_distance;
            TextView list13Distance = ViewBindings.findChildViewById(rootView, id);
            if (list13Distance == null) {
                break missingId;
            }

            id = R.id.list_13_name;
            TextView list13Name = ViewBindings.findChildViewById(rootView, id);
            if (list13Name == null) {
                break missingId;
            }

            id = R.id.list_activity_distance;
            TextView listActivityDistance = ViewBindings.findChildViewById(rootView, id);
            if (listActivityDistance == null) {
                break missingId;
            }

            id = R.id.list_activity_jzsj;
            TextView listActivityJzsj = ViewBindings.findChildViewById(rootView, id);
            if (listActivityJzsj == null) {
                break missingId;
            }

            id = R.id.list_activity_l1;
            LinearLayout listActivityL1 = ViewBindings.findChildViewById(rootView, id);
            if (listActivityL1 == null) {
                break missingId;
            }

            id = R.id.list_activity_l2;
            LinearLayout listActivityL2 = ViewBindings.findChildViewById(rootView, id);
            if (listActivityL2 == null) {
                break missingId;
            }

            id = R.id.list_activity_name;
            TextView listActivityName = ViewBindings.findChildViewById(rootView, id);
            if (listActivityName == null) {
                break missingId;
            }

            id = R.id.list_activity_rmb;
            TextView listActivityRmb = ViewBindings.findChildViewById(rootView, id);
            if (listActivityRmb == null) {
                break missingId;
            }

            id = R.id.list_activity_size;
            TextView listActivitySize = ViewBindings.findChildViewById(rootView, id);
            if (listActivitySize == null) {
                break missingId;
            }

            id = R.id.list_activity_sj;
            TextView listActivitySj = ViewBindings.findChildViewById(rootView, id);
            if (listActivitySj == null) {
                break missingId;
            }

            id = R.id.list_activity_sponsor;
            TextView listActivitySponsor = ViewBindings.findChildViewById(rootView, id);
            if (listActivitySponsor == null) {
                break missingId;
            }

            id = R.id.list_activity_start;
            TextView listActivityStart = ViewBindings.findChildViewById(rootView, id);
            if (listActivityStart == null) {
                break missingId;
            }

            // Refers to list_jc_1234_10 with its underscores; the local and field drop them.
            id = R.id.list_jc_1234_10;
            LinearLayout listJc123410 = ViewBindings.findChildViewById(rootView, id);
            if (listJc123410 == null) {
                break missingId;
            }

            id = R.id.list_jc_5;
            LinearLayout listJc5 = ViewBindings.findChildViewById(rootView, id);
            if (listJc5 == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_address;
            TextView listMaintenanceListAddress = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListAddress == null) {
                break missingId;
            }

            // The one ImageView lookup in the maintenance group. Changing that element's type in
            // XML requires changing the local, field and constructor parameter to match.
            id = R.id.list_maintenance_list_address_ic;
            ImageView listMaintenanceListAddressIc = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListAddressIc == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_collection;
            TextView listMaintenanceListCollection = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListCollection == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_distance;
            TextView listMaintenanceListDistance = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListDistance == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_name;
            TextView listMaintenanceListName = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListName == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_size;
            TextView listMaintenanceListSize = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListSize == null) {
                break missingId;
            }

            id = R.id.list_maintenance_list_time;
            TextView listMaintenanceListTime = ViewBindings.findChildViewById(rootView, id);
            if (listMaintenanceListTime == null) {
                break missingId;
            }

            id = R.id.list_rvrent;
            LinearLayout listRvrent = ViewBindings.findChildViewById(rootView, id);
            if (listRvrent == null) {
                break missingId;
            }

            id = R.id.list_rvrent_distance;
            TextView listRvrentDistance = ViewBindings.findChildViewById(rootView, id);
            if (listRvrentDistance == null) {
                break missingId;
            }

            id = R.id.list_rvrent_name;
            TextView listRvrentName = ViewBindings.findChildViewById(rootView, id);
            if (listRvrentName == null) {
                break missingId;
            }

            id = R.id.list_rvrent_plate_number;
            TextView listRvrentPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (listRvrentPlateNumber == null) {
                break missingId;
            }

            id = R.id.list_rvsell;
            LinearLayout listRvsell = ViewBindings.findChildViewById(rootView, id);
            if (listRvsell == null) {
                break missingId;
            }

            id = R.id.list_rvsell_list_collection;
            TextView listRvsellListCollection = ViewBindings.findChildViewById(rootView, id);
            if (listRvsellListCollection == null) {
                break missingId;
            }

            id = R.id.list_rvsell_list_distance;
            TextView listRvsellListDistance = ViewBindings.findChildViewById(rootView, id);
            if (listRvsellListDistance == null) {
                break missingId;
            }

            // Uses the double-underscore ID list__rvsell_list_name. Renaming the XML ID also
            // changes this R.id constant, so this reference must be updated with it.
            id = R.id.list__rvsell_list_name;
            TextView listRvsellListName = ViewBindings.findChildViewById(rootView, id);
            if (listRvsellListName == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, because findChildViewById
            // searches only below the root and would never match the root itself. If rootView is
            // not a LinearLayout, this line throws ClassCastException, but only after every
            // earlier lookup has succeeded.
            LinearLayout listSiteAll = (LinearLayout) rootView;

            // Lookups resume with the root's site image and text views, then
            // list_wowo_simplify_score, list_wx and the wo_label_* views.
            id = R.id.list_site_all_img;
            ImageView listSiteAllImg = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllImg == null) {
                break missingId;
            }

            id = R.id.list_site_all_img_wx;
            ImageView listSiteAllImgWx = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllImgWx == null) {
                break missingId;
            }

            id = R.id.list_site_all_tv_description;
            TextView listSiteAllTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllTvDescription == null) {
                break missingId;
            }

            id = R.id.list_site_all_tv_description_5;
            TextView listSiteAllTvDescription5 = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllTvDescription5 == null) {
                break missingId;
            }

            id = R.id.list_site_all_tv_name;
            TextView listSiteAllTvName = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllTvName == null) {
                break missingId;
            }

            id = R.id.list_site_all_tv_name_5;
            TextView listSiteAllTvName5 = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllTvName5 == null) {
                break missingId;
            }

            id = R.id.list_site_all_tv_type;
            TextView listSiteAllTvType = ViewBindings.findChildViewById(rootView, id);
            if (listSiteAllTvType == null) {
                break missingId;
            }

            id = R.id.list_wowo_simplify_score;
            TextView listWowoSimplifyScore = ViewBindings.findChildViewById(rootView, id);
            if (listWowoSimplifyScore == null) {
                break missingId;
            }

            // list_wx is a LinearLayout lookup, like list_13, list_rvrent and list_rvsell, and has
            // the same type requirement.
            id = R.id.list_wx;
            LinearLayout listWx = ViewBindings.findChildViewById(rootView, id);
            if (listWx == null) {
                break missingId;
            }

            // Starts the wo_label_* lookups: one ImageView followed by TextViews, with
            // wo_label_041 looked up between wo_label_04 and wo_label_05.
            id = R.id.wo_label_00;
            ImageView woLabel00 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel00 == null) {
                break missingId;
            }

            id = R.id.wo_label_01;
            TextView woLabel01 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel01 == null) {
                break missingId;
            }

            id = R.id.wo_label_02;
            TextView woLabel02 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel02 == null) {
                break missingId;
            }

            id = R.id.wo_label_03;
            TextView woLabel03 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel03 == null) {
                break missingId;
            }

            id = R.id.wo_label_04;
            TextView woLabel04 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel04 == null) {
                break missingId;
            }

            id = R.id.wo_label_041;
            TextView woLabel041 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel041 == null) {
                break missingId;
            }

            id = R.id.wo_label_05;
            TextView woLabel05 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel05 == null) {
                break missingId;
            }

            // Final lookup. Passing it means every required view was found and the error path
            // below cannot be reached on this call.
            id = R.id.wo_label_06;
            TextView woLabel06 = ViewBindings.findChildViewById(rootView, id);
            if (woLabel06 == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the identical cast for listSiteAll
            // has already succeeded. The arguments must follow the constructor's parameter order
            // exactly.
            return new ListSiteAllBinding((LinearLayout) rootView,
                    activityDetailsRentingOrderAssistance, activityRvrentTv1, activityRvrentTv2,
                    activityRvrentTv3, activityRvrentTv4, activityRvrentTv5, activityRvrentTv6,
                    activityRvsellDistance, activityRvsellRmb, activityRvsellTv0, activityRvsellTv1,
                    activityRvsellTv2, activityRvsellTv3, activityRvsellTv4, activityRvsellTv5,
                    adGone03, iTv01, iTv03, iTv035, iTv04, iTv045, list13, list13Distance,
                    list13Name, listActivityDistance, listActivityJzsj, listActivityL1,
                    listActivityL2, listActivityName, listActivityRmb, listActivitySize,
                    listActivitySj, listActivitySponsor, listActivityStart, listJc123410, listJc5,
                    listMaintenanceListAddress, listMaintenanceListAddressIc,
                    listMaintenanceListCollection, listMaintenanceListDistance,
                    listMaintenanceListName, listMaintenanceListSize, listMaintenanceListTime,
                    listRvrent, listRvrentDistance, listRvrentName, listRvrentPlateNumber,
                    listRvsell, listRvsellListCollection, listRvsellListDistance, listRvsellListName,
                    listSiteAll, listSiteAllImg, listSiteAllImgWx, listSiteAllTvDescription,
                    listSiteAllTvDescription5, listSiteAllTvName, listSiteAllTvName5,
                    listSiteAllTvType, listWowoSimplifyScore, listWx, woLabel00, woLabel01,
                    woLabel02, woLabel03, woLabel04, woLabel041, woLabel05, woLabel06);
        }
        // Reached only through a break, with id set to the first ID that was not found.
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/wo_label_06, so the message points to the exact XML ID. It throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because the field for this ID would otherwise be null
        // despite its @NonNull promise. No partial binding is returned, so callers either get
        // every view or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
