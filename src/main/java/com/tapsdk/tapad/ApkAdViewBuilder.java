/*
 * Builds one ad card inside a given RelativeLayout and stores the views it creates in the supplied
 * AdViewHolder, so other code can fill and control them. The card stacks a 211-tall media frame
 * placed 195 down from the top, holding a cover image and an initially hidden video surface. A row
 * of two icon frames is pinned to the top-right corner. A black content area fills the space from
 * below the media frame to the card bottom and holds a centered column of avatar, title,
 * description, action row and action button, plus a download footer and an ad mark when the ad
 * data calls for them.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdCardRenderer;
import app.ads2.AdViewHolder;
import app.ads2.Clock;

/**
 * Renderer for one card style; the int given to the constructor is returned unchanged by getType.
 */
public final class ApkAdViewBuilder implements AdCardRenderer {
    public final int type;

    @Override
    public int getType() {
        return type;
    }

    public ApkAdViewBuilder(int type) {
        this.type = type;
    }

    @Override
    public void render(Context context, RelativeLayout cardView, AdViewHolder holder, AdInfo adData) {
        cardView.setBackgroundColor(0xFF000000);
        holder.container = new FrameLayout(context);
        holder.container.setBackgroundColor(0xFF000000);
        // A generated id is needed because the content area's RelativeLayout.BELOW rule at the end
        // refers to this container by id; without one the rule cannot place the content area under
        // the media.
        holder.container.setId(View.generateViewId());
        holder.cover = new ImageView(context);
        holder.cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        // Cover height matches the container height set below (both Clock.dp(211)), so the cover
        // fills the media frame vertically, and FIT_CENTER letterboxes images of another aspect
        // against the black background.
        int mediaHeight = Clock.dp(211.0F);
        FrameLayout.LayoutParams coverLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                mediaHeight);
        holder.container.addView(holder.cover, coverLp);
        
        // The video surface starts GONE so only the cover shows; it is wrap-content and anchored
        // bottom-center, and its transparent background lets the black frame show around it.
        holder.videoView = new VideoSurfaceView(context);
        holder.videoView.setVisibility(View.GONE);
        holder.videoView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        FrameLayout.LayoutParams vvLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        vvLp.gravity = android.view.Gravity.CENTER | android.view.Gravity.BOTTOM;
        holder.container.addView(holder.videoView, vvLp);
        
        // Runs after cover and video are added, so any view it adds to the container is drawn
        // above them.
        AdViewFactory.setupVideoContainer(context, holder.container, holder);
        RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                Clock.dp(211.0F));
        // Top margin 195 plus height 211 puts the media frame's bottom edge at 406 in the same
        // units from the card top; the content area starts there.
        containerLp.topMargin = Clock.dp(195.0F);
        cardView.addView(holder.container, containerLp);
        
        // Row of two 24x24 icon frames, 8 apart, pinned 16 in from the card's top and right edges;
        // weight 0 keeps each at its fixed size.
        android.widget.LinearLayout topRightContainer = new android.widget.LinearLayout(context);
        topRightContainer.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        topRightContainer.setGravity(android.view.Gravity.CENTER_VERTICAL);
        
        holder.iconFrame = AdViewFactory.createIconFrame(context);
        holder.iconView = new ImageView(context);
        // The first icon's ImageView is kept in holder.iconView; the second one's is reachable
        // only through holder.secondIconFrame.
        AdViewFactory.attachIcon(holder.iconFrame, holder.iconView);
        holder.secondIconFrame = AdViewFactory.createIconFrame(context);
        android.widget.ImageView secondIconView = new android.widget.ImageView(context);
        AdViewFactory.attachIconImage(holder.secondIconFrame, secondIconView);
        
        android.widget.LinearLayout.LayoutParams iconLp = new android.widget.LinearLayout.LayoutParams(
                Clock.dp(24.0F), Clock.dp(24.0F));
        iconLp.weight = 0;
        topRightContainer.addView(holder.iconFrame, iconLp);
        
        android.widget.LinearLayout.LayoutParams secondIconLp = new android.widget.LinearLayout.LayoutParams(
                Clock.dp(24.0F), Clock.dp(24.0F));
        secondIconLp.weight = 0;
        secondIconLp.leftMargin = Clock.dp(8.0F);
        topRightContainer.addView(holder.secondIconFrame, secondIconLp);
        
        RelativeLayout.LayoutParams topRightLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        topRightLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topRightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topRightLp.topMargin = Clock.dp(16.0F);
        topRightLp.rightMargin = Clock.dp(16.0F);
        cardView.addView(topRightContainer, topRightLp);
        
        // Content area with a black rectangle background; the column inside is centered and padded
        // 58 left and right and 16 top and bottom, so a MATCH_PARENT child is the area width minus
        // 116.
        FrameLayout contentArea = new FrameLayout(context);
        contentArea.setId(View.generateViewId());
        
        android.graphics.drawable.GradientDrawable contentBg = new android.graphics.drawable.GradientDrawable();
        contentBg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        contentBg.setColor(0xFF000000);
        contentArea.setBackground(contentBg);
        
        android.widget.LinearLayout contentView = new android.widget.LinearLayout(context);
        contentView.setOrientation(android.widget.LinearLayout.VERTICAL);
        contentView.setGravity(android.view.Gravity.CENTER);
        contentView.setPadding(Clock.dp(58.0F), Clock.dp(16.0F), Clock.dp(58.0F), Clock.dp(16.0F));
        
        FrameLayout.LayoutParams contentViewLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                android.view.Gravity.CENTER);
        contentArea.addView(contentView, contentViewLp);
        // The same 72x72 avatar view is stored in both avatarView and avatarImageView; the 72
        // passed to the factory matches the layout size.
        holder.avatarView = holder.avatarImageView = AdViewFactory.createAvatarView(context, 72);
        android.widget.LinearLayout.LayoutParams avatarViewLp = new android.widget.LinearLayout.LayoutParams(
                Clock.dp(72.0F),
                Clock.dp(72.0F)
        );
        contentView.addView(holder.avatarImageView, avatarViewLp);
        
        // Title and description are single-line with an end ellipsis, so long ad text is cut
        // instead of wrapping and pushing the button down; the description is 12sp
        // semi-transparent white under the 16sp bold white title.
        holder.titleView = new android.widget.TextView(context);
        holder.titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16);
        holder.titleView.setTextColor(0xFFFFFFFF);
        holder.titleView.setTypeface(null, android.graphics.Typeface.BOLD);
        holder.titleView.setGravity(android.view.Gravity.CENTER);
        holder.titleView.setMaxLines(1);
        holder.titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        android.widget.LinearLayout.LayoutParams titleViewLp = new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLp.topMargin = Clock.dp(12.0F);
        contentView.addView(holder.titleView, titleViewLp);
        
        holder.descView = new android.widget.TextView(context);
        holder.descView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 12);
        holder.descView.setTextColor(0xB3FFFFFF);
        holder.descView.setGravity(android.view.Gravity.CENTER);
        holder.descView.setMaxLines(1);
        holder.descView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        android.widget.LinearLayout.LayoutParams descLp = new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        descLp.topMargin = Clock.dp(4.0F);
        contentView.addView(holder.descView, descLp);
        // Empty horizontal row kept in holder.actionLayout; being wrap-content, it takes no height
        // until children are added.
        holder.actionLayout = new android.widget.LinearLayout(context);
        holder.actionLayout.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        holder.actionLayout.setGravity(android.view.Gravity.CENTER);
        android.widget.LinearLayout.LayoutParams actionLayoutLp = new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionLayoutLp.topMargin = Clock.dp(6.0F);
        contentView.addView(holder.actionLayout, actionLayoutLp);
        
        // The action button container is 40 tall with a 30 gap above it, and the tag lets it be
        // found later with findViewWithTag("actionButtonContainer").
        View actionContainer = AdViewFactory.createActionButtonContainer(context, holder);
        android.widget.LinearLayout.LayoutParams actionBtnLp = new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Clock.dp(40.0F));
        actionBtnLp.topMargin = Clock.dp(30.0F);
        contentView.addView(actionContainer, actionBtnLp);
        
        actionContainer.setTag("actionButtonContainer");
        // Footer only for ads AdDisplayRules treats as download buttons; otherwise holder.footer
        // keeps whatever it held before. The footer shows the title without a border, and its
        // background and padding are cleared so it sits flush in the black column 12 below the
        // button.
        if (AdDisplayRules.isDownloadButton(adData)) {
            AdFooterView.AdFooterViewConfig adFooterViewConfig = new AdFooterView.AdFooterViewConfig();
            adFooterViewConfig.showBorder = false;
            adFooterViewConfig.showTitle = true;
            holder.footer = new AdFooterView(context, adFooterViewConfig, adData);
            holder.footer.rootView.setBackgroundColor(0);
            holder.footer.rootView.setPadding(0, 0, 0, 0);
            
            android.widget.LinearLayout.LayoutParams footerLp = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            footerLp.topMargin = Clock.dp(12.0F);
            contentView.addView(holder.footer.rootView, footerLp);
        }
        
        // The ad mark uses position 0 and no close control; createMark may return null, and then
        // no mark is added. When present it sits at the content area's top-end corner, 20 in from
        // each edge, and is drawn over the column because it is added after it.
        AdMarkViewFactory.AdMarkConfig markConfig = new AdMarkViewFactory.AdMarkConfig();
        markConfig.position = 0;
        markConfig.showClose = false;
        
        android.widget.LinearLayout adMark = AdMarkViewFactory.createMark(context, adData, markConfig);
        
        if (adMark != null) {
            FrameLayout.LayoutParams adMarkLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adMarkLp.gravity = android.view.Gravity.TOP | android.view.Gravity.END;
            adMarkLp.topMargin = Clock.dp(20.0F);
            adMarkLp.rightMargin = Clock.dp(20.0F);
            contentArea.addView(adMark, adMarkLp);
        }
        
        // BELOW plus ALIGN_PARENT_BOTTOM bound the MATCH_PARENT height, so the area runs from
        // under the media frame to the card bottom.
        RelativeLayout.LayoutParams contentAreaLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        contentAreaLp.addRule(RelativeLayout.BELOW, holder.container.getId());
        contentAreaLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cardView.addView(contentArea, contentAreaLp);
        // The column and its frame are saved to the holder only after all their children are in
        // place.
        holder.contentLayout = contentView;
        holder.contentFrame = contentArea;
    }
}
