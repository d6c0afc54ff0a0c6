/*
 * Lays out one ad card variant inside a caller-supplied RelativeLayout and stores every bindable
 * or clickable view on the AdViewHolder, so later code can fill and wire them. Children go into
 * parent in a fixed order: a full-size tinted overlay, then the bottom bar, then a 400dp card
 * placed above that bar. The card stacks a rounded content row, holding a media frame and an info
 * column, under a close and menu badge row at its top-end corner. Apart from the bottom bar, which
 * receives adInfo, no ad data is filled in here.
 */
package app.ads2;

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

import com.tapsdk.tapad.AdBottomBar;
import com.tapsdk.tapad.AdInteractionUtils;
import com.tapsdk.tapad.AdViewHelper;
import com.tapsdk.tapad.ScreenUtils2;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class AdViewBuilder implements AdCardRenderer {
   @Override
   public final int getViewType() {
      // Constant identifier this renderer reports; buildView itself never reads it.
      return 5;
   }

   @Override
   public final void buildView(Context context, RelativeLayout parent, AdViewHolder holder, AdInfo adInfo) {
      // Added first so it sits behind every later child, and it covers the whole parent through
      // match-parent params.
      View overlay = new View(context);
      overlay.setBackgroundColor(-1291845632);
      parent.addView(overlay, ScreenUtils2.createMatchParentParams());
      // Download-style ads get a bar built from default options; every other ad uses the
      // AdBottomBar.create factory.
      if (AdInteractionUtils.isDownloadButton(adInfo)) {
         holder.bottomBar = new AdBottomBar(context, new AdBottomBar.AdBottomBarOptions(), adInfo);
      } else {
         holder.bottomBar = AdBottomBar.create(context, adInfo);
      }

      // A generated id is needed because the card's ABOVE rule further down refers to the bar by
      // id, and that rule only resolves because both views are children of the same parent.
      int bottomBarId = View.generateViewId();
      holder.bottomBar.rootView.setId(bottomBarId);
      RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, -2);
      bottomParams.addRule(12);
      parent.addView(holder.bottomBar.rootView, bottomParams);

      FrameLayout cardContainer = new FrameLayout(context);

      LinearLayout contentLayout = new LinearLayout(context);
      contentLayout.setOrientation(LinearLayout.HORIZONTAL);
      contentLayout.setGravity(Gravity.CENTER_VERTICAL);

      // Rounded white background with a thin stroke; the 8dp padding set below keeps the children
      // inside the rounded border.
      GradientDrawable contentBg = new GradientDrawable();
      contentBg.setShape(GradientDrawable.RECTANGLE);
      contentBg.setColor(Color.WHITE);
      contentBg.setCornerRadius(Clock.dpToPx(8f));
      contentBg.setStroke(Clock.dpToPx(1f), 234881023);
      contentLayout.setBackground(contentBg);
      contentLayout.setPadding(Clock.dpToPx(8f), Clock.dpToPx(8f), Clock.dpToPx(8f), Clock.dpToPx(8f));

      // Holds the cover image and the video view on top of each other, and its black rounded
      // background shows wherever the content does not fill it.
      holder.mediaContainer = new FrameLayout(context);
      GradientDrawable imageBg = new GradientDrawable();
      imageBg.setShape(GradientDrawable.RECTANGLE);
      imageBg.setColor(Color.BLACK);
      imageBg.setCornerRadius(Clock.dpToPx(5f));
      holder.mediaContainer.setBackground(imageBg);
      LayoutHelper.observeLayoutChanges(holder.mediaContainer, 5f);

      holder.coverImage = new ImageView(context);
      // FIT_CENTER keeps the whole image visible and leaves black bands from the frame background
      // when the aspect ratios differ.
      holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
      holder.mediaContainer.addView(holder.coverImage, ScreenUtils2.createFullScreenParams());

      holder.videoView = new VideoSurfaceView(context);
      // Starts GONE, so only the cover image shows; whatever starts playback must make the view
      // visible.
      holder.videoView.setVisibility(View.GONE);
      holder.videoView.setBackgroundColor(Color.TRANSPARENT);
      // Wrapped width with full height, centred horizontally, so a video narrower than the frame
      // sits in the middle.
      FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
      );
      videoParams.gravity = Gravity.CENTER_HORIZONTAL;
      holder.mediaContainer.addView(holder.videoView, videoParams);
      // Called after both media children are in place, so anything it adds to mediaContainer is
      // drawn above them.
      AdViewHelper.attachMediaOverlay(context, holder.mediaContainer, holder);

      // Fixed 180 by 319 dp media slot; the info column gets whatever width remains in the row.
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
              Clock.dpToPx(180f), Clock.dpToPx(319f)
      );
      contentLayout.addView(holder.mediaContainer, imageParams);

      LinearLayout mainLayout = new LinearLayout(context);
      mainLayout.setOrientation(LinearLayout.VERTICAL);
      mainLayout.setGravity(Gravity.CENTER);

      holder.iconView = AdViewHelper.createAppIcon(context, 48);
      LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(Clock.dpToPx(48f), Clock.dpToPx(48f));
      logoParams.bottomMargin = Clock.dpToPx(10f);
      logoParams.gravity = Gravity.CENTER_HORIZONTAL;
      mainLayout.addView(holder.iconView, logoParams);
      // Both holder fields point at the same view, so the icon is also the clickable icon.
      holder.clickableIconView = holder.iconView;

      holder.titleView = new TextView(context);
      holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
      holder.titleView.setTextColor(-13421773);
      holder.titleView.setTypeface(null, Typeface.BOLD);
      // Title and description are each capped at one line and cut with an ellipsis, so long texts
      // never make the column taller.
      holder.titleView.setMaxLines(1);
      holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
      holder.titleView.setGravity(Gravity.CENTER);

      holder.descriptionView = new TextView(context);
      holder.descriptionView.setTextColor(-6710887);
      holder.descriptionView.setMaxLines(1);
      holder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
      holder.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
      holder.descriptionView.setGravity(Gravity.CENTER);

      LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      );
      nameParams.bottomMargin = Clock.dpToPx(6f);
      mainLayout.addView(holder.titleView, nameParams);

      LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      );
      descParams.bottomMargin = Clock.dpToPx(6f);
      mainLayout.addView(holder.descriptionView, descParams);

      // Empty tag row, centred, with 16dp of space below it before the action button; this method
      // adds no tags.
      holder.tagLayout = new LinearLayout(context);
      holder.tagLayout.setOrientation(LinearLayout.HORIZONTAL);
      holder.tagLayout.setGravity(Gravity.CENTER);
      LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      );
      indicatorParams.bottomMargin = Clock.dpToPx(16f);
      indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
      mainLayout.addView(holder.tagLayout, indicatorParams);

      // The helper receives the holder, and this method never assigns holder.actionButton itself,
      // so the helper has to set it before the next lines use it.
      LinearLayout actionContainer = AdViewHelper.createActionButtonContainer(context, holder);
      LinearLayout.LayoutParams actionInnerParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
      );
      // Cleared first so the action button becomes the only child and fills the container; adding
      // a view that still has a parent would throw.
      actionContainer.removeAllViews();
      actionContainer.addView(holder.actionButton, actionInnerParams);

      LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, Clock.dpToPx(40f)
      );
      actionParams.gravity = Gravity.CENTER_HORIZONTAL;
      mainLayout.addView(actionContainer, actionParams);
      actionContainer.setTag("actionButtonContainer");

      // Zero width with weight 1 gives the column all the width left in the row: the 400dp card
      // minus 8dp of padding on each side leaves 384dp, and taking away the 180dp media slot and
      // this 8dp left margin leaves 196dp.
      LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(0,
              ViewGroup.LayoutParams.WRAP_CONTENT, 1f
      );
      mainParams.leftMargin = Clock.dpToPx(8f);
      contentLayout.addView(mainLayout, mainParams);
      holder.infoLayout = mainLayout;

      FrameLayout.LayoutParams contentFrameParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      );
      cardContainer.addView(contentLayout, contentFrameParams);

      LinearLayout badgeLayout = new LinearLayout(context);
      badgeLayout.setOrientation(LinearLayout.HORIZONTAL);
      badgeLayout.setGravity(Gravity.CENTER_VERTICAL);

      // The close icon is kept on the holder but the menu icon stays local, so only the close icon
      // can be reached after building.
      holder.closeButton = AdViewHelper.createIconButton(context);
      holder.closeIcon = new ImageView(context);
      AdViewHelper.setupCloseButton(holder.closeButton, holder.closeIcon);

      holder.menuButton = AdViewHelper.createIconButton(context);
      ImageView menuIcon = new ImageView(context);
      AdViewHelper.setupMenuButton(holder.menuButton, menuIcon);

      LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
              Clock.dpToPx(24f), Clock.dpToPx(24f), 0f
      );
      badgeLayout.addView(holder.closeButton, closeParams);

      LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(
              Clock.dpToPx(24f), Clock.dpToPx(24f), 0f
      );
      menuParams.leftMargin = Clock.dpToPx(8f);
      badgeLayout.addView(holder.menuButton, menuParams);

      // Top-end gravity puts the badge row in the card's upper corner, overlapping the content row
      // because a FrameLayout stacks its children.
      FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
              Gravity.TOP | Gravity.END
      );
      badgeParams.topMargin = Clock.dpToPx(8f);
      badgeParams.rightMargin = Clock.dpToPx(8f);
      cardContainer.addView(badgeLayout, badgeParams);
      holder.cardContainer = cardContainer;

      // 400dp wide with wrapped height; the rules below centre it horizontally and keep its bottom
      // edge above the bottom bar.
      RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
              Clock.dpToPx(400f), ViewGroup.LayoutParams.WRAP_CONTENT
      );
      cardParams.addRule(RelativeLayout.ABOVE, bottomBarId);
      cardParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      cardParams.topMargin = Clock.dpToPx(10f);
      parent.addView(cardContainer, cardParams);
   }
}
