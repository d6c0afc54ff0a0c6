/*
 * Builds an ad layout entirely in code and stores each created view in the AdViewHolder. The black
 * root holds a centered media container (a cover image plus an initially hidden video view) and a
 * bottom-right card (icon, title, description, tags, action button, optional ad label). It also
 * holds an optional bottom-left download bar and a top-left row with exit and mute buttons. Some
 * holder fields alias the same view, so anything set through one applies to the other.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdCardRenderer;
import app.ads2.AdViewHolder;
import app.ads2.Clock;

/**
 * View-based 布局渲染器。
 */
public final class ViewLayoutRenderer implements AdCardRenderer {

    /**
     * The value passed in is returned unchanged by getViewType.
     */
    public final int viewType;

    public ViewLayoutRenderer(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void buildLayout(Context context, RelativeLayout mainLayout, AdViewHolder target, AdInfo adInfo) {
        mainLayout.setBackgroundColor(Color.BLACK);

        target.mediaContainer = new FrameLayout(context);
        target.mediaContainer.setId(View.generateViewId());
        target.mediaContainer.setBackgroundColor(Color.BLACK);

        target.coverImage = new ImageView(context);
        // FIT_CENTER keeps the whole cover visible, letterboxed on the black background.
        target.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        target.mediaContainer.addView(target.coverImage, ScreenUtils2.createFullScreenParams());

        target.videoView = new VideoSurfaceView(context);
        // The video view starts hidden with a transparent background, so the cover image shows
        // until the video is made visible.
        target.videoView.setVisibility(View.GONE);
        target.videoView.setBackgroundColor(0);
        // Wrap-content width with full height and centered gravity lets the video take its own
        // measured width inside the container.
        FrameLayout.LayoutParams mediaVParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaVParams.gravity = Gravity.CENTER;
        target.mediaContainer.addView(target.videoView, mediaVParams);

        // Called only after the cover and video views are attached and stored on target.
        AdViewFactory.setupMediaContainer(context, target.mediaContainer, target);
        // Media width is fixed through Clock.dp(667) rather than matching the parent, and the
        // container is centered both ways.
        int sw = Clock.dp(667);
        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(sw, ViewGroup.LayoutParams.MATCH_PARENT);
        lpMedia.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lpMedia.addRule(RelativeLayout.CENTER_VERTICAL);
        lpMedia.leftMargin = Clock.dp(73);
        mainLayout.addView(target.mediaContainer, lpMedia);

        FrameLayout bottomLayout = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // The card background is a top-to-bottom gradient from this packed color value into black,
        // with rounded corners.
        bg.setColors(new int[]{-434299619, Color.BLACK});
        bg.setCornerRadius(Clock.dp(12));
        bottomLayout.setBackground(bg);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // A padding of 16 on each side insets all card content from the rounded edges.
        contentLayout.setPadding(Clock.dp(16), Clock.dp(16), Clock.dp(16), Clock.dp(16));

        // 上半部分: Logo + 文案
        LinearLayout topLayout = new LinearLayout(context);
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setGravity(Gravity.CENTER_VERTICAL);
        target.appIcon = AdViewFactory.createAppIcon(context, 64);

        topLayout.addView(target.appIcon, new LinearLayout.LayoutParams(Clock.dp(64), Clock.dp(64)));
        // clickIcon aliases appIcon, so anything set through either reference applies to the same
        // view.
        target.clickIcon = target.appIcon;

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 lets the text column fill what the 64 icon and the 12 gap leave
        // in the row.
        LinearLayout.LayoutParams textLayoutLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        textLayoutLp.leftMargin = Clock.dp(12);
        topLayout.addView(textLayout, textLayoutLp);

        target.titleText = new TextView(context);
        target.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        target.titleText.setTextColor(Color.WHITE);
        target.titleText.setTypeface(null, Typeface.BOLD);
        target.titleText.setGravity(Gravity.LEFT);
        // Title and description are each capped at one line and truncated with an ellipsis at the
        // end.
        target.titleText.setMaxLines(1);
        target.titleText.setEllipsize(TextUtils.TruncateAt.END);
        // The text size is set twice, and this later 14sp call is the one in effect.
        target.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textLayout.addView(target.titleText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        target.descText = new TextView(context);
        target.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        target.descText.setTextColor(Color.parseColor("#b3ffffff"));
        target.descText.setGravity(Gravity.LEFT);
        target.descText.setMaxLines(1);
        target.descText.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams lpDesc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpDesc.topMargin = Clock.dp(4);
        textLayout.addView(target.descText, lpDesc);

        // tagLayout is left empty here, with an 8 gap above it.
        target.tagLayout = new LinearLayout(context);
        target.tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        target.tagLayout.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams lpTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTag.topMargin = Clock.dp(8);
        textLayout.addView(target.tagLayout, lpTag);

        contentLayout.addView(topLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 下半部分: 操作按钮
        LinearLayout buttonLayout = AdViewFactory.createActionButton(context, target);
        // The button row is full width, with its height fixed through Clock.dp(36) and a 14 gap
        // above it.
        int h10 = Clock.dp(36);
        LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h10);
        lpButton.topMargin = Clock.dp(14);
        contentLayout.addView(buttonLayout, lpButton);

        bottomLayout.addView(contentLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Uses badge style 0 with no logo; when createAdLabel returns null, the card gets no
        // label.
        AdLabelFactory.AdViewOptions badgeOptions = new AdLabelFactory.AdViewOptions();
        badgeOptions.style = 0;
        badgeOptions.showLogo = false;
        LinearLayout adLabelLayout = AdLabelFactory.createAdLabel(context, adInfo, badgeOptions);
        if (adLabelLayout != null) {
            FrameLayout.LayoutParams labelLp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The label sits in the card's top-right corner, over the content, since both share
            // one FrameLayout.
            labelLp.gravity = Gravity.END | Gravity.TOP;
            labelLp.topMargin = Clock.dp(4);
            labelLp.rightMargin = Clock.dp(4);
            bottomLayout.addView(adLabelLayout, labelLp);
        }

        // The card is Clock.dp(268) wide, pinned to the bottom-right with margins of 10, and its
        // height follows its content.
        int cardWidth = Clock.dp(268);
        RelativeLayout.LayoutParams lpBottom = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lpBottom.rightMargin = Clock.dp(10);
        lpBottom.bottomMargin = Clock.dp(10);
        mainLayout.addView(bottomLayout, lpBottom);
        // contentLayout serves as both the content area and the click area; the label is a sibling
        // outside it.
        target.contentLayout = contentLayout;
        target.clickLayout = contentLayout;

        // Only download-type ads get the bottom-left bar; otherwise target.bottomBar is not
        // assigned here.
        if (AdInteractionUtils.isDownloadButton(adInfo)) {
            AdBottomBar.AdBottomBarOptions options = new AdBottomBar.AdBottomBarOptions();
            options.showBackground = false;
            // The bar uses compact options with no background, and its root is also made
            // transparent after construction.
            options.compact = true;
            options.horizontalRule = 9;
            options.verticalRule = 12;
            options.margin = 6;
            target.bottomBar = new AdBottomBar(context, options, adInfo);
            target.bottomBar.rootView.setBackgroundColor(Color.TRANSPARENT);
            // The bar's width is fixed through Clock.dp(240), at the bottom-left opposite the
            // card, with a left margin of 10.
            int w240 = Clock.dp(240);
            RelativeLayout.LayoutParams lpMediaBottom = new RelativeLayout.LayoutParams(w240, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lpMediaBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lpMediaBottom.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lpMediaBottom.leftMargin = Clock.dp(10);
            mainLayout.addView(target.bottomBar.rootView, lpMediaBottom);
        }

        LinearLayout versionLayout = new LinearLayout(context);
        versionLayout.setOrientation(LinearLayout.HORIZONTAL);
        versionLayout.setGravity(Gravity.CENTER_VERTICAL);
        target.exitButton = AdViewFactory.createIconButton(context);
        // iconVersion is passed only to bindExitIcon and is not kept on target, whereas the mute
        // icon is stored as target.muteIcon.
        ImageView iconVersion = new ImageView(context);
        AdViewFactory.bindExitIcon(target.exitButton, iconVersion);
        target.muteButton = AdViewFactory.createIconButton(context);
        target.muteIcon = new ImageView(context);
        AdViewFactory.bindMuteIcon(target.muteButton, target.muteIcon);
        // Both buttons are 24 by 24 with weight 0, with an 8 margin before the mute button.
        versionLayout.addView(target.exitButton, new LinearLayout.LayoutParams(Clock.dp(24), Clock.dp(24), 0));
        LinearLayout.LayoutParams lpNick = new LinearLayout.LayoutParams(Clock.dp(24), Clock.dp(24), 0);
        lpNick.leftMargin = Clock.dp(8);
        versionLayout.addView(target.muteButton, lpNick);
        // The exit and mute row is anchored top-left with margins of 20 on both sides.
        RelativeLayout.LayoutParams lpVersion = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpVersion.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lpVersion.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lpVersion.topMargin = Clock.dp(20);
        lpVersion.leftMargin = Clock.dp(20);
        mainLayout.addView(versionLayout, lpVersion);
    }
}
