/*
 * Binds the views of the fragment_me layout to typed, final fields, so callers reach each one
 * without findViewById calls or casts of their own. Both inflate overloads end in bind. bind takes
 * a root view, looks up every required id among its descendants in a fixed order, and builds the
 * binding only if all of them are found. The first failed lookup ends the search and is thrown as
 * a NullPointerException naming that id's resource entry, so a partly filled binding is never
 * returned. The root must be a RelativeLayout, and it is stored both as rootView for getRoot and
 * as the public fragmentMe field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;

/**
 * Holds one reference per required view in the layout. Instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy and the value getRoot returns. bind passes the same object
     * here and to fragmentMe, so the two always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is set once in the constructor. Because bind returns only after
     * each lookup has found a view, none of them is null on a returned binding. The references are
     * final and cannot be swapped, but the views they point to stay mutable and belong to the live
     * hierarchy.
     */
    @NonNull
    public final ImageView aFmNotApprovedIc;

    @NonNull
    public final RelativeLayout adInfoContainer;

    @NonNull
    public final LinearLayout addRichscan02;

    @NonNull
    public final LinearLayout addSettingLl02;

    /**
     * btnCta, btnDownload, btnPause, btnPlay and btnStop are typed Button. btnMute, declared below
     * them, is a CheckBox.
     */
    @NonNull
    public final Button btnCta;

    @NonNull
    public final Button btnDownload;

    /**
     * Typed CheckBox, so callers read and change its state with isChecked and setChecked. This
     * sets it apart from the Button fields around it.
     */
    @NonNull
    public final CheckBox btnMute;

    @NonNull
    public final Button btnPause;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnStop;

    @NonNull
    public final FrameLayout customContainer;

    /**
     * Not found by id. bind fills it by casting the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout fragmentMe;

    /**
     * Declared as plain View because bind requests that type for its lookup. A caller that needs a
     * more specific class must cast it, and a wrong cast fails only at that point.
     */
    @NonNull
    public final View gdtMediaView;

    /**
     * An AndroidX SwipeRefreshLayout. It reacts to the pull-down gesture and keeps showing its
     * progress indicator until setRefreshing(false) is called on it.
     */
    @NonNull
    public final SwipeRefreshLayout hotDiscuss;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout meAddress;

    @NonNull
    public final LinearLayout meAgent;

    @NonNull
    public final ImageView meAgentImg;

    @NonNull
    public final RelativeLayout meBusinessCard;

    @NonNull
    public final ImageView meBusinessCardIc;

    @NonNull
    public final LinearLayout meContactUs;

    @NonNull
    public final RelativeLayout meDiscounts;

    @NonNull
    public final ImageView meDiscountsIc;

    @NonNull
    public final ImageView meDiscountsIc2;

    @NonNull
    public final LinearLayout meDrafts;

    @NonNull
    public final ImageView meImgHead;

    @NonNull
    public final ImageView meImgVip;

    @NonNull
    public final RelativeLayout meIndent;

    @NonNull
    public final ImageView meIndentIc;

    /**
     * Typed TextView, like scmeDraftsIc2 further down, so its content is changed through setText.
     */
    @NonNull
    public final TextView meIndentIc2;

    @NonNull
    public final ImageView meLevelIc;

    @NonNull
    public final ImageView meLimousineIc;

    @NonNull
    public final LinearLayout meLlExp;

    @NonNull
    public final LinearLayout meLlExpTop;

    @NonNull
    public final RelativeLayout meMessage;

    @NonNull
    public final ImageView meMessageIc;

    @NonNull
    public final TextView meMessageTv1;

    @NonNull
    public final RelativeLayout meMoney;

    @NonNull
    public final ImageView meMoneyIc;

    @NonNull
    public final LinearLayout meMyNumberLl;

    @NonNull
    public final LinearLayout meMyTangXunLu;

    @NonNull
    public final RelativeLayout meMyUserLl;

    @NonNull
    public final LinearLayout meNopass;

    @NonNull
    public final ImageView meNotApprovedIc22;

    @NonNull
    public final LinearLayout mePerson;

    @NonNull
    public final ImageView mePhbIc;

    @NonNull
    public final ImageView mePublishedIc;

    @NonNull
    public final LinearLayout meSc;

    @NonNull
    public final LinearLayout meShare;

    @NonNull
    public final ImageView meShippingAddressIc;

    @NonNull
    public final RelativeLayout meShops;

    @NonNull
    public final ImageView meShopsIc;

    @NonNull
    public final LinearLayout meToEvaluate;

    @NonNull
    public final LinearLayout meTvAttentionL;

    @NonNull
    public final TextView meTvAttentionS;

    @NonNull
    public final TextView meTvExp;

    @NonNull
    public final TextView meTvExpName;

    @NonNull
    public final LinearLayout meTvFansL;

    @NonNull
    public final TextView meTvFansS;

    @NonNull
    public final LinearLayout meTvFootprintL;

    @NonNull
    public final TextView meTvFootprintS;

    @NonNull
    public final LinearLayout meTvInviteL;

    @NonNull
    public final TextView meTvInviteS;

    @NonNull
    public final TextView meTvName;

    @NonNull
    public final TextView meTvPoints;

    @NonNull
    public final TextView meTvVipTime;

    @NonNull
    public final TextView meTvWid;

    @NonNull
    public final LinearLayout meVippower;

    @NonNull
    public final LinearLayout meWowoRankingList;

    @NonNull
    public final RelativeLayout mfLl00;

    @NonNull
    public final LinearLayout mfLl01;

    @NonNull
    public final LinearLayout mfLl02;

    @NonNull
    public final LinearLayout mfLlAd;

    @NonNull
    public final ImageView mfLlAdIv;

    @NonNull
    public final LinearLayout mfMyCar;

    @NonNull
    public final RelativeLayout modelHeaderTitle01;

    @NonNull
    public final RelativeLayout modelHeaderTitle02;

    @NonNull
    public final TextView moneyMeRmb;

    /**
     * native3img, native3imgAdContainer, native3imgDesc, native3imgTitle and nativeAdContainer are
     * bound like every other field. bind requires all five, so a layout that leaves out any one of
     * them fails as a whole.
     */
    @NonNull
    public final LinearLayout native3img;

    @NonNull
    public final LinearLayout native3imgAdContainer;

    @NonNull
    public final TextView native3imgDesc;

    @NonNull
    public final TextView native3imgTitle;

    @NonNull
    public final LinearLayout nativeAdContainer;

    /**
     * Uses the app's own VerticalScrollView class rather than a framework scroll view. Its
     * scrolling behaviour comes from that class, and bind finds it by R.id.osv like the rest.
     */
    @NonNull
    public final VerticalScrollView osv;

    @NonNull
    public final TextView scmeDraftsIc2;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    /**
     * Last field, matching the constructor's final parameter and the last id bind checks. Adding a
     * view means extending the field list, the constructor parameters, the constructor body,
     * bind's lookups and bind's constructor call, all in the same order.
     */
    @NonNull
    public final LinearLayout videoBtnsContainer;

    /**
     * Private, so bind is the only way to get an instance. It stores each argument without
     * checking it and relies on bind having already rejected nulls. The arguments are positional
     * and many share a type, so a reordered call would silently swap two fields of the same type,
     * such as two ImageViews, instead of failing to compile.
     */
    private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aFmNotApprovedIc,
            @NonNull RelativeLayout adInfoContainer, @NonNull LinearLayout addRichscan02,
            @NonNull LinearLayout addSettingLl02, @NonNull Button btnCta,
            @NonNull Button btnDownload, @NonNull CheckBox btnMute, @NonNull Button btnPause,
            @NonNull Button btnPlay, @NonNull Button btnStop, @NonNull FrameLayout customContainer,
            @NonNull RelativeLayout fragmentMe, @NonNull View gdtMediaView,
            @NonNull SwipeRefreshLayout hotDiscuss, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView imgLogo, @NonNull ImageView imgPoster,
            @NonNull LinearLayout meAddress, @NonNull LinearLayout meAgent,
            @NonNull ImageView meAgentImg, @NonNull RelativeLayout meBusinessCard,
            @NonNull ImageView meBusinessCardIc, @NonNull LinearLayout meContactUs,
            @NonNull RelativeLayout meDiscounts, @NonNull ImageView meDiscountsIc,
            @NonNull ImageView meDiscountsIc2, @NonNull LinearLayout meDrafts,
            @NonNull ImageView meImgHead, @NonNull ImageView meImgVip,
            @NonNull RelativeLayout meIndent, @NonNull ImageView meIndentIc,
            @NonNull TextView meIndentIc2, @NonNull ImageView meLevelIc,
            @NonNull ImageView meLimousineIc, @NonNull LinearLayout meLlExp,
            @NonNull LinearLayout meLlExpTop, @NonNull RelativeLayout meMessage,
            @NonNull ImageView meMessageIc, @NonNull TextView meMessageTv1,
            @NonNull RelativeLayout meMoney, @NonNull ImageView meMoneyIc,
            @NonNull LinearLayout meMyNumberLl, @NonNull LinearLayout meMyTangXunLu,
            @NonNull RelativeLayout meMyUserLl, @NonNull LinearLayout meNopass,
            @NonNull ImageView meNotApprovedIc22, @NonNull LinearLayout mePerson,
            @NonNull ImageView mePhbIc, @NonNull ImageView mePublishedIc,
            @NonNull LinearLayout meSc, @NonNull LinearLayout meShare,
            @NonNull ImageView meShippingAddressIc, @NonNull RelativeLayout meShops,
            @NonNull ImageView meShopsIc, @NonNull LinearLayout meToEvaluate,
            @NonNull LinearLayout meTvAttentionL, @NonNull TextView meTvAttentionS,
            @NonNull TextView meTvExp, @NonNull TextView meTvExpName,
            @NonNull LinearLayout meTvFansL, @NonNull TextView meTvFansS,
            @NonNull LinearLayout meTvFootprintL, @NonNull TextView meTvFootprintS,
            @NonNull LinearLayout meTvInviteL, @NonNull TextView meTvInviteS,
            @NonNull TextView meTvName, @NonNull TextView meTvPoints,
            @NonNull TextView meTvVipTime, @NonNull TextView meTvWid,
            @NonNull LinearLayout meVippower, @NonNull LinearLayout meWowoRankingList,
            @NonNull RelativeLayout mfLl00, @NonNull LinearLayout mfLl01,
            @NonNull LinearLayout mfLl02, @NonNull LinearLayout mfLlAd,
            @NonNull ImageView mfLlAdIv, @NonNull LinearLayout mfMyCar,
            @NonNull RelativeLayout modelHeaderTitle01, @NonNull RelativeLayout modelHeaderTitle02,
            @NonNull TextView moneyMeRmb, @NonNull LinearLayout native3img,
            @NonNull LinearLayout native3imgAdContainer, @NonNull TextView native3imgDesc,
            @NonNull TextView native3imgTitle, @NonNull LinearLayout nativeAdContainer,
            @NonNull VerticalScrollView osv, @NonNull TextView scmeDraftsIc2,
            @NonNull TextView textDesc, @NonNull TextView textTitle,
            @NonNull LinearLayout videoBtnsContainer) {
        // Plain assignments in declaration order. No view is touched or configured here, so
        // creating a binding has no effect on the hierarchy itself.
        this.rootView = rootView;
        this.aFmNotApprovedIc = aFmNotApprovedIc;
        this.adInfoContainer = adInfoContainer;
        this.addRichscan02 = addRichscan02;
        this.addSettingLl02 = addSettingLl02;
        this.btnCta = btnCta;
        this.btnDownload = btnDownload;
        this.btnMute = btnMute;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnStop = btnStop;
        this.customContainer = customContainer;
        this.fragmentMe = fragmentMe;
        this.gdtMediaView = gdtMediaView;
        this.hotDiscuss = hotDiscuss;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLogo = imgLogo;
        this.imgPoster = imgPoster;
        this.meAddress = meAddress;
        this.meAgent = meAgent;
        this.meAgentImg = meAgentImg;
        this.meBusinessCard = meBusinessCard;
        this.meBusinessCardIc = meBusinessCardIc;
        this.meContactUs = meContactUs;
        this.meDiscounts = meDiscounts;
        this.meDiscountsIc = meDiscountsIc;
        this.meDiscountsIc2 = meDiscountsIc2;
        this.meDrafts = meDrafts;
        this.meImgHead = meImgHead;
        this.meImgVip = meImgVip;
        this.meIndent = meIndent;
        this.meIndentIc = meIndentIc;
        this.meIndentIc2 = meIndentIc2;
        this.meLevelIc = meLevelIc;
        this.meLimousineIc = meLimousineIc;
        this.meLlExp = meLlExp;
        this.meLlExpTop = meLlExpTop;
        this.meMessage = meMessage;
        this.meMessageIc = meMessageIc;
        this.meMessageTv1 = meMessageTv1;
        this.meMoney = meMoney;
        this.meMoneyIc = meMoneyIc;
        this.meMyNumberLl = meMyNumberLl;
        this.meMyTangXunLu = meMyTangXunLu;
        this.meMyUserLl = meMyUserLl;
        this.meNopass = meNopass;
        this.meNotApprovedIc22 = meNotApprovedIc22;
        this.mePerson = mePerson;
        this.mePhbIc = mePhbIc;
        this.mePublishedIc = mePublishedIc;
        this.meSc = meSc;
        this.meShare = meShare;
        this.meShippingAddressIc = meShippingAddressIc;
        this.meShops = meShops;
        this.meShopsIc = meShopsIc;
        this.meToEvaluate = meToEvaluate;
        this.meTvAttentionL = meTvAttentionL;
        this.meTvAttentionS = meTvAttentionS;
        this.meTvExp = meTvExp;
        this.meTvExpName = meTvExpName;
        this.meTvFansL = meTvFansL;
        this.meTvFansS = meTvFansS;
        this.meTvFootprintL = meTvFootprintL;
        this.meTvFootprintS = meTvFootprintS;
        this.meTvInviteL = meTvInviteL;
        this.meTvInviteS = meTvInviteS;
        this.meTvName = meTvName;
        this.meTvPoints = meTvPoints;
        this.meTvVipTime = meTvVipTime;
        this.meTvWid = meTvWid;
        this.meVippower = meVippower;
        this.meWowoRankingList = meWowoRankingList;
        this.mfLl00 = mfLl00;
        this.mfLl01 = mfLl01;
        this.mfLl02 = mfLl02;
        this.mfLlAd = mfLlAd;
        this.mfLlAdIv = mfLlAdIv;
        this.mfMyCar = mfMyCar;
        this.modelHeaderTitle01 = modelHeaderTitle01;
        this.modelHeaderTitle02 = modelHeaderTitle02;
        this.moneyMeRmb = moneyMeRmb;
        this.native3img = native3img;
        this.native3imgAdContainer = native3imgAdContainer;
        this.native3imgDesc = native3imgDesc;
        this.native3imgTitle = native3imgTitle;
        this.nativeAdContainer = nativeAdContainer;
        this.osv = osv;
        this.scmeDraftsIc2 = scmeDraftsIc2;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.videoBtnsContainer = videoBtnsContainer;
    }

    /**
     * Narrows ViewBinding's return type from View to RelativeLayout. Callers can therefore use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment. With no parent, the
     * layout attributes on the root element are not turned into LayoutParams until the root is
     * added to some container.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_me and binds it. When attachToParent is true the root is added to parent,
     * so parent must then be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, so the inflater returns the layout's own root rather
        // than parent, which is what bind needs. When a parent is given, it still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // Attaching happens after inflation and before bind. If bind then throws, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree, for example one inflated elsewhere. rootView
     * must be a RelativeLayout with every required id somewhere beneath it. The method either
     * returns a complete binding or throws.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // Labeled block used as a single exit. Each break jumps past the return to the error code
        // below, with id still holding the view that was not found. Control cannot fall out of the
        // end of the block, because its last statement returns.
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root itself, and returns the first match. If the layout repeats an id, the field
            // binds to whichever copy that search reaches first.
            id = R.id.a_fm_not_approved_ic;
            ImageView aFmNotApprovedIc = ViewBindings.findChildViewById(rootView, id);
            // A null here means the layout in use has no view with this id. Control leaves the
            // block with id still set to R.id.a_fm_not_approved_ic.
            if (aFmNotApprovedIc == null) {
                break missingId;
            }

            // Each following block repeats the same three steps: set id, look up, break on null.
            // Only the first failure is seen, so the order of these blocks decides which id is
            // reported when several are missing.
            id = R.id.ad_info_container;
            RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (adInfoContainer == null) {
                break missingId;
            }

            id = R.id.add_richscan_02;
            LinearLayout addRichscan02 = ViewBindings.findChildViewById(rootView, id);
            if (addRichscan02 == null) {
                break missingId;
            }

            id = R.id.add_setting_ll_02;
            LinearLayout addSettingLl02 = ViewBindings.findChildViewById(rootView, id);
            if (addSettingLl02 == null) {
                break missingId;
            }

            id = R.id.btn_cta;
            Button btnCta = ViewBindings.findChildViewById(rootView, id);
            if (btnCta == null) {
                break missingId;
            }

            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            // The lookup is generic over its return type, so the assignment casts the found view
            // to CheckBox. A view with this id but an unrelated class throws ClassCastException
            // here, not the missing-view error.
            CheckBox btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            Button btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.custom_container;
            FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContainer == null) {
                break missingId;
            }

            // The root is cast directly instead of being looked up, so a root that is not a
            // RelativeLayout throws ClassCastException here. If an earlier lookup already failed,
            // this cast is never reached, and the missing-view error is reported instead.
            RelativeLayout fragmentMe = (RelativeLayout) rootView;

            id = R.id.gdt_media_view;
            // Requested as View, so a view of any class with this id passes without a cast
            // failure.
            View gdtMediaView = ViewBindings.findChildViewById(rootView, id);
            if (gdtMediaView == null) {
                break missingId;
            }

            id = R.id.hot_discuss;
            // A layout that declares some other class for this id fails at this assignment with
            // ClassCastException.
            SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (hotDiscuss == null) {
                break missingId;
            }

            // img1, img2 and img3 come from three independent lookups into three separate fields,
            // not an array. Code that works by position must map its indices to these fields
            // itself.
            id = R.id.img_1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_poster;
            ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
            if (imgPoster == null) {
                break missingId;
            }

            id = R.id.me_address;
            LinearLayout meAddress = ViewBindings.findChildViewById(rootView, id);
            if (meAddress == null) {
                break missingId;
            }

            id = R.id.me_agent;
            LinearLayout meAgent = ViewBindings.findChildViewById(rootView, id);
            if (meAgent == null) {
                break missingId;
            }

            id = R.id.me_agent_img;
            ImageView meAgentImg = ViewBindings.findChildViewById(rootView, id);
            if (meAgentImg == null) {
                break missingId;
            }

            id = R.id.me_business_card;
            RelativeLayout meBusinessCard = ViewBindings.findChildViewById(rootView, id);
            if (meBusinessCard == null) {
                break missingId;
            }

            id = R.id.me_business_card_ic;
            ImageView meBusinessCardIc = ViewBindings.findChildViewById(rootView, id);
            if (meBusinessCardIc == null) {
                break missingId;
            }

            id = R.id.me_contact_us;
            LinearLayout meContactUs = ViewBindings.findChildViewById(rootView, id);
            if (meContactUs == null) {
                break missingId;
            }

            id = R.id.me_discounts;
            RelativeLayout meDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (meDiscounts == null) {
                break missingId;
            }

            id = R.id.me_discounts_ic;
            ImageView meDiscountsIc = ViewBindings.findChildViewById(rootView, id);
            if (meDiscountsIc == null) {
                break missingId;
            }

            id = R.id.me_discounts_ic2;
            ImageView meDiscountsIc2 = ViewBindings.findChildViewById(rootView, id);
            if (meDiscountsIc2 == null) {
                break missingId;
            }

            id = R.id.me_drafts;
            LinearLayout meDrafts = ViewBindings.findChildViewById(rootView, id);
            if (meDrafts == null) {
                break missingId;
            }

            id = R.id.me_img_head;
            ImageView meImgHead = ViewBindings.findChildViewById(rootView, id);
            if (meImgHead == null) {
                break missingId;
            }

            id = R.id.me_img_vip;
            ImageView meImgVip = ViewBindings.findChildViewById(rootView, id);
            if (meImgVip == null) {
                break missingId;
            }

            id = R.id.me_indent;
            RelativeLayout meIndent = ViewBindings.findChildViewById(rootView, id);
            if (meIndent == null) {
                break missingId;
            }

            id = R.id.me_indent_ic;
            ImageView meIndentIc = ViewBindings.findChildViewById(rootView, id);
            if (meIndentIc == null) {
                break missingId;
            }

            id = R.id.me_indent_ic2;
            // Requested as TextView. The cast checks assignability, so a subclass such as Button
            // would also be accepted for this id.
            TextView meIndentIc2 = ViewBindings.findChildViewById(rootView, id);
            if (meIndentIc2 == null) {
                break missingId;
            }

            id = R.id.me_level_ic;
            ImageView meLevelIc = ViewBindings.findChildViewById(rootView, id);
            if (meLevelIc == null) {
                break missingId;
            }

            id = R.id.me_limousine_ic;
            ImageView meLimousineIc = ViewBindings.findChildViewById(rootView, id);
            if (meLimousineIc == null) {
                break missingId;
            }

            id = R.id.me_ll_exp;
            LinearLayout meLlExp = ViewBindings.findChildViewById(rootView, id);
            if (meLlExp == null) {
                break missingId;
            }

            id = R.id.me_ll_exp_top;
            LinearLayout meLlExpTop = ViewBindings.findChildViewById(rootView, id);
            if (meLlExpTop == null) {
                break missingId;
            }

            id = R.id.me_message;
            RelativeLayout meMessage = ViewBindings.findChildViewById(rootView, id);
            if (meMessage == null) {
                break missingId;
            }

            id = R.id.me_message_ic;
            ImageView meMessageIc = ViewBindings.findChildViewById(rootView, id);
            if (meMessageIc == null) {
                break missingId;
            }

            id = R.id.me_message_tv1;
            TextView meMessageTv1 = ViewBindings.findChildViewById(rootView, id);
            if (meMessageTv1 == null) {
                break missingId;
            }

            id = R.id.me_money;
            RelativeLayout meMoney = ViewBindings.findChildViewById(rootView, id);
            if (meMoney == null) {
                break missingId;
            }

            id = R.id.me_money_ic;
            ImageView meMoneyIc = ViewBindings.findChildViewById(rootView, id);
            if (meMoneyIc == null) {
                break missingId;
            }

            id = R.id.me_my_number_ll;
            LinearLayout meMyNumberLl = ViewBindings.findChildViewById(rootView, id);
            if (meMyNumberLl == null) {
                break missingId;
            }

            id = R.id.me_my_tang_xun_lu;
            LinearLayout meMyTangXunLu = ViewBindings.findChildViewById(rootView, id);
            if (meMyTangXunLu == null) {
                break missingId;
            }

            id = R.id.me_my_user_ll;
            RelativeLayout meMyUserLl = ViewBindings.findChildViewById(rootView, id);
            if (meMyUserLl == null) {
                break missingId;
            }

            id = R.id.me_nopass;
            LinearLayout meNopass = ViewBindings.findChildViewById(rootView, id);
            if (meNopass == null) {
                break missingId;
            }

            id = R.id.me_not_approved_ic22;
            ImageView meNotApprovedIc22 = ViewBindings.findChildViewById(rootView, id);
            if (meNotApprovedIc22 == null) {
                break missingId;
            }

            id = R.id.me_person;
            LinearLayout mePerson = ViewBindings.findChildViewById(rootView, id);
            if (mePerson == null) {
                break missingId;
            }

            id = R.id.me_phb_ic;
            ImageView mePhbIc = ViewBindings.findChildViewById(rootView, id);
            if (mePhbIc == null) {
                break missingId;
            }

            id = R.id.me_published_ic;
            ImageView mePublishedIc = ViewBindings.findChildViewById(rootView, id);
            if (mePublishedIc == null) {
                break missingId;
            }

            id = R.id.me_sc;
            LinearLayout meSc = ViewBindings.findChildViewById(rootView, id);
            if (meSc == null) {
                break missingId;
            }

            id = R.id.me_share;
            LinearLayout meShare = ViewBindings.findChildViewById(rootView, id);
            if (meShare == null) {
                break missingId;
            }

            id = R.id.me_shipping_address_ic;
            ImageView meShippingAddressIc = ViewBindings.findChildViewById(rootView, id);
            if (meShippingAddressIc == null) {
                break missingId;
            }

            id = R.id.me_shops;
            RelativeLayout meShops = ViewBindings.findChildViewById(rootView, id);
            if (meShops == null) {
                break missingId;
            }

            id = R.id.me_shops_ic;
            ImageView meShopsIc = ViewBindings.findChildViewById(rootView, id);
            if (meShopsIc == null) {
                break missingId;
            }

            id = R.id.me_to_evaluate;
            LinearLayout meToEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (meToEvaluate == null) {
                break missingId;
            }

            id = R.id.me_tv_attention_l;
            LinearLayout meTvAttentionL = ViewBindings.findChildViewById(rootView, id);
            if (meTvAttentionL == null) {
                break missingId;
            }

            id = R.id.me_tv_attention_s;
            TextView meTvAttentionS = ViewBindings.findChildViewById(rootView, id);
            if (meTvAttentionS == null) {
                break missingId;
            }

            id = R.id.me_tv_exp;
            TextView meTvExp = ViewBindings.findChildViewById(rootView, id);
            if (meTvExp == null) {
                break missingId;
            }

            id = R.id.me_tv_exp_name;
            TextView meTvExpName = ViewBindings.findChildViewById(rootView, id);
            if (meTvExpName == null) {
                break missingId;
            }

            id = R.id.me_tv_fans_l;
            LinearLayout meTvFansL = ViewBindings.findChildViewById(rootView, id);
            if (meTvFansL == null) {
                break missingId;
            }

            id = R.id.me_tv_fans_s;
            TextView meTvFansS = ViewBindings.findChildViewById(rootView, id);
            if (meTvFansS == null) {
                break missingId;
            }

            id = R.id.me_tv_footprint_l;
            LinearLayout meTvFootprintL = ViewBindings.findChildViewById(rootView, id);
            if (meTvFootprintL == null) {
                break missingId;
            }

            id = R.id.me_tv_footprint_s;
            TextView meTvFootprintS = ViewBindings.findChildViewById(rootView, id);
            if (meTvFootprintS == null) {
                break missingId;
            }

            id = R.id.me_tv_invite_l;
            LinearLayout meTvInviteL = ViewBindings.findChildViewById(rootView, id);
            if (meTvInviteL == null) {
                break missingId;
            }

            id = R.id.me_tv_invite_s;
            TextView meTvInviteS = ViewBindings.findChildViewById(rootView, id);
            if (meTvInviteS == null) {
                break missingId;
            }

            // Worked case: if me_tv_name is absent, every lookup before it has already succeeded.
            // id now holds R.id.me_tv_name, and the break skips all later lookups, so the views
            // after it are never searched for.
            id = R.id.me_tv_name;
            TextView meTvName = ViewBindings.findChildViewById(rootView, id);
            if (meTvName == null) {
                break missingId;
            }

            id = R.id.me_tv_points;
            TextView meTvPoints = ViewBindings.findChildViewById(rootView, id);
            if (meTvPoints == null) {
                break missingId;
            }

            id = R.id.me_tv_vip_time;
            TextView meTvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (meTvVipTime == null) {
                break missingId;
            }

            id = R.id.me_tv_wid;
            TextView meTvWid = ViewBindings.findChildViewById(rootView, id);
            if (meTvWid == null) {
                break missingId;
            }

            id = R.id.me_vippower;
            LinearLayout meVippower = ViewBindings.findChildViewById(rootView, id);
            if (meVippower == null) {
                break missingId;
            }

            id = R.id.me_wowo_ranking_list;
            LinearLayout meWowoRankingList = ViewBindings.findChildViewById(rootView, id);
            if (meWowoRankingList == null) {
                break missingId;
            }

            // Types vary within this group: this view must be a RelativeLayout, while mf_ll_01 and
            // mf_ll_02 must be LinearLayouts. Each assignment casts to its own declared type.
            id = R.id.mf_ll_00;
            RelativeLayout mfLl00 = ViewBindings.findChildViewById(rootView, id);
            if (mfLl00 == null) {
                break missingId;
            }

            id = R.id.mf_ll_01;
            LinearLayout mfLl01 = ViewBindings.findChildViewById(rootView, id);
            if (mfLl01 == null) {
                break missingId;
            }

            id = R.id.mf_ll_02;
            LinearLayout mfLl02 = ViewBindings.findChildViewById(rootView, id);
            if (mfLl02 == null) {
                break missingId;
            }

            id = R.id.mf_ll_ad;
            LinearLayout mfLlAd = ViewBindings.findChildViewById(rootView, id);
            if (mfLlAd == null) {
                break missingId;
            }

            id = R.id.mf_ll_ad_iv;
            ImageView mfLlAdIv = ViewBindings.findChildViewById(rootView, id);
            if (mfLlAdIv == null) {
                break missingId;
            }

            id = R.id.mf_my_car;
            LinearLayout mfMyCar = ViewBindings.findChildViewById(rootView, id);
            if (mfMyCar == null) {
                break missingId;
            }

            id = R.id.model_header_title_01;
            RelativeLayout modelHeaderTitle01 = ViewBindings.findChildViewById(rootView, id);
            if (modelHeaderTitle01 == null) {
                break missingId;
            }

            id = R.id.model_header_title_02;
            RelativeLayout modelHeaderTitle02 = ViewBindings.findChildViewById(rootView, id);
            if (modelHeaderTitle02 == null) {
                break missingId;
            }

            id = R.id.money_me_rmb;
            TextView moneyMeRmb = ViewBindings.findChildViewById(rootView, id);
            if (moneyMeRmb == null) {
                break missingId;
            }

            id = R.id.native_3img;
            LinearLayout native3img = ViewBindings.findChildViewById(rootView, id);
            if (native3img == null) {
                break missingId;
            }

            id = R.id.native_3img_ad_container;
            LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (native3imgAdContainer == null) {
                break missingId;
            }

            id = R.id.native_3img_desc;
            TextView native3imgDesc = ViewBindings.findChildViewById(rootView, id);
            if (native3imgDesc == null) {
                break missingId;
            }

            id = R.id.native_3img_title;
            TextView native3imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (native3imgTitle == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            // The found view must be an instance of the app's VerticalScrollView. If the layout
            // uses another scroll view class for osv, the assignment fails with
            // ClassCastException.
            id = R.id.osv;
            VerticalScrollView osv = ViewBindings.findChildViewById(rootView, id);
            if (osv == null) {
                break missingId;
            }

            id = R.id.scme_drafts_ic2;
            TextView scmeDraftsIc2 = ViewBindings.findChildViewById(rootView, id);
            if (scmeDraftsIc2 == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.video_btns_container;
            // Last lookup. Passing this check means every required view exists under the root.
            LinearLayout videoBtnsContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoBtnsContainer == null) {
                break missingId;
            }

            // Passes the root twice: once cast here as rootView, and once as fragmentMe from the
            // earlier cast. The argument order mirrors the constructor's parameter list exactly.
            return new FragmentMeBinding((RelativeLayout) rootView, aFmNotApprovedIc,
                    adInfoContainer, addRichscan02, addSettingLl02, btnCta, btnDownload, btnMute,
                    btnPause, btnPlay, btnStop, customContainer, fragmentMe, gdtMediaView,
                    hotDiscuss, img1, img2, img3, imgLogo, imgPoster, meAddress, meAgent, meAgentImg,
                    meBusinessCard, meBusinessCardIc, meContactUs, meDiscounts, meDiscountsIc,
                    meDiscountsIc2, meDrafts, meImgHead, meImgVip, meIndent, meIndentIc, meIndentIc2,
                    meLevelIc, meLimousineIc, meLlExp, meLlExpTop, meMessage, meMessageIc,
                    meMessageTv1, meMoney, meMoneyIc, meMyNumberLl, meMyTangXunLu, meMyUserLl,
                    meNopass, meNotApprovedIc22, mePerson, mePhbIc, mePublishedIc, meSc, meShare,
                    meShippingAddressIc, meShops, meShopsIc, meToEvaluate, meTvAttentionL,
                    meTvAttentionS, meTvExp, meTvExpName, meTvFansL, meTvFansS, meTvFootprintL,
                    meTvFootprintS, meTvInviteL, meTvInviteS, meTvName, meTvPoints, meTvVipTime,
                    meTvWid, meVippower, meWowoRankingList, mfLl00, mfLl01, mfLl02, mfLlAd,
                    mfLlAdIv, mfMyCar, modelHeaderTitle01, modelHeaderTitle02, moneyMeRmb, native3img,
                    native3imgAdContainer, native3imgDesc, native3imgTitle, nativeAdContainer, osv,
                    scmeDraftsIc2, textDesc, textTitle, videoBtnsContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into the form
        // package:type/entry, so a missing me_tv_name gives a name ending in id/me_tv_name. That
        // is much easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. Since the method throws
        // instead of returning, a caller never receives a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
