/*
 * Builds and caches an app info card for an ad. The card holds the app icon, a title, an optional
 * description, up to three tags or else a rating, and, when a downloader is supplied, a hidden
 * progress section. The Builder carries the context, ad, optional click handler, ad id and
 * downloader into the constructor. createCard derives the GameInfo from the ad once and stores it
 * in appDetails, which buildReportParams also reads, so reports made before createCard carry only
 * the action, ad id and timestamp. Card and icon clicks each track an event, then open the app
 * details through the handler's owner.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads2.ActivityUtils;
import app.ads2.Clock;
import app.ads2.GameInfo;

public final class RewardVideoAdListener2 {
   @NonNull
   public final AdInfo adInfo;
   @NonNull
   public final Context context;
   /**
    * Set by createCard from the ad; it stays null until then, and also when the ad yields no app
    * info.
    */
   @Nullable
   public GameInfo appDetails;
   /**
    * Cached result of createCard; once set, later calls return it without rebuilding anything.
    */
   @Nullable
   public LinearLayout cardView;
   /**
    * When null, no click listeners are attached; when set, both click methods cast it to
    * CardClickHandler.
    */
   @Nullable
   public final ClickHandler clickHandler;
   public final String adId;
   /**
    * Only its presence matters here: when non-null, the card gets a progress section.
    */
   @Nullable
   public final AppDownloader extra;

   /**
    * Copies the builder's values through its static getters; clickHandler, adId and extra may all
    * be null.
    */
   public RewardVideoAdListener2(@NonNull Builder builder) {
      this.context = Builder.getContext(builder);
      this.adInfo = Builder.getAdInfo(builder);
      this.clickHandler = Builder.getClickHandler(builder);
      this.adId = Builder.getAdId(builder);
      this.extra = Builder.getExtra(builder);
   }

   /**
    * Returns the cached card, building it on the first call. All later calls return that same
    * layout, even if the ad's data has changed since.
    */
   @NonNull
   public final LinearLayout createCard() {
      if (this.cardView == null) {
         this.appDetails = GameInfo.from(this.adInfo);
         // Without app info the card is an empty GONE layout, and because it is cached, later
         // calls never retry GameInfo.from.
         if (this.appDetails == null) {
            this.cardView = new LinearLayout(this.context);
            this.cardView.setVisibility(View.GONE);
            return this.cardView;
         } else {
            LinearLayout cardContainer = new LinearLayout(this.context);
            cardContainer.setOrientation(LinearLayout.HORIZONTAL);
            cardContainer.setGravity(Gravity.CENTER_VERTICAL);
            cardContainer.setId(View.generateViewId());
            int padding = Clock.a(12.0F);
            cardContainer.setPadding(padding, padding, padding, padding);
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            bgDrawable.setCornerRadius((float)Clock.a(18.0F));
            bgDrawable.setColors(new int[]{-335544321, -218103809});
            bgDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            bgDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            cardContainer.setBackground(bgDrawable);
            // Width is fixed, not matched to the parent; height wraps the content.
            int cardWidth = Clock.a(335.0F);
            LayoutParams containerParams = new LayoutParams(cardWidth, LayoutParams.WRAP_CONTENT);
            cardContainer.setLayoutParams(containerParams);
            TapAdAppIconView iconView = new TapAdAppIconView(this.context, null);
            int iconSize = Clock.a(64);
            iconView.setIconSize(64);
            LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
            iconView.setLayoutParams(iconParams);

            // A failing bind is logged, not thrown, so the rest of the card is still built; the
            // URL fallback runs only when the URL is non-empty and the inner icon view exists.
            try {
               iconView.bindAdInfo(this.adInfo);
            } catch (Exception iconError) {
               TapADLogger.e("AppInfoCardComponent: Failed to load icon", iconError);
               // Fall back to loading the icon directly from its URL
               if (this.appDetails != null && !TextUtils.isEmpty(this.appDetails.iconUrl) && iconView.getAppIconView() != null) {
                  iconView.getAppIconView().loadIconUrl(this.appDetails.iconUrl);
               }
            }

            // The icon must stay the first child, because bindClickListeners looks for it at index
            // 0 to give it its own listener.
            cardContainer.addView(iconView);
            View iconSpacer = new View(this.context);
            LayoutParams spacerParams = new LayoutParams(Clock.a(10), 0);
            iconSpacer.setLayoutParams(spacerParams);
            cardContainer.addView(iconSpacer);
            LinearLayout contentLayout = new LinearLayout(this.context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // Zero width with weight 1 lets the text column take all the width left after the icon
            // and the spacer.
            LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
            contentLayout.setLayoutParams(contentParams);
            TextView titleView = new TextView(this.context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            titleView.setTextColor(-13421773);
            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setSingleLine(true);
            // A long title stays on one line and is cut with an ellipsis, so the card height does
            // not grow.
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(titleParams);
            titleView.setText(this.appDetails.title);
            contentLayout.addView(titleView);
            View decView = new View(this.context);
            LayoutParams decParams = new LayoutParams(LayoutParams.MATCH_PARENT, Clock.a(4.0F));
            decView.setLayoutParams(decParams);
            contentLayout.addView(decView);
            TextView descView = new TextView(this.context);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            descView.setTextColor(-6710887);
            descView.setSingleLine();
            descView.setEllipsize(TextUtils.TruncateAt.END);
            descView.setAlpha(0.7F);
            LayoutParams descParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            descView.setLayoutParams(descParams);
            // A null or empty description hides the view entirely, so it takes no space in the
            // column.
            if (!TextUtils.isEmpty(this.appDetails.description)) {
               descView.setText(this.appDetails.description);
               descView.setVisibility(View.VISIBLE);
            } else {
               descView.setVisibility(View.GONE);
            }

            contentLayout.addView(descView);
            View tagSpaceView = new View(this.context);
            LayoutParams tagSpaceParams = new LayoutParams(LayoutParams.MATCH_PARENT, Clock.a(4.0F));
            tagSpaceView.setLayoutParams(tagSpaceParams);
            contentLayout.addView(tagSpaceView);
            LinearLayout tagContainer = new LinearLayout(this.context);
            tagContainer.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams tagContainerLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tagContainer.setLayoutParams(tagContainerLayoutParams);
            // The tags are copied into a new list before use; a null tags field is treated the
            // same as an empty one.
            List<String> tags = this.appDetails.tags != null ? new ArrayList(this.appDetails.tags) : null;
            tagContainer.removeAllViews();
            if (tags != null && !tags.isEmpty()) {
               tagContainer.setVisibility(View.VISIBLE);
               // At most three tags are shown: for example, five tags give three chips, with a gap
               // view after the first and second but none after the third.
               int maxTags = Math.min(tags.size(), 3);

               for(int i = 0; i < maxTags; ++i) {
                  String tag = (String)tags.get(i);
                  // Empty tag strings are skipped but still count toward the three-tag limit.
                  if (!TextUtils.isEmpty(tag)) {
                     TextView tagView = new TextView(this.context);
                     tagView.setText(tag);
                     tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
                     tagView.setTextColor(-27392);
                     tagView.setSingleLine(true);
                     tagView.setGravity(Gravity.CENTER);
                     GradientDrawable tagBg = new GradientDrawable();
                     tagBg.setShape(GradientDrawable.RECTANGLE);
                     tagBg.setCornerRadius((float)Clock.a(3.0F));
                     tagBg.setColor(452957440);
                     tagView.setBackground(tagBg);
                     int tagPadH = Clock.a(4.0F);
                     int tagPadV = Clock.a(2.0F);
                     tagView.setPadding(tagPadH, tagPadV, tagPadH, tagPadV);
                     LayoutParams tagViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                     tagView.setLayoutParams(tagViewParams);
                     tagContainer.addView(tagView);
                     if (i < maxTags - 1) {
                        View tagMarginView = new View(this.context);
                        LayoutParams marginParams = new LayoutParams(Clock.a(8), LayoutParams.MATCH_PARENT);
                        tagMarginView.setLayoutParams(marginParams);
                        tagContainer.addView(tagMarginView);
                     }
                  }
               }
            } else {
               tagContainer.setVisibility(View.GONE);
            }

            contentLayout.addView(tagContainer);
            AppRatingView ratingView = new AppRatingView(this.context);
            // The tags are checked again here; hasTags is also reused below to pick the
            // description's line limit.
            List<String> rawTags = this.appDetails.tags != null ? new ArrayList(this.appDetails.tags) : null;
            boolean hasTags = rawTags != null && !rawTags.isEmpty();
            // The rating is only shown when there are no tags
            if (hasTags) {
               ratingView.setVisibility(View.GONE);
            } else {
               ratingView.setScore(this.appDetails.score);
            }

            contentLayout.addView(ratingView);
            // The progress section is built hidden, with a zero-width bar over a full-width track
            // and a fixed "0%" label.
            if (this.extra != null) {
               View progressSpacer = new View(this.context);
               LayoutParams progressSpacerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Clock.a(4.0F));
               progressSpacer.setLayoutParams(progressSpacerParams);
               contentLayout.addView(progressSpacer);
               FrameLayout progressBarContainer = new FrameLayout(this.context);
               LayoutParams progressBarContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Clock.a(14.0F));
               progressBarContainer.setLayoutParams(progressBarContainerParams);
               progressBarContainer.setVisibility(View.GONE);
               View progressBarBg = new View(this.context);
               FrameLayout.LayoutParams progressBgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Clock.a(4.0F));
               progressBgParams.gravity = 16;
               progressBarBg.setLayoutParams(progressBgParams);
               GradientDrawable progressBgDrawable = new GradientDrawable();
               progressBgDrawable.setShape(GradientDrawable.RECTANGLE);
               progressBgDrawable.setCornerRadius((float)Clock.a(2.0F));
               progressBgDrawable.setColor(436207616);
               progressBarBg.setBackground(progressBgDrawable);
               View progressBarBar = new View(this.context);
               FrameLayout.LayoutParams progressBarBarParams = new FrameLayout.LayoutParams(0, Clock.a(4.0F));
               progressBarBarParams.gravity = 8388627;
               progressBarBar.setLayoutParams(progressBarBarParams);
               GradientDrawable progressBarBarDrawable = new GradientDrawable();
               progressBarBarDrawable.setShape(GradientDrawable.RECTANGLE);
               progressBarBarDrawable.setCornerRadius((float)Clock.a(2.0F));
               progressBarBarDrawable.setColor(-12747009);
               progressBarBar.setBackground(progressBarBarDrawable);
               TextView progressTextView = new TextView(this.context);
               FrameLayout.LayoutParams progressTextParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
               progressTextParams.gravity = 8388629;
               progressTextView.setLayoutParams(progressTextParams);
               progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
               progressTextView.setTextColor(-10066330);
               progressTextView.setText("0%");
               // Add order sets the drawing order in the FrameLayout: the track first, then the
               // bar over it, then the label on top.
               progressBarContainer.addView(progressBarBg);
               progressBarContainer.addView(progressBarBar);
               progressBarContainer.addView(progressTextView);
               contentLayout.addView(progressBarContainer);
            }

            // The description gets two lines only when nothing sits under it: no tags and a score
            // of 0 give 2 lines, while a score of 4.5 or any tag gives 1.
            float rating = this.appDetails.score;
            if (hasTags || rating > 0.0F) {
               descView.setMaxLines(1);
            } else {
               descView.setMaxLines(2);
            }

            cardContainer.addView(contentLayout);
            // Listeners are bound before caching, so the cached card is already clickable when
            // returned.
            this.bindClickListeners(cardContainer);
            this.cardView = cardContainer;
         }
      }

      return this.cardView;
   }

   /**
    * Builds a new map on each call. App fields are added only when appDetails exists, and app_id
    * and ad_id only when non-empty. For example, action "click" with tags [A, B] gives tags =
    * "A,B", plus a timestamp in milliseconds.
    */
   @NonNull
   public final HashMap<String, Object> buildReportParams(@NonNull String action) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("action", action);
      if (this.appDetails != null) {
         params.put("app_title", this.appDetails.title);
         if (!TextUtils.isEmpty(this.appDetails.appId)) {
            params.put("app_id", this.appDetails.appId);
         }

         List<String> tags = this.appDetails.tags != null ? new ArrayList(this.appDetails.tags) : null;
         if (tags != null && !tags.isEmpty()) {
            params.put("tags", TextUtils.join(",", this.appDetails.tags != null ? new ArrayList(this.appDetails.tags) : null));
         }
      }

      if (!TextUtils.isEmpty(this.adId)) {
         params.put("ad_id", this.adId);
      }

      params.put("timestamp", System.currentTimeMillis());
      return params;
   }

   /**
    * Tracks the click first, so the event is recorded even if opening the details fails
    * afterwards; any exception in this method is logged and not rethrown.
    */
   public final void onCardClick(View v) {
      try {
         ObservabilityManager.getInstance().trackEvent("app_info_card_click", this.buildReportParams("click"));
         ClickHandler handler = this.clickHandler;
         AdInfo info = this.adInfo;
         GameInfo details = this.appDetails;
         CardClickHandler cardHandler = (CardClickHandler)handler;
         // Open the app details from the activity hosting the card
         Activity activity = ActivityUtils.findActivity(cardHandler.owner.context);
         // Nothing opens when the owner's context has no Activity or when its launcher is null,
         // but the event has already been tracked.
         if (activity != null) {
            AppDetailLauncher launcher = cardHandler.owner.detailLauncher;
            if (launcher != null) {
               launcher.open(activity, info, details, "card");
            }
         }
      } catch (Exception clickError) {
         TapADLogger.e("AppInfoCardComponent: Failed to handle card click", clickError);
      }

   }

   /**
    * Listeners are set only when both a click handler and app info exist; otherwise the card gets
    * no listener at all.
    */
   public final void bindClickListeners(@NonNull LinearLayout cardContainer) {
      if (this.clickHandler != null && this.appDetails != null) {
         cardContainer.setOnClickListener((v) -> this.onCardClick(v));
         // The icon gets its own listener, so taps on it report icon_click and open with source
         // "icon" instead of "card".
         if (cardContainer.getChildCount() > 0 && cardContainer.getChildAt(0) instanceof TapAdAppIconView) {
            cardContainer.getChildAt(0).setOnClickListener((v) -> this.onIconClick(v));
         }

      }
   }

   /**
    * Follows the same flow as onCardClick; only the event name, the action and the source passed
    * to the launcher differ.
    */
   public final void onIconClick(View v) {
      try {
         ObservabilityManager.getInstance().trackEvent("app_info_icon_click", this.buildReportParams("icon_click"));
         ClickHandler handler = this.clickHandler;
         AdInfo info = this.adInfo;
         GameInfo details = this.appDetails;
         CardClickHandler cardHandler = (CardClickHandler)handler;
         Activity activity = ActivityUtils.findActivity(cardHandler.owner.context);
         if (activity != null) {
            AppDetailLauncher launcher = cardHandler.owner.detailLauncher;
            if (launcher != null) {
               launcher.open(activity, info, details, "icon");
            }
         }
      } catch (Exception clickError) {
         TapADLogger.e("AppInfoCardComponent: Failed to handle icon click", clickError);
      }

   }

   public interface ClickHandler {
   }

   /**
    * Holds the required context and ad, plus optional fields that are set directly on its public
    * fields before the card is constructed.
    */
   public static final class Builder {
      @NonNull
      public final Context context;
      @NonNull
      public final AdInfo adInfo;
      @Nullable
      public ClickHandler clickHandler;
      @Nullable
      public String adId;
      @Nullable
      public AppDownloader extra;

      public Builder(@NonNull Context context, @NonNull AdInfo adInfo) {
         this.context = context;
         this.adInfo = adInfo;
      }

      /**
       * These static getters are the only route the card's constructor uses to read the builder.
       */
      public static Context getContext(Builder builder) {
         return builder.context;
      }

      public static AdInfo getAdInfo(Builder builder) {
         return builder.adInfo;
      }

      public static ClickHandler getClickHandler(Builder builder) {
         return builder.clickHandler;
      }

      public static String getAdId(Builder builder) {
         return builder.adId;
      }

      public static AppDownloader getExtra(Builder builder) {
         return builder.extra;
      }
   }
}
