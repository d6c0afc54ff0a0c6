/*
 * Builds a full-screen ad card inside a given RelativeLayout by creating each child view and
 * storing it in the view holder, so later code can fill and toggle them. A media frame fills the
 * parent with a cover image, a hidden video view and an overlay. A sound-and-close button row sits
 * in the top-right corner. A rounded bottom card holds the icon, title, description, tags, action
 * button and ad mark, plus an app detail footer for download-button ads only. Children are added
 * in z-order, so the media frame is drawn beneath both bars.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdCardRenderer;
import adsupport.AdViewHolder;
import app.ads2.Clock;
import app.ads2.DownloadStateChecks;

public final class BannerLayoutBuilder implements AdCardRenderer {
    /**
     * Set once in the constructor, which also passes it to DownloadStateChecks.validate, and
     * returned unchanged by getType.
     */
    public final int type;

    public BannerLayoutBuilder(int type) {
        super();
        this.type = type;
        DownloadStateChecks.validate(type);
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final void buildLayout(Context context, RelativeLayout parent, AdViewHolder viewHolder, AdInfo adInfo) {
        // The black parent and media backgrounds fill whatever area the fit-center cover or the
        // wrap-height video leaves uncovered.
        parent.setBackgroundColor(Color.BLACK);
        viewHolder.mediaContainer = new FrameLayout(context);
        viewHolder.mediaContainer.setBackgroundColor(Color.BLACK);
        viewHolder.coverImage = new ImageView(context);
        viewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        viewHolder.mediaContainer.addView(viewHolder.coverImage, ScreenUtils2.createFullScreenParams());
        viewHolder.videoView = new VideoSurfaceView(context);
        // The video view starts gone, so only the cover image shows until other code makes the
        // video visible.
        viewHolder.videoView.setVisibility(View.GONE);
        viewHolder.videoView.setBackgroundColor(Color.TRANSPARENT);
        // Full width and wrap-content height pinned top-center, so a video shorter than the frame
        // sits at its top over black.
        FrameLayout.LayoutParams vidLp = new FrameLayout.LayoutParams(-1, -2);
        vidLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        viewHolder.mediaContainer.addView(viewHolder.videoView, vidLp);

        // The overlay is added after the cover and the video, so it is drawn above both inside the
        // media frame.
        AdViewFactory.addMediaOverlay(context, viewHolder.mediaContainer, viewHolder);

        // Match-parent in both directions: the media frame covers the whole parent, and the bars
        // added later overlap it.
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(-1, -1);
        frameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        frameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parent.addView(viewHolder.mediaContainer, frameParams);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);

        viewHolder.soundButton = AdViewFactory.createIconButton(context);
        viewHolder.soundIcon = new ImageView(context);
        AdViewFactory.setupSoundButton(viewHolder.soundButton, viewHolder.soundIcon);

        viewHolder.closeButton = AdViewFactory.createIconButton(context);
        ImageView closeIcon = new ImageView(context);
        AdViewFactory.setupCloseButton(viewHolder.closeButton, closeIcon);

        LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(
            Clock.dp(24.0F), Clock.dp(24.0F), 0);
        topBar.addView(viewHolder.soundButton, mLp);
        // A fresh params object is needed because each child keeps its own instance; reusing the
        // first would also move the 8 dp gap onto the sound button.
        mLp = new LinearLayout.LayoutParams(
            Clock.dp(24.0F), Clock.dp(24.0F), 0);
        mLp.leftMargin = Clock.dp(8.0F);
        topBar.addView(viewHolder.closeButton, mLp);

        // Wrap-content bar anchored top-right, inset 16 dp from both edges.
        RelativeLayout.LayoutParams topLp = new RelativeLayout.LayoutParams(-2, -2);
        topLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topLp.topMargin = Clock.dp(16.0F);
        topLp.rightMargin = Clock.dp(16.0F);
        parent.addView(topBar, topLp);

        LinearLayout bottomCard = new LinearLayout(context);
        bottomCard.setOrientation(LinearLayout.VERTICAL);

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Two-stop vertical gradient; the radii array rounds only the top-left and top-right
        // corners by 12 dp and leaves the bottom corners square, since the card sits on the
        // parent's bottom edge.
        bg.setColors(new int[]{0xE61D1D1D, 0xFF18191B});
        bg.setCornerRadii(new float[]{
            Clock.dp(12.0F), Clock.dp(12.0F),
            Clock.dp(12.0F), Clock.dp(12.0F),
            0, 0, 0, 0
        });
        bottomCard.setBackground(bg);

        // The FrameLayout lets the ad mark float over the top-right of the info column without
        // taking space from it.
        FrameLayout cardFrame = new FrameLayout(context);

        LinearLayout infoCol = new LinearLayout(context);
        infoCol.setOrientation(LinearLayout.VERTICAL);
        infoCol.setPadding(Clock.dp(16.0F), Clock.dp(16.0F), Clock.dp(16.0F), Clock.dp(24.0F));

        LinearLayout mainRow = new LinearLayout(context);
        mainRow.setOrientation(LinearLayout.VERTICAL);
        mainRow.setGravity(Gravity.START);

        LinearLayout textRow = new LinearLayout(context);
        textRow.setOrientation(LinearLayout.HORIZONTAL);
        textRow.setGravity(Gravity.CENTER_VERTICAL);

        // The same 72 dp icon view is stored under both holder fields, so code using either field
        // updates one view.
        viewHolder.appIconView = AdViewFactory.createAppIcon(context, 72);
        viewHolder.iconView = viewHolder.appIconView;

        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(
            Clock.dp(72.0F), Clock.dp(72.0F));
        iconLp.rightMargin = Clock.dp(12.0F);
        textRow.addView(viewHolder.appIconView, iconLp);

        LinearLayout infoSection = new LinearLayout(context);
        infoSection.setOrientation(LinearLayout.VERTICAL);

        // Zero width with weight 1 gives the text column all the row width left after the 72 dp
        // icon and its 12 dp margin.
        LinearLayout.LayoutParams infoSectionLp = new LinearLayout.LayoutParams(
            0, -2, 1f);

        textRow.addView(infoSection, infoSectionLp);

        viewHolder.titleView = new TextView(context);
        viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        viewHolder.titleView.setTextColor(0xFFFFFFFF);
        viewHolder.titleView.setTypeface(null, Typeface.BOLD);
        viewHolder.titleView.setGravity(Gravity.START);
        // Title and description are each limited to one line and cut with a trailing ellipsis, so
        // long text does not make the card taller.
        viewHolder.titleView.setMaxLines(1);
        viewHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(-1, -2);
        infoSection.addView(viewHolder.titleView, titleLp);

        viewHolder.descriptionView = new TextView(context);
        viewHolder.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        viewHolder.descriptionView.setTextColor(0xB3FFFFFF);
        viewHolder.descriptionView.setGravity(Gravity.START);
        viewHolder.descriptionView.setMaxLines(1);
        viewHolder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayout.LayoutParams descLp = new LinearLayout.LayoutParams(-1, -2);
        descLp.topMargin = Clock.dp(4.0F);
        infoSection.addView(viewHolder.descriptionView, descLp);

        viewHolder.tagContainer = new LinearLayout(context);
        viewHolder.tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        viewHolder.tagContainer.setGravity(Gravity.START);

        LinearLayout.LayoutParams tagsLp = new LinearLayout.LayoutParams(-2, -2);
        tagsLp.topMargin = Clock.dp(8.0F);
        infoSection.addView(viewHolder.tagContainer, tagsLp);

        mainRow.addView(textRow, new LinearLayout.LayoutParams(-1, -2));

        View actionBtn = AdViewFactory.createActionButton(context, viewHolder);
        // Full-width button 40 dp high with a 14 dp gap above it.
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(-1, Clock.dp(40.0F));
        btnLp.topMargin = Clock.dp(14.0F);
        mainRow.addView(actionBtn, btnLp);
        // The tag string lets other code look this container up by tag.
        actionBtn.setTag("actionButtonContainer");

        infoCol.addView(mainRow, new LinearLayout.LayoutParams(-1, -2));
        cardFrame.addView(infoCol, new FrameLayout.LayoutParams(-1, -2));

        AdMarkFactory.Options adImgOpts = new AdMarkFactory.Options();
        adImgOpts.style = 0;
        adImgOpts.clickable = false;

        View adMarkContainer = AdMarkFactory.create(context, adInfo, adImgOpts);
        // AdMarkFactory.create may return null, in which case the card is built without a mark.
        if (adMarkContainer != null) {
            FrameLayout.LayoutParams adMarkLp = new FrameLayout.LayoutParams(-2, -2);
            adMarkLp.gravity = Gravity.TOP | Gravity.END;
            adMarkLp.topMargin = Clock.dp(4.0F);
            adMarkLp.rightMargin = Clock.dp(4.0F);
            cardFrame.addView(adMarkContainer, adMarkLp);
        }

        viewHolder.contentLayout = infoCol;
        bottomCard.addView(cardFrame, new LinearLayout.LayoutParams(-1, -2));

        // The footer is built only for download-button ads, and its background is made transparent
        // so the card gradient shows through; for other ads appDetailBar is not assigned here.
        if (AdInteractionUtils.isDownloadButton(adInfo)) {
            AppDetailBar.Config adFooterConfig = new AppDetailBar.Config();
            adFooterConfig.showBackground = false;

            viewHolder.appDetailBar = new AppDetailBar(context, adFooterConfig, adInfo);
            viewHolder.appDetailBar.rootView.setBackgroundColor(Color.TRANSPARENT);
            bottomCard.addView(viewHolder.appDetailBar.rootView, new LinearLayout.LayoutParams(-1, -2));
        }

        RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(-1, -2);
        bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(bottomCard, bottomLp);

        // Both contentLayout and clickArea refer to the padded info column rather than the whole
        // card, so the footer and the ad mark lie outside it.
        viewHolder.clickArea = infoCol;
    }
}
