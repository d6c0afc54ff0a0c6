/*
 * Builds a popup ad card inside parentLayout from scratch and records each view it will need later
 * in the AdViewHolder. Children go into the parent in a fixed order: a full-size backdrop, then
 * the centered card, then a bottom bar aligned to the parent's bottom, so later children draw
 * above earlier ones. The card stacks a media area above an info bar. The media area holds a cover
 * image, a hidden video surface, overlays and two icon buttons. The info bar holds the logo,
 * title, description, rating and an action row. adInfo is read only to choose the kind of bottom
 * bar.
 */
package app.ads2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.AdBottomBar;
import com.tapsdk.tapad.AdInteractionUtils;
import com.tapsdk.tapad.AdViewFactory;
import com.tapsdk.tapad.RatingRowView;
import com.tapsdk.tapad.ScreenUtils2;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class DefaultAdCardRenderer implements AdCardRenderer {
    @Override
    public final int getLayoutType() {
        return 2;
    }

    @Override
    public final void buildCard(Context context, RelativeLayout parentLayout, AdViewHolder viewHolder, AdInfo adInfo) {
        // Backdrop that fills the whole parent; it is added first so the card and the bottom bar
        // sit on top of it.
        View v = new View(context);
        v.setBackgroundColor(-1728053248);
        parentLayout.addView(v, ScreenUtils2.createMatchParentParams());
        RelativeLayout contentLayout = new RelativeLayout(context);
        GradientDrawable bg = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; the corner radius and stroke below round and
        // outline the card background.
        bg.setShape(0);
        bg.setColor(-1);
        bg.setCornerRadius(Clock.dpToPx(10.0f));
        bg.setStroke(Clock.dpToPx(1.0f), 234881023);
        contentLayout.setBackground(bg);
        contentLayout.setPadding(Clock.dpToPx(8.0f), Clock.dpToPx(8.0f), Clock.dpToPx(8.0f), Clock.dpToPx(8.0f));
        // Clipping is turned off so children may draw past the card's padded bounds.
        contentLayout.setClipChildren(false);
        viewHolder.cardLayout = contentLayout;
        viewHolder.mediaContainer = new FrameLayout(context);
        // A generated id is required because the info bar is later placed below this container
        // through a RelativeLayout BELOW rule that names this id.
        viewHolder.mediaContainer.setId(View.generateViewId());
        ViewGroup contentBox = viewHolder.mediaContainer;
        GradientDrawable bg2 = new GradientDrawable();
        bg2.setShape(0);
        bg2.setColor(-16777216);
        bg2.setCornerRadius(Clock.dpToPx(6.0f));
        contentBox.setBackground(bg2);
        // Passes the same 6 dp value that the container uses for its corner radius.
        LayoutHelper.observeLayoutChanges(viewHolder.mediaContainer, 6.0f);
        viewHolder.coverImageView = new ImageView(context);
        // The cover image fills the container and FIT_CENTER scales it to fit inside while keeping
        // its aspect ratio.
        viewHolder.coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        viewHolder.mediaContainer.addView(viewHolder.coverImageView, ScreenUtils2.createFullScreenParams());
        viewHolder.videoSurfaceView = new VideoSurfaceView(context);
        // The video surface starts as GONE (8) with a transparent background and is centered at
        // wrap size (gravity 17), so only the cover image shows until the surface is made visible.
        viewHolder.videoSurfaceView.setVisibility(8);
        viewHolder.videoSurfaceView.setBackgroundColor(0);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(-2, -2);
        videoParams.gravity = 17;
        viewHolder.mediaContainer.addView(viewHolder.videoSurfaceView, videoParams);
        AdViewFactory.addMediaOverlays(context, viewHolder.mediaContainer, viewHolder);
        ViewGroup contentBox2 = viewHolder.mediaContainer;
        LinearLayout actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(0);
        actionLayout.setGravity(16);
        viewHolder.thumbsUpButton = AdViewFactory.createIconButton(context);
        viewHolder.thumbsUpIcon = new ImageView(context);
        // Only the thumbs-up icon is kept in the holder; the thumbs-down ImageView is created
        // inline and is not stored.
        AdViewFactory.bindThumbsUpIcon(viewHolder.thumbsUpButton, viewHolder.thumbsUpIcon);
        viewHolder.thumbsDownButton = AdViewFactory.createIconButton(context);
        AdViewFactory.bindThumbsDownIcon(viewHolder.thumbsDownButton, new ImageView(context));
        LinearLayout.LayoutParams thumbsUpParams = new LinearLayout.LayoutParams(Clock.dpToPx(24.0f), Clock.dpToPx(24.0f), 0.0f);
        actionLayout.addView(viewHolder.thumbsUpButton, thumbsUpParams);
        LinearLayout.LayoutParams thumbsDownParams = new LinearLayout.LayoutParams(Clock.dpToPx(24.0f), Clock.dpToPx(24.0f), 0.0f);
        thumbsDownParams.leftMargin = Clock.dpToPx(8.0f);
        actionLayout.addView(viewHolder.thumbsDownButton, thumbsDownParams);
        // Gravity 8388661 is TOP|END, so the two 24 dp buttons sit in the media area's top end
        // corner, inset by 8 dp; they are added after the media views, so they draw above them.
        FrameLayout.LayoutParams actionLayoutParams = new FrameLayout.LayoutParams(-2, -2, 8388661);
        actionLayoutParams.setMargins(0, Clock.dpToPx(8.0f), Clock.dpToPx(8.0f), 0);
        contentBox2.addView(actionLayout, actionLayoutParams);
        // 16:9 media area across the card width
        int mediaHeight = Math.round(((context.getResources().getDisplayMetrics().widthPixels - Clock.dpToPx(48.0f)) * 9.0f) / 16.0f);
        // Width is match_parent, and height is (screen width − 48 dp) × 9 / 16, rounded. On a 1080
        // px screen where 48 dp is 144 px, this gives round(936 × 9 / 16) = round(526.5) = 527 px.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, mediaHeight);
        // Rules 14 and 10 are CENTER_HORIZONTAL and ALIGN_PARENT_TOP.
        containerParams.addRule(14);
        containerParams.addRule(10);
        contentLayout.addView(viewHolder.mediaContainer, containerParams);
        viewHolder.infoBar = new LinearLayout(context);
        viewHolder.infoBar.setOrientation(1);
        ViewGroup infoBar = viewHolder.infoBar;
        GradientDrawable bg3 = new GradientDrawable();
        bg3.setShape(0);
        bg3.setColor(-1);
        float r = Clock.dpToPx(8.0f);
        // Radii run top-left, top-right, bottom-right, bottom-left as x/y pairs, so only the
        // bottom corners are rounded.
        bg3.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, r, r, r, r});
        infoBar.setBackground(bg3);
        viewHolder.infoBar.setClipChildren(false);
        viewHolder.infoBar.setPadding(0, Clock.dpToPx(12.0f), 0, 0);
        // Gravity 8388611 is START, so children line up on the layout-direction start edge.
        viewHolder.infoBar.setGravity(8388611);
        LinearLayout headerRow = new LinearLayout(context);
        headerRow.setOrientation(0);
        headerRow.setGravity(16);
        viewHolder.logoView = AdViewFactory.createLogoView(context, 56);
        LinearLayout.LayoutParams logoBoxParams = new LinearLayout.LayoutParams(Clock.dpToPx(56.0f), Clock.dpToPx(56.0f));
        logoBoxParams.rightMargin = Clock.dpToPx(8.0f);
        headerRow.addView(viewHolder.logoView, logoBoxParams);
        // iconView is an alias of logoView: both fields hold the same view object.
        viewHolder.iconView = viewHolder.logoView;
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(1);
        // Width 0 with weight 1 gives the text column all the header width left over after the 56
        // dp logo and its 8 dp margin.
        headerRow.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0f));
        viewHolder.titleView = new TextView(context);
        viewHolder.titleView.setTextSize(2, 14.0f);
        viewHolder.titleView.setTextColor(-13421773);
        // Style 1 is Typeface.BOLD, and text size unit 2 is sp.
        viewHolder.titleView.setTypeface(null, 1);
        viewHolder.titleView.setGravity(17);
        viewHolder.titleView.setMaxLines(1);
        viewHolder.titleView.setIncludeFontPadding(false);
        viewHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams titleParams2 = new LinearLayout.LayoutParams(-1, -2);
        titleParams2.bottomMargin = Clock.dpToPx(6.0f);
        textColumn.addView(viewHolder.titleView, titleParams2);
        // Gravity is set again to START after the earlier CENTER, and this later call is the one
        // that takes effect.
        viewHolder.titleView.setGravity(8388611);
        viewHolder.descriptionView = new TextView(context);
        viewHolder.descriptionView.setTextSize(2, 12.0f);
        viewHolder.descriptionView.setTextColor(-6710887);
        viewHolder.descriptionView.setGravity(17);
        viewHolder.descriptionView.setMaxLines(1);
        viewHolder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.descriptionView.setIncludeFontPadding(false);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(-1, -2);
        descParams.bottomMargin = Clock.dpToPx(6.0f);
        textColumn.addView(viewHolder.descriptionView, descParams);
        viewHolder.descriptionView.setGravity(8388611);
        viewHolder.ratingContainer = new LinearLayout(context);
        viewHolder.ratingContainer.setOrientation(0);
        viewHolder.ratingContainer.setGravity(17);
        LinearLayout.LayoutParams ratingContainerParams = new LinearLayout.LayoutParams(-2, -2);
        ratingContainerParams.bottomMargin = 0;
        ratingContainerParams.gravity = 3;
        textColumn.addView(viewHolder.ratingContainer, ratingContainerParams);
        viewHolder.ratingContainer.setGravity(8388611);
        RatingRowView ratingRow = new RatingRowView(context);
        // The tag lets this row be found with findViewWithTag.
        ratingRow.setTag("compact_rating_row");
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        textColumn.addView(ratingRow, rowParams);
        viewHolder.infoBar.addView(headerRow, new LinearLayout.LayoutParams(-1, -2));
        ViewGroup infoBar2 = viewHolder.infoBar;
        View actionRow = AdViewFactory.createActionRow(context, viewHolder);
        LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(-1, Clock.dpToPx(40.0f));
        actionRowParams.topMargin = Clock.dpToPx(8.0f);
        infoBar2.addView(actionRow, actionRowParams);
        // The action row is tagged so it can be found with findViewWithTag; it has a fixed 40 dp
        // height and an 8 dp gap above it.
        actionRow.setTag("actionButtonContainer");
        RelativeLayout.LayoutParams infoBarParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 3 is BELOW, anchored on the media container's generated id.
        infoBarParams.addRule(3, viewHolder.mediaContainer.getId());
        infoBarParams.topMargin = 0;
        contentLayout.addView(viewHolder.infoBar, infoBarParams);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 13 centers the card in the parent, with 24 dp start and end margins.
        cardParams.addRule(13);
        cardParams.setMarginStart(Clock.dpToPx(24.0f));
        cardParams.setMarginEnd(Clock.dpToPx(24.0f));
        parentLayout.addView(contentLayout, cardParams);
        // A download-style ad gets the full AdBottomBar with default options; any other ad gets
        // the simple variant.
        if (AdInteractionUtils.isDownloadButton(adInfo)) {
            viewHolder.bottomBar = new AdBottomBar(context, new AdBottomBar.AdBottomBarOptions(), adInfo);
        } else {
            viewHolder.bottomBar = AdBottomBar.createSimple(context, adInfo);
        }
        LinearLayout bottomBar = viewHolder.bottomBar.rootLayout;
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 12 pins the bottom bar to the parent's bottom. It is added last, so it draws over
        // the backdrop and can overlap the card.
        bottomParams.addRule(12);
        parentLayout.addView(bottomBar, bottomParams);
    }
}
