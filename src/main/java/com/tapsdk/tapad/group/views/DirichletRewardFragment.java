/*
 * Runs a full-screen rewarded ad screen: a 30-second countdown gates the reward. When the
 * countdown ends, the ad listener is told the reward is verified, and the layout swaps from the
 * main view to a second view shown over a blurred, toned copy of the ad icon. The host calls init
 * with a track id and ad info before the view is created, and can later supply a media view or
 * back image, or hide the video. Each card's interaction view and icon go into shared lists that
 * the download callbacks, the shake trigger and the creative-view getter all walk. The shake
 * listener is registered on the process-wide ShakeManager only between onResume and onPause.
 */
package com.tapsdk.tapad.group.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.group.ads.DirichletAd;
import com.tapsdk.tapad.group.ads.DirichletRewardVideoInnerAd;
import com.tapsdk.tapad.group.config.DirichletAdInfo;
import com.tapsdk.tapad.group.config.ThreadManager;
import com.tapsdk.tapad.group.utils.DirichletADLogger;
import com.tapsdk.tapad.group.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import core.AdCoreManager;
import core.AdDescClickListener;
import app.ads2.ComplianceClickListener;
import app.ads2.PrivacyLinkClickListener;
import core.ShakeCallback;
import app.ads2.ShakeConfig;
import core.ShakeHandler;
import core.ShakeManager;
import core.ShakeTriggerListener;

@Keep
public class DirichletRewardFragment extends Fragment implements ViewDownloadListener, ShakeTriggerListener {
    /**
     * Becomes true only in the timer's onFinish; the close button reads it to decide between
     * finishing at once and asking for confirmation first.
     */
    private AtomicBoolean rewarded = new AtomicBoolean(false);
    /**
     * True whenever no countdown is running. It starts true so that the first startTimer call wins
     * its compare-and-set, and the compare-and-set calls in startTimer and pauseTimer keep at most
     * one timer alive.
     */
    private AtomicBoolean pause = new AtomicBoolean(true);
    /**
     * Remaining countdown in milliseconds. onTick overwrites it, so a timer restarted after a
     * pause continues from the time left instead of from 30 seconds.
     */
    private long millisInFuture = 30 * 1000;
    private DirichletAdInfo dirichletAdInfo;
    /**
     * Floating compliance panel, built only in landscape by initOrientation; it stays null in
     * portrait.
     */
    ViewGroup complianceV2;
    /**
     * Filled by initMainView and then initSecondView, in that order, so index 0 belongs to the
     * small card on the main view; performClick relies on that order.
     */
    List<DirichletInteractionView> interactionViews = new ArrayList<>();
    List<DirichletInteractionIcon> interactionIcons = new ArrayList<>();
    private ViewGroup root;
    CountDownTimer timer;
    /**
     * Shake settings taken from the ad's config in init; it stays null when the ad or its config
     * is missing, and initDirichletAdConfig then does nothing.
     */
    private ShakeConfig adUIConfig;
    private String trackId;

    /**
     * Styles every collected interaction view for shake interaction. It must run after
     * initMainView and initSecondView have filled interactionViews, or there is nothing to walk.
     */
    private void initDirichletAdConfig() {
        if (adUIConfig == null) {
            return;
        }
        if (!adUIConfig.enabled) {
            return;
        }

        // Each interaction view gets the shake drawable at the start of its button and its
        // separate shake icon made visible.
        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();

            if (this.adUIConfig.enabled) {
                interactionView.interactionButton.setCompoundDrawablesWithIntrinsicBounds(interactionView.getResources().getDrawable(R.drawable.dirichlet_shake_icon), null, null, null);
                interactionView.shakeIcon.setVisibility(View.VISIBLE);
            } else {
                interactionView.interactionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                interactionView.shakeIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the ad data to the small card on the main view and registers its interaction view and
     * icon in the shared lists.
     */
    private void initMainView() {
        DirichletSmallComplianceCard smallCard = this.root.findViewById(R.id.dirichlet_reward_bottom_small_card);
        DirichletAdInfo dirichletAdInfo = this.dirichletAdInfo;
        smallCard.icon = smallCard.findViewById(R.id.dirichlet_ad_icon);
        // Unit 1 is COMPLEX_UNIT_DIP, so this converts 18 dp to pixels for the rounded icon
        // corners; at density 3.0 that gives 54 px.
        int radius = (int)TypedValue.applyDimension(1, 18.0F, smallCard.icon.iconView.getResources().getDisplayMetrics());
        Glide.with(smallCard.icon.iconView.getContext()).load(dirichletAdInfo.getAdIconUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(smallCard.icon.iconView);
        ((TextView)smallCard.findViewById(R.id.dirichlet_ad_title)).setText(dirichletAdInfo.getTitle());
        ((TextView)smallCard.findViewById(R.id.dirichlet_ad_desc)).setText(dirichletAdInfo.getDescription());
        smallCard.interactionView = smallCard.findViewById(R.id.dirichlet_interaction_view);
        DirichletComplianceInfo compliance = smallCard.findViewById(R.id.dirichlet_compliance_info_container);
        // App ads show a download label and the version, developer and three link rows, each with
        // its own listener. Any other ad hides the compliance block and shows the proceed label
        // instead.
        if (dirichletAdInfo.isAppAd()) {
            smallCard.interactionView.setInteractionText(smallCard.getContext().getResources().getString(R.string.dirichlet_btn_download_txt));
            compliance.setVisibility(View.VISIBLE);
            ((TextView)compliance.findViewById(R.id.dirichlet_app_version)).setText(dirichletAdInfo.getAppVersion());
            ((TextView)compliance.findViewById(R.id.dirichlet_app_company)).setText(dirichletAdInfo.getDeveloperName());
            compliance.findViewById(R.id.dirichlet_app_desc).setOnClickListener(new AdDescClickListener(compliance, dirichletAdInfo));
            compliance.findViewById(R.id.dirichlet_app_privacy).setOnClickListener(new PrivacyLinkClickListener(compliance, dirichletAdInfo));
            compliance.findViewById(R.id.dirichlet_app_permission).setOnClickListener(new ComplianceClickListener(compliance, dirichletAdInfo));
        } else {
            compliance.setVisibility(View.GONE);
            smallCard.interactionView.setInteractionText(smallCard.getContext().getResources().getString(R.string.dirichlet_btn_proceed_txt));
        }

        // The text logo is always hidden. The image logo is replaced only when the ad supplies
        // logo bytes, which are decoded and sized to 28 by 10 dp.
        smallCard.findViewById(R.id.dirichlet_ad_logo_txt).setVisibility(View.GONE);
        if (dirichletAdInfo.getAdLogoBitmap() != null) {
            ImageView logoView = smallCard.findViewById(R.id.dirichlet_ad_logo_icon);
            logoView.setImageBitmap(BitmapFactory.decodeByteArray(dirichletAdInfo.getAdLogoBitmap(), 0, dirichletAdInfo.getAdLogoBitmap().length));
            logoView.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dp2px(smallCard.getContext(), 28.0F), UIUtils.dp2px(smallCard.getContext(), 10.0F)));
        }
        // Registering here lets download state, shake styling and getCreativeViews reach this
        // card; a card with no interaction view or icon is simply left out of the corresponding
        // list.
        if (smallCard.getInteractionView() != null) {
            this.interactionViews.add(smallCard.getInteractionView());
        }
        if (smallCard.getInteractionIcon() != null) {
            this.interactionIcons.add(smallCard.getInteractionIcon());
        }
    }

    /**
     * Same binding as initMainView, applied to the big card inside the second view, which only
     * becomes visible once the reward is granted.
     */
    private void initSecondView() {
        DirichletBigComplianceCard bigCard = this.root.findViewById(R.id.dirichlet_reward_second_big_card);
        DirichletAdInfo dirichletAdInfo = this.dirichletAdInfo;
        bigCard.icon = bigCard.findViewById(R.id.dirichlet_ad_icon);
        int radius = (int)TypedValue.applyDimension(1, 18.0F, bigCard.icon.iconView.getResources().getDisplayMetrics());
        Glide.with(bigCard.icon.iconView.getContext()).load(dirichletAdInfo.getAdIconUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(bigCard.icon.iconView);
        ((TextView)bigCard.findViewById(R.id.dirichlet_ad_title)).setText(dirichletAdInfo.getTitle());
        ((TextView)bigCard.findViewById(R.id.dirichlet_ad_desc)).setText(dirichletAdInfo.getDescription());
        bigCard.interactionView = bigCard.findViewById(R.id.dirichlet_interaction_view);
        DirichletComplianceInfo compliance = bigCard.findViewById(R.id.dirichlet_compliance_info_container);
        if (dirichletAdInfo.isAppAd()) {
            bigCard.interactionView.setInteractionText(bigCard.getContext().getResources().getString(R.string.dirichlet_btn_download_txt));
            compliance.setVisibility(View.VISIBLE);
            ((TextView)compliance.findViewById(R.id.dirichlet_app_version)).setText(dirichletAdInfo.getAppVersion());
            ((TextView)compliance.findViewById(R.id.dirichlet_app_company)).setText(dirichletAdInfo.getDeveloperName());
            compliance.findViewById(R.id.dirichlet_app_desc).setOnClickListener(new AdDescClickListener(compliance, dirichletAdInfo));
            compliance.findViewById(R.id.dirichlet_app_privacy).setOnClickListener(new PrivacyLinkClickListener(compliance, dirichletAdInfo));
            compliance.findViewById(R.id.dirichlet_app_permission).setOnClickListener(new ComplianceClickListener(compliance, dirichletAdInfo));
        } else {
            compliance.setVisibility(View.GONE);
            bigCard.interactionView.setInteractionText(bigCard.getContext().getResources().getString(R.string.dirichlet_btn_proceed_txt));
        }

        bigCard.findViewById(R.id.dirichlet_ad_logo_txt).setVisibility(View.GONE);
        if (dirichletAdInfo.getAdLogoBitmap() != null) {
            ImageView logoView = bigCard.findViewById(R.id.dirichlet_ad_logo_icon);
            logoView.setImageBitmap(BitmapFactory.decodeByteArray(dirichletAdInfo.getAdLogoBitmap(), 0, dirichletAdInfo.getAdLogoBitmap().length));
            logoView.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dp2px(bigCard.getContext(), 28.0F), UIUtils.dp2px(bigCard.getContext(), 10.0F)));
        }
        if (bigCard.getInteractionView() != null) {
            this.interactionViews.add(bigCard.getInteractionView());
        }
        if (bigCard.getInteractionIcon() != null) {
            this.interactionIcons.add(bigCard.getInteractionIcon());
        }
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView finishes the
     * activity when the track id or ad info is missing. The ad is looked up by track id in
     * AdCoreManager only to read its shake config.
     */
    @Keep
    public void init(String trackId, DirichletAdInfo dirichletAdInfo) {
        this.trackId = trackId;
        this.dirichletAdInfo = dirichletAdInfo;
        DirichletAd ad = AdCoreManager.getAd(trackId);
        if (ad != null && ad.getConfig() != null) {
            this.adUIConfig = ad.getConfig().shakeConfig;
        }
    }

    /**
     * Tears down in this order: it stops the countdown so no later tick or finish touches the
     * discarded view. It then clears the singleton's shake listener, handler and callback so later
     * shakes reach nothing from this screen, and finally destroys the ad for this track id.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.timer != null) {
            this.timer.cancel();
        }

        ShakeManager shakeManager = ShakeManager.getInstance();

        shakeManager.unregister();
        shakeManager.shakeHandler = null;
        shakeManager.shakeCallback = null;

        DirichletAd ad = AdCoreManager.getAd(trackId);
        if (ad != null) {
            ad.destroy();
        }
    }

    private long lastClickTime;

    /**
     * Shakes within 3000 ms of the last handled click are dropped. For example, a click at t=0
     * makes a shake at t=2500 do nothing, while a shake at t=3200 passes. The singleton's handler
     * and callback then each get the shake config, and performClick simulates a tap on the first
     * creative view.
     */
    @Override
    public void onShakeTrigger() {
        if (System.currentTimeMillis() - lastClickTime <= 3000) {
            return;
        }
        ShakeManager shakeManager = ShakeManager.getInstance();
        ShakeConfig config = adUIConfig;
        final ShakeHandler handler = shakeManager.shakeHandler;
        if (handler != null) {
            handler.handle(config);
        }
        final ShakeCallback callback = shakeManager.shakeCallback;
        if (callback != null) {
            callback.onShake(config);
        }
        performClick();
    }

    /**
     * Blurs a mutable copy of the source with RenderScript's intrinsic Gaussian blur and returns
     * the copy. The source bitmap is left unchanged, and the RenderScript context is destroyed
     * before returning.
     */
    private Bitmap blurBitmap(Context context, Bitmap source, float radius) {
        Bitmap blurredBitmap = source.copy(source.getConfig(), true);
        final RenderScript rs = RenderScript.create(context);
        final Allocation input = Allocation.createFromBitmap(rs, source);
        final Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(blurredBitmap);
        rs.destroy();
        return blurredBitmap;
    }

    /**
     * In landscape only, adds a 240 dp wide compliance panel to the bottom-start corner of the
     * main view, inset 10 dp from the left and bottom edges. It then hides the first compliance
     * container found inside the main view, which is the small card's, so the two blocks are not
     * both shown.
     */
    private void initOrientation() {
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        complianceV2 = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dirichlet_compliance_info_v2, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtils.dp2px(getContext(), 240), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        int m = UIUtils.dp2px(getContext(), 10);
        params.setMargins(m, 0, 0, m);

        ((RelativeLayout)root.findViewById(R.id.dirichlet_reward_main_view)).addView(complianceV2, params);
        root.findViewById(R.id.dirichlet_reward_main_view).findViewById(R.id.dirichlet_compliance_info_container).setVisibility(View.GONE);

        ((TextView)complianceV2.findViewById(R.id.dirichlet_app_version)).setText(this.dirichletAdInfo.getAppVersion());
        ((TextView)complianceV2.findViewById(R.id.dirichlet_app_company)).setText(this.dirichletAdInfo.getDeveloperName());
        // Unlike the cards, which use dedicated click listeners, these rows open the ad's
        // description, privacy and permission URLs directly through startScheme.
        complianceV2.findViewById(R.id.dirichlet_app_desc).setOnClickListener((v) -> startScheme(this.dirichletAdInfo.getFunctionDescUrl()));
        complianceV2.findViewById(R.id.dirichlet_app_privacy).setOnClickListener((v) -> startScheme(this.dirichletAdInfo.getPrivacyUrl()));
        complianceV2.findViewById(R.id.dirichlet_app_permission).setOnClickListener((v) -> startScheme(this.dirichletAdInfo.getPermissionUrl()));
    }

    /**
     * Builds both cards before starting the countdown. The close button finishes the activity once
     * the reward is earned; before that it shows a confirm dialog whose show and cancel events
     * pause and restart the timer.
     */
    private void initView() {
        initMainView();
        initSecondView();
        startTimer();
        root.findViewById(R.id.dirichlet_close_view).setOnClickListener((v) -> {
            if (rewarded.get() && getActivity() != null) {
                getActivity().finish();
            } else {
                if (getContext() != null) {
                    Dialog dialog = new DirichletRewardFragment.CloseConfirmDialog(getContext());
                    dialog.setOnShowListener((d) -> pauseTimer());
                    dialog.setOnCancelListener((d) -> startTimer());
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    // A transparent window background lets the dialog layout's own shape show
                    // instead of the default frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
            }
        });
    }

    /**
     * Only a running countdown (pause still false) is cancelled. A second call, or a call before
     * any timer exists, leaves the state unchanged.
     */
    private void pauseTimer() {
        if (this.pause.compareAndSet(false, true) && this.timer != null) {
            this.timer.cancel();
        }
    }

    /**
     * Shared 1-second debounce for shake and icon taps. lastClickTime is updated before the
     * resumed check, so even a dropped call opens a new 1-second and 3-second window. The tap is
     * forwarded to the first creative view only while the activity is alive.
     */
    private void performClick() {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (!this.isResumed()) {
            return;
        }
        if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.getActivity().isDestroyed()) {
            (getCreativeViews().get(0)).performClick();
        }
    }

    /**
     * Opens the given URL with ACTION_VIEW in a new task. A null or unparseable string, a detached
     * fragment (the requireNonNull) or a missing handler activity is caught and only printed.
     */
    private void startScheme(String scheme) {
        try {
            Uri uri = Uri.parse(scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = this.getContext();
            Objects.requireNonNull(context);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public List<View> getClickViews() {
        // Only the small card counts as a clickable area, as a single-element list.
        return Collections.singletonList(root.findViewById(R.id.dirichlet_reward_bottom_small_card));
    }

    @Keep
    public List<View> getCreativeViews() {
        // Builds a new list of each registered interaction view's click view, in registration
        // order, so index 0 is the main view's card.
        List<View> creatives = new ArrayList<>();
        for (DirichletInteractionView item : interactionViews) {
            creatives.add(item.getClickView());
        }
        return creatives;
    }

    public List<View> getInteractionIcons() {
        // Returns a copy, so callers cannot change the list that the download callbacks walk.
        return new ArrayList<>(this.interactionIcons);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing ad info or track id logs, finishes the activity and returns no view. The
        // shake config is optional.
        if (dirichletAdInfo == null || trackId == null) {
            DirichletADLogger.e("fragment 找不到 reward info");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return null;
        }

        // The flags and remaining time are reset on every view creation, so a re-created view
        // starts a fresh 30-second countdown with no reward.
        this.root = (ViewGroup) inflater.inflate(R.layout.dirichlet_reward_fragment, container, false);
        this.pause = new AtomicBoolean(true);
        this.rewarded = new AtomicBoolean( false);
        this.millisInFuture = 30 * 1000;

        // Order matters: initView fills the interaction lists and starts the timer,
        // initDirichletAdConfig then styles those lists, and initOrientation needs root already
        // inflated.
        this.initView();
        this.initDirichletAdConfig();
        this.initOrientation();
        return this.root;
    }

    /**
     * Download finished: buttons are shown again in their finished state, and the icons lose the
     * tap handler that onDownloadStart gave them.
     */
    @Override
    public void onDownloadComplete() {
        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();
            interactionView.setVisibility(View.VISIBLE);
            interactionView.onDownloadComplete();
        }

        iterator = this.interactionIcons.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionIcon interactionIcon = (DirichletInteractionIcon) iterator.next();
            interactionIcon.onDownloadComplete();
            interactionIcon.setOnClickListener(null);
        }

    }

    /**
     * Paused download: buttons reappear with their paused state. The icons keep their tap handler,
     * so tapping still routes through performClick.
     */
    @Override
    public void onDownloadPause() {
        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();
            interactionView.setVisibility(View.VISIBLE);
            interactionView.onDownloadPause();
        }

        iterator = this.interactionIcons.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionIcon interactionIcon = (DirichletInteractionIcon) iterator.next();
            interactionIcon.onDownloadPause();
        }
    }

    /**
     * While a download runs, the buttons are hidden and each icon shows progress; a tap on an icon
     * goes through performClick with its debounce.
     */
    @Override
    public void onDownloadStart() {
        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();
            interactionView.onDownloadStart();
            interactionView.setVisibility(View.GONE);
        }

        iterator = this.interactionIcons.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionIcon interactionIcon = (DirichletInteractionIcon) iterator.next();
            interactionIcon.onDownloadStart();
            interactionIcon.setOnClickListener(v -> performClick());
        }
    }

    /**
     * Installed: like download completion, buttons return and icons drop their tap handler.
     */
    @Override
    public void onInstalled() {

        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();
            interactionView.setVisibility(View.VISIBLE);
            interactionView.onInstalled();
        }

        iterator = this.interactionIcons.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionIcon interactionIcon = (DirichletInteractionIcon) iterator.next();
            interactionIcon.onInstalled();
            interactionIcon.setOnClickListener(null);
        }

    }

    /**
     * Shake detection stops whenever the fragment leaves the foreground; onResume registers it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ShakeManager.getInstance().unregister();
    }

    /**
     * Each progress update re-hides the buttons, so they stay hidden even if a progress event
     * arrives without a prior start event.
     */
    @Override
    public void onProgress(int progress) {

        Iterator iterator = this.interactionViews.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionView interactionView = (DirichletInteractionView) iterator.next();
            interactionView.onProgress(progress);
            interactionView.setVisibility(View.GONE);
        }

        iterator = this.interactionIcons.iterator();

        while (iterator.hasNext()) {
            DirichletInteractionIcon interactionIcon = (DirichletInteractionIcon) iterator.next();
            interactionIcon.onProgress(progress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the shake listener with the current config, which is null
        // when init found no ad config.
        ShakeManager.getInstance().register(this.adUIConfig, this);
    }

    /**
     * Like the other public view setters, this requires onCreateView to have run, since it reads
     * root.
     */
    @Keep
    public void removeVideo() {
        root.findViewById(R.id.dirichlet_media_container).setVisibility(View.GONE);
    }

    @Keep
    public void setBackImageView(String imageUrl) {
        ImageView imageView = root.findViewById(R.id.dirichlet_ad_img_back);
        Glide.with(imageView).load(imageUrl).into(imageView);
    }

    /**
     * Replaces whatever the media container holds with the given view; it does nothing when the
     * container is not a ViewGroup. Any failure, such as a media view that already has a parent,
     * is caught and printed.
     */
    @Keep
    public void setMediaView(View mediaView) {
        try {
            final View container = root.findViewById(R.id.dirichlet_media_container);
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).removeAllViews();
                ((ViewGroup) container).addView(mediaView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The compare-and-set from true to false makes sure at most one timer is started. The timer
     * runs for the remaining time and ticks every second.
     */
    public void startTimer() {
        if (pause.compareAndSet(true, false)) {
            timer = new CountDownTimer(millisInFuture, 1 * 1000) {
                @Override
                public final void onFinish() {
                    // The reward is reported only for reward video ads, using the slot's reward
                    // amount and name.
                    DirichletAd ad = AdCoreManager.getAd(trackId);
                    if (ad instanceof DirichletRewardVideoInnerAd) {
                        DirichletAd d2 = (DirichletRewardVideoInnerAd) ad;
                        d2.getListener().onRewardVerify(d2, true, ad.getAdSlot().rewardAmount, ad.getAdSlot().rewardName, 0, "");
                    }

                    // Marking the reward before the layout changes lets the close button finish
                    // straight away from now on.
                    rewarded.compareAndSet(false, true);
                    TextView rewardView = root.findViewById(R.id.dirichlet_reward_timing_txt);
                    rewardView.setText("奖励已获得");
                    root.findViewById(R.id.dirichlet_reward_main_view).setVisibility(View.GONE);
                    root.findViewById(R.id.dirichlet_reward_second_view).setVisibility(View.VISIBLE);
                    ImageView imageView = root.findViewById(R.id.dirichlet_ad_img_back);
                    Runnable task = () -> {
                        blurImage(imageView);
                    };
                    // The blur task is started once the icon load has set its drawable on the
                    // view. If that drawable is not a BitmapDrawable, blurImage returns without
                    // changing anything.
                    Glide.with(imageView).load(dirichletAdInfo.getAdIconUrl()).into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            ThreadManager.scheduledExecutor.execute(task);
                        }
                    });
                }

                // Makes a soft, darkened backdrop from the bitmap on the view. The bitmap is
                // shrunk so its larger side is about 20 px, box-blurred, scaled back up with
                // filtering and then toned. The source bitmap belongs to the drawable and is never
                // recycled here; only the intermediates made here are.
                public static void blurImage(ImageView imageView) {
                    Drawable drawable = imageView.getDrawable();
                    if (!(drawable instanceof BitmapDrawable)) {
                        return;
                    }

                    Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (originalBitmap != null) {
                        int originalWidth = originalBitmap.getWidth();
                        int originalHeight = originalBitmap.getHeight();
                        float maxBlurRadius = 20;
                        // Example: a 200x100 icon gives scale = min(20/200, 20/100) = 0.1, so it
                        // shrinks to 20x10. Math.max keeps each side at least 1 px for very thin
                        // images.
                        float scale = Math.min(maxBlurRadius / originalWidth, maxBlurRadius / originalHeight);
                        int scaledWidth = Math.max(1, (int) (originalWidth * scale));
                        int scaledHeight = Math.max(1, (int) (originalHeight * scale));
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false);
                        Bitmap smallBlurredBitmap;
                        if (scaledBitmap != null) {
                            int w = scaledBitmap.getWidth();
                            int h = scaledBitmap.getHeight();
                            int[] pixels = new int[w * h];
                            scaledBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

                            // Radius 1 means a 3-tap average. Each pass has exactly 3 samples per
                            // pixel, and indices are clamped at the edges. For x=0 the taps are
                            // x=0, 0 and 1, so the edge pixel is counted twice.
                            int radius = 1;
                            int[] blurredHorizontal = new int[w * h];
                            for (int y = 0; y < h; y++) {
                                for (int x = 0; x < w; x++) {
                                    int avgA = 0, avgR = 0, avgG = 0, avgB = 0;
                                    int count = 0;
                                    for (int k = -radius; k <= radius; k++) {
                                        int xk = Math.max(0, Math.min(w - 1, x + k));
                                        int pixel = pixels[y * w + xk];
                                        // Channels are unpacked from the ARGB int and averaged
                                        // separately, and alpha is averaged too, so transparent
                                        // edges fade rather than stay sharp.
                                        avgA += (pixel >> 24) & 0xff;
                                        avgR += (pixel >> 16) & 0xff;
                                        avgG += (pixel >> 8) & 0xff;
                                        avgB += pixel & 0xff;
                                        count++;
                                    }
                                    avgA /= count;
                                    avgR /= count;
                                    avgG /= count;
                                    avgB /= count;
                                    blurredHorizontal[y * w + x] = (avgA << 24) | (avgR << 16) | (avgG << 8) | avgB;
                                }
                            }

                            // The vertical pass reads the horizontal result, so together the two
                            // passes make a 3x3 box blur.
                            int[] blurredVertical = new int[w * h];
                            for (int y = 0; y < h; y++) {
                                for (int x = 0; x < w; x++) {
                                    int avgA = 0, avgR = 0, avgG = 0, avgB = 0;
                                    int count = 0;
                                    for (int k = -radius; k <= radius; k++) {
                                        int yk = Math.max(0, Math.min(h - 1, y + k));
                                        int pixel = blurredHorizontal[yk * w + x];
                                        avgA += (pixel >> 24) & 0xff;
                                        avgR += (pixel >> 16) & 0xff;
                                        avgG += (pixel >> 8) & 0xff;
                                        avgB += pixel & 0xff;
                                        count++;
                                    }
                                    avgA /= count;
                                    avgR /= count;
                                    avgG /= count;
                                    avgB /= count;
                                    blurredVertical[y * w + x] = (avgA << 24) | (avgR << 16) | (avgG << 8) | avgB;
                                }
                            }

                            smallBlurredBitmap = Bitmap.createBitmap(w, h, scaledBitmap.getConfig());
                            smallBlurredBitmap.setPixels(blurredVertical, 0, w, 0, 0, w, h);
                        } else {
                            smallBlurredBitmap = scaledBitmap;
                        }

                        scaledBitmap.recycle();

                        // The bilinear filter on the upscale spreads each small pixel over about
                        // ten source pixels in the 200x100 example, which widens the blur far
                        // beyond the 3x3 kernel.
                        Bitmap finalBlurredBitmap = Bitmap.createScaledBitmap(smallBlurredBitmap, originalWidth, originalHeight, true);
                        smallBlurredBitmap.recycle();

                        if (finalBlurredBitmap != null) {
                            try {
                                Bitmap toneBitmap = Bitmap.createBitmap(finalBlurredBitmap.getWidth(), finalBlurredBitmap.getHeight(), finalBlurredBitmap.getConfig());
                                Canvas canvas = new Canvas(toneBitmap);
                                Paint paint = new Paint();
                                // postConcat applies the saturation after the scale: RGB are first
                                // multiplied by 0.85 with alpha kept, then saturation drops to
                                // 0.75. A channel of 200 becomes 170 before desaturation.
                                final float brightness = 0.85F;
                                final float saturationValue = 0.75F;
                                ColorMatrix cm = new ColorMatrix();
                                cm.setScale(brightness, brightness, brightness, 1);
                                ColorMatrix saturation = new ColorMatrix();
                                saturation.setSaturation(saturationValue);
                                cm.postConcat(saturation);
                                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                                canvas.drawBitmap(finalBlurredBitmap, 0, 0, paint);
                                finalBlurredBitmap.recycle();
                                finalBlurredBitmap = toneBitmap;
                            } catch (Exception e) {
                            }
                        }

                        originalBitmap = finalBlurredBitmap;
                    } else {
                        originalBitmap = null;
                    }
                    Bitmap finalBitmap = originalBitmap;
                    // The bitmap is set through post because this method runs on an executor
                    // thread. It is null when the drawable had no bitmap.
                    imageView.post(() -> imageView.setImageBitmap(finalBitmap));
                }

                @Override
                public final void onTick(final long l) {
                    // Storing the remaining time here is what lets a paused timer resume. With l =
                    // 17342, the label shows 17, because integer division rounds down.
                    millisInFuture = l;
                    final TextView rewardView = root.findViewById(R.id.dirichlet_reward_timing_txt);
                    rewardView.setText(l / 1000 + " " + DirichletRewardFragment.this.getResources().getString(R.string.dirichlet_reward_timing_txt));
                }
            }.start();
        }
    }

    /**
     * Inner, not static, so it can read the fragment's ad info and restart or finish through the
     * fragment.
     */
    public final class CloseConfirmDialog extends Dialog {
        /**
         * Leaving here finishes the activity without the reward, since the countdown has not
         * finished.
         */
        public final void onCloseClick(View view) {
            this.dismiss();
            if (DirichletRewardFragment.this.getActivity() != null) {
                DirichletRewardFragment.this.getActivity().finish();
            }

        }

        /**
         * dismiss does not fire the cancel listener set in initView, so the timer has to be
         * restarted explicitly here; startTimer's compare-and-set stops a second timer from
         * starting.
         */
        public final void onContinueClick(View view) {
            this.dismiss();
            DirichletRewardFragment.this.startTimer();
        }

        public final void initContent() {
            this.setContentView(R.layout.dirichlet_reward_close_dialog);
            DirichletRewardFragment.CloseConfirmDialog closeDialog = this;
            this.findViewById(R.id.dirichlet_reward_dialog_close).setOnClickListener((v) -> closeDialog.onCloseClick(v));
            this.findViewById(R.id.dirichlet_reward_dialog_continue).setOnClickListener((v) -> closeDialog.onContinueClick(v));
            ImageView closeIcon = this.findViewById(R.id.dirichlet_reward_dialog_close_icon);
            // Unit 1 is COMPLEX_UNIT_DIP, so the dialog icon gets 16 dp corners, slightly smaller
            // than the cards' 18 dp.
            int radius = (int)TypedValue.applyDimension(1, 16.0F, closeIcon.getResources().getDisplayMetrics());
            Glide.with(closeIcon).load(DirichletRewardFragment.this.dirichletAdInfo.getAdIconUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(closeIcon);
        }

        /**
         * The layout and listeners are set in the constructor, so they exist before initView adds
         * its listeners and calls show.
         */
        public CloseConfirmDialog(@NonNull Context context) {
            super(context);
            initContent();
        }
    }
}
