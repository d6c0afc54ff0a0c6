/*
 * Builds one ad card layout inside a RelativeLayout and stores the views it creates on the
 * AdViewHolder, so that later code can fill and drive them. render first lays a translucent dim
 * layer over the container. It then pins a bottom bar to the bottom edge and builds a fixed-width
 * card near the top. The card holds a media frame (a cover image, a hidden video surface and two
 * corner buttons), followed by an icon, title, description, tag row and action button. Holder
 * fields are assigned as the views are made, so helpers such as a1_2.d and a1_2.b run before
 * render has set the fields assigned after their call.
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

import com.tapsdk.tapad.a1_2;
import com.tapsdk.tapad.f4;
import com.tapsdk.tapad.p3;
import com.tapsdk.tapad.s4;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class AdCardRenderer2 implements AdCardRenderer {

    @Override
    public final int getType() {
        // Constant type code returned through the AdCardRenderer interface for this layout.
        return 6;
    }

    @Override
    public final void render(Context context, RelativeLayout container,
                             AdViewHolder holder, AdInfo adInfo) {

        // Added first, so it is drawn beneath every later child of the container; it uses the
        // layout params from p3.b().
        View dimView = new View(context);
        dimView.setBackgroundColor(0xB3000000);
        container.addView(dimView, p3.b());

        // Which bottom bar is built depends on s4.c(adInfo); either way, the result's field a is
        // the view that is placed in the container.
        if (s4.c(adInfo)) {
            holder.bottomBar = new f4(context, new f4.a_2(), adInfo);
        } else {
            holder.bottomBar = f4.d(context, adInfo);
        }
        // View.generateViewId returns an id that does not clash with aapt-generated resource ids,
        // so setting it on the bar's view cannot collide with them.
        int bottomBarId = View.generateViewId();
        holder.bottomBar.a.setId(bottomBarId);
        RelativeLayout.LayoutParams bottomBarParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(holder.bottomBar.a, bottomBarParams);

        // cardRoot is kept on the holder but added to the container only at the very end of
        // render, after all its content is built.
        ViewGroup cardRoot = new FrameLayout(context);

        LinearLayout cardContent = new LinearLayout(context);
        cardContent.setOrientation(LinearLayout.VERTICAL);
        cardContent.setGravity(Gravity.CENTER_HORIZONTAL);
        // White rounded fill with 8dp corners; the 1dp stroke is white with very low alpha, so it
        // barely shows against the white fill.
        GradientDrawable contentBg = new GradientDrawable();
        contentBg.setShape(GradientDrawable.RECTANGLE);
        contentBg.setColor(0xFFFFFFFF);
        contentBg.setCornerRadius(DimensionUtils.dpToPx(8.0f));
        contentBg.setStroke(DimensionUtils.dpToPx(1.0f), 0x0DFFFFFF);
        cardContent.setBackground(contentBg);
        cardContent.setPadding(
                DimensionUtils.dpToPx(8.0f),
                DimensionUtils.dpToPx(8.0f),
                DimensionUtils.dpToPx(8.0f),
                DimensionUtils.dpToPx(8.0f));

        // The black rounded background sits behind the cover and video, so areas left empty by
        // FIT_CENTER or a smaller video show as black.
        holder.mediaContainer = new FrameLayout(context);
        GradientDrawable mediaBg = new GradientDrawable();
        mediaBg.setShape(GradientDrawable.RECTANGLE);
        mediaBg.setColor(0xFF000000);
        mediaBg.setCornerRadius(DimensionUtils.dpToPx(6.0f));
        holder.mediaContainer.setBackground(mediaBg);
        // Given 6.0f, the same value as the 6dp corner radius set on the background just above.
        LayoutHelper.observeLayoutChanges(holder.mediaContainer, 6.0f);

        holder.coverImage = new ImageView(context);
        // FIT_CENTER keeps the whole image visible at its aspect ratio rather than cropping it.
        holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.mediaContainer.addView(holder.coverImage, p3.a());

        // The video surface starts GONE, wrapped and centred in the frame; it is added after the
        // cover, so once shown it draws above the cover.
        holder.videoView = new VideoSurfaceView(context);
        holder.videoView.setVisibility(View.GONE);
        holder.videoView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        videoParams.gravity = Gravity.CENTER;
        holder.mediaContainer.addView(holder.videoView, videoParams);

        // a1_2.d gets the frame and holder after the cover and video are attached and before the
        // corner button row is added.
        a1_2.d(context, holder.mediaContainer, holder);

        // Fixed 311 x 175 dp media area; with the card's 8dp padding on both sides, 311 + 8 + 8 =
        // 327, the card width set at the end of render.
        LinearLayout.LayoutParams mediaParams = new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(311.0f),
                DimensionUtils.dpToPx(175.0f));
        cardContent.addView(holder.mediaContainer, mediaParams);

        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.CENTER);

        LinearLayout headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);

        // a1_2.c is passed 58, matching the 58dp square params the icon is added with.
        holder.iconView = a1_2.c(context, 58);
        headerRow.addView(holder.iconView, new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(58.0f),
                DimensionUtils.dpToPx(58.0f)));
        // Both holder fields point at the same view, so code using either one affects one icon.
        holder.primaryIconView = holder.iconView;

        LinearLayout infoContainer = new LinearLayout(context);
        infoContainer.setOrientation(LinearLayout.VERTICAL);
        infoContainer.setGravity(Gravity.START);

        // Title is bold, kept to one line and cut with an ellipsis at the end; the description
        // below follows the same one-line rule.
        holder.titleView = new TextView(context);
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        holder.titleView.setTextColor(0xFF333333);
        holder.titleView.setTypeface(null, Typeface.BOLD);
        holder.titleView.setMaxLines(1);
        holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
        holder.titleView.setGravity(Gravity.START);

        holder.descriptionView = new TextView(context);
        holder.descriptionView.setTextColor(0xFF999999);
        holder.descriptionView.setMaxLines(1);
        holder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        holder.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        holder.descriptionView.setGravity(Gravity.START);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = DimensionUtils.dpToPx(6.0f);
        infoContainer.addView(holder.titleView, titleParams);

        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        descParams.bottomMargin = DimensionUtils.dpToPx(6.0f);
        infoContainer.addView(holder.descriptionView, descParams);

        holder.tagContainer = new LinearLayout(context);
        holder.tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        holder.tagContainer.setGravity(Gravity.START);
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tagParams.gravity = Gravity.START;
        infoContainer.addView(holder.tagContainer, tagParams);

        // Width 0 with weight 1 lets this column take all the row width left after the 58dp icon
        // and its own 8dp left margin.
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        infoParams.leftMargin = DimensionUtils.dpToPx(8.0f);
        headerRow.addView(infoContainer, infoParams);

        textContainer.addView(headerRow, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // holder.actionButton is read right after this call and is never assigned in render, so it
        // must be set when a1_2.b returns; adding a null child throws.
        LinearLayout actionRow = a1_2.b(context, holder);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing the row leaves it holding only the action button, whatever a1_2.b put in it.
        actionRow.removeAllViews();
        actionRow.addView(holder.actionButton, actionParams);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(311.0f),
                DimensionUtils.dpToPx(40.0f));
        rowParams.gravity = Gravity.CENTER_HORIZONTAL;
        rowParams.topMargin = DimensionUtils.dpToPx(8.0f);
        textContainer.addView(actionRow, rowParams);
        // The string tag lets other code find this row through findViewWithTag.
        actionRow.setTag("actionButtonContainer");

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DimensionUtils.dpToPx(8.0f);
        cardContent.addView(textContainer, textParams);
        // holder.infoContainer refers to the whole text column, including the header and action
        // rows, not the local infoContainer built above.
        holder.infoContainer = textContainer;

        cardRoot.addView(cardContent, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Row of two small buttons in the top-right corner of the media area
        LinearLayout topButtonRow = new LinearLayout(context);
        topButtonRow.setOrientation(LinearLayout.HORIZONTAL);
        topButtonRow.setGravity(Gravity.CENTER_VERTICAL);
        // Each corner button comes from a1_2.a. The left icon is kept on the holder, but the right
        // icon stays local, so later code can reach only the left icon through the holder.
        holder.leftTopButton = a1_2.a(context);
        holder.leftTopIcon = new ImageView(context);
        a1_2.f(holder.leftTopButton, holder.leftTopIcon);
        holder.rightTopButton = a1_2.a(context);
        ImageView rightTopIcon = new ImageView(context);
        a1_2.e(holder.rightTopButton, rightTopIcon);
        // Two fixed 24dp squares with an 8dp gap between them; zero weight keeps them at that
        // size.
        LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(24.0f),
                DimensionUtils.dpToPx(24.0f), 0.0f);
        topButtonRow.addView(holder.leftTopButton, leftButtonParams);
        LinearLayout.LayoutParams rightButtonParams = new LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(24.0f),
                DimensionUtils.dpToPx(24.0f), 0.0f);
        rightButtonParams.leftMargin = DimensionUtils.dpToPx(8.0f);
        topButtonRow.addView(holder.rightTopButton, rightButtonParams);
        // TOP|END gravity with 8dp margins keeps the row in the media frame's top-right corner; as
        // the frame's last child, it draws above the cover and video.
        FrameLayout.LayoutParams topRowParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        topRowParams.topMargin = DimensionUtils.dpToPx(8.0f);
        topRowParams.rightMargin = DimensionUtils.dpToPx(8.0f);
        holder.mediaContainer.addView(topButtonRow, topRowParams);

        holder.cardRoot = cardRoot;
        // The card is 327dp wide, centred horizontally and 10dp below the container top; it is
        // added last, so it draws above the dim layer.
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
                DimensionUtils.dpToPx(327.0f),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        cardParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cardParams.topMargin = DimensionUtils.dpToPx(10.0f);
        container.addView(cardRoot, cardParams);
    }
}
